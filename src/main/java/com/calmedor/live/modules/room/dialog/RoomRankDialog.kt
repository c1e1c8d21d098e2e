/*
 * Bottom sheet that pages room rankings in a ViewPager2 under tabs and shows the viewer's own rank
 * row. onCreateDialog wires the help and avatar clicks and starts two channel listeners that run
 * until ON_DESTROY: one dismisses the dialog and one refreshes the own row. onShowDialog builds
 * the pager adapter from roomId and attaches a TabLayoutMediator, which onDestroyView detaches
 * again. roomId must therefore be set before the dialog is shown.
 */
package com.calmedor.live.modules.room.dialog

import app.live.event.LiveEvents
import app.ui.binding.DialogRoomRankBinding
import com.drake.channel.ChannelScope
import com.drake.channel.sendEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.room.adapter.RankPagerAdapter
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import com.drake.channel.eventIterator
import app.event3.HelpEvent
import app.event.DismissEvent as DismissDialogEvent
import ranking.RankModel

class RoomRankDialog : BaseBottomSheetDialog<DialogRoomRankBinding>(RoomRankInflater),
    TabLayout.OnTabSelectedListener {
    /**
     * Reset to 0 on every show and used as the first page, without smooth scrolling.
     */
    private var selectedIndex = 0

    /**
     * Read only when onShowDialog builds the pager adapter; a null value is passed on as is.
     */
    var roomId: String? = null

    /**
     * Last user given to updateSelf; the avatar click sends its userId, which is null until a user
     * arrives.
     */
    private var user: RankModel.User? = null

    /**
     * Kept so onDestroyView can detach it; a new mediator is created on each show.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * A null user clears the rank, nickname and level texts to empty; if the view is gone, only
     * the field is stored, and the avatar click still uses it.
     */
    internal fun updateSelf(user: RankModel.User?) {
        this.user = user
        binding?.apply {
            mSort.text = user?.sort ?: ""
            mAvatar.setUserAvatar(user?.headimgurl, user?.sex)
            mNickname.text = user?.nickname ?: ""
            mLevel.setIcon(user?.vipImg)
            mExp.text = AmountFormatter.formatAsAmountWithSeparator(user?.exp)
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            // Sends the help key "room_rank" over the channel rather than opening help here.
            mHelp.setDebouncedOnClickListener {
                sendEvent(HelpEvent("room_rank"))
            }
            mAvatar.setDebouncedOnClickListener {
                sendEvent(LiveEvents.LiveOpenUserCardEvent(user?.userId))
            }
        }
        // Dismisses on any DismissDialogEvent, whatever its tag.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            val iterator = eventIterator()
            while (iterator.hasNext()) {
                val bus = iterator.next()
                if (bus.event is DismissDialogEvent) {
                    this@RoomRankDialog.dismissSafe()
                }
            }
        }
        // Any RoomRankSelfEvent shows the sent user in the own row, whatever its tag, until ON_DESTROY.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            val iterator = eventIterator()
            while (iterator.hasNext()) {
                val bus = iterator.next()
                if (bus.event is event4.RoomRankSelfEvent) {
                    handleUserUpdate(this@RoomRankDialog, bus.event as event4.RoomRankSelfEvent)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Undoes the listener and mediator set up in onShowDialog; clearing the reference lets the
        // next show attach a fresh mediator.
        binding?.mTabLayout?.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach();
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    /**
     * The three tab callbacks do nothing; page switching comes from the mediator, which links tab
     * selection to the pager.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onShowDialog() {
        // Without an attached activity, the pager and tabs are left unbuilt.
        val activity = this.activity ?: return

        selectedIndex = 0
        binding?.apply {
            mTabLayout.addOnTabSelectedListener(this@RoomRankDialog)
            val adapter = RankPagerAdapter(
                roomId, childFragmentManager, this@RoomRankDialog.lifecycle
            )
            mViewPager2.adapter = adapter
            // Tab titles come from adapter.data by position, so the tab count follows the
            // adapter's item count.
            tabLayoutMediator = TabLayoutMediator(mTabLayout, mViewPager2) { t, p ->
                t.text = adapter.data[p].title
            }
            // Set before attach so the mediator selects the matching tab as it fills the tabs.
            mViewPager2.setCurrentItem(selectedIndex, false)
            tabLayoutMediator?.attach()
        }
    }
}
