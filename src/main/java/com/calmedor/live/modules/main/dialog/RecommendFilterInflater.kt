/*
 * Inflates the RecommendFilterDialog view binding, passing inflater, parent and attach flag
 * straight to its inflate method, for use where a binding factory function is expected.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RecommendFilterDialog

object RecommendFilterInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecommendFilterDialog {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): RecommendFilterDialog {
        return RecommendFilterDialog.inflate(inflater, container, attachToParent)
    }
}
