/*
 * Reloads the wallet, hands it to StoreManager, and pushes the diamond count into the mine list.
 * The first UserProfile model takes UserSession.diamond. The visible header text is rewritten from
 * the wallet directly, without rebinding the row.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.model3.WalletModel
import com.calmedor.live.modules.main.ui.activity.postRequest
import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.formatAsAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.UserProfile
import store.StoreManager

suspend fun CoroutineScope.refreshDiamond(f: MineFragment) {
        val wallet = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<WalletModel>("/user/my_store", null, null)
        }).await()
        StoreManager.update(wallet)
        // first() throws if the models hold no UserProfile.
        f.binding.mRecyclerView.models?.filterIsInstance<UserProfile>()?.first()?.diamond =
            UserSession.diamond

        (f.binding.mRecyclerView.bindingAdapter.rv?.findViewHolderForLayoutPosition(0)?.itemView?.findViewById<AppCompatTextView>(
            R.id.mDiamondText
        ))?.text = wallet?.diamond.formatAsAmount(0)
    }
