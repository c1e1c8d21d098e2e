/*
 * Shows a wallet currency-exchange screen whose mode comes from the "type" intent extra: CRYSTAL,
 * POINTS, or GOLD for any other value. onCreate inflates the layout. initView then picks an
 * ExchangeConfig for the mode, fills the balance header and wires the goods list and buttons, and
 * initData starts loading through the PageRefreshLayout, whose refresh handler calls loadData.
 * Tapping a row moves selectedPos and rebinds the old and new rows, and the exchange button opens
 * a confirmation dialog for the selected goods. Confirming runs the exchange under a loading
 * dialog, handing it a completion step that dismisses the dialog and refreshes the list.
 */
package com.calmedor.live.modules.wallet.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.wallet.dialog.TwoButtonDialog
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.modules.wallet.model.GoodsModel.Goods
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ItemWalletExchangeDiamondBinding
import app.ui.binding.ItemWalletExchangeGoldBinding
import app.ui.binding.WalletExchangeBinding

class ExchangeActivity : PiuActivity() {
    lateinit var binding: WalletExchangeBinding
    internal lateinit var type: String

    /**
     * Index among the list's Goods models of the highlighted row. Starting at 0 preselects the
     * first row once data arrives, and an index past the list makes getSelectedGoods return null.
     */
    internal var selectedPos = 0

    internal lateinit var config: ExchangeConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "GOLD", which falls into the else branch of every when on type,
        // so any unknown value also behaves as the gold mode.
        type = intent.getStringExtra("type") ?: "GOLD"
        binding = WalletExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initData because it registers the onRefresh handler that
        // actually loads the goods.
        initView()
        initData()
    }

    fun initView(): Unit = binding.run {
        setupEdgeToEdgeForRoot()
        mExchangeBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet_exchange.png"))

        mBack.setDebouncedOnClickListener { onBackClicked() }
        mRecord.setDebouncedOnClickListener { openBillRecord() }

        // Balances are read from UserSession only here, so the header keeps the values from screen
        // creation. setupExchangeUI runs as soon as the config is built.
        config = when (type) {
            "CRYSTAL" -> ExchangeConfig(
                R.string.exchange_diamonds,
                R.mipmap.ic_icon_diamond,
                R.drawable.ic_icon_crystal,
                S3UrlUtils.getAssetsImageUrl("icon_my_wallet_crystal_big.png"),
                S3UrlUtils.getAssetsImageUrl("img_my_wallet_crystal_2_diamond.png"),
                R.string.balance_diamond,
                UserSession.diamond,
                UserSession.crystal
            )
            "POINTS" -> ExchangeConfig(
                R.string.points_exchange_crystal,
                R.mipmap.icon_crystal,
                R.mipmap.icon_points,
                S3UrlUtils.getAssetsImageUrl("icon_my_wallet_points_big.png"),
                S3UrlUtils.getAssetsImageUrl("img_my_wallet_points_2_crystal.png"),
                R.string.points_balance,
                UserSession.points,
                UserSession.points
            )
            else -> ExchangeConfig(
                R.string.exchange_coins,
                R.drawable.ic_icon_gold,
                R.mipmap.ic_icon_diamond,
                S3UrlUtils.getAssetsImageUrl("icon_my_wallet_gold_big.png"),
                S3UrlUtils.getAssetsImageUrl("img_my_wallet_diamond_2_gold.png"),
                R.string.balance_gold,
                UserSession.gold,
                UserSession.diamond
            )
        }.also { setupExchangeUI(it) }

        // Selection changes go through notifyItemChanged, and a zero change duration makes the
        // highlight switch at once instead of cross-fading.
        mRecyclerView.itemAnimator?.changeDuration = 0L
        mRecyclerView.setup { setupGoodsList(this, mRecyclerView) }
        // Only refresh is used, so the goods come as one list with no paging.
        mPageRefreshLayout.setEnableLoadMore(false)

        mPageRefreshLayout.onRefresh { this@ExchangeActivity.refreshGoods(this) }
        mExchange.setDebouncedOnClickListener { openSelectedGoodsDialog() }
    }

    private fun exchange(goods: Goods, callback: () -> Unit) {
        // The request runs under a loading dialog. callback is handed to exchangeGoodsTask along
        // with the goods.
        scopeDialog { exchangeGoodsTask(this@ExchangeActivity, callback, goods) }
    }

    /**
     * For POINTS the balance is shown as plain text with a dollar mark, and the secondary line is
     * hidden. For other modes the currency icon is appended after the balance at 16 dp with 8 dp
     * margins, and the secondary line is shown.
     */
    internal fun setupExchangeUI(config: ExchangeConfig) {
        binding.mTitle.setText(config.titleRes)
        binding.mSubTitle.setText(config.titleRes)
        binding.mBg.loadImage(config.bg)
        binding.mIcon.loadImage(config.icon)
        binding.mBalanceTips.setText(config.balanceTips)
        val balance = config.balance.formatAsAmountWithSeparator()
        if (type == "POINTS") {
            binding.mDollar.visibility = View.VISIBLE
            binding.mBalance.text = balance
            binding.mBalanceSubTips.visibility = View.GONE
        } else {
            binding.mDollar.visibility = View.GONE
            binding.mBalance.text = balance.addSpan("image", setDrawableSizeDp(
                CenterImageSpan(this, config.iconRes), 16
            ).setMarginHorizontalDp(8))
            binding.mBalanceSubTips.visibility = View.VISIBLE
        }

        // The secondary line is an icon at 14 dp with 4 dp margins, followed by balance2. For
        // POINTS it is still built but stays hidden.
        val balance2 = config.balance2.formatAsAmountWithSeparator()
        binding.mBalanceSubTips.text = "".addSpan(
            "image",
            setDrawableSizeDp(
            CenterImageSpan(this, config.iconRes2), 14
        ).setMarginHorizontalDp(4)
        ).let { it.addSpan(balance2) }
    }

    private fun setupGoodsList(setup: BindingAdapter, view: RecyclerView) {
        // Every row gets the same layout for the current mode, and bindGoodsItem tells the layouts
        // apart by itemViewType.
        setup.addType<Goods> { index -> resolveItemLayout(this@ExchangeActivity, this, index) }
        setup.onBind { bindGoodsItem(this) }
        setup.onClick(R.id.mLayout) { selectGoodsItem(setup, this) }
    }

    /**
     * goods and position are not used, so the layout depends only on type.
     */
    private fun resolveItemLayout(activity: ExchangeActivity, goods: Goods, position: Int): Int {
        return when (activity.type) {
            "CRYSTAL" -> R.layout.item_wallet_exchange_diamond
            "POINTS" -> R.layout.item_wallet_exchange_points
            else -> R.layout.item_wallet_exchange_gold
        }
    }

    private fun bindGoodsItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<Goods>()
        when (holder.itemViewType) {
            R.layout.item_wallet_exchange_gold -> {
                // The view binding is created on the first bind and cached on the holder, so a
                // recycled row reuses it instead of binding again.
                val itemBinding = if (holder.viewBinding == null) {
                    ItemWalletExchangeGoldBinding.bind(holder.itemView).also { holder.viewBinding = it }
                } else {
                    holder.viewBinding as ItemWalletExchangeGoldBinding
                }

                itemBinding.mIcon.loadImage(model.icon)
                itemBinding.mDiamond.text = model.amount.formatAsAmount()
                itemBinding.mPrice.text = model.price.formatAsAmountWithSeparator()
                // The highlight is recomputed from selectedPos on every bind, which is why
                // selectGoodsItem only needs to notify the two affected positions.
                itemBinding.mLayout.isSelected = selectedPos == holder.modelPosition
            }
            R.layout.item_wallet_exchange_points -> {
                val itemBinding = if (holder.viewBinding == null) {
                    ItemWalletExchangeGoldBinding.bind(holder.itemView).also { holder.viewBinding = it }
                } else {
                    holder.viewBinding as ItemWalletExchangeGoldBinding
                }

                // Points rows set no icon, only amount and price.
                itemBinding.mDiamond.text = model.amount.formatAsAmount()
                itemBinding.mPrice.text = model.price.formatAsAmountWithSeparator()
                itemBinding.mLayout.isSelected = selectedPos == holder.modelPosition
            }
            R.layout.item_wallet_exchange_diamond -> {
                val itemBinding = if (holder.viewBinding == null) {
                    ItemWalletExchangeDiamondBinding.bind(holder.itemView).also { holder.viewBinding = it }
                } else {
                    holder.viewBinding as ItemWalletExchangeDiamondBinding
                }

                itemBinding.mIcon.loadImage(model.icon)
                itemBinding.mDiamond.text = model.amount.formatAsAmount()
                itemBinding.mPrice.text = model.price.formatAsAmountWithSeparator()
                itemBinding.mLayout.isSelected = selectedPos == holder.modelPosition
            }
        }
    }

    private fun selectGoodsItem(setup: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        // The previous row is rebound first so it drops its highlight. Tapping the row that is
        // already selected just rebinds it twice.
        if (selectedPos > -1) setup.notifyItemChanged(selectedPos)
        selectedPos = holder.modelPosition
        setup.notifyItemChanged(selectedPos)
    }

    private fun getSelectedGoods(): Goods? {
        val models = binding.mRecyclerView.models ?: return null
        // Non-Goods models are dropped before indexing. With no models, or with selectedPos out of
        // range, the result is null and no dialog opens.
        return models.filterIsInstance<Goods>().getOrNull(selectedPos)
    }

    private fun openSelectedGoodsDialog() {
        openDeleteConfirmDialog(getSelectedGoods())
    }

    private fun openBillRecord() {
        // DIAMOND is always the first tab. CRYSTAL and POINTS follow only when their switch equals
        // 1.
        val tabs = mutableListOf("DIAMOND")
        if (UserSession.crystalSwitch == 1) tabs.add("CRYSTAL")
        if (UserSession.pointsSwitch == 1) tabs.add("POINTS")

        val index = tabs.indexOf(type)
        // Example: type GOLD with only the crystal switch on gives tabs [DIAMOND, CRYSTAL]. GOLD
        // is not found, so pos is 1, the last tab. Type CRYSTAL in the same case also gives pos 1.
        val pos = if (index >= 0) index else tabs.lastIndex

        Intent(this@ExchangeActivity, BillRecordActivity::class.java).also { intent ->
            intent.putExtra("tabs", tabs.toTypedArray())
            intent.putExtra("pos", pos)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun onBackClicked() {
        finish()
    }

    fun initData() {
        // Only the loading state is shown here. The goods arrive through the onRefresh handler set
        // in initView, which calls loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * layout is not used, and every refresh reloads the whole list.
     */
    private fun refreshGoods(layout: PageRefreshLayout) {
        loadData()
    }

    private fun loadData() {
        // The request runs in a coroutine scope bound to the PageRefreshLayout rather than to a
        // dialog.
        binding.mPageRefreshLayout.scope { loadExchangeGoods(this) }
    }

    private fun openDeleteConfirmDialog(goods1: GoodsModel.Goods?) {
        // With nothing selected, no dialog is opened.
        val goods = goods1 ?: return
        val priceStr = goods.price.formatAsAmountWithSeparator()
        val amountStr = goods.amount.formatAsAmountWithSeparator()
        // Icon of the currency that is paid and of the currency that is received
        val (priceIconRes, amountIconRes) = when (type) {
            "CRYSTAL" -> R.drawable.ic_icon_crystal to R.mipmap.ic_icon_diamond
            "POINTS" -> R.mipmap.icon_points to R.mipmap.icon_crystal
            else -> R.mipmap.ic_icon_diamond to R.drawable.ic_icon_gold
        }

        // Both labels are an icon followed by a formatted number: the paid price on the left and
        // the received amount on the right.
        val tipsLeft = "".addSpan(
            "image",
            setDrawableSizeDp(
                CenterImageSpan(this, priceIconRes), 14
            ).setMarginHorizontalDp(4)
        ).let { it.addSpan(priceStr) }
        val tipsRight = "".addSpan(
            "image",
            setDrawableSizeDp(
                CenterImageSpan(this, amountIconRes), 14
            ).setMarginHorizontalDp(4)
        ).let { it.addSpan(amountStr) }
        // The resource string gets the formatted price and amount. Its literal "[icon]" and
        // "[exchangeIcon]" placeholders are then drawn as the paid and received currency icons, at
        // the same 14 dp size as the labels.
        var tips: CharSequence = StringUtils.getString(R.string.confirm_exchange_tips, priceStr, amountStr)
        tips = tips.replaceSpan("[icon]") { setDrawableSizeDp(CenterImageSpan(this,
            priceIconRes), 14).setMarginHorizontalDp(4)
        }

        tips = tips.replaceSpan("[exchangeIcon]") { it: MatchResult ->
            setDrawableSizeDp(CenterImageSpan(this, amountIconRes), 14).setMarginHorizontalDp(4)
        }

        val dialog = TwoButtonDialog()
        dialog.leftTips = tipsLeft
        dialog.rightTips = tipsRight
        dialog.content = tips
        // Inside the callback, this is the dialog itself, so the exchange can dismiss it when
        // done.
        dialog.callback = { exchangeFromDialog(goods, this) }
        dialog.open(supportFragmentManager)
    }

    private fun exchangeFromDialog(goods: Goods, dialog: TwoButtonDialog) {
        // The completion step dismisses the dialog and reloads the goods. When it runs is decided
        // by exchangeGoodsTask, which receives it.
        exchange(goods) { dismissAndRefresh(dialog) }
    }

    private fun dismissAndRefresh(m: TwoButtonDialog) {
        m.dismissSafe()
        // refresh reruns the onRefresh handler, so loadData fetches the goods again after an
        // exchange.
        binding.mPageRefreshLayout.refresh()
    }
}
