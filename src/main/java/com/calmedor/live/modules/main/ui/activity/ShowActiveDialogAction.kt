/*
 * Passes the window image list straight to the main activity's dialog.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.WindowImageModel

internal fun MainActivity.showActiveDialog(data: List<WindowImageModel?>) {
    showWindowActiveDialog(data)
}
