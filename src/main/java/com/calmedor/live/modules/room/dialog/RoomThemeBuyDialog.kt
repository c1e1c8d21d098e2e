/*
 * Bottom sheet for buying a room theme. onCreateDialog reads config and theme from the arguments,
 * wires the close, pay and balance clicks, and listens until ON_DESTROY for balance changes that
 * rewrite the balance label. onShowDialog shows the theme image and, for custom-pay themes, its
 * price and expiry, then starts loading the user's balance. Paying runs under a loading dialog
 * only when the theme has a non-blank id, and the callback is dropped on dismiss.
 */
package com.calmedor.live.modules.room.dialog

import androidx.lifecycle.Lifecycle
import app.ui.binding.RoomThemePayDialogBinding
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.ChannelScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.gift.dialog.WalletRechargeDialog
import com.calmedor.live.modules.room.model.RoomThemeModel
import kotlinx.coroutines.launch
import androidx.core.os.BundleCompat
import com.drake.spannable.addSpan
import com.drake.channel.eventIterator
import com.calmedor.live.dialog.showBottom
import events.BalanceChangedEvent
import app.event2.Placeholder
import com.drake.channel.receiveEvent

class RoomThemeBuyDialog : BaseBottomSheetDialog<RoomThemePayDialogBinding>(RoomThemePayBindingInflater) {

    companion object

    /**
     * Set to null in onDismissDialog, so it is not held after dismissal.
     */
    var callback: (() -> Unit)? = null

    var config: RoomThemeModel.Config? = null
    var theme: RoomThemeModel.Theme? = null

    override fun onCreateDialog() {
        // When arguments exist, both fields are overwritten, becoming null if their key is
        // missing; when there are no arguments, any directly assigned values remain.
        arguments?.apply {
            config = BundleCompat.getParcelable(this, "config", RoomThemeModel.Config::class.java)
            theme = BundleCompat.getParcelable(this, "theme", RoomThemeModel.Theme::class.java)
        }
        binding?.apply {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            mPay.setDebouncedOnClickListener {
                pay()
            }
            mBanlance.setDebouncedOnClickListener {
                openRechargeDialog()
            }
        }
        // Events whose balance is null are skipped, leaving the label unchanged.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            val iterator = eventIterator()
            while (iterator.hasNext()) {
                val bus = iterator.next()
                val event = bus.event
                if (event is BalanceChangedEvent) {
                    event.balance?.let { updateBanlance(it) }
                }
            }
        }
        receiveEvent<Placeholder> { RefreshDiamondBalanceAction(this@RoomThemeBuyDialog)(this, it) }
    }

    private fun openRechargeDialog() {
        // Shown on the activity's fragment manager, not this dialog's child manager; nothing
        // happens when the fragment is detached.
        activity?.supportFragmentManager?.let {
            WalletRechargeDialog().showBottom(it)
        }
    }

    private fun pay() {
        val id = theme?.id
        // A null, empty or all-space id, for example "  ", makes no request.
        if (id != null && id.takeIf { !it.isBlank() } != null) {
            // scopeDialog shows a loading dialog while the payment task runs.
            scopeDialog {
                PayCustomBackgroundTask(this@RoomThemeBuyDialog)(this)
            }
        }
    }

    /**
     * Runs in a lifecycle-bound network scope; called at the end of every onShowDialog.
     */
    private fun myStore() {
        scopeNetLife {
            UserBalanceLoader(this)
        }
    }

    /**
     * Builds the balance label as the amount with no decimals followed by two 16dp icons; it
     * returns unchanged when detached, because the image spans need the activity.
     */
    internal fun updateBanlance(diamond: Double) {
        val activity = activity ?: return
        val diamond = AmountFormatter.formatAsAmountWithSeparator(diamond, 0)
        binding?.mBanlance?.text = StringUtils.getString(R.string.balance)
            .addSpan(": $diamond")
            .addSpan(
                "image",
                CenterImageSpan(activity, R.mipmap.ic_icon_diamond).setDrawableSizeDp(16).setMarginHorizontalDp(5)
            )
            .addSpan(
                "image",
                CenterImageSpan(activity, R.drawable.ic_icon_theme_balance).setDrawableSizeDp(16).setMarginHorizontalDp(5)
            )
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        val activity = activity
        if (activity != null) {
            binding?.apply {
                mImage.loadImage(theme?.img)
                // Price and expiry are only filled in for custom-pay themes; otherwise the
                // layout's own text stays.
                if (theme?.customPay == 1) {
                    mMoney.text = "${config?.price}"
                        .addSpan(
                            "image",
                            CenterImageSpan(activity, R.mipmap.ic_icon_diamond).setDrawableSizeDp(16).setMarginHorizontalDp(6)
                        )
                    // The expiry shows customExpiredAt when enable is 1, else the config's
                    // expireDay.
                    mTime.text = StringUtils.getString(
                        R.string.sign_in_expired,
                        if (theme?.enable == 1)
                            "${theme?.customExpiredAt}"
                        else "${config?.expireDay}"
                    )
                }
            }
        }
        // Balance loading starts even when no activity is attached.
        myStore()
    }
}
