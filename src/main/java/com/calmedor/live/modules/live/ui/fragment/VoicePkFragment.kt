/*
 * Runs the voice PK seat screen. onCreateView picks one of three layouts by seat count, and
 * initView binds each found seat view to the LiveData at the same index of
 * LiveRoomViewModel.micList. Seat changes made through loadMic and updateMic therefore reach the
 * views by observation. Room, PK, emoji, location and string events arrive over the event channel
 * and are routed to helper classes or local methods, while handlerVoicePk turns panel actions into
 * PK start and stop requests or dialogs. initView relies on rootView, a lateinit set in
 * onCreateView, so it can only run after that.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.chat.model.ChatUserDynamicEmojiModel
import app.live.event.Holder
import app.live.event.LiveEvents
import app.live.parcel.MicLocationModel
import com.airbnb.lottie.LottieAnimationView
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.RoomEventAdapter
import com.calmedor.live.modules.live.utils.TrtcRoomService
import com.calmedor.live.modules.live.widget.BaseSeatLayout
import com.calmedor.live.modules.room.dialog.PkContributionDialog
import com.calmedor.live.modules.room.dialog.PkStartModel
import com.calmedor.live.modules.room.dialog.VoicePkSettingsDialog
import com.calmedor.live.modules.room.widget.PiuVoicePkLayout
import dagger.hilt.android.AndroidEntryPoint
import event4.RoomVoicePkEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * 语音PK模板 Fragment：红蓝两队麦位、PK进度与计时，PK开关开启时代替普通模板
 */
@AndroidEntryPoint
class VoicePkFragment : VoicePkFragmentBase() {
    /**
     * Scoped to the activity, so every fragment of it that uses activityViewModels shares this
     * LiveRoomViewModel and its seat LiveData.
     */
    val vm by activityViewModels<LiveRoomViewModel>()

    @Inject
    lateinit var trtc: TrtcRoomService

    /** 麦位数量，来自 "count" 参数 */
    private var count = 0
    /**
     * Seat views in the order found, used by index for emojis and the speaking ring.
     */
    val mSeatList = mutableListOf<BaseSeatLayout>()
    private lateinit var rootView: View
    var mPkTemplateLayout: ViewGroup? = null
    var mPiuVoicePkLayout: PiuVoicePkLayout? = null
    var mPKStartLottieAnimationView: LottieAnimationView? = null

    /**
     * Kept as one instance so onDestroy removes the same listener that initView added.
     */
    private val onLiveListener: RoomEventAdapter = RoomEventListener2(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        count = arguments?.getInt("count") ?: 0
        // 0 to 9 seats use the 9 layout, 10 to 13 the 13 layout, and more the 17 layout. For
        // example, count 12 picks fragment_voice_pk_template_13, and a missing argument gives 0
        // and the 9 layout.
        val layoutId = when {
            count <= 9 -> R.layout.fragment_voice_pk_template_9
            count <= 13 -> R.layout.fragment_voice_pk_template_13
            else -> R.layout.fragment_voice_pk_template_17
        }
        rootView = inflater.inflate(layoutId, container, false)
        mPkTemplateLayout = rootView.findViewById(R.id.mPkTemplateLayout)
        mPiuVoicePkLayout = rootView.findViewById(R.id.mPiuVoicePkLayout)
        return rootView
    }

    override fun initView() {
        trtc.addLiveListener(onLiveListener)
        // Cleared so a rebuilt view does not keep seat views from the destroyed one.
        mSeatList.clear()
        // Binds at most the smallest of count, the 17 ids and micList's size; for example, count
        // 20 with 20 LiveData binds seats 0 to 16 only.
        repeat(count) { position ->
            if (position >= viewIds.size || position >= vm.micList.size) return@repeat
            rootView.findViewById<BaseSeatLayout>(viewIds[position])?.let { seat ->
                mSeatList.add(seat)
                seat.setSeatListener(MicOperationListener())
                // Observed with viewLifecycleOwner, so it stops when the view is destroyed; each
                // new MicModel redraws that seat.
                vm.micList[position].observe(viewLifecycleOwner) { bindSeatMic(seat, it) }
            }
        }
        // The host flag compares the room's self user id with the room owner id. It is read once
        // here, so later data changes do not update it.
        mPiuVoicePkLayout?.setHost(vm.data.value?.room?.self?.userId == vm.data.value?.roomUserId)
        vm.roomId.observe(viewLifecycleOwner) { refreshMicList() }
        vm.countdown.observe(viewLifecycleOwner) { mPiuVoicePkLayout?.updateTimer(it) }
        receiveEvent<RoomVoicePkEvent>(block = LoadHelper(this))
        receiveEvent<LiveEvents.LiveShowDynamicEmojiEvent> { showDynamicEmoji(it.data) }
        receiveEvent<LiveEvents.CalcMicLocationEvent> { ImageEventSender(this@VoicePkFragment).invoke(this, it) }
        receiveEvent<Holder> { coro_PkStart(it) }
        receiveEvent<LiveEvents.VoicePkProgressEvent> { PkProgressUpdater(it) }
        // Any String event is taken as an imUserId whose seat shows the microphone aperture.
        receiveEvent<String> { showMicrophoneAperture(it) }
    }

    override fun lazyLoadData() {}

    override fun onDestroy() {
        trtc.removeLiveListener(onLiveListener)
        super.onDestroy()
    }

    override fun onDestroyView() {
        mSeatList.forEach { it.destroy() }
        super.onDestroyView()
    }

    fun bindSeatMic(seat: BaseSeatLayout, mic: MicModel) {
        // Unlike MicSeatFragment.bindSeatModel, no video view is attached or stopped; the seat
        // only shows the MicModel.
        seat.setSeat(mic)
    }

    /** 重新拉取PK模板的麦位状态 */
    private fun refreshMicList() {
        val data = vm.data.value ?: return
        scopeNetLife(dispatcher = Dispatchers.IO) {
            with(MicStatusLoader) { load(this@VoicePkFragment, data) }
        }
    }

    /** 用户上麦：拉取其麦位信息（失败重试），仍失败时调用 callback */
    fun loadMic(imUserId: String, callback: (() -> Unit)? = null) {
        if (imUserId.isBlank()) return
        // A blank id or missing room data returns without invoking callback.
        val room = vm.data.value ?: return
        scopeNetLife(dispatcher = Dispatchers.IO) {
            coro_upMicRetry(this, imUserId, room, callback)
        }
    }

    /** mic 为 null 表示用户下麦 */
    fun updateMic(imUserId: String, mic: MicModel? = null) {
        if (imUserId.isBlank()) return
        if (mic == null) {
            vm.downMic(imUserId)
        } else {
            vm.upMic(imUserId, mic)
        }
    }

    fun showMicrophoneAperture(imUserId: String) {
        mSeatList.getOrNull(vm.findSeatIndexWithUserId(imUserId))?.showMicrophoneAperture()
    }

    fun showDynamicEmoji(model: ChatUserDynamicEmojiModel) {
        if (model.user.imUserId.isBlank() || model.emoji.emoji.isBlank()) return
        // The finish callback is empty, so public emojis are not rebroadcast as chat events here,
        // unlike in MicSeatFragment.
        mSeatList.getOrNull(vm.findSeatIndexWithUserId(model.user.imUserId))?.showDynamicEmoji(model.emoji) {}
    }

    /** 各PK用户麦位中心在屏幕上的位置；不在麦上的用户略过 */
    fun calcMicLocal(ids: List<String>): List<MicLocationModel> = ids.mapNotNull { userId ->
        val seatId = viewIds.getOrNull(vm.findSeatIndexWithImUserId(userId))
        seatId?.let { rootView.findViewById<BaseSeatLayout>(it) }?.centerView?.run {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Width fills both w and h, so the box is a square at the centre view's top-left
            // screen point.
            MicLocationModel(location[0], location[1], width, width)
        }
    }

    /** PK开始动画，播完由 PkAnimatorEndListener 移除 */
    fun showPkStart() {
        val layout = mPkTemplateLayout ?: return
        // Any earlier animation view is removed first so only one plays at a time.
        mPKStartLottieAnimationView?.let { layout.removeView(it) }
        val lottieView = LottieAnimationView(requireContext())
        mPKStartLottieAnimationView = lottieView
        layout.addView(lottieView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lottieView.addAnimatorListener(PkAnimatorEndListener(this, lottieView))
        lottieView.playAnimation()
    }

    /** PK面板与设置弹窗发来的操作 */
    fun handlerVoicePk(action: String, params: Any?) {
        // Every action is ignored until room data is loaded; unknown actions do nothing.
        val room = vm.data.value?.room ?: return
        when (action) {
            "PK_START" -> (params as? PkStartModel)?.let { pk ->
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    // Reached only when params is a PkStartModel; its punishId and pkTime go into
                    // the request.
                    with(PkStartRequest(room, pk.punishId, pk.pkTime)) { send() }
                }
            }
            "PK_OVER" -> scopeNetLife { PkOverRequest(room)(this) }
            "PK_CONFIG" -> VoicePkSettingsDialog().showBottom(childFragmentManager)
            "PK_RANK" -> PkContributionDialog().apply {
                // The team defaults to 1 when params is not an Int, for example null.
                teamNum = params as? Int ?: 1
                roomId = room.roomId
            }.showBottom(childFragmentManager)
        }
    }

    companion object {
        /** 17 ids, mSeat0 to mSeat16; position N in vm.micList maps to mSeatN. */
        private val viewIds = listOf(
            R.id.mSeat0, R.id.mSeat1, R.id.mSeat2, R.id.mSeat3, R.id.mSeat4, R.id.mSeat5,
            R.id.mSeat6, R.id.mSeat7, R.id.mSeat8, R.id.mSeat9, R.id.mSeat10, R.id.mSeat11,
            R.id.mSeat12, R.id.mSeat13, R.id.mSeat14, R.id.mSeat15, R.id.mSeat16,
        )
    }
}
