/*
 * The private constructor lets no code outside the class create instances.
 */
package com.calmedor.live.modules.anchor.ui.activity

class NonInstantiable private constructor()
