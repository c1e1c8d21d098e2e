/*
 * Shows one seat of a live room, with its video, in one of two states: an empty state with a
 * placeholder image and tip text, or an occupied state with avatar, nickname, gift value, mute
 * icon, avatar frame and speaking animations. setSeat stores the seat and chooses which views
 * appear, and clearAnchor resets both the stored seat and the views when no user holds it. Avatar
 * frames and the microphone aperture load asynchronously. Their callbacks compare the user id
 * captured when the request started with the current one, so late results for a previous occupant
 * are dropped. The fields mic, aperture, frame and isLoadAperture carry this state between calls.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.EmojiCompat
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.calmedor.live.R
import com.calmedor.live.base.utils.SvgaManager
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.model.AvatarFrameModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.ActiveState
import com.calmedor.live.modules.live.utils.SeatListener
import com.calmedor.live.utils.GlideRequestProvider
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.SeeSeatVideoBinding
import app.room.model.EmojiItem

class SeeSeatVideoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSeatLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the seat views are children of this layout from
     * construction on, and every member reaches them through binding.
     */
    private val binding = SeeSeatVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Text from piu_hint, used as the hint of the tips and nickname views whenever a seat's remark
     * is blank.
     */
    private var hint: String = ""
    private var onSeatListener: SeatListener? = null
    /**
     * Resource fallback used by setSeat when a seat's placeholder string is blank.
     */
    private var placeholder: Int = R.drawable.icon_seat_star
    /**
     * Holds what setSeat stored from mic.copy(). clearAnchor and the aperture and frame callbacks
     * read or change this field, not the caller's object.
     */
    private var mic: MicModel? = null
    /**
     * Decoded aperture for the current occupant. When it is set, showAnchorMicrophoneAperture
     * restarts it instead of loading again. clearAperture clears it, and so does setSeat when the
     * occupant changes.
     */
    private var aperture: SVGAVideoEntity? = null
    private var frame: SVGAVideoEntity? = null
    /**
     * True while an aperture load is pending, so repeated speaking events don't start parallel
     * loads. The load callback, clearAnchor and setSeat reset it.
     */
    private var isLoadAperture = false

    init {
        // All attributes are read before the recycle at the end of init. The typed array can't be
        // used after that.
        val typedAttr = context.obtainStyledAttributes(attrs, R.styleable.SeeSeatVideoLayout)
        hint = typedAttr.getString(R.styleable.SeeSeatVideoLayout_piu_hint) ?: ""
        val isHost = typedAttr.getBoolean(R.styleable.SeeSeatVideoLayout_piu_host, false)
        val strokeRed = typedAttr.getBoolean(R.styleable.SeeSeatVideoLayout_piu_anchor, false)
        placeholder = typedAttr.getResourceId(
            R.styleable.SeeSeatVideoLayout_piu_placeholder, R.drawable.icon_seat_star
        )

        binding.mSeatAnchorTips.setHint(hint)
        binding.mSeeAnchorNickname.setHint(hint)
        binding.mSeeAnchorHostIcon.visibility = if (isHost) View.VISIBLE else View.GONE
        binding.mSeeAnchorPlaceholder.setImageResource(placeholder)

        // piu_anchor only picks which group of views is visible before the first setSeat call.
        if (strokeRed) {
            takeSeat()
        } else {
            leaveSeat()
        }

        typedAttr.recycle()
    }

    /**
     * Resets the stored seat to IDLE with no user and both sound flags on, then empties the views.
     * It stops the frame, aperture and emoji, and removes the video child.
     */
    private fun clearAnchor() {
        mic?.apply {
            status = ActiveState.IDLE.value
            user = null
            personOpenSound = true
            micOpenSound = true
        }
        binding.mMicGif.setImageDrawable(null)
        binding.mSeeAnchorAvatar.setImageDrawable(null)
        // Empty text lets the nickname view fall back to its hint.
        binding.mSeeAnchorNickname.text = String.format("%s", "")
        // 0 is not above 99999, so the value goes through formatAsAmountWithSeparator.
        setGiftExp(0)
        clearFrame()
        clearAperture()
        leaveSeat()
        isLoadAperture = false
        binding.mSeeAnchorDynamicEmoji.cancel()
        removeVideoView()
    }

    /**
     * Also hides and stops both speak icons, so muting or emptying the seat removes every speaking
     * indicator at once.
     */
    private fun clearAperture() {
        aperture = null
        binding.mSeeAnchorMicrophoneAperture.apply {
            stopAnimation(true)
            clear()
            setVideoItem(null)
        }
        binding.mSeeAnchorSpeakIcon.apply {
            stopAnimation()
            visibility = View.GONE
        }
        binding.mSeeSpeakIcon.apply {
            stopAnimation()
            visibility = View.GONE
        }
    }

    /**
     * Undoes the stretch that loadFrame and loadStaticFrame apply. The avatar goes back to a
     * square filling the parent, and the frame to 1.28 times the seat layout's width.
     */
    private fun clearFrame() {
        frame = null
        binding.mSeeAnchorAvatarFrame.apply {
            stopAnimation(true)
            clear()
            visibility = View.GONE
            setVideoItem(null)
        }
        // 重置约束布局
        binding.mSeeAnchorAvatar.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            dimensionRatio = "1:1"
        }
        binding.mSeeAnchorAvatarFrame.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = R.id.mSeeAnchorSeatLayout
            endToEnd = R.id.mSeeAnchorSeatLayout
            topToTop = R.id.mSeeAnchorSeatLayout
            bottomToBottom = R.id.mSeeAnchorSeatLayout
            dimensionRatio = "1:1"
            matchConstraintPercentWidth = 1.28f
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        }
    }

    // 4: avatar frame, 7: microphone aperture
    private fun clearSVGA(type: Int) {
        // Any other type value does nothing.
        when (type) {
            4 -> clearFrame()
            7 -> clearAperture()
        }
    }

    /**
     * Hides the occupant views, the mute icon included, and shows the placeholder and tips. The
     * lock icon and video are left untouched.
     */
    private fun leaveSeat() {
        binding.apply {
            mSeeAnchorGiftLayout.visibility = View.GONE
            mSeeAnchorNicknameLayout.visibility = View.GONE
            mSeeAnchorSeatLayout.visibility = View.GONE
            mSeeAnchorMicrophoneSound.visibility = View.GONE
            mSeeAnchorPlaceholder.visibility = View.VISIBLE
            mSeatAnchorTips.visibility = View.VISIBLE
        }
    }

    /**
     * A blank url clears the aperture. While a load is pending, later calls return at once, so a
     * url passed in meantime is not loaded.
     */
    private fun loadAperture(url: String?) {
        if (url.isNullOrBlank()) {
            clearSVGA(7)
            return
        }
        if (isLoadAperture) return
        isLoadAperture = true
        // Captured so the callback can tell whether the seat changed hands while decoding.
        val seatUserId = mic?.user?.userId
        loadSVGA(url) { success, item ->
            isLoadAperture = false
            // A failed load, or a seat emptied in the meantime, clears the aperture views.
            if (!success || mic?.user?.userId.isNullOrBlank()) {
                clearSVGA(7)
                return@loadSVGA
            }
            // A different user now holds the seat: the result is dropped, and isLoadAperture is
            // already false.
            if (mic?.user?.userId != seatUserId) return@loadSVGA
            aperture = item
            binding.mSeeAnchorMicrophoneAperture.apply {
                setVideoItem(item)
                // One loop that starts playing from frame 0. FillMode.Clear leaves the view blank
                // after it ends, so each speaking event replays it.
                loops = 1
                fillMode = SVGAImageView.FillMode.Clear
                stepToFrame(0, true)
            }
        }
    }

    /**
     * Only a blank txk clears the frame. On success the layout is stretched whatever the user, and
     * the frame is only shown if the same user still holds the seat.
     */
    private fun loadFrame(frame: AvatarFrameModel) {
        if (frame.txk.isBlank()) {
            clearSVGA(4)
            return
        }
        val seatUserId = mic?.user?.userId
        loadSVGA(frame.txk) { success, item ->
            if (!success) clearSVGA(4) else {
                // 强行拉伸
                binding.mSeeAnchorAvatar.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    dimensionRatio = "1:1"
                    matchConstraintPercentWidth = 1f
                    matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                }
                // A ratio of 0 falls back to 1.4285715 of the seat width. For example, 0.7 gives
                // about 1.0, and 1.2 gives about 1.714.
                val ratio = if (frame.ratio == 0f) 1.4285715f else frame.ratio * 1.4285715f
                binding.mSeeAnchorAvatarFrame.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    startToStart = R.id.mSeeAnchorSeatLayout
                    endToEnd = R.id.mSeeAnchorSeatLayout
                    topToTop = R.id.mSeeAnchorSeatLayout
                    bottomToBottom = R.id.mSeeAnchorSeatLayout
                    dimensionRatio = "1:1"
                    matchConstraintPercentWidth = ratio
                    matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                }
                // The same late-arrival check: the layout params are already applied, but the
                // frame is only shown if the same user still holds the seat.
                if (!seatUserId.isNullOrBlank() && mic?.user?.userId == seatUserId) {
                    this.frame = item
                    binding.mSeeAnchorAvatarFrame.apply {
                        setVideoItem(item)
                        startAnimation()
                        visibility = View.VISIBLE
                    }
                } else if (mic?.user?.userId.isNullOrBlank()) {
                    clearSVGA(4)
                }
            }
        }
    }

    /**
     * Thin wrapper so that both animated loaders share one entry point into SvgaManager.
     */
    private fun loadSVGA(url: String, callback: (Boolean, SVGAVideoEntity?) -> Unit) {
        SvgaManager.loadSVGA(url, callback)
    }

    /**
     * The view starts hidden. The decoded asset goes to an SvgaViewListener that holds this image
     * view.
     */
    private fun loadSpeakAnimation(image: SVGAImageView) {
        image.visibility = View.GONE
        SVGAParser.shareParser().decodeFromAssets("svga/room_mic_speak.svga", SvgaViewListener(image))
    }

    /**
     * Sizes the frame the same way as loadFrame but loads the image through Glide. It makes no
     * user-id check and leaves the frame field unset, and a blank txk only hides the view without
     * resetting the layout.
     */
    private fun loadStaticFrame(frame: AvatarFrameModel) {
        if (frame.txk.isBlank()) {
            binding.mSeeAnchorAvatarFrame.visibility = View.GONE
            return
        }
        binding.mSeeAnchorAvatar.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            dimensionRatio = "1:1"
            matchConstraintPercentWidth = 1f
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        }
        val ratio = if (frame.ratio == 0f) 1.4285715f else frame.ratio * 1.4285715f
        binding.mSeeAnchorAvatarFrame.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = R.id.mSeeAnchorSeatLayout
            endToEnd = R.id.mSeeAnchorSeatLayout
            topToTop = R.id.mSeeAnchorSeatLayout
            bottomToBottom = R.id.mSeeAnchorSeatLayout
            dimensionRatio = "1:1"
            matchConstraintPercentWidth = ratio
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        }
        binding.mSeeAnchorAvatarFrame.visibility = View.VISIBLE
        val txkUrl = S3UrlUtils.completeUrl(frame.txk)
        // If the provider returns null, the frame view stays visible with nothing loaded into it.
        GlideRequestProvider.with(context)?.asDrawable()?.load(txkUrl)?.into(binding.mSeeAnchorAvatarFrame)
    }

    /**
     * Does nothing without a stored seat or for any other status.
     */
    private fun onSeatOperate() {
        mic?.apply {
            when (ActiveState.fromValue(status)) {
                // As on the voice seat: an IDLE seat asks to go on mic, and an ACTIVE (a user on
                // it) or DISABLED seat opens the menu.
                ActiveState.IDLE -> onSeatListener?.upMicrophone(position)
                // This passes the stored copy, not the object given to setSeat.
                ActiveState.ACTIVE, ActiveState.DISABLED -> onSeatListener?.openMenu(position, this)
                else -> {}
            }
        }
    }

    /**
     * A muted mic wins over a closed person sound. For example, micOpenSound false gives the mute
     * icon whatever personOpenSound is. If either flag is off, the icon shows and the aperture is
     * cleared. If both are on, it hides.
     */
    private fun setSoundIcon() {
        val isOpenMic = mic ?: return
        val icon = when {
            !isOpenMic.micOpenSound -> R.drawable.ic_icon_anchor_mic_mute
            !isOpenMic.personOpenSound -> R.drawable.ic_icon_anchor_mic_close
            else -> R.drawable.ic_icon_anchor_mic
        }
        binding.mSeeAnchorMicrophoneSound.setImageResource(icon)
        if (!isOpenMic.micOpenSound || !isOpenMic.personOpenSound) {
            clearAperture()
        }
        if (isOpenMic.personOpenSound && isOpenMic.micOpenSound) {
            binding.mSeeAnchorMicrophoneSound.visibility = View.GONE
        } else {
            binding.mSeeAnchorMicrophoneSound.visibility = View.VISIBLE
        }
    }

    /**
     * The first call for an occupant has no cached aperture, so it loads one. Later calls restart
     * the cached one only when it has stopped. The speak icon is shown and started only if it
     * isn't already.
     */
    private fun showAnchorMicrophoneAperture() {
        if (!binding.mSeeAnchorMicrophoneAperture.isAnimating) {
            if (aperture == null) {
                loadAperture(mic?.user?.micImg)
            } else {
                binding.mSeeAnchorMicrophoneAperture.startAnimation()
            }
        }
        if (binding.mSeeAnchorSpeakIcon.visibility != View.VISIBLE) {
            binding.mSeeAnchorSpeakIcon.visibility = View.VISIBLE
        }
        if (!binding.mSeeAnchorSpeakIcon.isAnimating) {
            binding.mSeeAnchorSpeakIcon.startAnimation()
        }
    }

    /**
     * Used instead of the aperture when video or a mic gif covers the avatar.
     */
    private fun showSpeakIcon() {
        if (binding.mSeeSpeakIcon.visibility != View.VISIBLE) {
            binding.mSeeSpeakIcon.visibility = View.VISIBLE
        }
        if (!binding.mSeeSpeakIcon.isAnimating) {
            binding.mSeeSpeakIcon.startAnimation()
        }
    }

    private fun takeSeat() {
        binding.apply {
            mSeeAnchorGiftLayout.visibility = View.VISIBLE
            mSeeAnchorNicknameLayout.visibility = View.VISIBLE
            mSeeAnchorSeatLayout.visibility = View.VISIBLE
            mSeeAnchorPlaceholder.visibility = View.GONE
            mSeatAnchorTips.visibility = View.GONE
        }
    }

    /**
     * Drops the listener, then resets the seat and removes the video child.
     */
    override fun destroy() {
        onSeatListener = null
        clearAnchor()
    }

    override fun getCenterView(): View = binding.mSeeAnchorSeatLayout

    /**
     * Creates one TXCloudVideoView the first time and returns child 0 after that. The cast relies
     * on nothing else adding children to mVideoLayout.
     */
    override fun getVideoView(): TXCloudVideoView {
        if (binding.mVideoLayout.childCount == 0) {
            val v = TXCloudVideoView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.mVideoLayout.addView(v)
        }
        return binding.mVideoLayout.getChildAt(0) as TXCloudVideoView
    }

    override fun removeVideoView() {
        binding.mVideoLayout.removeAllViews()
    }

    /**
     * n is only used to choose the formatter, which gets the original exp. For example, "123456"
     * gives 123456 > 99999, so formatAsAmount is used. "abc" and any other unknown value give 0,
     * which takes the separator path.
     */
    override fun setGiftExp(exp: Any) {
        val n = when (exp) {
            is Int -> exp
            is Number -> exp.toInt()
            is String -> exp.toIntOrNull() ?: 0
            else -> 0
        }
        val formatted = if (n > 99999) {
            formatAsAmount(exp)
        } else {
            formatAsAmountWithSeparator(exp, 0)
        }
        binding.mSeeAnchorGiftExp.text = formatted
    }

    override fun setSeat(mic: MicModel) {
        // Read before the field is replaced, so the aperture cache can be dropped on a change of
        // occupant.
        val previousUserId = this.mic?.user?.userId
        this.mic = mic.copy()
        if (ActiveState.fromValue(mic.status) == ActiveState.DISABLED) {
            binding.mSeeAnchorLockIcon.visibility = View.VISIBLE
        } else {
            binding.mSeeAnchorLockIcon.visibility = View.GONE
        }
        if (mic.remark.isBlank()) {
            binding.mSeatAnchorTips.setHint(hint)
            binding.mSeeAnchorNickname.setHint(hint)
        } else {
            // EmojiCompat.get() throws if EmojiCompat was never initialised, and then the raw
            // remark is used.
            val remark = try {
                EmojiCompat.get().process(mic.remark)
            } catch (e: Exception) {
                mic.remark
            }
            binding.mSeatAnchorTips.setHint(remark)
            binding.mSeeAnchorNickname.setHint(remark)
        }
        binding.mSeeAnchorPlaceholder.loadImage(
            if (mic.placeholder.isBlank()) placeholder else mic.placeholder
        )
        val u = mic.user
        // A blank user id counts as an empty seat, the same as a null user.
        if (u == null || u.userId.isBlank()) {
            clearAnchor()
        } else {
            takeSeat()
            binding.mSeeAnchorAvatar.loadImage(u.headimgurl)
            // With the camera on or the stream subscribed, neither the gif nor the frame is
            // touched, so earlier ones stay as they were.
            if (!mic.isOpenCamera && !mic.isSubscribed) {
                // An enabled, non-blank mic gif takes priority over the frame. This branch does
                // not clear an existing frame.
                if (u.micGifSwitch == 1 && u.micGif.isNotBlank()) {
                    binding.mMicGif.loadImage(u.micGif)
                } else {
                    val frame = u.avatarFrame
                    // A txk containing ".svga" goes to the animated loader, and any other value to
                    // the Glide loader.
                    if (frame.txk.contains(".svga")) {
                        loadFrame(frame)
                    } else {
                        loadStaticFrame(frame)
                    }
                    binding.mMicGif.setImageDrawable(null)
                }
            }
            // This is reset for each new seat state, so a load still in flight for the previous
            // occupant doesn't block the new one. Its callback still rechecks the user. A cached
            // aperture is dropped when the occupant changes.
            isLoadAperture = false
            if (previousUserId != u.userId) aperture = null
            binding.mSeeAnchorNickname.text = u.nickname
            setGiftExp(u.exp)
            setSoundIcon()
            // Both speak animations are decoded again on every setSeat call, not just when the
            // occupant changes.
            loadSpeakAnimation(binding.mSeeAnchorSpeakIcon)
            loadSpeakAnimation(binding.mSeeSpeakIcon)
        }
    }

    override fun setSeatListener(onSeatListener: SeatListener?) {
        this.onSeatListener = onSeatListener
        // Each call stores the new listener and registers the click handler again. Clicks read the
        // listener at click time.
        binding.mSeeAnchorSeat.setDebouncedOnClickListener { onSeatOperate() }
    }

    override fun showDynamicEmoji(emoji: EmojiItem, callback: () -> Unit) {
        // emoji.time is in seconds: 3 becomes 3000 ms.
        binding.mSeeAnchorDynamicEmoji.showEmoji(emoji.dynamicEmoji, emoji.time * 1000L, { callback() })
    }

    /**
     * Does nothing unless a user holds the seat and both sound flags are on. Video or a mic gif
     * gives the small speak icon. Otherwise the aperture plays together with the anchor speak
     * icon.
     */
    override fun showMicrophoneAperture() {
        val u = mic?.user ?: return
        if (u.userId.isNotBlank() && mic?.micOpenSound == true && mic?.personOpenSound == true) {
            if (mic?.isOpenCamera == true || mic?.isSubscribed == true) {
                showSpeakIcon()
            } else {
                if (u.micGifSwitch == 1 && u.micGif.isNotBlank()) {
                    showSpeakIcon()
                } else {
                    showAnchorMicrophoneAperture()
                }
            }
        }
    }
}
