/*
 * Lists friends in a full-screen bottom sheet that supports search and paging, and hands the
 * tapped friend to callback. Showing the dialog or submitting a search calls showLoading on the
 * refresh layout, whose onRefresh runs loadData. loadData starts a FriendsLoader for the layout's
 * current page, in a coroutine scope bound to that layout. A row tap reports the friend and then
 * dismisses; an avatar tap opens the profile and keeps the dialog open.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogAtFriendBinding
import app.ui.binding.ItemContactsBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.model.UserStatus

/**
 * Full-screen bottom sheet (MATCH_PARENT both ways) for picking a friend; tapping a row hands that
 * friend to callback and closes the dialog.
 */
class ContactSelectDialog :
    BaseBottomSheetDialog<DialogAtFriendBinding>(
        bindingInflater = DialogAtFriendBinding::inflate,
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
    ) {
    /**
     * Last text from the search box, stored before the list is shown loading again.
     */
    var keyword: String? = null
    /**
     * Receives the chosen friend; it is cleared on dismiss, so a late tap cannot reach a caller
     * that is gone.
     */
    var callback: ((UserStatus) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }
            mCommonSearch.callback = {
                keyword = it
                mPageRefreshLayout.showLoading()
            }
            mTips.text = StringUtils.getString(R.string.my_friends_tips)
            mRecyclerView.setup {
                addType<UserStatus>(R.layout.item_contacts)
                onBind {
                    val data = getModel<UserStatus>()
                    // reuse the holder's binding, or bind the item view once and keep it
                    val vb = if (viewBinding == null) {
                        // Calls the binding class's static bind(View) by reflection; the result is
                        // cached in the holder's viewBinding, so this runs once per holder.
                        val bound = ItemContactsBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemContactsBinding
                        viewBinding = bound
                        bound
                    } else {
                        viewBinding as ItemContactsBinding
                    }
                    vb.mAvatar.setUserAvatar(data.headimgurl, data.sex)
                    vb.mNickname.text = data.nickname
                    vb.mLevel.setIcon(data.vipImg)
                    vb.mCountry.setIcon(data.country?.icon)
                    vb.mDesc.text = data.signature
                }
                // The callback runs before dismissal; with no callback set, the tap still closes
                // the dialog.
                onClick(R.id.mLayout) {
                    callback?.invoke(getModel())
                    dismissSafe()
                }
                onClick(R.id.mAvatar) {
                    val userId = getModel<UserStatus>().userId
                    openUserDetails(userId)
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    private fun loadData() {
        // The page index comes from the refresh layout; 1 is only a fallback for a missing
        // binding, and in that case run is skipped and nothing loads.
        val page = binding?.mPageRefreshLayout?.index ?: 1
        binding?.mPageRefreshLayout?.run {
            scope { FriendsLoader(this@ContactSelectDialog, page).load(this) }
        }
    }

    private fun openUserDetails(id: String) {
        // Does nothing when the dialog is not attached to an activity.
        activity?.run {
            val intent = Intent(this, UserDetailsActivity::class.java)
            intent.putExtra("userId", id)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }
}
