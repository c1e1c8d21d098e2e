/*
 * Lazily loaded fragment that shows guild party entries in a paged, refreshable list. onCreateView
 * creates the binding, which initView needs before it configures the list, the refresh callback
 * and the MessageEvent2 receiver. On the first lazy load the refresh layout shows its loading
 * state, and its refresh callback then loads the current page. Tapping an entry's go button checks
 * the IM token first and then posts a RoomEntryInfo event for that entry's room.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.RoomEntryInfo
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.utils.ImManager
import app.ui.binding.FragmentGuildPartyBinding
import app.ui.binding.ItemGuildPartyBinding
import app.chat.model2.PartyActiveModel

class GuildPartyFragment:BaseLazyFragment() {

    companion object{
        fun getInstance(): GuildPartyFragment = FragmentFactory6.getInstance()
        fun newInstance(): GuildPartyFragment {
            return GuildPartyFragment()
        }
    }

    lateinit var binding: FragmentGuildPartyBinding



    override fun initView() {

        binding.mRecyclerView.setup {
            addType<PartyActiveModel>(R.layout.item_guild_party)
            onBind {
               val model = getModel<PartyActiveModel>()
               val binding:ItemGuildPartyBinding = getBinding<ItemGuildPartyBinding>()
                binding.mImage.loadImage(model.cover)
                binding.mTitle.text = model.title
                binding.mSubTitle.text = model.time
                // The go button is enabled only when the room's isOnline equals 1; any other value
                // disables it.
                binding.mGo.isEnabled =model.room.isOnline == 1
            }
            onClick(R.id.mGo){
                ImManager.checkToken { sendRoomEvent(this) }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }



        receiveEvent<MessageEvent2>(block = AutoRefreshCoroutine(this))
    }

    override fun lazyLoadData() {
        // PageRefreshLayout.showLoading also fires the onRefresh callback, which is how the first
        // page gets fetched.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildPartyBinding.inflate(inflater, container, false)
        return binding.root
    }


    private fun loadData(){
        // The current page index is read from the refresh layout, then passed to
        // PartyActivePageLoader inside a scope bound to that layout.
        val page = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope { PartyActivePageLoader(this@GuildPartyFragment, page).load(this) }
    }

    private fun sendRoomEvent(holder: BindingAdapter.BindingViewHolder){
        val model = holder.getModel<PartyActiveModel>()
        // Entries with a blank room id send no event.
        if (!model.room.roomId.isBlank()) {
            sendEvent(RoomEntryInfo(model.room.roomId))
        }
    }
}
