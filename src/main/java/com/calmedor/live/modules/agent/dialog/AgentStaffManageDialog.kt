/*
 * Shows a bottom sheet that lists sub-agents page by page and lets the user open a sub-agent's
 * details or delete them. Each refresh reads the refresh layout's current page index and passes it
 * to loadSubAgent inside a coroutine bound to that layout. A delete goes from the row's delete
 * button to ConfirmDialog2, then to delProxy and deleteSubAgent. The row is removed only from the
 * callback, which deleteSubAgent runs after its request succeeds. onShowDialog only switches the
 * refresh layout into its loading state.
 */
package com.calmedor.live.modules.agent.dialog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.AgentStaffDelItemBinding
import app.ui.binding.DialogAgentStaffManageBinding
import app.agent.model.UserAgentInfo
import com.drake.spannable.addSpan

/**
 * 员工管理弹窗
 */
class AgentStaffManageDialog : BaseBottomSheetDialog<DialogAgentStaffManageBinding>(StaffManageBindingInflater) {
    override fun onCreateDialog() {
        // If the binding is null, no listeners or adapter are set, so the dialog stays inert.
        binding?.let { binding ->
            binding.mBack.setDebouncedOnClickListener { dismissSafe() }
            // 列表
            binding.mRecyclerView.setupStaffRecycler()
            // 刷新登记
            binding.mPageRefreshLayout.refreshListener()
        }
    }

    /**
     * 列表
     */
    private fun RecyclerView.setupStaffRecycler() {
        setup {
            addType<UserAgentInfo>(R.layout.item_agent_staff_del)
            onBind {
                val model = getModel<UserAgentInfo>()
                val itemBinding = getBinding<AgentStaffDelItemBinding>()
                itemBinding.mAvatar.loadImage(model.user?.headimgurl)
                // The offline badge shows only when online equals 0; a null user or any other
                // value hides it.
                itemBinding.mBadge.visibility = if (model.user?.online == 0) View.VISIBLE else View.GONE
                itemBinding.mNickname.text = model.user?.nickname ?: ""
                itemBinding.mCountry.setIcon(model.user?.country?.icon)
                // The title numbers rows from one, so the row at modelPosition 0 gets "1".
                itemBinding.mTitle.text = StringUtils.getString(R.string.agent_tips, (modelPosition + 1).toString())
                // The amount text is built from an "image" placeholder swapped for a 12dp diamond
                // with 4dp side margins, followed by the formatted amount.
                val amount = model.agent?.amount.formatAsAmountWithSeparator()
                // 钻石图标 + 金额
                itemBinding.mDiamond.text = "".addSpan(
                    "image",
                    CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(12).setMarginHorizontalDp(4)
                ).addSpan(amount)
            }
            onClick(R.id.mAvatar) {
                // 点击头像打开用户详情页
                openUserDetails(getModel<UserAgentInfo>().user?.userId)
            }
            onClick(R.id.mDel) {
                // 点击删除
                openConfirmDialog(getModel<UserAgentInfo>().user?.userId) {
                    // This runs only after the server accepted the delete, and modelPosition is
                    // read at that moment rather than at the click.
                    mutable.removeAt(modelPosition)
                    notifyItemRemoved(modelPosition)
                }
            }
        }
    }

    /**
     * 刷新登记
     */
    private fun PageRefreshLayout.refreshListener() {
        onRefresh {
            loadData()
        }
    }

    override fun onShowDialog() {
        binding?.let {
            it.mPageRefreshLayout?.showLoading()
        }
    }

    // 加载数据，分页
    private fun loadData() {
        val binding = this.binding ?: return
        // The page index is read before launching, so loadSubAgent receives the page this refresh
        // asked for.
        val pageNum = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            loadSubAgent(binding, pageNum)
        }
    }

    /**
     * 打开用户详情页
     */
    private fun openUserDetails(userId: String?) {
        // A null or blank userId does nothing, and so does a missing activity, so no empty id
        // reaches UserDetailsActivity.
        userId?.takeIf { it.isNotBlank() }?.let {
            val context = activity ?: return
            val intent = Intent(context, UserDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 打开确认弹窗
     */
    private fun openConfirmDialog(userId: String?, callback: () -> Unit) {
        val activity = activity ?: return
        // Without an attached activity or fragment manager, no confirmation is shown and nothing
        // is deleted.
        val fm = activity.supportFragmentManager ?: return
        val confirmDialog = ConfirmDialog2.getInstance(
            content = StringUtils.getString(R.string.del_subagent_confirm_tips),
        )
        confirmDialog.setOnConfirmListener {
            delProxy(userId, callback)
        }
        confirmDialog.open(fm, "AgentStaffManageDialog-SeeConfirmDialog")
    }

    internal fun delProxy(userId: String?, callback: () -> Unit) {
        // The request runs in a dialog-bound scope, so a loading dialog covers the network call.
        scopeDialog {
            deleteSubAgent(callback, userId)
        }
    }

}
