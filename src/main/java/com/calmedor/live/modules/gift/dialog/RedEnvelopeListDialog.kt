/*
 * Shows a paged list of room red envelopes, each styled by its status, and opens a dialog when a
 * row is tapped. onCreateDialog wires the close button, the adapter and the refresh callback, and
 * onShowDialog puts the list into loading. Each refresh goes through loadData, which passes the
 * layout's current page index to RedPacketListLoader. A claimable envelope opens
 * RedEnvelopeDialog2 straight away; any other status first fetches details through
 * RedPacketDetailLoader.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.ItemRoomRedEnvelopeRevordBinding
import app.ui.binding.RoomRedEnvelopeRecordDialogBinding
import app.room.model.RedPacketInfo
import app.gift.RedPacketReceiveInfo
import app.dependency.BusEvent

/**
 * 红包记录
 */
class RedEnvelopeListDialog :
    BaseBindingDialog<RoomRedEnvelopeRecordDialogBinding>(RoomRedEnvelopeRecordDialogBinding::inflate) {

    var roomId: String? = null

    private fun getRedEnvelopeInfo(id: Long) {
        // Awaits RedPacketDetailLoader for this id inside scopeDialog, which shows a loading
        // dialog while the loader runs.
        scopeDialog {
            with(RedPacketDetailLoader(this@RedEnvelopeListDialog, id)) { await() }
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }

            // Zero change duration makes updated rows redraw at once instead of cross-fading.
            binding?.mRecyclerView?.itemAnimator?.changeDuration = 0

            mRecyclerView.setup { setupRedEnvelopeList() }
            // Each refresh callback loads the page the layout is currently on.
            binding?.mPageRefreshLayout?.onRefresh {
                refreshRedEnvelopes(this)
            }
        }

        // A claimed envelope's detail (BusEvent) reloads the list from its first page.
        receiveEvent<BusEvent>(block = RefreshPageCoroutine(this))
    }

    private fun BindingAdapter.setupRedEnvelopeList() {
        addType<RedPacketInfo>(R.layout.item_room_red_envelope_revord)
        onBind {
            bindRedEnvelopeItem()
        }
        onClick(R.id.mLayout) { viewId ->
            onRedEnvelopeClick(this, viewId)
        }
    }

    /**
     * Every row starts with the arrow hidden and the status shown. Statuses 2, 3 and 4 dim the row
     * to 0.7 and set their text; for example, 3 shows the expired string. Any other value, such as
     * 1, restores full opacity, shows the arrow and hides the status. Each branch sets alpha and
     * text because recycled rows keep earlier values.
     */
    private fun BindingAdapter.BindingViewHolder.bindRedEnvelopeItem() {
        val model = getModel<RedPacketInfo>()
        val binding = getBinding<ItemRoomRedEnvelopeRevordBinding>()
        binding.apply {
            mNickname.text = model.user?.nickname?:""
            mMoney.text = formatAsAmountWithSeparator(model.money)
            mArrowIcon.visibility = View.GONE
            mStatus.visibility = View.VISIBLE
            // 1 可以领取 2 已完成 3 已过期 4 已领取过
            when(model.status) {
                4 -> {
                    mLayout.alpha = 0.7F
                    mStatus.text = StringUtils.getString(R.string.red_envelope_received)
                }
                3 -> {
                    mLayout.alpha = 0.7F
                    mStatus.text = StringUtils.getString(R.string.red_envelope_expired)
                }
                2 -> {
                    mLayout.alpha = 0.7F
                    mStatus.text = StringUtils.getString(R.string.red_envelope_finished)
                }
                else -> {
                    mLayout.alpha = 1F
                    mStatus.text = ""
                    mArrowIcon.visibility = View.VISIBLE
                    mStatus.visibility = View.GONE
                }
            }
        }
    }

    private fun onRedEnvelopeClick(binding: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = binding.getModel<RedPacketInfo>()
        // Only status 1 opens the envelope dialog with the row itself; every other status loads
        // the envelope's details by id first.
        if (model.status == 1) {
            showRedEnvelopeDialog(model)
        } else {
            getRedEnvelopeInfo(model.id)
        }
    }

    private fun refreshRedEnvelopes(layout: PageRefreshLayout) {
        loadData()
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun loadData() {
        // index is null only when the refresh layout is missing, and then the let below launches
        // nothing, so the loader never gets a null from here.
        val index: Int? = if (binding?.mPageRefreshLayout != null) {
            binding?.mPageRefreshLayout?.index
        } else {
            null
        }
        binding?.mPageRefreshLayout?.let { refreshLayout ->
            refreshLayout.scope {
                RedPacketListLoader(this@RedEnvelopeListDialog, index).load(this)
            }
        }
    }

    internal fun openRedEnvelopeRecordInfoDialog(data: RedPacketReceiveInfo?) {
        // Nothing opens when the dialog is not attached to an activity.
        activity?.let {
            val dialog = RedEnvelopeDialog().apply { this.data = data }
            dialog.open(it.supportFragmentManager)
        }
    }

    /**
     * 显示红包信息
     */
    private fun showRedEnvelopeDialog(data: RedPacketInfo) {
        activity?.let {
            val dialog = RedEnvelopeDialog2().apply { this.data = data }
            dialog.open(it.supportFragmentManager)
        }
    }
}
