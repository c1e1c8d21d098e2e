/*
 * Drives the live room setup page: a cover image picked as one image with a 3:4 crop, an editable
 * room name, and a pager of preview tabs. Tab data comes from PreviewTabsViewModel; cover, name
 * and room id come from the activity-scoped LiveRoomViewModel, and each observer refreshes its own
 * part of the view. A new room id starts a room info load. An uploaded cover key starts a cover
 * edit. A CreateRoomEvent on the channel starts room creation from the loaded room id and the
 * typed name. selectedIndex lives on the fragment, so the chosen tab is restored each time the tab
 * list is rebuilt.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.PreviewFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.sp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.adapter.LivePreviewPagerAdapter
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.ui.vm.PreviewTabsViewModel
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.widget.SeeTabLayout
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.drake.channel.receiveEvent
import app.live.event.LiveEvents.CreateRoomEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.dialog.UploadDialog
import kotlinx.coroutines.Dispatchers

class CoverUploadFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PreviewFragmentBinding

    /**
     * Position of the last selected tab, 0 by default; reapplied on every tab rebuild and used to
     * style each new custom tab.
     */
    private var selectedIndex = 0
    /**
     * Replaced with a new instance on every tabs emission.
     */
    private lateinit var adapter: LivePreviewPagerAdapter
    /**
     * Kept so the previous mediator can be detached before a replacement is attached, and again in
     * onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Scoped to the parent fragment, so the tab list is shared with it; the room screen, which
     * hosts this page straight, owns it when there is none.
     */
    internal val previewViewModel: PreviewTabsViewModel by viewModels(ownerProducer = { this.parentFragment ?: requireActivity() })

    val vm: LiveRoomViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Listener and mediator are released while the binding's views still exist, before the
        // base teardown runs.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            activity?.finish()
        }
        binding.mRoomBg.setDebouncedOnClickListener {
            // 空的
        }

        binding.mRoomCover.setDebouncedOnClickListener {
            openPhotoPicker()
        }

        previewViewModel.tabs.observe(viewLifecycleOwner, Observer { list ->
            binding.mTabLayout.addOnTabSelectedListener(this)
            // Swiping is off, so pages change only through the tabs.
            binding.mViewPager2.isUserInputEnabled = false
            // Page fragments sit in childFragmentManager and follow this fragment's own lifecycle,
            // not its view lifecycle.
            adapter = LivePreviewPagerAdapter(childFragmentManager, lifecycle)
            adapter.updateData(list!!)
            binding.mViewPager2.adapter = adapter

            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.mTabLayout,
                binding.mViewPager2
            ) { tab: TabLayout.Tab, position: Int ->
                addCustomTab(tab, adapter.data[position].title)
            }
            // Set without animation before attach, so the remembered tab is current when the
            // mediator builds tabs; ViewPager2 clamps an index past the new list's end to the last
            // page.
            binding.mViewPager2.setCurrentItem(selectedIndex, false)
            // attach must come after the adapter is assigned, because TabLayoutMediator throws
            // IllegalStateException when the ViewPager2 has no adapter.
            tabLayoutMediator?.attach()
        })

        vm.roomCover.observe(viewLifecycleOwner, Observer { key ->
            binding.mRoomCover.loadImage(key, null, null)
        })

        vm.roomName.observe(viewLifecycleOwner, Observer { name ->
            binding.mRoomName.setText(name)
        })

        // Each new room id starts a fresh load.
        vm.roomId.observe(viewLifecycleOwner, Observer { roomId ->
            loadData(roomId!!)
        })

        // 收到事件后创建房间
        receiveEvent<CreateRoomEvent> { (cateId, micNum) ->
            createRoom(cateId, micNum)
        }
    }



    private fun loadData(roomId: String) {
        // Runs on Dispatchers.IO inside a loading-dialog scope, so the dialog stays up until the
        // load returns or fails.
        scopeDialog(dispatcher = Dispatchers.IO) {
            RoomInfoLoader(roomId, this@CoverUploadFragment).load(this)
        }
    }

    private fun openPhotoPicker() {
        FilePicker.chooseFile(
            SelectMimeType.ofImage(), 1, true, true,
            callback = CoverPickCallback(this),
            cropRatioX = 3f, cropRatioY = 4f
        )
    }

    internal fun openUploadFileDialog(path: String) {
        // Does nothing while detached, because there is no activity fragment manager to show the
        // dialog on.
        activity?.supportFragmentManager?.let {
            val f = UploadDialog.getInstance(path, "room")
            // A successful upload passes its key to the room cover edit; a failed one clears the
            // cover view.
            f.onSuccess = { key ->
                changeRoomCover(key)
            }
            f.onFailure = {
                binding.mRoomCover.setImageDrawable(null)
            }
            f.open(it)
        }
    }

    /**
     * 设置选中
     */
    private fun setSelectTab(tab: TabLayout.Tab?, select: Boolean) {
        // Only SeeTabLayout custom views are styled; a null tab or any other view is ignored.
        val customView: View? = tab?.getCustomView()
        (if (customView is SeeTabLayout) customView else null)?.selectedTab(select)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // A null tab resets the remembered position to 0.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun changeRoomCover(key: String) {
        // Skipped until room data has loaded; after that the edit gets the current room and the
        // new key.
        vm.data.value?.room?.let {
            scopeDialog {
                RoomCoverEditAction(this@CoverUploadFragment, it, key).editRoom(this)
            }
        }
    }

    private fun createRoom(cateId: String, micNum: Int) {
        // Creation needs the loaded room id; a null or blank id drops the event silently.
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) {
            return
        }
        // The name is read when the event arrives, so edits typed up to that moment are included.
        val roomName = binding.mRoomName.getTrimmedText()
        val backImgId = vm.data.value?.room?.backImgId
        scopeDialog(dispatcher = Dispatchers.IO) {
            // A missing background id is sent as an empty string.
            with(RoomCreator) { create(cateId, roomName, roomId, micNum, backImgId ?: "") }
        }
    }

    /**
     * 自定义tab
     */
    private fun addCustomTab(tab: TabLayout.Tab, title: String) {
        // No tab view is built while detached, because SeeTabLayout needs the activity as its
        // context.
        activity?.let {
            val customView = SeeTabLayout(it).apply {
                setTabStyle(18.sp,16.sp,R.color.white,R.color.seeme_light_secondary_text)
                setTitle(title)
            }
            tab.customView = customView
            // Compares each new tab with selectedIndex; with selectedIndex 1, only the second tab
            // is drawn as selected.
            setSelectTab(tab, selectedIndex == tab.position)
        }
    }

    companion object {

    }

}
