/*
 * Manages the mic seats of a live room screen. onCreateView picks a layout from the template tag
 * and seat count arguments. initView then binds each seat view found under the mSeat ids to the
 * matching LiveData in the activity-scoped LiveRoomViewModel, so each model change re-renders that
 * seat and its video. Seat changes come in through updateMic and go into the view model. Emoji,
 * aperture and mic-location requests are resolved from a user id to a seat index. The TRTC
 * listener added in initView stays registered until onDestroy, while seat views are destroyed in
 * onDestroyView.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import app.chat.model.ChatUserDynamicEmojiModel
import app.live.event.LiveEvents.CalcMicLocationEvent
import app.live.event.LiveEvents.LiveShowDynamicEmojiEvent
import app.live.event.LivePublicChatEvent
import app.live.parcel.MicLocationModel
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.ChatTemplate
import com.calmedor.live.modules.live.utils.RoomEventAdapter
import com.calmedor.live.modules.live.utils.TrtcRoomService
import com.calmedor.live.modules.live.widget.BaseSeatLayout
import com.calmedor.live.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * 直播间模板 Fragment
 * 管理直播间内所有麦位，负责：
 * - 麦位初始化和绑定
 * - 事件监听和UI更新
 * - 麦位状态变化（上麦、下麦）
 */
@AndroidEntryPoint
class MicSeatFragment :
    HiltFragmentBase() {
    /**
     * Scoped to the host activity, so the seat LiveData and room data are shared with other
     * fragments of the same activity.
     */
    val vm by activityViewModels<LiveRoomViewModel>()

    @Inject
    lateinit var trtc: TrtcRoomService
    /**
     * Seat count read from the arguments in onCreateView; it selects the layout and bounds the
     * binding loop in initView.
     */
    private var count = 0
    /**
     * Seat views bound in initView, in position order; emoji and aperture lookups index into this
     * list by seat index.
     */
    private val mSeatList = mutableListOf<BaseSeatLayout>()
    /**
     * Assigned in onCreateView; initView and calcMicLocal read it, so calling them before the view
     * exists throws.
     */
    private lateinit var rootView: View

    /**
     * imUserIds currently on a seat, added or removed in updateMic.
     */
    val micImUserIds = mutableSetOf<String>()
    /**
     * Registered with the TRTC service in initView and removed only in onDestroy.
     */
    private var onLiveListener: RoomEventAdapter = RoomEventListener(this)
    override fun initView() {
        trtc.addLiveListener(onLiveListener)
        val publicChatMessageLayout = rootView.findViewById<View>(R.id.mVoiceMessageLayout)
        // Width and height are 0 until layout has run, so the size is read in a posted runnable
        // after the layout pass.
        publicChatMessageLayout.post {
            vm.setPublicChatMessageSize(publicChatMessageLayout.width to publicChatMessageLayout.height)
        }
        // Drops seats from an earlier view so that the list is rebuilt for the current layout.
        mSeatList.clear()
        // 初始化麦位：绑定麦位布局和监听器
        repeat(count) { position ->
            if (position >= viewIds.size || position >= vm.micList.size) {
                // Works as a continue. Positions past the 49 known ids or past the view model's
                // seat list are skipped; for example, count 12 with 9 entries in micList binds
                // only positions 0 to 8.
                return@repeat
            }
            val seatId = viewIds[position]

            // A layout without this id yields null, and the position is skipped.
            rootView.findViewById<BaseSeatLayout>(seatId)?.let { seat ->
                mSeatList.add(seat)

                // 设置麦位操作监听器
                seat.setSeatListener(MicOperationListener())

                // 观察麦位数据变化
                val micLiveData = vm.micList[position]
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // destroyed seats receive no further models.
                micLiveData.observe(viewLifecycleOwner) {
                    bindSeatModel(seat, this@MicSeatFragment, it)
                }
            }
        }
        // Bound to the view lifecycle; every roomId emission reloads the mic list.
        vm.roomId.observe(viewLifecycleOwner) {
            getMicList()
        }
        receiveEvent<LiveShowDynamicEmojiEvent> {
            showDynamicEmoji(
                it.data,
            )
        }
        receiveEvent<CalcMicLocationEvent> { imageLoadEventHandler(it) }
        // Any String sent on the channel is treated as an imUserId whose seat shows the microphone
        // aperture.
        receiveEvent<String> {
            showMicrophoneAperture(
                it,
            )
        }
    }

    fun loadMic(
        imUserId: String,
        callback: (() -> Unit)? = null,
    ) {
        // Blank ids and a missing room end the call without a request.
        if (imUserId.isBlank()) return
        val room = vm.data.value ?: return
        // Loads on the IO dispatcher; the optional callback is handed to MicInfoLoader.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            MicInfoLoader(callback, imUserId, this@MicSeatFragment, room).load(this)
        }
    }

    fun updateMic(
        imUserId: String,
        mic: MicModel? = null,
    ) {
        if (imUserId.isBlank()) return
        // A null mic means the user left the seat; otherwise the user is seated with the given
        // model.
        if (mic == null) {
            micImUserIds.remove(imUserId)
            Logger.i(msg = "删除缓存麦位用户 imUserId=$imUserId", tag = "麦位信息")
        } else {
            micImUserIds.add(imUserId)
            Logger.i(msg = "缓存麦位用户 imUserId=$imUserId", tag = "麦位信息")
        }
        if (mic == null) {
            vm.downMic(imUserId)
        } else {
            vm.data.value?.room?.let {
                // When the room's chatShutMicDefault is 1, the incoming model is changed in place,
                // so the user's sound starts off before upMic stores it.
                if (it.chatSetting?.chatShutMicDefault == 1) {
                    mic.personOpenSound = false
                }
            }
            vm.upMic(imUserId, mic)
        }
    }

    private fun getMicList() {
        // Without room data nothing is requested; the next roomId emission calls this again.
        val data = vm.data.value ?: return
        scopeNetLife(dispatcher = Dispatchers.IO) {
            micListRequest(this@MicSeatFragment, data)
        }
    }

    private fun bindSeatModel(
        view: BaseSeatLayout,
        fragment: MicSeatFragment,
        it: MicModel,
    ) {
        // The seat UI is updated first, then the video surface is attached or removed for the same
        // model.
        view.setSeat(it)
        fragment.handlerVideo(it, view)
    }

    /**
     * 根据房间风格处理视频流
     * 自己的麦位按摄像头状态渲染本地预览，其他用户按订阅状态渲染远端视频
     * @param model 麦位数据
     * @param view 麦位布局
     */
    private fun handlerVideo(
        model: MicModel,
        view: BaseSeatLayout,
    ) {
        val data = vm.data.value ?: return

        // 只处理视频直播间或 F 模板房间
        if (!data.isVideo && data.room.cate.tag != ChatTemplate.TEMPLATE_F.value) return

        val user = model.user?.imUserId
        // Seats without a user are skipped.
        if (user.isNullOrBlank()) return
        val videoView = view.videoView ?: return
        // The own seat renders the local camera and other seats render the remote stream; turning
        // a stream off also removes the seat's video view.
        if (user == UserSession.imUserId) {
            // 自己的视频流
            if (model.isOpenCamera) {
                trtc.handleLocalView(user, videoView)
            } else {
                trtc.stopLocalPreview()
                view.removeVideoView()
            }
        } else {
            if (model.isSubscribed) {
                // 远端视频流
                trtc.handleRemoteView(user, videoView)
            } else {
                trtc.stopRemoteView(user)
                view.removeVideoView()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // 获取模板类型和麦位数量
        val template = ChatTemplate.fromValue(arguments?.getString("tag"))
        // A missing argument gives 0, which falls through to the default layout in every branch.
        count = arguments?.getInt("count") ?: 0
        // 根据模板和麦位数量加载对应布局
        val layoutId =
            when (template) {
                ChatTemplate.TEMPLATE_A ->
                    when (count) {
                        9 -> R.layout.fragment_voice_template_a_9
                        12 -> R.layout.fragment_voice_template_a_12
                        else -> R.layout.fragment_live_template
                    }

                ChatTemplate.TEMPLATE_B ->
                    when (count) {
                        9 -> R.layout.fragment_voice_template_b_9
                        12 -> R.layout.fragment_voice_template_b_12
                        else -> R.layout.fragment_live_template
                    }

                ChatTemplate.TEMPLATE_C ->
                    when (count) {
                        9 -> R.layout.fragment_voice_template_c_9
                        12 -> R.layout.fragment_voice_template_c_12
                        else -> R.layout.fragment_live_template
                    }

                ChatTemplate.TEMPLATE_D ->
                    when (count) {
                        9 -> R.layout.fragment_voice_template_d_9
                        12 -> R.layout.fragment_voice_template_d_12
                        else -> R.layout.fragment_live_template
                    }

                ChatTemplate.TEMPLATE_E ->
                    when (count) {
                        20 -> R.layout.fragment_voice_template_e_20
                        30 -> R.layout.fragment_voice_template_e_30
                        else -> R.layout.fragment_live_template
                    }

                ChatTemplate.TEMPLATE_F ->
                    when (count) {
                        9 -> R.layout.fragment_voice_template_f_9
                        12 -> R.layout.fragment_voice_template_f_12
                        else -> R.layout.fragment_live_template
                    }

                ChatTemplate.TEMPLATE_G ->
                    when (count) {
                        42 -> R.layout.fragment_voice_template_g_42
                        49 -> R.layout.fragment_voice_template_g_49
                        else -> R.layout.fragment_live_template
                    }

                else -> R.layout.fragment_live_template
            }
        // Not attached to the container here, because the fragment manager attaches the returned
        // view.
        rootView = inflater.inflate(layoutId, container, false)
        // 设置 Edge-to-Edge 支持
        setupEdgeToEdgeForRoot()
        return rootView
    }

    override fun onDestroy() {
        // Paired with addLiveListener in initView; because it is removed here and not in
        // onDestroyView, the listener outlives the view between those two callbacks.
        trtc.removeLiveListener(onLiveListener)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases each bound seat before the view hierarchy goes away; mSeatList is refilled on
        // the next initView.
        mSeatList.forEach {
            it.destroy()
        }
        super.onDestroyView()
    }

    private fun setupEdgeToEdgeForRoot() {
        // Pads the root by the system bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 系统栏 insets 全为 0 时不修改 padding
            if (systemBars.left != 0 ||
                systemBars.top != 0 ||
                systemBars.right != 0 ||
                systemBars.bottom != 0
            ) {
                // Once set, this padding is kept when later insets are all zero.
                view.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom,
                )
            }

            insets
        }
    }

    /**
     * 显示动态表情
     * 查找对应麦位并显示表情，公开表情会再发送一次事件
     */
    fun showDynamicEmoji(model: ChatUserDynamicEmojiModel) {
        val user = model.user
        val imUserId = user.imUserId
        if (imUserId.isBlank()) return
        val emoji = model.emoji
        val emojiUrl = emoji.emoji
        if (emojiUrl.isBlank()) return

        // 通过用户ID查找麦位
        val seatIndex = vm.findSeatIndexWithUserId(imUserId)
        // getOrNull returns null for a negative or out-of-range index, so users not on a seat are
        // ignored.
        mSeatList.getOrNull(seatIndex)?.let {
            it.showDynamicEmoji(emoji) {
                // Only public emojis are forwarded to public chat, and only from the callback
                // handed to the seat.
                if (emoji.isPublic == 1) {
                    sendEvent(LivePublicChatEvent(model))
                }
            }
        }
    }

    fun showMicrophoneAperture(imUserId: String) {
        // Same index lookup as showDynamicEmoji; a user with no seat causes no change.
        val seatIndex = vm.findSeatIndexWithUserId(imUserId)
        mSeatList.getOrNull(seatIndex)?.showMicrophoneAperture()
    }

    /**
     * Returns the screen bounds of each user's seat center view, in pkUserIds order. Users without
     * a seat, id or view are omitted. The seat view is found through viewIds on rootView, not
     * through mSeatList.
     */
    fun calcMicLocal(pkUserIds: List<String>): List<MicLocationModel> =
        pkUserIds.mapNotNull { userId ->
            val seatIndex = vm.findSeatIndexWithImUserId(userId)
            val seatId = viewIds.getOrNull(seatIndex)
            val seatLayout = seatId?.let { rootView.findViewById<BaseSeatLayout>(it) }
            seatLayout?.centerView?.run {
                val location = IntArray(2)
                // Fills the array with the view's x then y in screen coordinates.
                getLocationOnScreen(location)
                // The view's width is used for both w and h.
                MicLocationModel(
                    x = location[0],
                    y = location[1],
                    w = width,
                    h = width,
                )
            }
        }

    /**
     * Nothing to load lazily; loading starts from the roomId observer in initView.
     */
    override fun lazyLoadData() {}

    companion object {
        const val TAG = "麦位处理"
        /**
         * Seat ids by position, 49 in all, which covers the largest template (G with 49 seats);
         * positions beyond this list are never bound.
         */
        private val viewIds =
            listOf(
                R.id.mSeat0,
                R.id.mSeat1,
                R.id.mSeat2,
                R.id.mSeat3,
                R.id.mSeat4,
                R.id.mSeat5,
                R.id.mSeat6,
                R.id.mSeat7,
                R.id.mSeat8,
                R.id.mSeat9,
                R.id.mSeat10,
                R.id.mSeat11,
                R.id.mSeat12,
                R.id.mSeat13,
                R.id.mSeat14,
                R.id.mSeat15,
                R.id.mSeat16,
                R.id.mSeat17,
                R.id.mSeat18,
                R.id.mSeat19,
                R.id.mSeat20,
                R.id.mSeat21,
                R.id.mSeat22,
                R.id.mSeat23,
                R.id.mSeat24,
                R.id.mSeat25,
                R.id.mSeat26,
                R.id.mSeat27,
                R.id.mSeat28,
                R.id.mSeat29,
                R.id.mSeat30,
                R.id.mSeat31,
                R.id.mSeat32,
                R.id.mSeat33,
                R.id.mSeat34,
                R.id.mSeat35,
                R.id.mSeat36,
                R.id.mSeat37,
                R.id.mSeat38,
                R.id.mSeat39,
                R.id.mSeat40,
                R.id.mSeat41,
                R.id.mSeat42,
                R.id.mSeat43,
                R.id.mSeat44,
                R.id.mSeat45,
                R.id.mSeat46,
                R.id.mSeat47,
                R.id.mSeat48,
            )
    }
}
