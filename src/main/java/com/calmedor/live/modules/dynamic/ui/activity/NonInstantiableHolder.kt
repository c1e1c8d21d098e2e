/*
 * The private constructor has no factory, so no instance can be created outside the class.
 */
package com.calmedor.live.modules.dynamic.ui.activity

class NonInstantiableHolder private constructor()
