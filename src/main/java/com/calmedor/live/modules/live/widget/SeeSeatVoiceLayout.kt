/*
 * Renders one voice-room seat: a square avatar area with a placeholder, the occupant's avatar, an
 * SVGA or static avatar frame, a speaking wave, a mic-state icon, a nickname or remark, a gift-exp
 * count, a lock icon and a dynamic emoji. setSeat is the main entry point: it stores the MicModel,
 * then either clears the seat or fills it, and starts asynchronous SVGA loads. Those load
 * callbacks compare the user id captured at request time with the current one, so a result that
 * arrives after the occupant changed is dropped. showMicrophoneAperture is called from outside
 * while the occupant speaks and replays the cached wave animation. Clicks are routed to the
 * SeatListener according to the seat state, and destroy resets everything.
 */
package com.calmedor.live.modules.live.widget

import app.ui.binding.SeeSeatVoiceBinding
import app.room.model.EmojiItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calmedor.live.R
import com.calmedor.live.base.utils.SvgaManager
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.model.AvatarFrameModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.ActiveState
import com.calmedor.live.modules.live.utils.SeatListener
import com.calmedor.live.utils.GlideRequestProvider
import com.calmedor.live.utils.S3UrlUtils

/**
 * Behaviour is set by XML attributes read once in init; after that, all state comes from the
 * MicModel passed to setSeat.
 */
class SeeSeatVoiceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSeatLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent = true, so the seat views become children of this layout as
     * soon as it is constructed.
     */
    internal val binding = SeeSeatVoiceBinding.inflate(LayoutInflater.from(context), this, true)
    
    // 配置参数
    private var size: Int = getDp(56) // 图片框尺寸
    
    // 麦位信息
    private var mic: MicModel? = null
    /**
     * Receives the click callbacks; it is null until setSeatListener runs and is nulled again by
     * destroy.
     */
    private var onSeatListener: SeatListener? = null

    /**
     * Default nickname hint from piu_hint, restored by setSeat whenever the seat's remark is
     * blank.
     */
    private var hint: String = ""
    /**
     * Fallback placeholder resource, used when the model's own placeholder string is blank.
     */
    private var placeholder:Int = R.drawable.ic_icon_voice_seat
    /**
     * Cached speaking-wave animation. It is kept across setSeat calls for the same user, so it can
     * be replayed without parsing again.
     */
    private var aperture: SVGAVideoEntity?= null
    /**
     * Currently shown SVGA frame; it is only set after a load succeeds for the user who requested
     * it.
     */
    private var frame: SVGAVideoEntity?= null
    /**
     * Stops loadAperture from starting a second wave load while one is still in flight. It is
     * reset by the callback, by setSeat and by clearAnchor.
     */
    private var isLoadAperture:Boolean = false

    init {
        val a = context.obtainStyledAttributes(attrs,R.styleable.SeeSeatVoiceLayout)
        hint = a.getString(R.styleable.SeeSeatVoiceLayout_piu_hint)?:""
        val host = a.getBoolean(R.styleable.SeeSeatVoiceLayout_piu_host,false)
        val anchor = a.getBoolean(R.styleable.SeeSeatVoiceLayout_piu_anchor,false)
        // 从属性获取尺寸
        size = a.getDimensionPixelSize(R.styleable.SeeSeatVoiceLayout_piu_size,getDp(56))
        // The fallback differs from the field's initial value, so when no attribute is set the
        // host mipmap replaces ic_icon_voice_seat.
        placeholder = a.getResourceId(R.styleable.SeeSeatVoiceLayout_piu_placeholder, R.mipmap.ic_img_voice_seat_host)
        // 房主头标和图标大小
        val hostIcon = a.getResourceId(R.styleable.SeeSeatVoiceLayout_piu_icon, R.drawable.ic_icon_voice_host)
        // getDimension returns a float in pixels, which is truncated to Int; the default is 8dp.
        val hostIconSize = a.getDimension(R.styleable.SeeSeatVoiceLayout_piu_iconSize,getDp(8).toFloat()).toInt()
        val giftIcon = a.getResourceId(R.styleable.SeeSeatVoiceLayout_piu_giftIcon,R.drawable.ic_icon_gift)
        val giftIconSize = a.getDimension(R.styleable.SeeSeatVoiceLayout_piu_giftIconSize,getDp(8).toFloat()).toInt()

        // The outer layout takes the seat size as its width and uses -2 (WRAP_CONTENT) as its
        // height, so the nickname and gift rows below it set the total height.
        binding.mSeeSeatLayout.layoutParams = FrameLayout.LayoutParams(size,-2)
        
        // The avatar area is a size × size square pinned to the top and centred horizontally.
        binding.mSeeAnchorSeatLayout.layoutParams = ConstraintLayout.LayoutParams(size,size).apply {
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
        }
        binding.mSeeAnchorNickname.hint = hint
        binding.mSeeAnchorHostIcon.isVisible = host
        binding.mSeeAnchorPlaceholder.setImageResource(placeholder)

        binding.mSeeAnchorHostIcon.apply {
            layoutParams = LinearLayoutCompat.LayoutParams(hostIconSize,hostIconSize)
            setImageResource(hostIcon)
        }

        binding.mSeeAnchorGiftIcon.apply {
            layoutParams = LinearLayoutCompat.LayoutParams(giftIconSize,giftIconSize)
            setImageResource(giftIcon)
        }
        // Sets the initial visibility before any model arrives: piu_anchor shows the avatar and
        // gift row, otherwise they start hidden.
        if (anchor) {
            takeSeat()
        }else{
            leaveSeat()
        }
        
        // TypedArray is recycled only after every attribute has been read.
        a.recycle()

        // Lets children draw outside this view's bounds instead of being cut off at its edges.
        clipChildren = false
        clipToPadding = false
    }
    /**
     * 清空主播
     */
    private fun clearAnchor(){
        // Mutates the stored model into an empty seat: IDLE, no user, both sound flags true. A
        // later setSoundIcon on it then shows no mute icon.
        mic?.run {
            status = ActiveState.IDLE.value
            user = null
            personOpenSound = true
            micOpenSound = true
        }
        binding.mSeeAnchorAvatar.setImageDrawable(null)
        binding.mSeeAnchorNickname.text = String.format("%s","")
        setGiftExp(0)
        clearFrame()
        clearAperture()
        leaveSeat()
        isLoadAperture = false
        binding.mSeeAnchorDynamicEmoji.cancel()
    }
    /**
     * 清空嗨动画
     */
    private fun clearAperture(){
        // The cached entity is dropped, so the next speaking event has to reload the wave.
        aperture = null
        binding.mSeeAnchorMicrophoneAperture.stopAnimation(true)
        binding.mSeeAnchorMicrophoneAperture.clear()
        binding.mSeeAnchorMicrophoneAperture.setVideoItem(null)
        binding.mSeeAnchorSpeakIcon.stopAnimation()
        binding.mSeeAnchorSpeakIcon.isVisible = false
    }
    /**
     * 清空头像框
     */
    private fun clearFrame(){
        frame = null
        binding.mSeeAnchorAvatarFrame.stopAnimation(true)
        binding.mSeeAnchorAvatarFrame.clear()
        binding.mSeeAnchorAvatarFrame.isVisible = false
        binding.mSeeAnchorAvatarFrame.setVideoItem(null)
        // Restores the placeholder to a full-parent square, undoing the 0.9 width set by loadFrame
        // or loadStaticFrame.
        binding.mSeeAnchorPlaceholder.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ).apply {
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                dimensionRatio = "1:1"
            }
            
        }
        // Re-anchors the frame to the placeholder's bounds without a percent width, so it matches
        // the placeholder's size again.
        binding.mSeeAnchorAvatarFrame.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ).apply {
                startToStart = R.id.mSeeAnchorPlaceholder
                endToEnd = R.id.mSeeAnchorPlaceholder
                topToTop = R.id.mSeeAnchorPlaceholder
                bottomToBottom = R.id.mSeeAnchorPlaceholder
                dimensionRatio = "1:1"
            }
        }
    }
    /**
     * 清空装饰
     */
    private fun clearSVGA(type:Int){
        // Only 4 (frame) and 7 (wave) are handled; any other value does nothing.
        when(type){
            4 -> {
                clearFrame()
            }
            7 -> {
                clearAperture()
            }
        }
    }
    /** 加载嗨动画 */
    private fun loadAperture(micImg:String?){
        // A blank wave URL clears any existing wave instead of loading.
        if (micImg.isNullOrBlank()){
            clearSVGA(7)
            return
        }
        if (isLoadAperture) return
        isLoadAperture = true
        // Captured before the asynchronous load so the callback can tell whether the occupant
        // changed in the meantime.
        val seatUserId = mic?.user?.userId
        loadSVGA(micImg){ success, svga ->
            isLoadAperture = false
            if (success){
                // The seat was emptied while loading, so the result is discarded and the wave is
                // cleared.
                if (mic?.user?.userId.isNullOrBlank()){
                    clearSVGA(7)
                    return@loadSVGA
                }
                if (mic?.user?.userId != seatUserId) return@loadSVGA
                aperture = svga
                binding.mSeeAnchorMicrophoneAperture.setVideoItem(aperture)
                // Plays once per trigger and clears on finish; stepToFrame(0, true) starts
                // playback from the first frame as soon as the entity is set.
                binding.mSeeAnchorMicrophoneAperture.loops = 1
                binding.mSeeAnchorMicrophoneAperture.fillMode = SVGAImageView.FillMode.Clear
                binding.mSeeAnchorMicrophoneAperture.stepToFrame(0,true)
            }else{
                clearSVGA(7)
            }
        }
    }
    /**
     * @param avatarFrame 头像框
     *
     */
    private fun loadFrame(avatarFrame: AvatarFrameModel) {
        // A blank frame URL removes any current SVGA frame.
        if (avatarFrame.txk.isBlank()){
            clearSVGA(4)
            return
        }
        val seatUserId = mic?.user?.userId
        loadSVGA(avatarFrame.txk) { success, svga ->
            if (success) {
                // Shrinks the placeholder to 0.9 of the parent's width (ConstraintLayout's percent
                // width is relative to the parent) so the frame can surround it.
                binding.mSeeAnchorPlaceholder.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ).apply {
                        startToStart = ConstraintSet.PARENT_ID
                        endToEnd = ConstraintSet.PARENT_ID
                        topToTop = ConstraintSet.PARENT_ID
                        bottomToBottom = ConstraintSet.PARENT_ID
                        dimensionRatio = "1:1"
                        matchConstraintPercentWidth = 0.9f
                        matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                    }
                }
                // The default multiplier is 1.2857143; a nonzero model ratio scales it. For
                // example, ratio 1.1 gives 1.2857143 × 1.1 ≈ 1.414, and ratio 0 keeps 1.2857143.
                var ratio = 1.2857143f
                if(avatarFrame.ratio != 0f){
                    ratio = 1.2857143f * avatarFrame.ratio
                }
                binding.mSeeAnchorAvatarFrame.apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ).apply {
                        startToStart = R.id.mSeeAnchorPlaceholder
                        endToEnd = R.id.mSeeAnchorPlaceholder
                        topToTop = R.id.mSeeAnchorPlaceholder
                        bottomToBottom = R.id.mSeeAnchorPlaceholder
                        dimensionRatio = "1:1"
                        matchConstraintPercentWidth = ratio
                        matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                    }
                }

                // Same stale-result checks as the wave: an emptied seat clears the frame, and a
                // different user leaves the view untouched.
                if (mic?.user?.userId.isNullOrBlank()){
                    clearSVGA(4)
                    return@loadSVGA
                }
                if (mic?.user?.userId != seatUserId) return@loadSVGA
                frame = svga
                binding.mSeeAnchorAvatarFrame.setVideoItem(frame)
                binding.mSeeAnchorAvatarFrame.startAnimation()
                binding.mSeeAnchorAvatarFrame.isVisible = true
            } else {
                clearSVGA(4)
            }
        }
    }

    /**
     * SVGA 加载方法
     */
    private fun loadSVGA(url: String, callback : (Boolean,SVGAVideoEntity?)->Unit){
        // Delegates to SvgaManager; the callback receives a success flag and the parsed entity,
        // which may be null.
        SvgaManager.loadSVGA(url,callback)
    }
    
    /**
     * 加载静态头像框（非SVGA格式）
     */
    private fun loadStaticFrame(avatarFrame: AvatarFrameModel) {
        // 如果头像框链接为空，隐藏头像框ImageView
        if (avatarFrame.txk.isBlank()) {
            // Only hides the frame view; the placeholder layout is left as it is.
            binding.mSeeAnchorAvatarFrame.isVisible = false
            return
        }

        // 计算头像框尺寸
        binding.mSeeAnchorPlaceholder.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ).apply {
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                dimensionRatio = "1:1"
                matchConstraintPercentWidth = 0.9f
                matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            }
        }

        // Unlike loadFrame, a nonzero model ratio replaces the default here instead of multiplying
        // it. For example, ratio 1.1 gives a width of 1.1 × the parent's width.
        var ratio = 1.2857143f
        if(avatarFrame.ratio != 0f){
            ratio = avatarFrame.ratio
        }
        // The static frame is constrained to the parent, not to the placeholder, and is centred by
        // the start/end/top/bottom constraints.
        binding.mSeeAnchorAvatarFrame.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ).apply {
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                dimensionRatio = "1:1"
                matchConstraintPercentWidth = ratio
                matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            }
        }

        // 显示头像框
        binding.mSeeAnchorAvatarFrame.isVisible = true

        // 补全URL并加载图片
        val completeUrl = S3UrlUtils.completeUrl(avatarFrame.txk)
        // Each step is null-safe, so if GlideRequestProvider returns null, nothing is loaded.
        GlideRequestProvider.with(context)?.asDrawable()?.load(completeUrl)?.into(binding.mSeeAnchorAvatarFrame)

    }

    /**
     * 更新麦克风图标
     */
    private fun setSoundIcon(){
       // Icon priority: the mic switch off gives the mute icon, otherwise the personal switch off
       // gives the close icon, otherwise the normal icon. The icon is visible only when at least
       // one of the two switches is off.
       mic?.run {
           binding.mSeeAnchorMicrophoneSound.setImageResource(
               if (!micOpenSound) R.drawable.ic_icon_anchor_mic_mute
               else if (!personOpenSound) R.drawable.ic_icon_anchor_mic_close
               else R.drawable.ic_icon_anchor_mic
           )
           // A muted seat must not keep a speaking wave running.
           if (!micOpenSound || !personOpenSound){
               clearAperture()
           }
           binding.mSeeAnchorMicrophoneSound.isVisible = !(personOpenSound && micOpenSound)
       }
    }
    /**
     * 加载嗨动画
     */
    private fun showAnchorMicrophoneAperture() {
        // The first call with no cached entity only starts a load; the load callback plays the
        // wave itself. Later calls replay the cached entity while it is idle.
        if (!binding.mSeeAnchorMicrophoneAperture.isAnimating) {
            if (aperture == null){
                loadAperture(mic?.user?.micImg)
            }else{
                binding.mSeeAnchorMicrophoneAperture.startAnimation()
            }
        }
        // The speak indicator is shown and restarted independently of the wave, so it appears even
        // while the wave is still loading.
        if (binding.mSeeAnchorSpeakIcon.visibility != VISIBLE){
            binding.mSeeAnchorSpeakIcon.isVisible = true
        }
        if (!binding.mSeeAnchorSpeakIcon.isAnimating) {
            binding.mSeeAnchorSpeakIcon.startAnimation()
        }
    }
    /**
     * 占用麦位
     */
    private fun takeSeat() {
      binding.apply { 
          mSeeAnchorAvatar.isVisible = true
          mSeeAnchorGiftLayout.isVisible = true
      }
    }

    /**
     * 释放麦位
     */
    private fun leaveSeat() {
          binding.apply {
              mSeeAnchorAvatar.isVisible = false
              // isInvisible keeps the gift row's space in the layout, so the seat's height does
              // not jump when it empties.
              mSeeAnchorGiftLayout.isInvisible = true
              mSeeAnchorMicrophoneSound.isVisible = false
          }
    }

    /**
     * The square avatar container is the seat's center view.
     */
    override fun getCenterView(): View = binding.mSeeAnchorSeatLayout

    override fun setSeatListener(onSeatListener: SeatListener?) {
        this.onSeatListener = onSeatListener
        // Replaces any earlier click listener. The model is read at click time, not when the
        // listener is set.
        binding.mSeeAnchorSeatLayout.setDebouncedOnClickListener {
            onSeatOperate()
        }
    }
    /**
     * 麦位操作
     */
    private fun onSeatOperate(){
        // Without a model a click does nothing. IDLE asks to go up; ACTIVE (a user on the seat)
        // and DISABLED open the menu.
        val mic = mic?:return
        // Any state other than IDLE, ACTIVE or DISABLED is ignored.
        when(ActiveState.fromValue(mic.status)){
            ActiveState.IDLE -> {
                onSeatListener?.upMicrophone(mic.position)
            }
            ActiveState.ACTIVE, ActiveState.DISABLED -> {
                onSeatListener?.openMenu(mic.position,mic)
            }
            else -> {}
        }
    }
    /**
     * 显示麦克风声波
     */
    override fun showMicrophoneAperture() {
        mic?.run {
            // Empty seats and muted seats never show the wave.
            if (user?.userId.isNullOrBlank())return@run
            if (!micOpenSound || !personOpenSound)return@run
            showAnchorMicrophoneAperture()
        }
    }
    /**
     * 加载动态表情
     */
    override fun showDynamicEmoji(emoji: EmojiItem, callback: () -> Unit) {
        // emoji.time is multiplied by 1000 before it is passed on; for example, time 3 gives 3000.
        binding.mSeeAnchorDynamicEmoji.showEmoji(emoji.dynamicEmoji,emoji.time.toLong() * 1000L){
            callback.invoke()
        }
    }
    /**
     * 更新麦位
     */
    override fun setSeat(mic: MicModel) {
        // Read before the model is replaced, so the wave cache is kept only when the same user
        // stays on the seat.
        val previousUserId = this.mic?.user?.userId
        this.mic = mic.copy()
        // The lock icon depends only on the DISABLED status, so it also shows on a seat that has
        // an occupant.
        if (ActiveState.fromValue(mic.status) == ActiveState.DISABLED){
            binding.mSeeAnchorLockIcon.isVisible = true
        }else{
            binding.mSeeAnchorLockIcon.isVisible = false
        }
        if (mic.remark.isBlank()){
            binding.mSeeAnchorNickname.hint = hint
        }else{
            // 处理备注中的表情
            val processedRemark = try {
                // Emoji processing may throw, for example before EmojiCompat is initialised; in
                // that case the raw remark is used as the hint.
                EmojiCompat.get().process(mic.remark)
            } catch (e: Exception) {
                mic.remark
            }
            binding.mSeeAnchorNickname.hint = processedRemark
        }

        // Uses the model's placeholder string, or the resource id from the attributes when that
        // string is blank.
        binding.mSeeAnchorPlaceholder.loadImage(mic.placeholder.ifBlank { placeholder })
        mic.user.let {
            // A null user or a blank user id both count as an empty seat, and setSeat stops after
            // clearing it.
            if (it == null || it.userId.isBlank()){
                clearAnchor()
                return
            }
            takeSeat()
            binding.mSeeAnchorAvatar.loadImage(it.headimgurl)
            val avatarFrame = it.avatarFrame
            // Only URLs ending in ".svga" go through the SVGA path. Everything else, including a
            // blank URL, goes to loadStaticFrame, which hides the frame when the URL is blank.
            if (avatarFrame.txk.endsWith(".svga")){
                loadFrame(avatarFrame)
            }else{
                loadStaticFrame(avatarFrame)
            }
            // Clears the in-flight flag so the new occupant can start its own wave load.
            isLoadAperture = false
            if (previousUserId != it.userId) aperture = null
            binding.mSeeAnchorNickname.text = it.nickname
            setGiftExp(it.exp)
            setSoundIcon()
            // Hidden until the next showMicrophoneAperture call marks the occupant as speaking
            // again.
            binding.mSeeAnchorSpeakIcon.isVisible = false
            SVGAParser.shareParser().decodeFromAssets("svga/room_mic_speak.svga", SeeSeatSvgaListener(this))
        }
    }

    override fun setGiftExp(exp: Any) {
        // Elvis binds tighter than >, so the numeric value (0 if it cannot be parsed) is compared
        // with 99999. For example, 123456 uses formatAsAmount, and "500" or "abc" use
        // formatAsAmountWithSeparator.
        binding.mSeeAnchorGiftExp.text = when ((exp as? Number)?.toInt()?:(exp as? String)?.toIntOrNull()?:0 > 99999){
            true ->{
                exp.formatAsAmount()
            }
            false ->{
                formatAsAmountWithSeparator(exp, 0)
            }
        }
    }
    /**
     * 销毁
     */
    override fun destroy(){
        // The click listener stays attached, but with onSeatListener null its safe calls do
        // nothing; clearAnchor then resets the views and the animations.
        onSeatListener = null
        clearAnchor()
    }
    companion object{
        const val TAG = "主播"
    }

}
