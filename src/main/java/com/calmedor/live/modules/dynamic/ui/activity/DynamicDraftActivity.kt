/*
 * Shows a paged list of saved drafts and lets the user pick one or delete one. onCreate inflates
 * the binding, initView wires the back button, the list and the refresh callback, and initData
 * starts the first load, which reaches loadData through that refresh callback. Picking a draft
 * sends a DraftSelectedEvent and closes the screen. Deleting runs from the confirm dialog to
 * confirmDelete to deleteDraft, and the callback from deleteDraft removes the row and dismisses
 * the dialog. The binding and the layout's page index are the state these steps share.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.DynamicDraftActivityBinding
import app.ui.binding.DynamicDraftItemBinding
import event.DraftSelectedEvent
import app.comment.DraftHolder.DraftData

class DynamicDraftActivity : PiuActivity() {

    /**
     * The layout argument is not read; loadData takes the current page index from the binding
     * instead.
     */
    private fun refreshData(
        self: DynamicDraftActivity,
        refreshLayout: PageRefreshLayout
    ) {
        self.loadData()
    }

    private fun onDeleteClicked(
        self: DynamicDraftActivity,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        // The model is read before the dialog opens, so the confirm callback deletes the draft
        // whose row was tapped.
        val data = holder.getModel<DraftData>()
        self.openDeleteConfirmDialog { dialog ->
            self.confirmDelete(self, data, dialog, holder, adapter)
        }
    }

    private fun confirmDelete(
        self: DynamicDraftActivity,
        data: DraftData,
        dialog: ConfirmDialog2,
        holder: BindingAdapter.BindingViewHolder,
        adapter: BindingAdapter
    ) {
        // The row is removed only inside the callback passed to deleteDraft, so the list changes
        // after the delete request step and not before it.
        self.deleteDraft(data.id) {
            removeItemAndDismiss(adapter, holder, dialog)
        }
    }

    private fun removeItemAndDismiss(
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        dialog: ConfirmDialog2
    ) {
        // Removal and notification both use the holder's model position, so the adapter's data and
        // the RecyclerView refer to the same row.
        adapter.mutable.removeAt(holder.modelPosition)
        adapter.notifyItemRemoved(holder.modelPosition)
        dialog.dismissSafe()
    }

    fun onItemClicked(
        self: DynamicDraftActivity,
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        val data = holder.getModel<DraftData>()
        // The chosen draft goes through the event channel to any screen that listens for
        // DraftSelectedEvent, and then this screen closes.
        sendEvent(DraftSelectedEvent(data))
        self.finish()
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<DraftData>()
        val binding = holder.getBinding<DynamicDraftItemBinding>()
        binding.mImage.loadImage(data.cover)
        binding.mTitle.text = data.title
        binding.mCreateAt.text = data.createdAt
        // The play icon shows only for drafts with a non-blank videoId; an id that is blank or
        // only whitespace hides it.
        binding.mPlayIcon.visibility = if (!data.videoId.isBlank()) View.VISIBLE else View.GONE
    }

    fun setupDraftList(
        self: DynamicDraftActivity,
        adapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        adapter.addType<DraftData>(R.layout.item_dynamic_draft)
        adapter.onBind { bindItem(this) }
        // Only a tap on the image opens a draft; the delete button has its own handler below.
        adapter.onClick(R.id.mImage) { onItemClicked(self, this, it) }
        adapter.onClick(R.id.mDelete) { onDeleteClicked(self, adapter, this, it) }
    }

    private fun onBackClicked(self: DynamicDraftActivity) {
        self.finish()
    }

    private fun loadData() {
        // The index is read before the scope starts, so the loader gets the page that was current
        // when the load was triggered.
        val pageIndex = binding.mPageRefreshLayout.index
        // The loading work runs in the refresh layout's own coroutine scope.
        binding.mPageRefreshLayout.scope {
            DraftListLoadLambda(this@DynamicDraftActivity, pageIndex).invoke(this)
        }
    }

    private fun deleteDraft(id: Long, callback: () -> Unit) {
        // scopeDialog shows a loading dialog while the delete coroutine runs.
        scopeDialog {
            with(DeleteDraftCoroutine) { delete(id, callback) }
        }
    }

    private fun openDeleteConfirmDialog(callback: (ConfirmDialog2) -> Unit) {
        val dialog = ConfirmDialog2.getInstance(
            StringUtils.getString(R.string.delete_draft),
            StringUtils.getString(R.string.delete_draft_confirm),
        )
        // The dialog passes itself to the callback, so the caller can dismiss it once the delete
        // has finished.
        dialog.setOnConfirmListener({ d ->
            callback(d)
        })
        dialog.open(supportFragmentManager)
    }

    lateinit var binding: DynamicDraftActivityBinding

    fun initView() {
        val self = this@DynamicDraftActivity

        binding.mBack.setDebouncedOnClickListener { onBackClicked(self) }
        // A change duration of zero makes item changes redraw without a cross-fade.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup { setupDraftList(self, this, it) }
        binding.mPageRefreshLayout.onRefresh { refreshData(self, this) }
    }

    fun initData() {
        // showLoading fires the onRefresh block registered in initView, and that makes the first
        // call to loadData, so initView must run before this.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DynamicDraftActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }

}
