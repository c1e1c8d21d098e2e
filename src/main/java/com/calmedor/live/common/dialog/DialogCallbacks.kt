/*
 * Holds a static onCancel hook that ignores its listener and dialog.
 */
package com.calmedor.live.common.dialog

abstract class DialogCallbacks {
    companion object {
        /** Does nothing by default. */
        @JvmStatic
        fun onCancel(listener: DialogClickListener?, dialog: MessageDialog) {
        }
    }
}
