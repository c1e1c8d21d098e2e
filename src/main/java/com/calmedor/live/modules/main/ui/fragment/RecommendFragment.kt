/*
 * Shows a paged list of recommended users under a row of filter tabs, with taps leading to
 * profiles, live rooms or chat. Changing the tab, changing the dialog filter or logging in all
 * call showLoading on mPageRefreshLayout, whose onRefresh handler calls loadData for the current
 * page. selectedIndex and filter are the shared state: clicks and events write them, and the tab
 * binder reads selectedIndex to draw the highlight. updateFilter decides how many tabs exist.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.calmedor.live.dialog.showBottom
import event.ImLoginEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemFilterNormalBinding
import app.ui.binding.ItemRecommendUserBinding
import app.ui.binding.RecommendFragmentBinding
import com.calmedor.live.modules.main.dialog.RecommendFilterDialog
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.ImManager
import app.event.MessageEvent2
import app.event.RoomEntryInfo
import app.chat.model2.UserProfile

class RecommendFragment : BaseLazyFragment() {

    /**
     * Tab models when logged in. The binder titles tabs by position, not by these values, so
     * position 0 is the recommend tab and position 1 the same-region tab.
     */
    internal val types = listOf(1, 0)

    lateinit var binding: RecommendFragmentBinding

    /**
     * Written only by RecommendFilterDialog's callback, just before the list reloads, and null
     * until then.
     */
    internal var filter: String? = null

    // 0: 推荐
    internal var selectedIndex = 0

    override fun initView() {
        binding.mFilter.setDebouncedOnClickListener {
            openFilterDidalog()
        }
        binding.mFilterList.setup {
            addType<Int>(R.layout.item_filter_normal)
            onBind {
                val binding = getBinding<ItemFilterNormalBinding>()
                binding.mFilter.setTitle(if (modelPosition == 1) StringUtils.getString(R.string.same_region) else StringUtils.getString(R.string.filter_recommend))
                binding.mFilter.selectedTab(selectedIndex == modelPosition)
            }

            onClick(R.id.mFilter) {
                // Both the old and the new position are redrawn so the highlight moves. Tapping
                // the tab that is already selected redraws one item twice and still reloads.
                val prePosition = selectedIndex
                selectedIndex = modelPosition
                notifyItemChanged(prePosition)
                notifyItemChanged(modelPosition)
                binding.mPageRefreshLayout.showLoading()
            }
        }.models

        binding.mRecyclerView.setup {
            addType<UserProfile>(R.layout.item_recommend_user)

            onBind {
                val item = getModel<UserProfile>()
                val itemBinding = getBinding<ItemRecommendUserBinding>()
                itemBinding.mNobleBgImage.loadImage(item.noble?.coverBackg2)
                itemBinding.mNobleImage.loadImage(item.noble?.badgeImg)
                if (item.noble?.badgeImg.isNullOrBlank()) {
                    itemBinding.mNobleImage.visibility = View.GONE
                } else {
                    itemBinding.mNobleImage.visibility = View.VISIBLE
                }
                itemBinding.mAvatar.loadImage(item.headimgurl)
                itemBinding.mNickname.text = item.nickname
                itemBinding.mSex.setSex(item.sex, item.age)
                itemBinding.mCountry.setIcon(item.country?.icon)
                itemBinding.mOnlineIcon.visibility = if (item.online == 0) View.VISIBLE else View.GONE
                itemBinding.mSignature.visibility =
                    if (item.signature.isBlank()) View.GONE else View.VISIBLE
                itemBinding.mSignature.text = item.signature
                itemBinding.mRoomPlaying.visibility =
                    if (!(item.room?.roomId.isNullOrBlank())) View.VISIBLE else View.GONE
                itemBinding.mPiuDynamicLayout.setData(item.dynamicList)
            }

            onClick(R.id.mLayout) {
                val item = getModel<UserProfile>()
                ImManager.checkToken {
                    openUserDetails(item.userId)
                }
            }

            onClick(R.id.mAvatar) {
                val item = getModel<UserProfile>()
                ImManager.checkToken {
                    // A null room counts as -1, so users outside a room open the profile. A user
                    // on a mic with a blank roomId gets no action.
                    if ((item.room?.micPosition ?: -1) > -1) {
                        item.room?.roomId?.takeIf { it.isNotBlank() }?.let {
                            // The room id goes out as an event, so another receiver opens the
                            // room, not this fragment.
                            sendEvent(
                                RoomEntryInfo(
                                    openRoomId = it
                                )
                            )
                        }
                    } else {
                        openUserDetails(item.userId)
                    }
                }
            }

            onClick(R.id.mSayHi) {
                val item = getModel<UserProfile>()
                ImManager.checkToken {
                    val imUserId = item.imUserId
                    // Without an IM id the tap does nothing.
                    if (!imUserId.isNullOrBlank()) {
                        val intent =
                            Intent(context, ChatActivity::class.java)
                        intent.putExtra("id", imUserId)
                        intent.putExtra("type", 0)
                        ActivityUtils.startActivity(intent)
                    }
                }
            }
        }

        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        // The event is acted on only while the same-region tab is selected. updateFilter then
        // rebuilds the tabs and reloads.
        receiveEvent<RecommendFilterEvent> {
            if (selectedIndex == 1) {
                updateFilter()
            }
        }

        receiveEvent<ImLoginEvent> {
            updateFilter()
        }

        // A re-tapped Square tab auto-refreshes the list, only while the recommend tab is selected.
        receiveEvent<MessageEvent2> {
            if (selectedIndex == 0) {
                autoRefreshSecondTab(this, it)
            }
        }
    }

    private fun openUserDetails(userId: String) {
        // Blank ids are dropped, so no details screen opens without a user.
        userId.takeIf { it.isNotBlank() }?.let {
            val intent = Intent(context, UserDetailsActivity::class.java)
            intent.putExtra("userId", it)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun openFilterDidalog() {
        // With no attached activity, the dialog is not shown.
        activity?.supportFragmentManager?.let {
            val dialog = RecommendFilterDialog()
            // The filter is stored before showLoading, so the reload started here sees the new
            // value.
            dialog.callback = {
                filter = it
                binding.mPageRefreshLayout.showLoading()
            }
            dialog.showBottom(it)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Ends a refresh still in progress when the fragment is hidden, so the layout does not
        // stay stuck refreshing.
        if (binding.mPageRefreshLayout.isRefreshing) {
            binding.mPageRefreshLayout.finishRefresh()
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before this assignment throws.
        binding = RecommendFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun updateFilter() {
        // When logged in, both tabs [1, 0] appear. When logged out, one tab remains at position 0,
        // so selectedIndex is reset. For example, 1 becomes 0, which keeps it inside the list.
        if (UserSession.token.isNotBlank()) {
            binding.mFilterList.models = types
        } else {
            selectedIndex = 0
            binding.mFilterList.models = listOf(1)
        }
        // Every call reloads, even when the tabs did not change.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // scope ties the coroutine to the refresh layout. The loader gets this fragment and the
        // layout's current page index, then is invoked with the coroutine scope.
        binding.mPageRefreshLayout.scope {
            RecommendPageLoader(this@RecommendFragment, binding.mPageRefreshLayout.index)(this)
        }
    }

    override fun lazyLoadData() {
        // The first lazy load builds the tab row and starts the first page load.
        updateFilter()
    }
}
