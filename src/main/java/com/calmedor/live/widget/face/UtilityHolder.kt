/*
 * Declares a class whose private constructor stops other code from creating instances.
 */
package com.calmedor.live.widget.face

class UtilityHolder private constructor()
