/*
 * Shows the room's uploaded music in a bottom sheet and lets the user delete tracks one at a time.
 * Pulling to refresh runs loadData, which hands the page index to UserMusicLoader. Tapping delete
 * opens a confirm dialog, and confirming runs delete. When delete succeeds it sends a
 * RoomMusicDeleteEvent. This dialog also receives that event and refreshes itself, so the list
 * reloads after every delete.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.RoomMusicDeleteBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.open
import event4.RoomMusicDeleteEvent
import app.room.model.MusicListResponse.MusicItem
import java.util.Locale

class MusicDeleteDialog() : BaseBottomSheetDialog<app.ui.binding.DialogRoomMusicDeleteBinding>(
    RoomMusicDeleteBindingInflater
) {

    override fun onCreateDialog() {
        val binding = binding
        if (binding != null) {
            binding.mBack.setDebouncedOnClickListener { dismissSafe() }
            binding.mRecyclerView.setup {
                addType<MusicItem>(R.layout.item_room_music_delete)
                onBind {
                    val model = getModel<MusicItem>()
                    val itemBinding = getBinding<RoomMusicDeleteBinding>()
                    // Shows the duration in seconds as mm:ss (see formatDuration).
                    itemBinding.mDuration.text = formatDuration(model.duration)
                    // Blank names or singers fall back to the shared "unknown" string, so the
                    // joined title never shows an empty side.
                    val musicName = model.name.ifBlank { StringUtils.getString(R.string.common_unknown) }
                    val singerName = model.singer.ifBlank { StringUtils.getString(R.string.common_unknown) }
                    itemBinding.mName.text = String.format("%s", "$musicName · $singerName")
                    itemBinding.mDesc.text = StringUtils.getString(R.string.uploader, model.uploadUser)
                }
                onClick(R.id.mDelete) {
                    val tips = StringUtils.getString(R.string.delete_music_confirm)
                    // The confirm dialog passes itself back, so it can be closed only once the
                    // delete has finished.
                    openConfirmDialog(tips) { dialog ->
                        val model = getModel<MusicItem>()
                        delete(model.musicId) {
                            dialog.dismissSafe()
                            // Broadcasting the event, rather than refreshing here directly, also
                            // lets other receivers react to the deletion.
                            sendEvent(RoomMusicDeleteEvent(model.musicId))
                        }
                    }
                }
            }
            binding.mPageRefreshLayout.onRefresh { loadData() }
        }

        // Receives this dialog's own deletion event and reloads the list from the refresh layout.
        receiveEvent<RoomMusicDeleteEvent> {
            this@MusicDeleteDialog.binding?.mPageRefreshLayout?.refresh()
        }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    /**
     * The callback runs only after DeleteRoomMusic returns inside the scope. If the request
     * throws, the rest of the block is skipped, and the confirm dialog stays open.
     */
    private fun delete(musicId: Long, callback: () -> Unit) {
        scopeDialog {
            DeleteRoomMusic({}, musicId).run(this)
            callback.invoke()
        }
    }

    /**
     * Splits total seconds into minutes and seconds: 125 gives 02:05. Minutes are not wrapped into
     * hours, so 3700 gives 61:40.
     */
    private fun formatDuration(duration: Int): String {
        val min = duration / 60
        val second = duration % 60
        return String.format(Locale.CHINA, "%02d:%02d", min, second)
    }

    private fun loadData() {
        // Reads the page index first and stops when the view binding is gone.
        val index = binding?.mPageRefreshLayout?.index ?: return
        binding?.mPageRefreshLayout?.scope {
            UserMusicLoader(binding!!, index).load(this)
        }
    }

    private fun openConfirmDialog(tips: String, callback: (ConfirmDialog2) -> Unit) {
        // Without a host activity there is no fragment manager, so the confirm dialog is silently
        // not shown.
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        val dialog = ConfirmDialog2.getInstance(tips = tips)
        dialog.setOnConfirmListener {
            callback.invoke(it)
        }
        dialog.open(supportFragmentManager)
    }
}
