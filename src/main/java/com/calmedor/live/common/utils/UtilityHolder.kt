/*
 * Holds no members, and its private constructor prevents instances.
 */
package com.calmedor.live.common.utils

class UtilityHolder private constructor() {
    // 私有构造函数防止实例化
}
