/*
 * Shows a refreshable list of rooms, one row per GuildRoomModel, and turns a tap on a row into a
 * room entry event. onCreateView inflates the view. initView then registers the single row type,
 * its binder and its click handler, and ties the refresh gesture to loadData. Rows are filled by
 * bindRoomItem and taps go to onRoomItemClick, while the network load is handed to
 * OnlineRoomsLoader and run in the refresh layout's scope.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import guild.model.GuildRoomModel
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import app.ui.binding.GuildRoomBinding
import app.ui.binding.ItemGuildRoomBinding
import app.event.RoomEntryInfo

class GuildRoomListFragment: BaseLazyFragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GuildRoomBinding

    override fun initView() {
        binding.mRecyclerView.setup {
            addType<GuildRoomModel>(R.layout.item_guild_room)
            onBind { bindRoomItem() }
            onClick(R.id.mLayout) { onRoomItemClick(it) }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope(block = OnlineRoomsLoader(this@GuildRoomListFragment))
    }

    /**
     * Only switches the refresh layout to its loading state; loadData, and with it the request,
     * runs only from the onRefresh callback set in initView.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuildRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object
}

private fun BindingAdapter.BindingViewHolder.bindRoomItem(){
    val itemBinding: ItemGuildRoomBinding = getBinding()
    val model: GuildRoomModel = getModel()

    // Null room or user fields fall back to empty text or pass null on, so a partly filled model
    // still binds.
    itemBinding.mImage.loadImage(model.room?.roomCover)
    itemBinding.mTitle.text = model.room?.roomName ?: ""
    itemBinding.mLocalTitle.text = StringUtils.getString(R.string.info_ip_ascription, model.user?.locale?.title?:"")
    itemBinding.mSubTitle.text = model.user?.nickname ?: ""
    itemBinding.mCountry.setIcon(model.user?.locale?.icon)
    itemBinding.mHotText.text = formatAsAmountWithSeparator(model.room?.hot)
}

// Opens the clicked room if it has a usable id.
private fun BindingAdapter.BindingViewHolder.onRoomItemClick(viewId: Int){
    val model: GuildRoomModel = getModel()
    val roomId = model.room?.roomId
    // isNullOrBlank skips null, empty and whitespace-only ids, so no event is sent for them.
    if (!roomId.isNullOrBlank()){
        sendEvent(RoomEntryInfo(roomId))
    }
}
