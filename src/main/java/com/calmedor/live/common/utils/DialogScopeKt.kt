/*
 * Extension functions that start a suspend block through DialogScopeLauncher. They pass an
 * optional dialog, a nullable dismiss flag and a dispatcher that defaults to Dispatchers.Main, and
 * they return whatever launch returns.
 */
package com.calmedor.live.common.utils

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * @param dialog Dialog 弹窗
 * @param dispatcher CoroutineDispatcher 请求执行的线程
 */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    isDismiss: Boolean? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = DialogScopeLauncher(this, dialog, isDismiss, dispatcher).launch(block)

/**
 * Fragment variant gets its host through requireActivity, so it throws IllegalStateException when
 * the fragment is not attached to an activity.
 */
fun Fragment.scopeDialog(
    dialog: Dialog? = null,
    isDismiss: Boolean? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = DialogScopeLauncher(requireActivity(), dialog, isDismiss, dispatcher).launch(block)
