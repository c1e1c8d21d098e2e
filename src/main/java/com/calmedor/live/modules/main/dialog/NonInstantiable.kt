/*
 * Empty class whose private constructor stops outside code from creating instances.
 */
package com.calmedor.live.modules.main.dialog

class NonInstantiable private constructor() {
}
