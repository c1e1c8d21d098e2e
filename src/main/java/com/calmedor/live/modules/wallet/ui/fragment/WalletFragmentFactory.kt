/*
 * Hands out a new withdrawal fragment on each call; nothing is cached.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import android.os.Bundle

/**
 * 钱包Fragment工厂类
 * 
 * 创建新的 WalletWithdrawalFragment 实例，并附带空的参数 Bundle
 */
class WalletFragmentFactory {

    companion object {
        fun getInstance() = WalletWithdrawalFragment().apply {
            // The bundle is empty: arguments is non-null but holds no keys.
            arguments = Bundle()
        }
    }


}
