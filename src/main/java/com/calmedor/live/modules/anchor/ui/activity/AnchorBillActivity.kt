/*
 * Shows the anchor's crystal balance, commission ratio and a paged list of WalletLogModel bill
 * entries, with buttons to withdraw or exchange. onCreate builds the views in initView, which
 * registers the refresh callback, and then initData shows the loading state that starts the first
 * refresh. Each refresh runs loadData, which refreshes the balance in a network scope and loads
 * the current page into the list through the page layout's scope. Tapping an entry opens one of
 * two order detail dialogs, chosen by its withdrawal type.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.agent.dialog.OrderDetailsDialog
import com.calmedor.live.modules.wallet.dialog.WithdrawOrderDetailDialog
import com.calmedor.live.modules.wallet.ui.activity.ExchangeActivity
import com.calmedor.live.modules.wallet.ui.activity.WithdrawalActivity
import app.ui.binding.AnchorBillBinding
import app.ui.binding.ItemAnchorBillBinding
import kotlin.math.abs
import com.drake.spannable.addSpan
import app.model3.WalletLogModel

class AnchorBillActivity : PiuActivity() {
    lateinit var binding: AnchorBillBinding

    /**
     * Runs two independent jobs: a balance refresh in a lifecycle-bound network scope, and the
     * page load in the refresh layout's own scope.
     */
    private fun loadData() {
        scopeNetLife {
            RefreshBalanceAction(this@AnchorBillActivity)(this)
        }

        // Read here, outside the scope block, so the loader gets the page index that was current
        // when this refresh began.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            LoadStoreLogPage(this@AnchorBillActivity, index).load(this)
        }
    }

    private fun openAgentOrderDetailsDialog(id: String) {
        // Both detail dialogs get the entry id as storeLogId before they are shown from the bottom
        // with this activity's fragment manager.
        OrderDetailsDialog().run {
            storeLogId = id
            showBottom(supportFragmentManager)
        }
    }

    private fun openOrderDetailsDialog(id: String) {
        WithdrawOrderDetailDialog().run {
            storeLogId = id
            showBottom(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnchorBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initData, because showing the loading state triggers the
        // onRefresh callback that initView registers.
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.run {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            // The title reads as the income text followed by the crystal icon, at 18dp with a 1dp
            // horizontal margin, inside parentheses.
            mBillTitle.text = StringUtils.getString(R.string.total_income_balance)
                .addSpan("(")
                .addSpan(
                    "image",
                    CenterImageSpan(this@AnchorBillActivity, R.drawable.ic_icon_crystal)
                        .setDrawableSizeDp(18)
                        .setMarginHorizontalDp(1),
                )
                .addSpan(")")
            // Filled once from UserSession.crystal when the view is built.
            mBalance.text = UserSession.crystal.formatAsAmountWithSeparator()
            mCommissionRatio.text = AppSettings.commissionRatio
            mWithdraw.setDebouncedOnClickListener {
                ActivityUtils.startActivity(WithdrawalActivity::class.java)
            }
            mExchange.setDebouncedOnClickListener {
                ActivityUtils.startActivity(Intent(this@AnchorBillActivity, ExchangeActivity::class.java).apply {
                    putExtra("type", "CRYSTAL")
                })
            }
            mRecyclerView.setup {
                addType<WalletLogModel>(R.layout.item_anchor_bill)
                onBind {
                    val item = getModel<WalletLogModel>()
                    val itemBinding = getBinding<ItemAnchorBillBinding>()

                    itemBinding.mTitle.text = item.title
                    itemBinding.mCreateAt.text = item.createAt
                    itemBinding.mAmount.text = item.amount
                    // The arrow shows only when getType equals 33, and the divider is hidden on
                    // the entry marked as last.
                    itemBinding.mArrow.isVisible = item.getType == 33
                    itemBinding.mLine.isVisible = !item.isLast
                }
                onClick(R.id.mLayout) {
                    val item = getModel<WalletLogModel>()
                    // Withdrawal type 1 opens the withdraw order dialog and type 2 opens the agent
                    // order dialog; any other value ignores the tap.
                    when (item.withdrawalType) {
                        1 -> {
                            openOrderDetailsDialog(item.id)
                        }
                        2 -> {
                            openAgentOrderDetailsDialog(item.id)
                        }
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }
}
