/*
 * Returns the held activity's defaultViewModelProviderFactory on every invoke, so the factory is
 * fetched when called, not when constructed.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 返回 Activity 默认的 ViewModel 工厂，供 `viewModels()` 委托使用。
 */
class DefaultFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
