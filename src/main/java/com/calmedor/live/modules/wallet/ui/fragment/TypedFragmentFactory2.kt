package com.calmedor.live.modules.wallet.ui.fragment

import android.os.Bundle

class TypedFragmentFactory2 private constructor() {

    companion object {
        /**
         * 创建 [BillRecordFragment] 实例
         *
         * @param type 作为 arguments 中的 "type" 传入
         */
        fun getInstance(type: String) = BillRecordFragment().apply {
            // Passed through arguments so the value survives fragment recreation.
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }
}
