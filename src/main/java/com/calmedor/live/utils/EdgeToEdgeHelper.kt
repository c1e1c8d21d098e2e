/*
 * Adds bottom padding equal to the system bar inset so that content clears the navigation bar when
 * the app draws edge to edge. applyNavigationBarPadding checks the API level and then hands the
 * activity's content view to applyNavigationBarInsets, which installs the inset listener.
 */
package com.calmedor.live.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import kotlin.jvm.JvmField

object EdgeToEdgeHelper {
    const val SUPPORT_EDGE_TO_EDGE_VERSION = 35

    @JvmField
    val isEdgeToEdgeSupported: Boolean = Build.VERSION.SDK_INT >= SUPPORT_EDGE_TO_EDGE_VERSION

    /**
     * 为视图应用导航栏insets（底部间距）
     * 适配 Android 35+ (VANILLA_ICE_CREAM) 的 edge-to-edge 特性
     *
     * @param view 需要应用 insets 的视图
     */
    fun applyNavigationBarInsets(view: View) {
        // The padding is captured before the listener is set, so each inset pass adds to the same
        // base. For example, a base of 16 with a bar of 48 gives 64 on every pass, never 112.
        val originalPaddingBottom = view.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = originalPaddingBottom + systemBars.bottom)
            insets
        }
    }

    /**
     * 为Activity应用导航栏padding
     *
     * @param activity 需要应用 insets 的Activity
     */
    fun applyNavigationBarPadding(activity: Activity) {
        // applyNavigationBarInsets has no version check of its own, so on lower APIs this early
        // return is the only thing that keeps the padding off.
        if (!isEdgeToEdgeSupported) return

        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        rootView?.let { applyNavigationBarInsets(it) }
    }
}
