/*
 * Shows a room's music list in a paged refresh layout and turns taps into play, pause and delete
 * actions. Search input, the lazy first load and delete events all call showLoading on the page
 * layout, whose refresh callback runs loadData. Rows are rebound on PageEvent so the highlight
 * follows PlaybackSettings.musicId. Play and pause are not carried out here: they are broadcast as
 * RoomMusicPlayEvent and RoomMusicPauseEvent, and songs that are not the user's own are copied
 * before playing.
 */
package com.calmedor.live.modules.room.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.PlaybackSettings
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.room.dialog.MusicDeleteDialog
import app.ui.binding.FragmentRoomMusicBinding
import app.ui.binding.ItemRoomMusicBinding
import event4.RoomMusicDeleteEvent
import event4.PageEvent
import event4.RoomMusicPauseEvent
import event4.RoomMusicPlayEvent
import app.room.model.MusicListResponse
import java.util.Locale
import com.calmedor.live.dialog.showBottom

/**
 * 房间内音乐列表
 */
class RoomMusicFragment : BaseLazyFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentRoomMusicBinding
    /**
     * Read from the "pos" argument and defaults to 0 when it is absent.
     */
    var pos: Int = 0
    /**
     * Read from the "roomId" argument; while it is null, loadData returns without requesting
     * anything.
     */
    var roomId: String? = null

    /**
     * Holds the last search text, stored before each reload starts.
     */
    var keyword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        val args = arguments
        if (args != null) {
            pos = args.getInt("pos", 0)
            roomId = args.getString("roomId")
        }

        binding.mSearchLayout.callback = {
            keyword = it
            binding.mPageRefreshLayout.showLoading()
        }

        binding.mMusicIcon.setDebouncedOnClickListener {
            play()
        }

        binding.mMusicTotalTips.setDebouncedOnClickListener {
            play()
        }

        binding.mMusicManage.setDebouncedOnClickListener {
            play()
        }

        // 后设置的监听会替换上面的监听
        binding.mMusicManage.setDebouncedOnClickListener {
            openMusicDeleteDialog()
        }

        binding.mRecyclerView.setup {
            addType<MusicListResponse.MusicItem>(R.layout.item_room_music)
            onBind {
                val data = getModel<MusicListResponse.MusicItem>()
                val binding = getBinding<ItemRoomMusicBinding>()
                // The duration is split as whole seconds, so 125 becomes "02:05".
                binding.mDuration.text = formatDuration(data.duration)

                // A blank name or singer falls back to the shared unknown label, so neither side
                // of the separator is empty.
                val name = data.name .ifBlank { StringUtils.getString(R.string.common_unknown) }
                val singer = data.singer  .ifBlank { StringUtils.getString(R.string.common_unknown) }
                binding.mName.text = "$name · $singer"
                binding.mDesc.text = StringUtils.getString(R.string.uploader,data.uploadUser)

                //播放音乐处理
                if (data.musicId == PlaybackSettings.musicId) {
                    binding.mName.setTextColor(
                        ColorUtils.getColor(
                            R.color.primary
                        )
                    )
                    binding.mDesc.setTextColor(
                        ColorUtils.getColor(
                            R.color.primary
                        )
                    )
                    binding.mPlay.setVisibility(View.GONE)
                    binding.mPause.setVisibility(View.VISIBLE)
                } else {
                    binding.mName.setTextColor(
                        ColorUtils.getColor(
                            R.color.seeme_light_primary_text
                        )
                    )
                    binding.mDesc.setTextColor(
                        ColorUtils.getColor(
                            R.color.seeme_light_secondary_text
                        )
                    )
                    binding.mPlay.setVisibility(View.VISIBLE)
                    binding.mPause.setVisibility(View.GONE)

                }
            }
            onClick(R.id.mPlay) {
                val model = getModel<MusicListResponse.MusicItem>()
                // When isMyMusic is 1 the row plays at once; any other value runs copy first and
                // plays only from its callback.
                if (model.isMyMusic == 1) {
                    play(model)
                } else {
                    copy(model.musicId) { play(model) }
                }
            }

            //暂停发送信息
            onClick(R.id.mPause ) {
                val model = getModel<MusicListResponse.MusicItem>()
                sendEvent(RoomMusicPauseEvent(model))
            }

        }

        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        //音乐删除刷新
        receiveEvent<RoomMusicDeleteEvent> {
            binding.mPageRefreshLayout.showLoading()
        }
        // No data from the event is used here; the full rebind re-checks the playing highlight on
        // every row.
        receiveEvent<PageEvent> {
            binding.mRecyclerView.bindingAdapter.notifyDataSetChanged()
        }

    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        roomId ?: return
        // The index is read before launching, so the loader gets the page that triggered this
        // refresh.
        val index = binding.mPageRefreshLayout.index
        // Running in the page layout's scope ties the layout's loading state to this coroutine.
        binding.mPageRefreshLayout.scope {
            LoadMusicList(this@RoomMusicFragment, index)(this)
        }

    }

    private fun play(music: MusicListResponse.MusicItem? = null) {
        // Without an argument, the first MusicItem in the adapter is chosen and other model types
        // are skipped; an empty or unset list ends here with no event.
        val target = music ?: binding.mRecyclerView.models
            ?.filterIsInstance<MusicListResponse.MusicItem>()
            ?.getOrNull(0)

        if (target == null) return
        sendEvent(RoomMusicPlayEvent(target))
    }

    private fun copy(musicId: Long, callback: () ->Unit) {
        // scopeDialog keeps a loading dialog on screen while the copy runs.
        scopeDialog {
            // The song is copied to my library first; the callback runs once the copy is done.
            with(CopyMusicCoroutine(callback, musicId)) { invoke() }
        }
    }

    /**
     * %02d sets only a minimum width, so 6000 seconds prints "100:00"; Locale.CHINA fixes the
     * digit format.
     */
    private fun formatDuration(duration: Int): String {
        val min = duration / 60
        val sec = duration % 60
        return String.format(Locale.CHINA, "%02d:%02d", min, sec)
    }

    private fun openMusicDeleteDialog() {
        // Uses the activity's fragment manager, so no dialog appears when the fragment has no
        // activity.
        activity?.supportFragmentManager?.let {
            MusicDeleteDialog().showBottom(it)
        }
    }

    companion object
}
