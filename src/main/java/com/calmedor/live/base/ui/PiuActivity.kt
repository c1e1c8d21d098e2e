/*
 * Base activity that, on each touch-down, resets NonOpTimeoutMonitor and hides the soft keyboard
 * when a focused EditText is touched outside, then passes the event on unchanged. Keyboard
 * handling is debounced to one attempt per 500 ms. It reads IME visibility from root window insets
 * and turns failures into debug logs. It also wraps the base context through MultiLanguages and
 * enables edge-to-edge before super.onCreate. setupEdgeToEdgeForRoot pads a root view for the
 * system bars and the keyboard, and every lifecycle callback is logged.
 */
package com.calmedor.live.base.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.hjq.language.MultiLanguages
import com.calmedor.live.R
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.modules.live.utils.NonOpTimeoutMonitor
import com.calmedor.live.utils.Logger

/**
 * @Description   全局Activity基类，提供通用方法
 *
 */
abstract class PiuActivity: AppCompatActivity() {

    /**
     * 是否需要在点击外部时隐藏键盘（键盘当前可见时才需要）
     */
    private fun shouldHideKeyboard(): Boolean {
        // A missing content view, missing insets or any exception all yield false, so the keyboard
        // is left alone whenever its state cannot be read.
        return try {
            val rootView: View? = findViewById<View>(android.R.id.content)
            if (rootView == null) {
                false
            } else {
                val insets = ViewCompat.getRootWindowInsets(rootView)
                if (insets == null) {
                    // 无法获取 insets，视为没有键盘打开
                    false
                } else insets.isVisible(WindowInsetsCompat.Type.ime())
            }
        } catch (e: Exception) {
            logDebug("检测键盘状态失败，认为键盘未打开: ", e.message, Logger, "PiuActivity")
            false
        }
    }

    /**
     * 防止重复触发的时间间隔记录
     */
    private var lastTouchTime = 0L
    companion object {
        const val TOUCH_DEBOUNCE_DELAY = 500L
    }

    /**
     * 处理焦点和键盘的统一逻辑（带防重复触发）
     */
    private fun handleFocusAndKeyboard(event: MotionEvent) {
        // 防重复触发检查
        val currentTime = System.currentTimeMillis()
        // For example, downs at 1000 ms and 1300 ms differ by 300 < 500, so the second is skipped,
        // while one at 1600 ms proceeds. The time is stored before the focus checks, so a down
        // that finds nothing to hide still opens a new window.
        if (currentTime - lastTouchTime < TOUCH_DEBOUNCE_DELAY) {
            return
        }
        lastTouchTime = currentTime
        
        val v = currentFocus
        if (v != null && v is EditText) {
            if (!shouldHideKeyboard()) return
            if (isPointOutsideView(v, event.rawX, event.rawY)) {
                hideKeyboardSafely(v)
            }
        }
    }
    
    /**
     * 安全隐藏键盘
     */
    private fun hideKeyboardSafely(v: View) {
        try {
            // 先清除焦点
            v.clearFocus()
            
            // 然后隐藏键盘
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // as? gives null when the service is not an InputMethodManager, and the hide call is
            // then skipped instead of throwing.
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            
        } catch (e: Exception) {
            logDebug("隐藏键盘失败，可能没有键盘打开: ", e.message, Logger, "PiuActivity")
        }
    }

    /**
     * 判断给定点坐标（屏幕坐标系）是否在view区域之外
     */
    private fun isPointOutsideView(v: View, rawX: Float, rawY: Float): Boolean {
        val location = Rect()
        // A view with no visible area on screen counts as touched outside, so the keyboard is
        // hidden.
        if (!v.getGlobalVisibleRect(location)) {
            return true //无法获取可见区域，则默认在外面
        }
        // rawX and rawY are screen coordinates, matching the global rect. Rect's own contains
        // takes Ints, so these Float arguments resolve to the private extension below.
        return !location.contains(rawX, rawY)
    }

    /**
     * 判断点是否在区域内（含边界）
     */
    private fun Rect.contains(touchX: Float, touchY: Float): Boolean {
        // All four edges are inclusive: with right = 100, a touch at x = 100.0 counts as inside
        // and keeps the keyboard open.
        return touchX >= left && touchX <= right && touchY >= top && touchY <= bottom
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 通用：按下时重置无操作监测
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            NonOpTimeoutMonitor.reset()
        }
        
        // 按下时处理焦点与键盘
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            handleFocusAndKeyboard(event)
        }
        // The event is always forwarded to super, so resetting the monitor and hiding the keyboard
        // never consume a touch.
        return super.dispatchTouchEvent(event)
    }

    /**
     * @Note  处理语言切换
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    /**
     * 应用 Edge-to-Edge：让内容延伸到系统栏下（透明），默认同时处理 IME padding。
     * - 未传入 view 时使用 R.id.mRootLayout
     */
    fun setupEdgeToEdgeForRoot(view: View? = null, handleImeInsets: Boolean = true) {
        // With no view passed and no R.id.mRootLayout found, the method returns before touching
        // the window or adding a listener.
        val target = view ?: findViewById<View>(R.id.mRootLayout) ?: return
        // 显式开启 edge-to-edge，让内容延伸到系统栏（透明）下方
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 统一处理系统栏内边距：顶/底/左/右；底部取系统栏与键盘 inset 的较大者
        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = if (handleImeInsets) insets.getInsets(WindowInsetsCompat.Type.ime()) else Insets.NONE
            // Example: a 48 px navigation bar with a 900 px keyboard gives 900 px bottom padding.
            // With handleImeInsets false the bottom stays 48.
            val bottom = maxOf(sb.bottom, ime.bottom)
            val hasInsets = sb.left != 0 || sb.top != 0 || sb.right != 0 || bottom != 0
            // When all four values are zero the view keeps its existing padding instead of being
            // reset to zero.
            if (hasInsets) v.setPadding(sb.left, sb.top, sb.right, bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 开启 edge-to-edge
        enableEdgeToEdge()
        // enableEdgeToEdge runs before super.onCreate, and therefore before any subclass sets its
        // content in its own onCreate.
        super.onCreate(savedInstanceState)
        Logger.w("onCreate ${this.javaClass.simpleName}", "页面生命周期")
    }

    override fun onStart() {
        super.onStart()
        Logger.w("onStart ${this.javaClass.simpleName}", "页面生命周期")
    }

    override fun onResume() {
        super.onResume()
        Logger.w("onResume ${this.javaClass.simpleName}", "页面生命周期")
    }

    override fun onPause() {
        super.onPause()
        Logger.w("onPause ${this.javaClass.simpleName}", "页面生命周期")
    }

    override fun onStop() {
        super.onStop()
        Logger.w("onStop ${this.javaClass.simpleName}", "页面生命周期")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.w("onDestroy ${this.javaClass.simpleName}", "页面生命周期")
    }

    override fun onRestart() {
        super.onRestart()
        Logger.w("onRestart ${this.javaClass.simpleName}", "页面生命周期")
    }
}
