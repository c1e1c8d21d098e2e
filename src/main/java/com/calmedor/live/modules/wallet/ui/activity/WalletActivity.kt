/*
 * Wallet screen that shows one card per enabled currency, built from the balances cached in
 * UserSession. onCreate sets up the views first, which renders the cached values at once, and then
 * starts the network load through refreshWalletBalance. A Placeholder event runs
 * refreshBalanceAction. On a card, Diamond opens the recharge screen and every other type opens
 * the exchange screen with its type string. The record button opens the bill history with one tab
 * per enabled currency.
 */
package com.calmedor.live.modules.wallet.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import app.event2.Placeholder
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityWalletBinding
import app.ui.binding.ItemWalletBinding
import com.calmedor.live.utils.S3UrlUtils
import app.model.BalanceModel

/**
 *描述:钱包
 */
class WalletActivity : PiuActivity() {
    /**
     * This is assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initData so the RecyclerView adapter exists before any refresh
        // writes models to it.
        initView()
        initData()
        // A balance change elsewhere rebuilds the cards from UserSession.
        receiveEvent<Placeholder>(block = refreshBalanceAction(this))
    }

    private fun loadData() {
        // scopeNetLife ties the request to this activity's lifecycle, so it is cancelled when the
        // activity is destroyed.
        scopeNetLife {
            refreshWalletBalance(this)
        }
    }

    /**
     * Cards appear in the order Diamond, Points, Crystal. Diamond is always present, and the other
     * two appear only when their switch equals 1. For example, pointsSwitch 0 and crystalSwitch 1
     * give two cards: Diamond, then Crystal.
     */
    internal fun setBalance() {
        val models = mutableListOf<BalanceModel>()
        models.add(
            BalanceModel(
                "DIAMOND",
                UserSession.diamond,
                icon = R.mipmap.ic_icon_diamond,
                img = S3UrlUtils.completeUrl(S3UrlUtils.getAssetsImageUrl("img_my_wallet_diamond.png")),
            ),
        )
        if (UserSession.pointsSwitch == 1) {
            models.add(
                BalanceModel(
                    "POINTS",
                    UserSession.points,
                    icon = R.mipmap.icon_points,
                    img = S3UrlUtils.completeUrl(S3UrlUtils.getAssetsImageUrl("img_my_wallet_points.png")),
                ),
            )
        }
        if (UserSession.crystalSwitch == 1) {
            // Only the Crystal card passes the dollar text and the withdraw switch. The other
            // cards leave those constructor parameters at their defaults.
            models.add(
                BalanceModel(
                    "CRYSTAL",
                    UserSession.crystal,
                    UserSession.crystalDollar,
                    R.mipmap.icon_crystal,
                    S3UrlUtils.completeUrl(S3UrlUtils.getAssetsImageUrl("img_my_wallet_crystal.png")),
                    UserSession.withdrawSwitch
                ),
            )
        }
        // Assigning models replaces the whole list, so calling this again rebuilds every card.
        binding.mRecyclerView.models = models
    }

    fun initData() {
        loadData()
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet.png"))
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mRecord.setDebouncedOnClickListener {
            // The tab order here is Diamond, Crystal, Points, which differs from the card order.
            // With pos 0 the record screen always opens on the Diamond tab.
            val arrays = mutableListOf<String>(
                "DIAMOND",
            )
            if (UserSession.crystalSwitch == 1) {
                arrays.add("CRYSTAL")
            }
            if (UserSession.pointsSwitch == 1) {
                arrays.add("POINTS")
            }
            val intent = Intent(this@WalletActivity, BillRecordActivity::class.java)
            intent.putExtra("tabs", arrays.toTypedArray())
            intent.putExtra("pos", 0)
            ActivityUtils.startActivity(intent)
        }
        binding.mRecyclerView.setup {
            addType<BalanceModel>(R.layout.item_wallet)
            onBind {
                val model = getModel<BalanceModel>()
                val binding = getBinding<ItemWalletBinding>()
                binding.mBg.loadImage(model.img)
                binding.mIcon.loadImage(model.icon)
                binding.mAmount.setText(
                    model.amount.formatAsAmountWithSeparator(),
                )
                // Diamond gets the recharge label, while Crystal and Points get the exchange
                // label, each in its own color.
                val (rechargeName, rechargeColor) = when (model.type) {
                    "GOLD" -> Pair(
                        StringUtils.getString(R.string.exchange),
                        Color.parseColor("#C24135"),
                    )
                    "DIAMOND" -> Pair(
                        StringUtils.getString(R.string.ui_recharge),
                        Color.parseColor("#B6670D"),
                    )
                    "CRYSTAL" -> Pair(
                        StringUtils.getString(R.string.exchange),
                        Color.parseColor("#8B3BC8"),
                    )
                    "POINTS" -> Pair(
                        StringUtils.getString(R.string.exchange),
                        Color.parseColor("#C24135"),
                    )
                    else -> Pair(
                        StringUtils.getString(R.string.ui_recharge),
                        Color.parseColor("#FFFFFF"),
                    )
                }
                binding.mRechargeText.setText(rechargeName)
                binding.mRechargeText.setTextColor(rechargeColor)

                // The withdraw button shows only on a Crystal card whose withdrawSwitch is 1.
                val hasWithdraw = when (model.type) {
                    "CRYSTAL" -> model.withdrawSwitch == 1
                    else -> false
                }
                binding.mWithdraw.visibility = if (hasWithdraw) View.VISIBLE else View.GONE
                // A blank dollar string hides the line, so it is visible only on cards given a
                // non-blank dollar value.
                binding.mCrystalDollar.visibility = if (model.dollar.isBlank()) View.GONE else View.VISIBLE

                binding.mCrystalDollar.text = model.dollar
            }
            // The Diamond type goes to RechargeActivity. Any other type goes to ExchangeActivity
            // with the type string in the "type" extra.
            onClick(R.id.mRecharge) {
                val model = getModel<BalanceModel>()
                if (model.type == "DIAMOND") {
                    ActivityUtils.startActivity(
                        RechargeActivity::class.java,
                    )
                } else {
                    val intent = Intent(this@WalletActivity, ExchangeActivity::class.java)
                    intent.putExtra("type", model.type)
                    ActivityUtils.startActivity(intent)
                }
            }
            onClick(R.id.mWithdraw) {
                ActivityUtils.startActivity(WithdrawalActivity::class.java)
            }
        }
        // The cards are filled from cached session values right away, before the network load in
        // initData finishes.
        setBalance()
    }

}
