/*
 * Gives each AppLifecycleListener callback a do-nothing body that takes the listener as its first
 * argument; @JvmStatic lets Java call them as static methods, and each returns Unit without
 * touching its arguments.
 */
package com.calmedor.live.app

import android.app.Activity

/**
 * 为无需处理全部回调的监听器提供默认实现入口。
 */
object AppLifecycleListenerDefaults {

    @JvmStatic
    fun onActivityCreated(listener: AppLifecycleListener, activity: Activity) = Unit

    @JvmStatic
    fun onActivityDestroyed(listener: AppLifecycleListener, activity: Activity) = Unit

    @JvmStatic
    fun onActivityPaused(listener: AppLifecycleListener, activity: Activity) = Unit

    @JvmStatic
    fun onActivityResumed(listener: AppLifecycleListener, activity: Activity) = Unit

    @JvmStatic
    fun onAppBackground(listener: AppLifecycleListener, durationMs: Long) = Unit

    @JvmStatic
    fun onAppForeground(listener: AppLifecycleListener, durationMs: Long) = Unit
}
