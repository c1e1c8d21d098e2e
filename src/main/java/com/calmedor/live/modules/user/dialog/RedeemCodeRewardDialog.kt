/*
 * Shows a list of redeem rewards with a confirm button that closes the dialog. onCreateDialog
 * wires the RecyclerView once, registering one item layout for RedeemReward and a binder that
 * loads each reward's image and title. onShowDialog then assigns data to the list, so data has to
 * be set before the dialog is shown.
 */
package com.calmedor.live.modules.user.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.ItemRedeemCodeRewardBinding
import app.ui.binding.RedeemCodeRewardBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import app.model.RedeemReward

class RedeemCodeRewardDialog : BaseBindingDialog<RedeemCodeRewardBinding>(RedeemCodeRewardInflater) {
    /**
     * Read on every show and not observed; a change only reaches the list at the next
     * onShowDialog.
     */
    var data: List<RedeemReward>? = null

    private fun setupRewardList(setup: BindingAdapter, view: RecyclerView) {
        val layout = R.layout.item_redeem_code_reward
        // Interface models are matched through the interface pool, others by their exact type.
        if (Modifier.isInterface(RedeemReward::class.java.modifiers)) {
            setup.interfacePool.put(typeOf<RedeemReward>(), ItemLayoutIdProvider(layout))
        } else {
            setup.typePool.put(typeOf<RedeemReward>(), ItemLayoutIdProvider(layout))
        }
        setup.onBind { bindRewardItem(this) }
    }

    private fun bindRewardItem(onBind: BindingAdapter.BindingViewHolder) {
        val item = onBind.getModel<RedeemReward>()
        // The first bind calls the generated static bind on itemView through reflection and caches
        // the result in the holder; later binds reuse it.
        val itemBinding = if (onBind.viewBinding == null) {
            val bound = ItemRedeemCodeRewardBinding::class.java.getMethod("bind", View::class.java).invoke(null, onBind.itemView) ?: throw NullPointerException("null cannot be cast to non-null type com.calmedor.live.databinding.ItemRedeemCodeRewardBinding")
            (bound as ItemRedeemCodeRewardBinding).also { onBind.viewBinding = it }
        } else {
            (onBind.viewBinding ?: throw NullPointerException("null cannot be cast to non-null type com.calmedor.live.databinding.ItemRedeemCodeRewardBinding")) as ItemRedeemCodeRewardBinding
        }
        // Image and title come straight from the model at this adapter position.
        itemBinding.mImage.loadImage(item.image)
        itemBinding.mName.setText(item.title)
    }

    private fun dismissDialog() {
        dismissSafe()
    }

    override fun onCreateDialog() {
        val binding = this.binding
        // With no binding, nothing is wired: the list gets no adapter and the confirm button no
        // listener.
        if (binding != null) {
            val recyclerView = binding.mRecyclerView
            // A zero change duration means rebinding changed items plays no change animation.
            recyclerView.itemAnimator?.setChangeDuration(0L)
            recyclerView.setup { setupRewardList(this, it) }
            val confirm = binding.mConfirm
            // Debounced, so quick repeated taps do not trigger dismissal more than once.
            confirm.setDebouncedOnClickListener { dismissDialog() }
        }
    }

    override fun onShowDialog() {
        val binding = this.binding
        if (binding != null) {
            val recyclerView = binding.mRecyclerView
            if (recyclerView != null) {
                // Replaces the adapter's models with the current data each time the dialog shows.
                recyclerView.models = data
            }
        }
    }

}
