/*
 * Dialog that lists the room's gifts plus a locally added poke entry, keeps one selected row, and
 * on confirm follows the room owner if needed and then pokes or sends the chosen gift.
 * onCreateDialog wires the list and buttons once, while onShowDialog reloads the confirm label and
 * list from the shared LiveRoomViewModel each time the dialog appears. selectedPos is the only
 * selection state: bindItem reads it to highlight rows and onConfirmClick reads it to pick the
 * model. Network work runs in scopeNet or scopeDialog coroutines tied to this dialog.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.chat.model2.UserInfoModel
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.gift.dialog.WalletRechargeDialog
import com.calmedor.live.modules.live.model.GiveGiftModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.FollowGiftDialogBinding
import app.ui.binding.ItemGiveGiftBinding
import kotlinx.coroutines.Dispatchers
import com.drake.spannable.addSpan

/** 显示关注与赠送礼物弹出层 */
class GiveGiftDialog() :
    BaseBindingDialog<FollowGiftDialogBinding>(
        FollowGiftDialogBinding::inflate
    ) {

    /**
     * Activity-scoped, so the dialog reads the same room data as the screen that opened it.
     */
    val vm: LiveRoomViewModel by activityViewModels()
    /**
     * Index into the model list; it starts at 0, so the first entry is preselected, and it is not
     * reset when the list is reloaded.
     */
    private var selectedPos = 0

    override fun onShowDialog() {
        initLayout()
    }

    override fun onCreateDialog() {
        binding?.apply {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }

            // A zero change duration stops rows from cross-fading when notifyItemChanged re-binds
            // them on selection.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                addType<GiveGiftModel>(R.layout.item_give_gift)
                onBind {
                    bindItem(this)
                }
                onClick(R.id.mLayout) {
                    onItemClick(this@setup, this)
                }
            }

            mConfirm.setDebouncedOnClickListener {
                onConfirmClick(this@apply)
            }
        }
    }

    private fun initLayout() {
        val m = vm.data.value ?: return
        val room = m.room ?: return
        binding?.apply {
            // followMaster 1 means the owner is already followed, which is also the case where
            // followMaster() skips the request.
            mConfirm?.text =
                if (room.followMaster == 1) StringUtils.getString(R.string.reply) else StringUtils.getString(R.string.follow_and_reply)
        }

        // Copied, so appending the poke entry leaves room.giftConfig itself unchanged.
        val giftConfig = room.giftConfig.toMutableList()
        // Type -2 marks the poke entry; bindItem picks its icon and onConfirmClick routes it to
        // poke().
        val pokeModel = GiveGiftModel(
            name = StringUtils.getString(R.string.poke), type = -2
        )
        giftConfig.add(pokeModel)

        binding?.apply {
            mRecyclerView.models = giftConfig
        }
    }

    private fun onConfirmClick(binding: FollowGiftDialogBinding) {
        followMaster()
        val list = binding.mRecyclerView.getGiveGiftModels()

        // If selectedPos falls outside the list, only the follow request from above runs.
        val selectedGift = list.getOrNull(selectedPos) ?: return
        // Types other than -2 and 2 trigger nothing beyond the follow.
        when (selectedGift.type) {
            -2 -> poke()
            2 -> give(selectedGift)
        }
    }

    private fun onItemClick(adapter: BindingAdapter, itemHolder: BindingAdapter.BindingViewHolder) {
        // Both the old and new rows are refreshed so the old highlight clears; clicking the
        // selected row just refreshes it twice.
        val lastPos = selectedPos
        selectedPos = itemHolder.modelPosition
        adapter.notifyItemChanged(lastPos)
        adapter.notifyItemChanged(selectedPos)
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<GiveGiftModel>()
        val binding = holder.getBinding<ItemGiveGiftBinding>()
        binding.mTitle.text = model.name
        binding.mIcon.loadImage(
            if (model.type == -2) {
                R.mipmap.ic_icon_poke
            } else {
                model.staticImg
            }
        )
        // buyWay 1 shows the gold icon and any other value shows the diamond.
        val icon = if (model.buyWay == 1) R.drawable.ic_icon_gold else R.mipmap.ic_icon_diamond
        // A price of 0 shows the free label; otherwise the amount is formatted with a separator
        // and the currency icon is appended as a 14dp centered image span.
        binding.mPrice.text = if (model.price == 0) StringUtils.getString(R.string.free) else {
            val amount = model.price.formatAsAmountWithSeparator()
            amount.addSpan(
                "image",
                CenterImageSpan(holder.context, icon)
                    .setDrawableSizeDp(14)
                    .setMarginHorizontalDp(2)
            )
        }
        // Selection is recomputed on every bind, so recycled views never keep a stale highlight.
        binding.mLayout.isSelected = selectedPos == holder.modelPosition
        binding.mselectedLayout.visibility =
            if (selectedPos == holder.modelPosition) View.VISIBLE else View.GONE
    }

    private fun followMaster() {
        val m = vm.data.value ?: return
        val room = m.room ?: return
        // Skipped when the owner is already followed or the room has no owner id.
        if (room.followMaster == 1) return
        if (room.roomUserId.isBlank()) return
        // Runs on the IO dispatcher and is not awaited, so the poke or gift request starts without
        // waiting for it.
        scopeNet(dispatcher = Dispatchers.IO) {
            with(FollowUserCoroutine3) { followUser(this@GiveGiftDialog, room) }
        }
    }

    private fun poke() {
        val m = vm.data.value ?: return
        val room = m.room ?: return
        // scopeDialog shows a loading dialog while the request runs.
        scopeDialog {
            with(LikeCountIncrementer) { increment(this@GiveGiftDialog, room) }
        }
    }

    private fun give(item: GiveGiftModel) {
        val m = vm.data.value ?: return
        val room = m.room ?: return
        val self = room.self
        // aModel is built from the room owner's fields and sModel from room.self; both go with the
        // gift to CalendarDay.
        val aModel =
            UserInfoModel().apply {
                userId = room.roomUserId
                headimgurl = room.headimgurl
                nickname = room.nickname
            }
        val sModel =
            UserInfoModel().apply {
                userId = self.userId
                headimgurl = self.headimgurl
                nickname = self.nickname
            }
        scopeDialog {
            CalendarDay(item, this@GiveGiftDialog, room, aModel, sModel)(this)
        }
    }

    fun openRechargeDialog() {
        // Does nothing when the dialog has no activity.
        activity?.supportFragmentManager?.let { WalletRechargeDialog().showBottom(it) }
    }

    private fun RecyclerView.getGiveGiftModels(): List<GiveGiftModel> {
        // A null list gives an empty result, so the getOrNull lookup in onConfirmClick returns
        // null.
        val list = models ?: return emptyList()
        return list.filterIsInstance<GiveGiftModel>()
    }
}
