/*
 * The only constructor is private, so outside code cannot create instances.
 */
package com.calmedor.live.modules.main.ui.activity

class NonInstantiable private constructor()
