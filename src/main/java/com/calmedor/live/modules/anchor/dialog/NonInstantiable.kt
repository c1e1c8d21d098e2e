/*
 * Declares a class whose private constructor blocks creating instances from outside.
 */
package com.calmedor.live.modules.anchor.dialog

class NonInstantiable private constructor()
