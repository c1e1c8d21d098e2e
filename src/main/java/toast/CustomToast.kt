/*
 * Hands the context, text and short duration to ToastConfig.toastFactory and returns the Toast it
 * builds.
 */
package toast

import android.content.Context
import android.widget.Toast
import com.drake.tooltip.ToastConfig

/**
 * 普通样式的短提示，由 App 中 ToastConfig 设定的工厂创建
 */
object CustomToast {
    fun normal(context: Context, text: CharSequence): Toast =
        ToastConfig.toastFactory.onCreate(context, text, Toast.LENGTH_SHORT)
}
