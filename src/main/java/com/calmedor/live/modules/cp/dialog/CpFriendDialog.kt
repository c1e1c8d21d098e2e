/*
 * A bottom sheet that lists the user's bound relationship partners, with search and paging. Setup
 * registers a refresh handler, and each showLoading call (on show, on search-button press or from
 * the search callback) restarts loading. Loading hands the dialog and the page index to
 * BindListLoader. Tapping an avatar opens that user's detail page. Tapping unbind opens a
 * confirmation dialog, which also receives the user read from the "current" argument, and then
 * closes this sheet.
 */
package com.calmedor.live.modules.cp.dialog

import android.content.Intent
import android.view.View
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.DialogCpBindBinding
import app.ui.binding.CpFriendItemBinding
import com.drake.spannable.addSpan

class CpFriendDialog : BaseBottomSheetDialog<DialogCpBindBinding>(DialogCpBindBinding::inflate) {

    /**
     * Read from the "current" argument, and only passed on to the unbind confirmation dialog.
     */
    private var current: UserModel? = null

    /**
     * Last search text. The search callback and the search button both update it just before they
     * reload the list.
     */
    var keyword: String? = null

    override fun onCreateDialog() {
        arguments?.run {
            current = BundleCompat.getParcelable(this, "current", UserModel::class.java)
        }
        binding?.run {
            mSearchLayout.callback = {
                keyword = it
                mPageRefreshLayout.showLoading()
            }
            mBtnSearch.setDebouncedOnClickListener { onSearch() }
            // A zero change duration stops rows from flashing when they are rebound.
            mFriendList.itemAnimator?.changeDuration = 0
            setupFriendList()
            // This must be registered before onShowDialog calls showLoading, so the first load has
            // a handler.
            mPageRefreshLayout.onRefresh { loadData() }
        }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun loadData() {
        // Falls back to page 1 when the binding is already gone.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        binding?.run {
            mPageRefreshLayout.scope { BindListLoader.load(this, this@CpFriendDialog, index) }
        }
    }

    private fun DialogCpBindBinding.onSearch() {
        keyword = mSearchLayout.getText()
        mPageRefreshLayout.showLoading()
    }

    private fun DialogCpBindBinding.setupFriendList() {
        mFriendList.setup {
            addType<RelationshipBindModel>(R.layout.item_cp_friend)
            onBind {
                val model = getModel<RelationshipBindModel>()
                val itemBinding = getBinding<CpFriendItemBinding>()
                // Every visibility is reset on each bind because recycled rows may keep state from
                // an earlier item. Bound rows show the level and unbind views and hide both invite
                // views.
                itemBinding.mLevel.visibility = View.VISIBLE
                itemBinding.mUnBind.visibility = View.VISIBLE
                itemBinding.mInvite.visibility = View.GONE
                itemBinding.mInvited.visibility = View.GONE
                itemBinding.mAvatar.setUserAvatar(model.bindUser.headimgurl, model.bindUser.sex)
                itemBinding.mNickname.text = model.bindUser.nickname
                itemBinding.mLevel.loadImage(model.levelInfo.config.icon)
                itemBinding.mDesc.text = StringUtils.getString(R.string.intimacy)
                    .addSpan(": ")
                    .addSpan(model.exp.formatAsAmountWithSeparator())
            }
            R.id.mAvatar.onClick {
                openUserPage(getModel<RelationshipBindModel>().bindUser.userId)
            }
            R.id.mUnBind.onClick {
                // The confirmation is opened through the activity's fragment manager before this
                // sheet is dismissed, so it stays on screen after the sheet closes.
                openCpUnBindConfirmDialog(getModel<RelationshipBindModel>())
                dismissSafe()
            }
        }
    }

    private fun openCpUnBindConfirmDialog(content: RelationshipBindModel) {
        // Does nothing when the dialog is not attached to an activity.
        val fragmentManager = activity?.supportFragmentManager?:return
        RelationshipBindDialog2.getInstance(content,current).open(fragmentManager)
    }

    private fun openUserPage(userId: String?) {
        // Null or blank ids are ignored, so no detail page opens without a user id.
        if (userId.isNullOrBlank()) return
        Intent(context, UserDetailsActivity::class.java)
            .apply { putExtra("userId", userId) }.run { ActivityUtils.startActivity(this) }
    }
}
