/*
 * Holds nothing and has a private constructor, so no code outside it can create instances.
 */
package com.calmedor.live.modules.main.ui.fragment

class UtilityHolder private constructor()
