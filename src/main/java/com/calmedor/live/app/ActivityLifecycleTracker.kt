/*
 * Tracks every activity of the app through the framework lifecycle callbacks to tell when the
 * whole app moves between foreground and background, and keeps weak references to created
 * activities so the latest live one can be looked up. Start and stop counts drive the foreground
 * and background switches, whose results are handed on from a coroutine on the IO dispatcher.
 * Create, resume, pause and destroy are forwarded to the registered observers. init must run
 * before any callback can arrive, since it is what registers the tracker, and release cancels the
 * coroutine scope for good.
 */
package com.calmedor.live.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.calmedor.live.utils.EdgeToEdgeHelper
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 增强版 Activity 生命周期跟踪器
 * 提供更完善的生命周期管理和事件监听
 */
object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * SupervisorJob keeps one failed dispatch from cancelling the scope for later ones; once
     * release cancels it, further launches do not run.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Started minus stopped activities: it reaches 1 when the first activity starts and 0 when the
     * last one stops.
     */
    private val activityCount = AtomicInteger(0)
    /**
     * Starts true, so the first started activity counts as a return to the foreground.
     */
    private val isBackground = AtomicBoolean(true)

    // 使用弱引用避免内存泄漏
    private val activeActivities = CopyOnWriteArrayList<WeakReference<Activity>>()

    // 配置对象
    private val config = LifecycleConfig()


    /**
     * Starts at 0, so the first foreground switch measures its gap from the epoch and always
     * passes the delay check.
     */
    private var lastBackgroundTime = 0L
    /**
     * Only moves forward when a foreground event fires, so getForegroundDuration and the next
     * session duration both count from the last fired event, not from a quick return.
     */
    private var lastForegroundTime = 0L

    // 监听者列表
    internal val lifecycleObservers = CopyOnWriteArrayList<AppLifecycleListener>()

    /**
     * 初始化跟踪器
     */
    fun init(
        application: Application,
        config: ((LifecycleConfig) -> Unit)? = null
    ) {
        // A caller's block replaces these defaults entirely; fields it leaves alone keep whatever
        // LifecycleConfig starts with. Each call also adds another logger and registers the
        // callbacks again, so this is meant to run once.
        config?.let { updateConfig(it) } ?: updateConfig {
            it.backgroundDelayMs = 500L
            it.enableActivityStack = true
        }
        addLifecycleObserver(ActivityLifecycleLogger())
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 更新配置
     */
    fun updateConfig(block: (LifecycleConfig) -> Unit) {
        block(config)
    }

    /**
     * 添加生命周期监听者
     */
    fun addLifecycleObserver(observer: AppLifecycleListener) {
        lifecycleObservers.add(observer)
    }

    /**
     * 移除生命周期监听者
     */
    fun removeLifecycleObserver(observer: AppLifecycleListener) {
        lifecycleObservers.remove(observer)
    }

    /**
     * 获取当前应用是否在后台
     */
    fun isInBackground(): Boolean = isBackground.get()

    /**
     * 获取应用前台时长
     */
    fun getForegroundDuration(): Long {
        return if (isBackground.get()) 0L
        else System.currentTimeMillis() - lastForegroundTime
    }

    /**
     * 获取 Activity 栈大小
     */
    fun getActivityStackSize(): Int {
        cleanupWeakReferences()
        return activeActivities.size
    }

    /**
     * Returns the most recently created activity that is still alive, which need not be the one in
     * front; it is null when the stack is disabled.
     */
    fun getCurrentActivity(): Activity? {
        cleanupWeakReferences()
        return activeActivities.lastOrNull()?.get()
    }

    /**
     * Gives the same count as getActivityStackSize.
     */
    fun getActiveActivityCount(): Int {
        cleanupWeakReferences()
        return activeActivities.size
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.d("Activity Created: ${activity::class.java.simpleName}", TAG)
        // Exceptions are caught per callback, so a throwing observer stops the remaining observers
        // for this event but never reaches the framework.
        try {
            if (config.enableActivityStack) {
                activeActivities.add(WeakReference(activity))
                cleanupWeakReferences()
            }
            // 通知监听者
            lifecycleObservers.forEach { it.onActivityCreated(activity) }
            // Only these two picture selector activity types get navigation bar padding; every
            // other activity is left as it is.
            when (activity) {
                is PictureSelectorSupporterActivity -> EdgeToEdgeHelper.applyNavigationBarPadding(activity)
                is PictureSelectorTransparentActivity -> EdgeToEdgeHelper.applyNavigationBarPadding(activity)
            }
        } catch (e: Exception) {
            Logger.e("Error in onActivityCreated: ${e.message}", tag = TAG)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.d("Activity Started: ${activity::class.java.simpleName}", TAG)

        try {
            // Starts and stops are not passed to observers; these two callbacks only feed the
            // counter.
            val count = activityCount.incrementAndGet()

            // 从后台回到前台
            if (count == 1 && isBackground.get()) {
                handleForeground(activity)
            }

        } catch (e: Exception) {
            Logger.e("Error in onActivityStarted: ${e.message}", tag = TAG)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.d("Activity Resumed: ${activity::class.java.simpleName}", TAG)

        try {
            // 通知监听者
            lifecycleObservers.forEach { it.onActivityResumed(activity) }

        } catch (e: Exception) {
            Logger.e("Error in onActivityResumed: ${e.message}", tag = TAG)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.d("Activity Paused: ${activity::class.java.simpleName}", TAG)

        try {
            // 通知监听者
            lifecycleObservers.forEach { it.onActivityPaused(activity) }

        } catch (e: Exception) {
            Logger.e("Error in onActivityPaused: ${e.message}", tag = TAG)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.d("Activity Stopped: ${activity::class.java.simpleName}", TAG)

        try {
            // Can drop below zero if a stop arrives without a matching start, which is why the
            // check uses <= 0 rather than == 0.
            val count = activityCount.decrementAndGet()

            // 从前台进入后台
            if (count <= 0 && !isBackground.get()) {
                handleBackground(activity)
            }

        } catch (e: Exception) {
            Logger.e("Error in onActivityStopped: ${e.message}", tag = TAG)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.d("Activity SaveInstanceState: ${activity::class.java.simpleName}", TAG)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.d("Activity Destroyed: ${activity::class.java.simpleName}", TAG)
        try {
            // 从栈中移除
            if (config.enableActivityStack) {
                // Also drops references whose activity was already collected, in the same pass.
                activeActivities.removeAll { it.get() == activity || it.get() == null }
            }

            // 通知监听者
            lifecycleObservers.forEach { it.onActivityDestroyed(activity) }

        } catch (e: Exception) {
            Logger.e("Error in onActivityDestroyed: ${e.message}", tag = TAG)
        }
    }

    /**
     * 处理进入后台
     */
    private fun handleBackground(activity: Activity) {
        lastBackgroundTime = System.currentTimeMillis()
        // Time since the last fired foreground event, e.g. foreground at 1_000 and background at
        // 61_000 give 60_000.
        val sessionDuration = lastBackgroundTime - lastForegroundTime

        // Set before the dispatch is launched, so isInBackground already reports true while
        // listeners run.
        isBackground.set(true)

        // 在 IO 线程通知监听者
        applicationScope.launch(Dispatchers.IO) {
            AppBackgroundDispatcher.dispatch(sessionDuration)
        }
    }

    /**
     * 处理回到前台
     */
    private fun handleForeground(activity: Activity) {
        val currentTime = System.currentTimeMillis()
        val backgroundDuration = currentTime - lastBackgroundTime

        // Cleared even when the gap is too short, so a quick return still counts as foreground for
        // the counter and isInBackground.
        isBackground.set(false)
        // 只有背景时间超过配置的延迟才触发前台事件
        if (backgroundDuration >= config.backgroundDelayMs) {
            // Example: background at 10_000, restart at 10_300 gives a gap of 300, which is below
            // 500. No event fires and lastForegroundTime keeps its old value.
            lastForegroundTime = currentTime

            // 在 IO 线程通知监听者
            applicationScope.launch(Dispatchers.IO) {
                // Runs on an IO thread, so anything reached from here must not touch views
                // directly.
                notifyForeground(backgroundDuration)
            }
        }
    }


    private fun cleanupWeakReferences() {
        activeActivities.removeAll { it.get() == null }
    }

    /**
     * 清理资源
     */
    fun release() {

        // After this the scope cannot be restarted, so the tracker no longer dispatches background
        // or foreground events.
        activeActivities.clear()
        lifecycleObservers.clear()
        applicationScope.cancel()
    }

    private const val TAG = "ActivityLifecycle"
}
