package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModel 工厂 Lambda
 *
 * 这个类用于提供创建ViewModel所用的工厂。
 * 它实现了`Function0<ViewModelProvider.Factory>`接口。
 * `activity`参数接收一个`ComponentActivity`对象。
 * `invoke()`方法返回这个`activity`的`defaultViewModelProviderFactory`。
 * @property activity ComponentActivity - 提供 ViewModel 工厂的 ComponentActivity 对象。
 */
class ViewModelFactoryLambda(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    /**
     * 获取ViewModel工厂
     *
     * 这个方法返回`activity`的`defaultViewModelProviderFactory`。
     * @return ViewModelProvider.Factory - ViewModel工厂对象
     */
    public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
