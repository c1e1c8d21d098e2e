// Stand-in for Toasty (com.github.GrenderG:Toasty, not served): plain toasts, with the look App sets at start.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    private var gravity = -1
    private var allowQueue = true
    private var lastToast: Toast? = null

    /** A short toast with [message], in the place set through [Config]. */
    @JvmStatic
    fun normal(context: Context, message: CharSequence): Toast {
        if (!allowQueue) lastToast?.cancel()
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        if (gravity != -1) toast.setGravity(gravity, 0, 0)
        lastToast = toast
        return toast
    }

    /** Collects the settings; [apply] makes them current. Icon tint, text size, dark theme and RTL only matter to Toasty's own drawing. */
    class Config private constructor() {
        private var gravity = -1
        private var allowQueue = true

        fun tintIcon(tintIcon: Boolean) = this
        fun setTextSize(sizeInSp: Int) = this
        fun allowQueue(allowQueue: Boolean) = apply { this.allowQueue = allowQueue }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun supportDarkTheme(supportDarkTheme: Boolean) = this
        fun setRTL(isRTL: Boolean) = this

        fun apply() {
            Toasty.gravity = gravity
            Toasty.allowQueue = allowQueue
        }

        companion object {
            @JvmStatic
            fun getInstance() = Config()
        }
    }
}
