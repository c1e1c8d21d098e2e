/*
 * A bottom-sheet dialog that lists CP tasks with their prizes and a per-task action button. Setup
 * wires the close button, the list binding and pull-to-refresh, whose callback loads the list.
 * When shown, the dialog puts the refresh layout into its loading state. Claiming a task runs
 * under a loading dialog. openPrizeDialog shows the rewarded items in a TaskPrizeDialog.
 */
package com.calmedor.live.modules.cp.dialog

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.room.dialog.TaskPrizeDialog
import app.ui.binding.CpTaskBinding
import app.ui.binding.ItemCpTaskBinding
import com.drake.spannable.addSpan
import app.task.RewardItem
import app.task.TaskModel

class CpTaskDialog : BaseBottomSheetDialog<CpTaskBinding>(CpTaskBinding::inflate) {

    override fun onCreateDialog() {
        binding?.run {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }

            // A zero change duration removes the cross-fade when a single item is rebound.
            mRecyclerView.itemAnimator?.changeDuration = 0

            mRecyclerView.setup {
                addType<TaskModel>(R.layout.item_cp_task)

                onBind {
                    val item = getModel<TaskModel>()
                    getBinding<ItemCpTaskBinding>().apply {
                        // Appends progress such as "(2/5)" to the name at 12dp.
                        mTitle.text = item.name.addSpan(
                            "(" + item.finishCount + "/" + item.count + ")",
                            listOf(AbsoluteSizeSpan(12, true))
                        )

                        mSubTitle.text = item.desc
                        mSubTitle.isVisible = item.desc.isNotBlank()

                        val spannableStringBuilder = SpannableStringBuilder()

                        // Each prize becomes a 14dp Glide image with 2dp side margins, followed by
                        // its count and a space, so two prizes read "[img]10 [img]5 ".
                        item.prizes.forEach {
                            spannableStringBuilder
                                .addSpan(
                                    "image",
                                    GlideImageSpan(mDesc, it.img)
                                        .setDrawableSize(14.dp)
                                        .setMarginHorizontal(2.dp)
                                )
                                .addSpan(it.count)
                                .addSpan(" ")
                        }
                        mDesc.text = spannableStringBuilder

                        // The "%s" format passes the text through unchanged, for example "(1/3)".
                        mProgressTips.text = String.format("%s", "(" + item.curReceiveCount + "/" + item.maxReceiveCount + ")")
                        // Shown only for tasks that can be claimed more than once.
                        mProgressTips.isVisible = item.maxReceiveCount > 1

                        // Views are recycled, so all three buttons are hidden before exactly one
                        // is chosen.
                        mComplete.isVisible = false
                        mReceive.isVisible = false
                        mReceived.isVisible = false

                        // For example, cur 3 with max 3 shows Received, and cur 0 with max 1 shows
                        // Receive when isFinish is 1 and status is not 1. Status 1 or an
                        // unfinished task shows Complete.
                        if (item.curReceiveCount >= item.maxReceiveCount) {
                            mReceived.isVisible = true
                        } else {
                            if (item.isFinish == 1) {
                                if (item.status == 1) {
                                    mComplete.isVisible = true
                                } else {
                                    mReceive.isVisible = true
                                }
                            } else {
                                mComplete.isVisible = true
                            }
                        }
                    }
                }

                onClick(R.id.mReceive) {
                    receive(getModel<TaskModel>())
                }

                onClick(R.id.mComplete) {
                    val item = getModel<TaskModel>()
                    // If the dialog is detached, the activity passed here is null.
                    JumpNavigator.startJump(this@CpTaskDialog.activity, item.jump)
                }
            }

            // The whole list comes from a single refresh, with no paging.
            mPageRefreshLayout.setEnableLoadMore(false)
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun loadData() {
        // Runs in the refresh layout's scope, so the layout's refresh state follows this
        // coroutine.
        binding?.mPageRefreshLayout?.scope {
            LoadFriendListCoroutine(this@CpTaskDialog)(this)
        }
    }

    private fun receive(item: TaskModel) {

        scopeDialog {
            ReceivePrizeCoroutine(this@CpTaskDialog, item).receivePrize(this)
        }
    }

    fun openPrizeDialog(prizes: List<RewardItem>?) {
        // A null or empty prize list shows nothing, and so does a missing activity.
        if (!prizes.isNullOrEmpty()) {
            activity?.supportFragmentManager?.let {
                val dialog = TaskPrizeDialog().also {
                    it.prizes = prizes
                }

                dialog.open(it)
            }
        }
    }

    companion object {
        /**
         * Each call opens a new instance on the activity's fragment manager.
         */
        fun show(activity: FragmentActivity) {
            val dialog = CpTaskDialog()
            dialog.open(activity.supportFragmentManager)
        }
    }

}
