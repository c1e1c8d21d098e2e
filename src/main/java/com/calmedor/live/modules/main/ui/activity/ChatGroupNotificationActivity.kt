/*
 * Edits a group's notification text. onCreate reads the GroupInfo passed under the key
 * "v2TIMGroupInfo" and fills the editor and a length counter, which the watcher keeps in step as
 * the user types. Confirm trims the text and runs ModifyGroupNotificationCoroutine inside a
 * blocking dialog scope, then shows a toast and closes the screen. The watcher is removed in
 * onDestroy.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.IntentCompat
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.room.utils.ImChatManager
import app.ui.binding.ActivityChatGroupNotificationBinding
import app.event3.ToastEvent
import app.chat.model2.GroupInfo

class ChatGroupNotificationActivity : PiuActivity() {
    lateinit var binding: ActivityChatGroupNotificationBinding

    internal var v2TIMGroupInfo: GroupInfo? = null

    /**
     * Shows lastIndex + 1, which equals the text length, so "abc" shows 3/100.
     */
    private val watch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            binding.mCountTips.text = String.format("${s.lastIndex + 1}/100")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatGroupNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        // Without the extra, a toast is sent and setup stops before initView, so no click or text
        // listeners are attached.
        if(v2TIMGroupInfo == null){
            sendEvent(ToastEvent(R.string.missing_parameters))
            return
        }
        initView()
        // A missing notice shows an empty field and 0/100. The watcher is already attached, so
        // setText also updates the counter.
        val notice = v2TIMGroupInfo?.notification ?: ""
        binding.mGroupNotification.setText(notice)
        binding.mCountTips.text = String.format("${notice.length}/100")
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mGroupNotification.addTextChangedListener(watch)
        binding.mConfirm.setDebouncedOnClickListener {
            val notice = binding.mGroupNotification.text?.trim().toString()
            // The toast and finish run only after the notice is saved, and the dialog
            // blocks the screen meanwhile.
            scopeDialog {
                ModifyGroupNotificationCoroutine(this@ChatGroupNotificationActivity, notice).invoke(this)
                sendEvent(ToastEvent("公告已修改"))
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the watcher before the activity is torn down.
        binding.mGroupNotification.removeTextChangedListener(watch)
        super.onDestroy()
    }
}
