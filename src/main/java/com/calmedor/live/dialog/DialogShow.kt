package com.calmedor.live.dialog

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 安全显示弹窗
 *
 * Does nothing when fm is null, when this dialog is already added, or when a fragment with the same
 * tag is showing (the default tag is the class name, so one instance of a dialog class at a time).
 * show() after state is saved throws; the error is logged and the dialog is not shown.
 */
fun DialogFragment.open(fm: FragmentManager?, tag: String = this::class.java.simpleName) {
    if (fm == null || isAdded || fm.findFragmentByTag(tag) != null) {
        return
    }
    try {
        show(fm, tag)
    } catch (e: IllegalStateException) {
        Log.e("SeeDialogFragment", "Dialog show failed: ${e.message}")
    }
}

/**
 * 显示底部弹窗，同 [open]，以类名为标签
 */
fun DialogFragment.showBottom(fm: FragmentManager?) = open(fm)
