/*
 * A class whose only constructor is private, so nothing outside can instantiate it.
 */
package com.calmedor.live.modules.room.dialog

class UtilityHolder private constructor()
