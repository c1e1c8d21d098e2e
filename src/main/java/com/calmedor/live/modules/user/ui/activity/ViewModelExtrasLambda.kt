package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 特征数据 Lambda
 *
 * 这个类用于绑定extrasProducer和activity的数据和实现逻辑，以便在需要时使用。
 * 当 extrasProducer == null 或其返回 null 时，defaultViewModelCreationExtras 将作为默认特征数据被返回。
 * @property extrasProducer Function0<CreationExtras>? - 初始化特征数据的Function0对象。
 * @property activity ComponentActivity - 与之关联的组件 Activity。
 */
class ViewModelExtrasLambda(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    /**
     * 获取初始化特征数据的Function0对象的结果。
     * 如果 extrasProducer == null，则使用默认的 defaultViewModelCreationExtras 获取数据。
     * @return CreationExtras - 初始化特征数据的Function0对象的结果。
     */
    public override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
