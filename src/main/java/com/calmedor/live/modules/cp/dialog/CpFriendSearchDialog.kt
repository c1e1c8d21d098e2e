/*
 * Shows a bottom sheet for finding friends to invite into a CP relation. The search field callback
 * and the search button both store a keyword and call showLoading on the refresh layout. The
 * layout's onRefresh runs loadData, which hands this dialog, a layout-bound scope and the page
 * index to FriendsListLoader. Each row shows at most one action view chosen by bindStatus. Tapping
 * invite opens CpRelationDialog with that friend and the relationId taken from the arguments, then
 * dismisses this sheet.
 */
package com.calmedor.live.modules.cp.dialog

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.cp.model.FriendModel
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.DialogCpBindBinding
import app.ui.binding.CpFriendItemBinding

class CpFriendSearchDialog : BaseBottomSheetDialog<DialogCpBindBinding>(CpBindBindingInflater) {

    /**
     * Holds the latest search text. loadData does not pass it on directly; it passes the dialog
     * itself.
     */
    var keyword: String? = null
    /**
     * Stays empty when the "relationId" argument is absent, and is forwarded unchanged to
     * CpRelationDialog.
     */
    var relationId = ""

    override fun onCreateDialog() {
        relationId = arguments?.getString("relationId") ?: ""

        // With no binding, none of the listeners are installed.
        val binding = getBinding() ?: return
        binding.mSearchLayout.callback = {
            keyword = it
            binding.mPageRefreshLayout.showLoading()
        }
        binding.mBtnSearch.setDebouncedOnClickListener {
            keyword = binding.mSearchLayout.getText()
            binding.mPageRefreshLayout.showLoading()
        }
        // A zero change duration makes rebinds from change notifications appear without a
        // cross-fade.
        binding.mFriendList.itemAnimator?.changeDuration = 0
        binding.mFriendList.setup {
            addType<FriendModel>(R.layout.item_cp_friend)
            onBind {
                val item = getModel<FriendModel>()
                val binding = getBinding<CpFriendItemBinding>()

                // All action views are hidden first because rows are recycled. The when then
                // reveals one: 0 shows invite, 1 shows invited, 2 shows unbind. Any other status
                // leaves all of them hidden, and mLevel is never shown.
                binding.mLevel.visibility = View.GONE
                binding.mUnBind.visibility = View.GONE
                binding.mInvite.visibility = View.GONE
                binding.mInvited.visibility = View.GONE

                when (item.bindStatus) {
                    0 -> binding.mInvite.visibility = View.VISIBLE
                    1 -> binding.mInvited.visibility = View.VISIBLE
                    2 -> binding.mUnBind.visibility = View.VISIBLE
                }

                binding.mAvatar.setUserAvatar(item.headimgurl, item.sex)
                binding.mNickname.text = item.nickname
                binding.mDesc.text = StringUtils.getString(R.string.ui_user_code, item.userCode)
            }
            onClick(R.id.mAvatar) {
                openUser(getModel<FriendModel>().userId)
            }
            onClick(R.id.mInvite) {
                openCpChooseBindDialog(getModel<FriendModel>())
                // Runs even when no activity is attached, so the sheet can dismiss without
                // anything opening.
                this@CpFriendSearchDialog.dismissSafe()
            }
        }

        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun onShowDialog() {
        val binding = getBinding()
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun loadData() {
        val binding = getBinding()
        // Falls back to page 1 when the binding is gone.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        binding?.mPageRefreshLayout?.scope {
            FriendsListLoader.load(this@CpFriendSearchDialog, this, index)
        }
    }

    private fun openCpChooseBindDialog(model: FriendModel) {
        activity?.apply {
            // Nothing opens when this dialog is detached from an activity.
            supportFragmentManager?.also {
                CpRelationDialog.createDialog(model, relationId).open(it)
            }
        }
    }

    private fun openUser(userId: String?) {
        val activity = activity ?: return
        // Null or blank ids are ignored, so no profile is opened without a user id.
        if (userId.isNullOrBlank()) return
        val intent = Intent(activity, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }
}
