/*
 * Bottom sheet for managing one mic seat in a live room, with the seat chosen by the "pos"
 * argument. On creation it wires debounced buttons, fills a ViewPager2 whose tabs a
 * TabLayoutMediator builds as custom SeeTabLayout views, and observes that seat's LiveData to swap
 * the lock icon. When shown, it hides controls by the viewer's role. The lock button enables or
 * disables the seat through POST calls and closes the sheet after the server answers. The tab
 * listener and mediator are released in onDestroyView.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.dialog.showBottom
import android.view.View
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogLiveConnectionBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.adapter.ChatRequestPagerAdapter
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.ActiveState
import com.calmedor.live.widget.SeeTabLayout
import app.compat.SeeTabItemModel

class MicManageDialog : BaseBottomSheetDialog<DialogLiveConnectionBinding>(DialogLiveConnectionBinding::inflate),
    TabLayout.OnTabSelectedListener {


    companion object {

        /**
         * Shows the locked icon only while the seat is DISABLED; every other status shows the
         * unlocked icon.
         */
        private fun DialogLiveConnectionBinding.onMicModelChanged(data: MicModel) {
            val status = ActiveState.fromValue(data.status)
            when (status) {
                ActiveState.DISABLED -> {
                    this.mMicLock.setImageResource(R.drawable.icon_lock)
                }

                else -> {
                    this.mMicLock.setImageResource(R.drawable.icon_unlock)
                }
            }
        }

        private fun MicManageDialog.onSettingClick() {
            openSettingDialog()
        }

        private fun MicManageDialog.onEditClick() {
            openEditMicRemarkDialog()
        }

        /**
         * Reads the seat's current status from the view model: a DISABLED seat gets enabled, an
         * IDLE seat gets disabled, and any other status makes the click do nothing.
         */
        private fun MicManageDialog.onMicLockClick() {
            val data = vm.findSeat(pos)
            val status = ActiveState.fromValue(data?.status)
            when (status) {
                ActiveState.DISABLED -> {
                    enableMic()
                }
                ActiveState.IDLE -> {
                    disableMic()
                }
                else -> {}
            }
        }

        /**
         * Each pager item must be a SeeTabItemModel, and its title becomes the text of the tab's
         * custom view.
         */
        private fun MicManageDialog.onTabBind(
            adapter: ChatRequestPagerAdapter,
            tab: TabLayout.Tab,
            pos: Int
        ) {
            val item = adapter.data[pos] as SeeTabItemModel
            addCustomTab(tab, item.title)
        }
    }

    private val vm by activityViewModels<LiveRoomViewModel>()

    /**
     * Seat index read from the arguments; -1 means no seat, which hides edit and lock and makes
     * both seat calls return early.
     */
    var pos = -1

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateDialog() {
        pos = arguments?.getInt("pos", -1) ?: -1
        binding?.apply {
            mEdit.setDebouncedOnClickListener(action = { onEditClick() })
            mMicLock.setDebouncedOnClickListener(action = { onMicLockClick() })
            mSetting.setDebouncedOnClickListener(action = { onSettingClick() })
            mTabLayout.addOnTabSelectedListener(this@MicManageDialog)
            val adapter = ChatRequestPagerAdapter(childFragmentManager, lifecycle)
            mViewPager2.adapter = adapter
            tabLayoutMediator =
                TabLayoutMediator(mTabLayout, mViewPager2) { tab, position ->
                    onTabBind(adapter, tab, position)
                }
            // The pager is moved to selectedIndex before the mediator attaches, so addCustomTab
            // marks the matching tab as selected while the tabs are being created.
            mViewPager2.setCurrentItem(selectedIndex, false)
            tabLayoutMediator?.attach()
        }

        // getOrNull means a pos of -1 or past the end of the list adds no observer; the observer
        // is tied to the dialog's lifecycle.
        vm.micList.getOrNull(pos)?.observe(this) {
            binding?.onMicModelChanged(it)
        }
    }

    /**
     * The tab listener and mediator are dropped before super, so they stop driving this view's
     * TabLayout and pager once the view is torn down.
     */
    override fun onDestroyView() {
        binding?.apply {
            mTabLayout?.removeOnTabSelectedListener(this@MicManageDialog)
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    /**
     * Tab index drawn as selected when the tabs are built; onShowDialog resets it to 0.
     */
    private var selectedIndex = 0


    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        val view = tab?.customView
        (view as? SeeTabLayout)?.selectedTab(selected)
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val activity = activity ?: return
        val customView = SeeTabLayout(activity)
        customView.setTitle(name)
        tab.customView = customView
        setSelectTab(tab, selectedIndex == tab.position)
    }


    /**
     * Master, host or admin see edit and lock only for a real seat, but only master or host see
     * settings; for example, an admin at pos 2 gets edit and lock and no settings. Without room
     * data the views keep their current visibility.
     */
    override fun onShowDialog() {
        selectedIndex = 0
        val owner = vm.data.value ?: return
        binding?.apply {
            val visible = owner.isMaster || vm.isHost() || owner.isAdmin
            if (visible && pos >= 0) {
                mEdit.visibility = View.VISIBLE
                mMicLock.visibility = View.VISIBLE
            } else {
                mEdit.visibility = View.GONE
                mMicLock.visibility = View.GONE
            }
            mSetting.isVisible = owner.isMaster || vm.isHost()
        }
    }


    private fun openEditMicRemarkDialog() {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        IntroDialog().apply { arguments = bundleOf("roomId" to (vm.data.value?.roomId ?: ""), "micPosition" to pos) }.showBottom(supportFragmentManager)
    }

    private fun openSettingDialog() {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        ChatSettingsDialog().showBottom(supportFragmentManager)
    }

    /**
     * Both seat calls send room_id and seat_pos and dismiss the sheet after the server answers; if
     * await throws, dismissSafe is not reached and the sheet stays open.
     */
    private fun enableMic() {
        if (pos < 0) return
        val value = vm.data.value ?: return
        scopeDialog {
            Post<Boolean>("/live-roll-service/room/seat_enable") {
                param("room_id", value.roomId)
                param("seat_pos", pos)
            }.await()
            dismissSafe()
        }

    }

    private fun disableMic() {
        if (pos < 0) return
        val value = vm.data.value ?: return
        scopeDialog {
            Post<Boolean>("/live-roll-service/room/seat_disable") {
                param("room_id", value.roomId)
                param("seat_pos", pos)
            }.await()
            dismissSafe()
        }
    }

    /**
     * Selection changes are mirrored onto the SeeTabLayout custom views, and reselecting a tab
     * changes nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }


    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


}
