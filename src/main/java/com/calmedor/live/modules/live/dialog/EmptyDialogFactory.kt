/*
 * Builds a LivePassDialog whose arguments are an empty bundle, so reading its arguments yields a
 * bundle rather than null.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

@Suppress("RemoveRedundantQualifierName")
object EmptyDialogFactory {
    fun getInstance(): LivePassDialog {
        val frag = LivePassDialog()
        val bundle = bundleOf()
        frag.arguments = bundle
        return frag
    }
}
