package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

/**
 * 获取 DailyStarDialog 实例
 * 自动设置空 Bundle 作为参数
 */
val DailyStarDialog.Companion.instance: DailyStarDialog
    get() = DailyStarDialog().apply {
        // Each read of instance builds a new dialog with an empty, non-null argument bundle.
        arguments = bundleOf()
    }
