/*
 * A bottom sheet for room music, with tabs over a pager of music lists and an upload flow. Tapping
 * upload runs addMusicCheck inside a scopeDialog and gives it the audio picker launch as its next
 * step. The picker callback leads to openVideoUploadDialog, which sends RoomMusicAddEvent when the
 * upload completes. This dialog receives that event and turns it into addMusic. The pager, the
 * mediator and the tab listener all share selectedIndex, so the tab drawn as selected matches the
 * page shown.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.base.constants.PlaybackSettings
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.VodUploadDialog
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.room.adapter.MusicLibraryAdapter
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.widget.SeeCommonTab
import app.ui.binding.DialogRoomMusicManageBinding
import event4.RoomMusicPauseEvent
import event4.RoomMusicAddEvent
import event4.RoomMusicPlayEvent
import event4.PageEvent
import com.calmedor.live.dialog.open
import kotlinx.coroutines.Dispatchers
import app.model3.WalletModel
import app.compat.VodUploadFileModel as UploadTarget
import app.compat.VodSignatureModel as VodSignature

class MediaUploadDialog : BaseBottomSheetDialog<DialogRoomMusicManageBinding>(RoomMusicManageInflater),
    TabLayout.OnTabSelectedListener {

    /**
     * Passed to MusicLibraryAdapter when the pager is built, so it must be set before
     * onCreateDialog runs.
     */
    var roomId: String? = null

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Page to show and tab to style as selected. onShowDialog resets it to 0 and onTabSelected
     * updates it.
     */
    private var selectedIndex: Int = 0


    private fun openMusicPicker() {
        val maxDuration = PlaybackSettings.musicFileMaxDuration
        // A configured maximum of 0 falls back to 10 * 60 = 600 seconds. Any other value, such as
        // 300, is passed through unchanged.
        val musicSeconds = if (maxDuration == 0) {
            10 * 60
        } else {
            maxDuration
        }
        FilePicker.chooseFile(
            mediaType = SelectMimeType.ofAudio(),
            selectionMode = 1,
            false,
            false,
            selectMaxSecond = musicSeconds,
            selectMinSecond = 60,
            maxSelectNum = 1,
            // Only the first picked file is used; it gets a signature, then the upload dialog.
            callback = VideoFileResultCallback(this)
        )
    }

    /**
     * Whether and when next runs is decided by addMusicCheck, which runs inside the scopeDialog
     * coroutine.
     */
    private fun checkUpload(next: () -> Unit) {
        scopeDialog {
            addMusicCheck(next)
        }
    }


    /**
     * Does nothing when the fragment has no activity. The completion callback writes the video id
     * into target before the event carries target onward.
     */
    internal fun openVideoUploadDialog(path: String, target: UploadTarget, signature: String) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val uploadDialog = VodUploadDialog()
            uploadDialog.path = path
            uploadDialog.signature = signature
            // Once the upload finishes, the returned video id becomes the music source
            uploadDialog.callback = { videoId, _ ->
                target.source = videoId
                sendEvent(RoomMusicAddEvent(path, target))
            }
            uploadDialog.open(fragmentManager)
        }
    }


    /**
     * Hands path and the optional callback to FileValidateUploader inside a scopeDialog coroutine.
     * The callback defaults to null.
     */
    internal fun loadVodSignature(
        path: String,
        callback: ((UploadTarget, VodSignature) -> Unit)? = null
    ) {
        scopeDialog {
            FileValidateUploader(path, callback).upload(this)
        }
    }


    override fun onCreateDialog() {
        binding?.run {

            mClose.setDebouncedOnClickListener {
                dismissSafe()
                sendEvent(PageEvent())
            }

            mUpload.setDebouncedOnClickListener {
                checkUpload {
                    openMusicPicker()
                }
            }

            mTabLayout.addOnTabSelectedListener(this@MediaUploadDialog)

            val viewPageAdapter = MusicLibraryAdapter(roomId, childFragmentManager, lifecycle)

            mViewPager2.adapter = viewPageAdapter

            // Each tab takes its title from the adapter's data at the same position, so data needs
            // an entry for every page the adapter reports.
            tabLayoutMediator = TabLayoutMediator(
                mTabLayout, mViewPager2
            ) { tab, position ->
                addCustomTab(tab, viewPageAdapter.data[position].title)
            }

            // Moves to the remembered page without animation before the mediator attaches. The
            // tabs that addCustomTab builds are then styled from the same selectedIndex.
            mViewPager2.setCurrentItem(selectedIndex, false)

            tabLayoutMediator?.attach()

        }

        // Starting playback closes the sheet and sends PageEvent, the same as the close button. A
        // pause only closes it.
        receiveEvent<RoomMusicPlayEvent> {
            dismissSafe()
            sendEvent(PageEvent())
        }

        // The event sent by the upload dialog's callback is destructured into path and target, and
        // the track is then added.
        receiveEvent<RoomMusicAddEvent> { (path, target) ->
            addMusic(path, target)
        }

        receiveEvent<RoomMusicPauseEvent> {
            dismissSafe()
        }
    }

    /**
     * Removes the listener and detaches the mediator so that tab changes no longer reach this
     * dialog's views. Nulling the mediator lets the next onCreateDialog attach a fresh one.
     */
    override fun onDestroyView() {
        binding?.run {
            mTabLayout?.removeOnTabSelectedListener(this@MediaUploadDialog)
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    internal fun addMusic(path: String, target: UploadTarget) {
        // The add work runs on Dispatchers.IO rather than on the main thread.
        scopeDialog(dispatcher = Dispatchers.IO) {
            // Posts the track and, once added, refreshes the music list.
            MusicUploadTask(path, target).run(this)
        }
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        activity?.let {
            val customTabView = SeeCommonTab(it)
            customTabView.setTitle(name)
            tab.customView = customTabView
            // A new tab is styled as selected only when its position equals selectedIndex, for
            // example position 0 on first show.
            setSelectTab(tab, selectedIndex == tab.position)
        }
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customTabView = tab?.customView
        // A null tab, or a custom view that is not a SeeCommonTab, is left unstyled.
        val seeCustomTabView = if (customTabView is SeeCommonTab) {
            customTabView
        } else {
            null
        }
        seeCustomTabView?.selectedTab(isSelect)
    }

    override fun onShowDialog() {
        // Each show starts again from the first page and tab.
        selectedIndex = 0
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // A null tab maps to index 0.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    /**
     * A reselected tab is already styled as selected, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
