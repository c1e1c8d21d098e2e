/*
 * Shows a room-matching screen with the user's avatar over a background image and a per-second
 * counter. A ticking Interval shows its current value with an "s" suffix, triggers the match
 * request on the tick equal to 3, and closes the screen when it ends. The cancel button also
 * closes the screen. onDestroy stops the interval, so no tick runs against a destroyed activity.
 */
package com.calmedor.live.modules.room.ui.activity

import android.os.Bundle
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ActivityRoomMatchBinding
import java.util.concurrent.TimeUnit

class RoomMatchActivity : PiuActivity() {

    lateinit var binding:ActivityRoomMatchBinding
    /**
     * Null until initData creates it, so onDestroy uses a safe call.
     */
    private var interval: Interval? = null
    lateinit var attr: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When no type is passed in, it falls back to the video value.
        attr = intent.getStringExtra("attr") ?: LiveType.VIDEO.value
        initView()
        initData()
    }
    override fun onDestroy() {
        interval?.stop()
        super.onDestroy()
    }

    private fun initData(){
        // The interval runs one step per second between start 0 and end 99. The tick value is
        // shown directly as seconds.
        interval = Interval(99, 1, TimeUnit.SECONDS, 0).subscribe { millisUntilFinished ->
            val binding = binding
            binding.mCountdownTips.text = String.format("%s", millisUntilFinished.toString() + "s")
            // Starts matching once the counter reaches 3
            if (millisUntilFinished == 3L) {
                match()
            }
        }.finish {
            // Runs when the interval reaches its end, closing the screen whether or not a match
            // was started.
            finish()
        }.start()
    }

    private fun match(){
        // The task receives this activity and runs in a lifecycle-bound scope. The tick equal to 3
        // is the only trigger in this class.
        scopeNetLife(block = MatchRoomTask(this))
    }

    fun initView() {
        val binding = binding
        setupEdgeToEdgeForRoot()
        binding.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_room_match.png"))
        binding.mAvatar.setUserAvatar(UserSession.headimgurl)
        binding.mCancel.setDebouncedOnClickListener {
            finish()
        }
    }
}
