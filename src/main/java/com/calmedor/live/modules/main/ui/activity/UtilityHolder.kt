/*
 * Has no members, and its private constructor prevents creating instances from outside.
 */
package com.calmedor.live.modules.main.ui.activity

class UtilityHolder private constructor()
