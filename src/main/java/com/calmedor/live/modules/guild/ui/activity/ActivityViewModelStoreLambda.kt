/*
 * Wraps a ComponentActivity as a no-argument function that returns its ViewModelStore whenever
 * invoked.
 */
package com.calmedor.live.modules.guild.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val activity: ComponentActivity) :
	() -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
