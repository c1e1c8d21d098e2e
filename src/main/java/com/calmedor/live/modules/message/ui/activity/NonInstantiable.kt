/*
 * Declares a class with only a private constructor, so nothing outside can instantiate it.
 */
package com.calmedor.live.modules.message.ui.activity

class NonInstantiable private constructor()
