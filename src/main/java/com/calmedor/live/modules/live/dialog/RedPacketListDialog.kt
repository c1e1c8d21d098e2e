/*
 * Shows a room's red packet records as a refreshable list, where each row's look and tap action
 * depend on its status. The room id travels in the fragment arguments and is read back when the
 * dialog is shown. Loading goes through the refresh layout: its onRefresh handler calls loadData,
 * which runs RedPacketListLoader in the layout's scope with the current page index. Channel events
 * keep the list current, since a new room red packet triggers a refresh and status updates go to
 * ShowLoadingCoroutine.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import app.live.event.LiveEvents.UpdateRedPacketStatusEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import app.ui.binding.DialogRedPacketRecordBinding
import app.ui.binding.ItemRedPacketRecordBinding
import app.live.parcel.RedPacketRecordModel

/**
 * The binding is nullable, so every view access below uses safe calls and does nothing once it is
 * gone.
 */
class RedPacketListDialog : BaseBindingDialog<DialogRedPacketRecordBinding>(
    RedPacketRecordBindingInflater
) {

    /**
     * 房间id
     */
    internal var roomId: String? = null


    companion object {
        /**
         * A null roomId is stored as is, so onShowDialog reads back null in that case.
         */
        fun getInstance(roomId: String?) =
            RedPacketListDialog().apply {
                arguments = bundleOf("roomId" to roomId)
            }
    }

    override fun onShowDialog() {
        // Stays null when the dialog was created without arguments.
        roomId = arguments?.getString("roomId")

        binding?.mPageRefreshLayout?.showLoading()

    }

    override fun onCreateDialog() {

        binding?.mClose?.setDebouncedOnClickListener { dismissSafe() }

        // A zero change duration makes rebound rows update without the crossfade change animation.
        binding?.mRecyclerView?.itemAnimator?.changeDuration = 0L
        binding?.mRecyclerView?.run {
            setup {
                addType<RedPacketRecordModel>(R.layout.item_red_packet_record)
                onBind {
                    val m = getModel<RedPacketRecordModel>()
                    val binding = getBinding<ItemRedPacketRecordBinding>()
                    with(binding) {
                        mNickname.text = m.user.nickname
                        mMoney.text = m.money.formatAsAmountWithSeparator()
                        // Defaults show the status label and hide the arrow; the else branch below
                        // reverses both.
                        mArrowIcon.isGone = true
                        mStatus.isVisible = true
                        // Statuses 2, 3 and 4 dim the row to 0.7 alpha with a label; any other
                        // status, 1 included, keeps full alpha and shows the arrow. For example,
                        // status 3 gives alpha 0.7 and the expired label.
                        when (m.status) {
                            2 -> {
                                mLayout.alpha = 0.7f
                                mStatus.text =
                                    StringUtils.getString(R.string.red_envelope_finished)
                            }

                            3 -> {
                                mLayout.alpha = 0.7f
                                mStatus.text =
                                    StringUtils.getString(R.string.red_envelope_expired)
                            }

                            4 -> {
                                mLayout.alpha = 0.7f
                                mStatus.text =
                                    StringUtils.getString(R.string.red_envelope_received)
                            }

                            else -> {
                                mLayout.alpha = 1f
                                // The label is cleared as well as hidden, so a recycled row
                                // carries no old text.
                                mStatus.text = ""
                                mArrowIcon.isVisible = true
                                mStatus.isGone = true
                            }
                        }
                    }
                }

                R.id.mLayout.onClick {
                    val item = getModel<RedPacketRecordModel>()
                    // Status 1 opens the pending dialog built from the record's id, text and
                    // sender; every other status opens the details dialog by id.
                    if (item.status == 1) {
                        openRedPacketPendingDialog(
                            RoomRedPacketModel(
                                item.id, item.text,
                                item.user
                            )
                        )
                    } else {
                        openRedPacketDetailsDialog(item.id)
                    }
                }
            }
        }

        // Both pull to refresh and autoRefresh reach this handler.
        binding?.mPageRefreshLayout?.onRefresh {
            loadData()
        }

        receiveEvent<RoomRedPacketModel> {
            // A new red packet in the room reloads the list through the onRefresh handler.
            binding?.mPageRefreshLayout?.autoRefresh()
        }
        // Hands the status event and this receiver scope to ShowLoadingCoroutine.
        receiveEvent<UpdateRedPacketStatusEvent> { ShowLoadingCoroutine(this@RedPacketListDialog)(this, it) }
    }


    private fun loadData() {
        // Read before launching and passed to the loader; null if the binding is gone.
        val index = binding?.mPageRefreshLayout?.index
        binding?.mPageRefreshLayout?.scope {
            RedPacketListLoader(this@RedPacketListDialog, index)
        }
    }

    private fun openRedPacketPendingDialog(redPackageModel: RoomRedPacketModel) {
        // Skipped when the dialog is detached, because activity is then null; the new dialog uses
        // the activity's fragment manager, not this dialog's.
        activity?.run {
            supportFragmentManager.run {
                RedPacketDialogFactory.getInstance(redPackageModel).open(this)
            }
        }
    }

    private fun openRedPacketDetailsDialog(id: String) {
        // Uses the same activity-level fragment manager as the pending dialog and is likewise
        // skipped when detached.
        activity?.run {
            supportFragmentManager.run {
                IdDialogFactory.getInstance(id).open(this)
            }
        }
    }
}
