/*
 * Shows a paged history of the user's tasks, each row with a claim status and a nested list of
 * prize icons. Paging is driven by the refresh layout: loadData runs from its onRefresh callback
 * and requests the page index the layout tracks. Tapping a row's receive button posts a claim,
 * sets that row to received and rebinds it, then opens a dialog with the prizes the server
 * returned.
 */
package com.calmedor.live.modules.task.ui.activity

import app.task.ReceivePrizeModel
import app.task.RewardItem
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.room.dialog.TaskPrizeDialog
import app.ui.binding.ActivityTaskRecordBinding
import app.ui.binding.ItemTaskPrizeBinding
import app.ui.binding.ItemTaskPrizeWaresBinding
import app.ui.binding.ItemTaskRecordBinding
import reward.RewardType
import app.task.TaskRecordModel

class TaskRecordActivity:PiuActivity() {

lateinit var binding: ActivityTaskRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        // Turning off change animations lets the rebind after a claim swap the status views at
        // once instead of crossfading.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup { setupRecordList(it) }
        binding.mPageRefreshLayout.onRefresh { loadData() }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun loadData() {
        // The index is read before the coroutine starts, so the request uses the page that was
        // current when the refresh fired.
        val page = binding.mPageRefreshLayout.index

        binding.mPageRefreshLayout.scope {
            val list = Post<List<TaskRecordModel>?>("/user_task/tasks_history"){ param("page", page) }.await()
            val data = list.orEmpty()
            // A null response becomes an empty list. An empty page is reported as empty, and the
            // last lambda reports whether more pages exist, so paging stops at the first page with
            // no records.
            binding.mPageRefreshLayout.addData(data, isEmpty = { data.isEmpty() }) { data.isNotEmpty() }
        }
    }

    private fun BindingAdapter.setupRecordList(rv: RecyclerView) {
        addType<TaskRecordModel>(R.layout.item_task_record)

        onBind {
            val model = getModel<TaskRecordModel>()
            val binding = getBinding<ItemTaskRecordBinding>()
            binding.mTitle.text = model.name
            binding.mDesc.text = model.desc
            binding.mFinishTime.text = model.finishTime
            // the description is never shown in the list
            binding.mDesc.isGone = true

            // Rows are recycled, so all three status views are hidden first and then exactly one
            // is shown. For example, status 1 shows only mReceived, and a status outside 0 to 2
            // leaves all three hidden.
            binding.mReceive.isGone = true
            binding.mReceived.isGone = true
            binding.mExpired.isGone = true
            when (model.receiveStatus) {
                0 -> binding.mReceive.isVisible = true
                1 -> binding.mReceived.isVisible = true
                2 -> binding.mExpired.isVisible = true
            }

            // The nested prize adapter is set up on every bind, and its models are replaced with
            // this record's prizes.
            binding.mItemPrizeList.setup { setupPrizeList(it) }.models = model.prizes

        }

        onClick(R.id.mReceive) {
            // The adapter position is passed so receive can update this row in place.
            receive(getModel<TaskRecordModel>().id, modelPosition)
        }
    }

    private fun BindingAdapter.setupPrizeList(rv: RecyclerView) {
        addType<RewardItem> { resolvePrizeLayout() }
        onBind {
            val model = getModel<RewardItem>()
            // itemViewType is the layout id returned by resolvePrizeLayout, so each branch binds
            // the matching layout.
            when (itemViewType) {
                R.layout.item_task_prize -> {
                    val prizeBinding = getBinding<ItemTaskPrizeBinding>()
                    prizeBinding.mIcon.loadImage(model.img)
                    prizeBinding.mTitle.text = model.count
                }
                R.layout.item_task_prize_wares -> {
                    val prizeBinding = getBinding<ItemTaskPrizeWaresBinding>()
                    prizeBinding.mIcon.loadImage(model.img)
                    prizeBinding.mTitle.text = model.count
                }
            }
        }
    }

    private fun RewardItem.resolvePrizeLayout(): Int {
        // Diamond rewards use item_task_prize, and every other result of fromValue falls through
        // to the wares layout.
        return when (RewardType.fromValue(type)) {
            RewardType.DIAMOND -> R.layout.item_task_prize
            else -> R.layout.item_task_prize_wares
        }
    }


    private fun openPrizeDialog(prizes: List<RewardItem>?) {
      // No dialog opens when the response has no prizes.
      if(prizes.isNullOrEmpty()) return
        val dialog = TaskPrizeDialog()
        dialog.prizes = prizes
        dialog.open(this.supportFragmentManager)
    }

    // marks the record at pos as received once the prize request succeeds
    fun receive(id: String, pos:Int = -1) {
        scopeDialog {
          val response = Post<ReceivePrizeModel?>("/user_task/receive_prize"){
                param("log_id", id)
            }.await()
            // The default of -1 skips the row update and only opens the dialog.
            if (pos >= 0) {
                val target = binding.mRecyclerView.models?.getOrNull(pos) as? TaskRecordModel
                // The id is compared because the list may have been refreshed while the request
                // was pending. In that case a different record at the same position is left
                // unchanged, though the row is still rebound.
                if (target?.id == id) {
                    target.receiveStatus = 1
                }
                binding.mRecyclerView.bindingAdapter.notifyItemChanged(pos)
            }
            openPrizeDialog(response?.prizes)
        }
    }
}
