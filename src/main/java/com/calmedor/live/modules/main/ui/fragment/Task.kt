/*
 * Pairs a DataAction with an ActivityProxySettingsBinding as one immutable value.
 */
package com.calmedor.live.modules.main.ui.fragment

data class Task(val type: DataAction, val data: ActivityProxySettingsBinding)
