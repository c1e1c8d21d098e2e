/*
 * Shows a full-screen bottom sheet that previews one buyable ware, lists its price options and
 * lets the user buy it, gift it or open recharge. The caller sets data before the sheet is shown.
 * onCreateDialog wires the listeners once, and onShowDialog fills the preview and the price list
 * from data on each show. The shared selectedPos links the price list, the buy button text, the
 * confirm dialog and the gift screen. Buying goes from onBuyClick through openConfirmDialog, and
 * only the confirm listener calls buy.
 */
package com.calmedor.live.modules.wares.dialog

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.AvatarFrame
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.ItemMallBuyBinding
import app.ui.binding.MallBuyDialogBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.DynamicImageDialogFactory
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import com.calmedor.live.modules.wares.ui.activity.GiveFriendActivity
import com.calmedor.live.utils.safeColor
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.model2.BuyableWares
import app.model2.Wares

/**
 * The sheet is built with MATCH_PARENT width and height, so mEmptyLayout can catch taps outside
 * the content and close it.
 */
class MallBuyDialog : BaseBottomSheetDialog<MallBuyDialogBinding>(MallBuyDialogBinding::inflate, width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT) {

    /**
     * The caller must set this before showing. When it is null, the name is empty, the default
     * gradient is used, no preview is added, the price list is empty and the buy, confirm and gift
     * actions do nothing.
     */
    var data: BuyableWares? = null
    /**
     * This is an index into data.priceList and into the adapter models, which are the same list.
     * onShowDialog resets it to 0, so the first price starts selected.
     */
    private var selectedPos = 0

    override fun onCreateDialog() {
        binding?.apply {
            // Close layout
            mEmptyLayout.setDebouncedOnClickListener { onCloseClick() }

            // RecyclerView with binding
            mRecyclerView.setup {
                // Only Wares.WaresPrice models are bound. setBuyPriceText reads the price from
                // these models.
                addType<Wares.WaresPrice>(R.layout.item_mall_buy)
                onBind {
                    val item = getModel<Wares.WaresPrice>()
                    val itemBinding = getBinding<ItemMallBuyBinding>()
                    itemBinding.mPrice.text = StringUtils.getString(R.string.task_day, item.day.toString())

                    val padding = 80.dp
                    val space = 12.dp
                    // Three cells share the screen width minus 80dp. For example, a 1080px screen
                    // at density 3 gives (1080 - 240) / 3 = 280px per cell, each 42dp high with a
                    // 12dp start margin.
                    val itemWidth = ((ScreenUtils.getScreenWidth() - padding).toFloat() / 3).toInt()
                    val layoutParams = ConstraintLayout.LayoutParams(itemWidth, 42.dp)
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.marginStart = space
                    itemBinding.mPrice.layoutParams = layoutParams

                    // Selection is drawn through the selected state and bold type. A cell only
                    // changes look when it is rebound, which is why the click handler notifies the
                    // old and new positions.
                    itemBinding.mPrice.isSelected = selectedPos == modelPosition
                    itemBinding.mPrice.setTypeface(null, if (selectedPos == modelPosition) Typeface.BOLD else Typeface.NORMAL)
                }
                R.id.mPrice.onClick {
                    // The old position is redrawn first so it loses its bold and selected state.
                    // Then the new one is redrawn with them.
                    if (selectedPos > -1) {
                        notifyItemChanged(selectedPos)
                    }
                    selectedPos = modelPosition
                    notifyItemChanged(selectedPos)
                    // The buy button text follows the tapped price at once. openConfirmDialog
                    // later reads the same index from data.priceList.
                    setBuyPriceText(getModel())
                }
            }

            // Give button
            mGive.setDebouncedOnClickListener { onGiveClick() }

            // Buy button
            mBuy.setDebouncedOnClickListener { onBuyClick() }

            // Diamond layout - open recharge
            mDiamondLayout.setDebouncedOnClickListener { onRechargeClick() }
        }
    }

    override fun onShowDialog() {
        selectedPos = 0
        // The balance is loaded on each show, before the views are filled.
        getBalance()
        binding?.let { bind ->
            // Set name
            bind.mName.text = data?.name.orEmpty()
            // Set background gradient
            val bgTopColor = data?.bgColorTop.safeColor("#FFF3DF")
            val bgBottomColor = data?.bgColorBottom.safeColor("#FFFBE7")

            val drawable = DrawableCreator.Builder()
                .setCornersRadius(10.dp)
                .setGradientAngle(270)
                .setGradientColor(bgTopColor, bgBottomColor)
                .build()
            bind.mBg.background = drawable

            // Animation content
            activity?.let { ctx ->
                bind.mPlayIcon.visibility = View.GONE

                // Each type adds its own preview view to mAnimationLayout. Type 7 and any type not
                // listed add nothing, so only the play icon state is set for them.
                when (data?.type) {
                    4 -> {
                        // Type 4 shows the current user's avatar at 100dp inside the ware's frame.
                        // A missing ratio becomes 0f and a missing image becomes an empty string.
                        val avatar = PiuAvatarBoxZoomLayout(ctx).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            setSize(100.dp)
                            setAvatar(
                                UserSession.headimgurl, AvatarFrame(
                                    data?.dynamicImg ?: "", data?.ratio ?: 0f
                                )
                            )
                        }
                        bind.mAnimationLayout.addView(
                            avatar
                        )
                    }

                    7 -> {}

                    5 -> {
                        // The height is 0, so dimensionRatio sets it from the full width. A
                        // 375dp-wide layout gives a 194dp-tall static image.
                        bind.mAnimationLayout.addView(UnifiedSVGAImageView(ctx).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                0
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                dimensionRatio = "375:194"
                            }
                        }.apply {
                            show(data?.staticImg)
                        })
                    }

                    6 -> {
                        bind.mAnimationLayout.addView(UnifiedSVGAImageView(ctx).apply {
                            // The width is fixed at 200dp and the 960:250 ratio gives a height of
                            // about 52dp for the dynamic image.
                            layoutParams = ConstraintLayout.LayoutParams(200.dp, 0).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                dimensionRatio = "960:250"
                            }
                        }.apply {
                            show(data?.dynamicImg)
                        })
                    }

                    10 -> {
                        // Only type 10 shows the play icon. Tapping the preview opens the dynamic
                        // image in a separate dialog.
                        bind.mPlayIcon.visibility = View.VISIBLE
                        bind.mAnimationLayout.addView(UnifiedSVGAImageView(ctx).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                0
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                dimensionRatio = "375:194"
                            }
                        }.apply {
                            // A null or blank cover image falls back to the static image.
                            show((data?.coverImg ?: "").ifBlank { null } ?: data?.staticImg)
                            setDebouncedOnClickListener {
                                openPreviewDialog(data?.dynamicImg)
                            }
                        })
                    }
                }
            }
            // RecyclerView data
            bind.mRecyclerView.models = data?.priceList ?: emptyList()

            // Set initial price
            bind.mRecyclerView.models?.filterIsInstance<Wares.WaresPrice>()?.getOrNull(0)?.let { setBuyPriceText(it) }
        }
    }

    // ============== Button Actions ==============

    private fun onCloseClick() {
        // All close paths go through here, including the one used after a successful purchase.
        dismissSafe()
    }

    private fun onGiveClick() {
        // The sheet is dismissed before the gift screen starts. The screen receives the whole ware
        // and the selected price index rather than a price id.
        dismissSafe()
        val activity = activity ?: return
        data?.let { item ->
            val intent = Intent(activity, GiveFriendActivity::class.java).apply {
                putExtra("data", item)
                putExtra("pos", selectedPos)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    private fun onBuyClick() {
        // The purchase never starts straight from the button. It needs the user to confirm in
        // openConfirmDialog.
        openConfirmDialog()
    }

    private fun onRechargeClick() {
        ActivityUtils.startActivity(RechargeActivity::class.java)
    }

    // ============== API Calls ==============

    private fun getBalance() {
        // scopeNetLife ties the request to a lifecycle, so it is cancelled when that lifecycle
        // ends rather than finishing after the sheet is gone.
        scopeNetLife {
            load(this@MallBuyDialog)
        }
    }

    /**
     * quantity defaults to 1, and openConfirmDialog never passes it. Note that buyWare takes its
     * arguments in a different order, with the callback first and priceId last.
     */
    private fun buy(type: Int, waresId: Long, priceId: Long, quantity: Int? = 1, callback: () -> Unit) {
        scopeDialog {
            // scopeDialog runs the request while it shows a loading dialog.
            buyWare(callback, type, waresId, quantity, priceId)
        }
    }

    // ============== Helper Methods ==============

    private fun openConfirmDialog() {
        val activity = activity ?: return
        val item = data ?: return
        // The method returns quietly if selectedPos is outside priceList, for example when the
        // list is empty.
        val price = data?.priceList?.getOrNull(selectedPos) ?: return
        val buyType = item.type
        val waresId = item.id
        val amount = price.price.formatAsAmountWithSeparator()
        // %1$s becomes the currency icon plus the highlighted amount, and %2$s becomes the
        // highlighted ware name.
        val bivString = StringUtils.getString(R.string.buy_confirm_tips)
            .replaceSpan("%1\$s") {
                // An empty string carries the image span. It shows gold when buyWay is 1 and
                // diamond in every other case, including null. The amount follows in the highlight
                // color.
                SpannableString(
                    "".addSpan(
                        "image",
                        CenterImageSpan(activity, if (item.buyWay == 1) R.drawable.ic_icon_gold else R.mipmap.ic_icon_diamond).setDrawableSizeDp(16).setMarginHorizontalDp(6)
                    ).addSpan(SpannableString(amount.setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)))))
                )
            }
            .replaceSpan("%2\$s") {
                // A missing name becomes an empty highlighted span, so the template still reads
                // through without it.
                val name = data?.name ?: ""
                val color = ColorUtils.getColor(R.color.piu_highlight_text)
                SpannableString(name.setSpan(ColorSpan(color)))
            }
        ConfirmDialog2.getInstance(
            content = bivString
        ).apply {
            setOnConfirmListener {
                // The type, id and price id are captured when the dialog opens, so later changes
                // to data or selectedPos do not change which price is bought. After success,
                // onCloseClick also closes this sheet.
                buy(buyType, waresId, price.id) {
                    dismissSafe()
                    onCloseClick()
                }
            }
        }.open(activity.supportFragmentManager)
    }

    private fun openPreviewDialog(dynamicImg: String?) {
        // A null or blank dynamic image opens nothing.
        if (dynamicImg.isNullOrBlank()) return
        val activity = activity ?: return
        DynamicImageDialogFactory.getInstance(dynamicImg)
            .open(activity.supportFragmentManager)
    }

    /**
     * This uses the same icon rule as the confirm text, gold only when buyWay is 1, but with an
     * 8dp margin instead of 6dp. It writes nothing if the sheet has no activity.
     */
    private fun setBuyPriceText(item: Wares.WaresPrice) {
        val activity = activity ?: return
        val amount = item.price.formatAsAmountWithSeparator()
        // Show icon + price
        val priceText = StringBuilder().addSpan(
            "image",
            CenterImageSpan(
                activity, if (data?.buyWay == 1) {
                    R.drawable.ic_icon_gold
                } else {
                    R.mipmap.ic_icon_diamond
                }
            ).setDrawableSizeDp(16).setMarginHorizontalDp(8)
        ).addSpan(amount)
        // binding can be null here, and then the call does nothing.
        binding?.mBuy?.setText(priceText)
    }
}
