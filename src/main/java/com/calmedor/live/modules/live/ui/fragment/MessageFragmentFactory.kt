/*
 * Creates a LiveConnectionApplyFragment with an empty, non-null arguments bundle.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.core.os.bundleOf

/**
 * 消息Fragment工厂
 */
object MessageFragmentFactory {
    fun getInstance(): LiveConnectionApplyFragment = LiveConnectionApplyFragment().apply {
        arguments = bundleOf()
    }
}
