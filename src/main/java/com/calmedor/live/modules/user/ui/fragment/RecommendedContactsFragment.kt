/*
 * Shows a searchable, paged list of UserStatus rows and lets the viewer open a chat, open a
 * profile, enter a room or follow from each row. The search button and the search field's callback
 * both store the keyword and call showLoading on the page layout, whose onRefresh handler runs
 * loadData with the layout's current index; lazyLoadData starts the same path on first lazy load.
 * Row taps branch on the follow flag and the room mic position. A follow callback flips the
 * model's flag and rebinds only that row.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ContactsRecommendedItemBinding
import app.ui.binding.FindFriendBinding
import app.event.RoomEntryInfo
import kotlinx.coroutines.CoroutineScope
import app.model.UserStatus

class RecommendedContactsFragment : BaseLazyFragment() {
    lateinit var binding: FindFriendBinding
    /**
     * Latest search text, replaced by the button or the field callback just before each reload.
     */
    internal var keyword: String? = null

    companion object {
        /**
         * Arguments start as an empty Bundle rather than null.
         */
        fun getInstance(): RecommendedContactsFragment {
            val fragment = RecommendedContactsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun initView() {
        // Debounced so quick repeated taps are ignored; the field's current text becomes the
        // keyword.
        binding.mSearchBtn.setDebouncedOnClickListener {
            keyword = binding.mCommonSearch.getText()
            binding.mPageRefreshLayout.showLoading()
        }
        binding.mCommonSearch.callback = {
            keyword = it
            binding.mPageRefreshLayout.showLoading()
        }
        // Zero change duration removes the change animation when notifyItemChanged rebinds a row
        // after a follow.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {
            addType<UserStatus>(R.layout.item_contacts_recommended)
            onBind {
                val itemData = getModel<UserStatus>()
                // Reuses the binding cached on the view holder; the item view is bound only once
                // and then stored for later rebinds.
                var bind = viewBinding as ContactsRecommendedItemBinding?
                if (bind == null) {
                    bind = ContactsRecommendedItemBinding.bind(itemView)
                    viewBinding = bind
                }
                bind.mAvatar.setUserAvatar(itemData.headimgurl, itemData.sex)
                bind.mNickname.text = itemData.nickname
                bind.mLevel.setIcon(itemData.vipImg)
                bind.mCountry.setIcon(itemData.country?.icon)
                bind.mDesc.text = itemData.signature
                // The follow button shows only when follow is 0; any other value hides it.
                bind.mFollow.visibility = if (itemData.follow == 0) View.VISIBLE else View.GONE
            }
            onClick(R.id.mLayout) {
                val itemData = getModel<UserStatus>()
                // Followed users (follow == 1) open a chat with their IM id and type 0; anyone
                // else opens the profile screen.
                if (itemData.follow == 1) {
                    val intent = Intent(context, ChatActivity::class.java)
                    intent.putExtra("id", itemData.imUserId)
                    intent.putExtra("type", 0)
                    ActivityUtils.startActivity(intent)
                } else {
                    openUserDetails(itemData.userId)
                }
            }
            onClick(R.id.mAvatar) {
                val itemData = getModel<UserStatus>()
                // A missing room or mic position counts as -1, so only a position of 0 or more
                // sends a room-entry event, and a null or blank room id then does nothing.
                if ((itemData.room?.micPosition ?: -1) > -1) {
                    val ifNullOrBlank = itemData.room?.roomId
                    if (ifNullOrBlank.isNullOrBlank()) return@onClick
                    sendEvent(RoomEntryInfo(ifNullOrBlank))
                } else {
                    openUserDetails(itemData.userId)
                }
            }
            onClick(R.id.mFollow) {
                val itemData = getModel<UserStatus>()
                val userId = itemData.userId
                // Blank user ids return early, so no follow request is made.
                if (userId.isBlank()) return@onClick
                // The callback sets follow to 1 on the same model and rebinds just this row, which
                // hides the follow button through onBind.
                follow(userId) {
                    itemData.follow = 1
                    notifyItemChanged(modelPosition)
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            // loadData reads the layout's index each time it runs.
            loadData()
        }
    }

    /**
     * scopeDialog shows a loading dialog for as long as the request runs.
     */
    private fun follow(userId: String, callback: () -> Unit) {
        // The request runs in the followUserRequest helper of this package
        scopeDialog { followUserRequest(callback, userId) }
    }

    private fun loadData() {
        // The index is read before the coroutine starts, so the request uses the page that was
        // current when loading began.
        val index = binding.mPageRefreshLayout.index
        // The page request runs in the searchUser helper of this package
        binding.mPageRefreshLayout.scope { searchUser(this, index) }
    }

    private fun openUserDetails(userId: String) {
        val intent = Intent(activity, UserDetailsActivity::class.java)
        // The profile screen receives the id under the "userId" extra.
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    override fun lazyLoadData() {
        // Only starts the loading state; the data request itself runs from the onRefresh handler.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FindFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

}
