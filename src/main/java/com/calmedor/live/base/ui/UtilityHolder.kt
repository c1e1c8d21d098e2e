/*
 * Declares a class whose only constructor is private.
 */
package com.calmedor.live.base.ui

class UtilityHolder private constructor()
