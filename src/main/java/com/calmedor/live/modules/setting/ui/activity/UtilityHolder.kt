/*
 * Declares UtilityHolder, a singleton object with no members.
 */
package com.calmedor.live.modules.setting.ui.activity

object UtilityHolder
