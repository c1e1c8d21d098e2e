/*
 * Plays one video passed in the intent extra "data" and shows its owner's locale title, its
 * owner's nickname and its room name. If the extra is missing, onCreate sends a toast event and
 * finishes before the binding is created. Otherwise the views are filled and the player layout
 * gets the video source. The later lifecycle callbacks pause, resume and destroy that player.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.app.api.setFormattedText
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityVideoPreviewBinding
import app.event3.ToastEvent
import app.video.model.VideoModel

/** 播放器 */
class VideoPreviewActivity : PiuActivity (){

    /**
     * This is true until the first onResume, so the resume that follows onCreate is skipped.
     */
    private var isFrist = true
    private var data: VideoModel? = null

    companion object {
        const val TAG = "腾讯播放器"
    }

    lateinit var binding: ActivityVideoPreviewBinding

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = IntentCompat.getSerializableExtra(intent, "data", VideoModel::class.java)
        if (data == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    /** 初始化数据 */
    fun initData() {
        // Missing locale, user or nickname values become empty strings instead of showing "null".
        val country = data?.user?.locale?.title ?: ""
        val nickname = data?.user?.nickname ?: ""
        binding.mCountry.text = country
        // The nickname is shown with an "@" prefix, for example "@anna".
        setFormattedText(arrayOf<Any?>("@$nickname"), 1, "%s", "format(...)", binding.mNickname)
        binding.mDesc.text = data?.room?.roomName ?: ""
        // The player gets a source only when the model has one.
        data?.videoSource?.let {
            binding.mPiuVodVideoLayout.setSource(it)
        }
    }

    override fun onDestroy() {
        // binding is never set when onCreate finishes early for missing data
        if (::binding.isInitialized) {
            binding.mPiuVodVideoLayout.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mPiuVodVideoLayout.vodPause()
    }

    override fun onResume() {
        super.onResume()
        // Only later resumes, such as a return from the background, reach vodResume below.
        if (isFrist) {
            isFrist = false
            return
        }
        // When the layout reports isTouchPause, playback stays paused after the activity resumes.
        if(binding.mPiuVodVideoLayout.isTouchPause) return
        binding.mPiuVodVideoLayout.vodResume()
    }

}
