/*
 * A bottom-sheet dialog that lets the user pick one or more report types and submit them. Each
 * time it is shown, the selection is cleared and the types are loaded. The adapter binds each
 * ReportType and toggles its id in idSet on click. The report button joins the selected ids into
 * one comma-separated string for the submit call, and setList puts the loaded types into the list.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogRoomReportBinding
import app.ui.binding.ItemRoomReportBinding
import app.event3.ToastEvent
import model.ReportTypeResponse.ReportType

class RoomReportDialog : BaseBottomSheetDialog<DialogRoomReportBinding>(DialogRoomReportBinding::inflate) {

    var roomId: String? = null

    /**
     * Ids of the selected report types. A second click on an item removes its id, and each id
     * appears only once in the joined string.
     */
    private var idSet: MutableSet<String> = mutableSetOf()

    private fun loadData() {
        scopeDialog {
            ReportTypeLoader(this@RoomReportDialog).load(this)
        }.preview {
            loadReportTypes(this@RoomReportDialog)
        }
    }

    private fun report() {
        val list = idSet.joinToString(",")
        // An empty selection joins to an empty string, so only a toast is sent and no request
        // starts.
        if (list.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select_the_report_type_first))
            return
        }
        scopeDialog {
            ReportSubmitLambda(this@RoomReportDialog, list)(this)
        }
    }

    private fun BindingAdapter.setupAdapter() {
        addType<ReportType>(R.layout.item_room_report)
        onBind {
            onBindItem(this)
        }
        onClick(R.id.mTab) {
            onItemClicked(this)
        }
    }

    internal fun setList(data: List<ReportType>?) {
        getBinding()?.apply {
            // Null data shows an empty list.
            mRecyclerView.models = data.orEmpty()
        }
    }

    private fun BindingAdapter.onBindItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ReportType>()
        val selected = idSet.contains(model.id)
        val binding = holder.getBinding<ItemRoomReportBinding>()
        binding.apply {
            mTab.text = model.name
            mTabLayout.isSelected = selected
            mTab.isSelected = selected
        }
    }

    private fun BindingAdapter.onItemClicked(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ReportType>()
        if (idSet.contains(model.id)) {
            idSet.remove(model.id)
        } else {
            idSet.add(model.id)
        }
        // Only the clicked row rebinds, and onBindItem then reads the updated set to set its
        // selected state.
        notifyItemChanged(holder.modelPosition)
    }

    override fun onCreateDialog() {
        getBinding()?.apply {
            mRecyclerView.setup {
                setupAdapter()
            }

            mReport.setDebouncedOnClickListener {
                report()
            }
        }
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // Clearing before loading means each showing starts with nothing selected, even when the
        // same dialog instance is reused.
        idSet.clear()
        loadData()
    }
}
