/*
 * A function object that returns the activity's ViewModelStore, read fresh on every invocation.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreLambda(private val activity: ComponentActivity) :() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
