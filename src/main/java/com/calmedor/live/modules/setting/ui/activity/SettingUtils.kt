/*
 * Holds only an empty companion object, and the private constructor stops instances from being
 * created.
 */
package com.calmedor.live.modules.setting.ui.activity

class SettingUtils private constructor() {
    companion object
}
