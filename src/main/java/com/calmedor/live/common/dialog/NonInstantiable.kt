/*
 * Its only constructor is private, and the class never calls it.
 */
package com.calmedor.live.common.dialog

class NonInstantiable private constructor()
