// Stand-in for Spannable's ClickableMovementMethod (com.github.liangjingkanji:spannable, not served): lets clickable spans take taps, as one shared instance.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
