/*
 * Lets the user edit a group's introduction with a live character counter. onCreate reads the
 * GroupInfo extra, and initView attaches the watcher and button handlers before the current text
 * is filled in. On confirm, the trimmed text goes to GroupIntroductionUpdater inside a dialog
 * scope and the screen closes; onDestroy detaches the watcher.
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
import app.ui.binding.GroupIntroductionBinding
import app.event3.ToastEvent
import app.chat.model2.GroupInfo

class ChatGroupIntroductionActivity : PiuActivity() {

    lateinit var binding: GroupIntroductionBinding

    internal var v2TIMGroupInfo: GroupInfo? = null

    private val watch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val length = editable?.length ?: 0
            // Counts the untrimmed text, so 42 characters including spaces gives "42/100".
            binding.mCountTips.text = String.format("$length/100")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        if (v2TIMGroupInfo == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            return
        }
        initView()
        val intro = v2TIMGroupInfo?.introduction.orEmpty()
        // The watcher is already attached, so setText updates the counter as well.
        binding.mGroupIntroduction.setText(intro)
        binding.mCountTips.text = String.format("${intro.length}/100")
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mGroupIntroduction.addTextChangedListener(watch)
        binding.mConfirm.setDebouncedOnClickListener {
            // Leading and trailing whitespace is dropped before saving.
            val new = binding.mGroupIntroduction.text?.trim().toString()
            scopeDialog {
                GroupIntroductionUpdater(this@ChatGroupIntroductionActivity, new)
                // finish runs only after the updater line returns inside the dialog scope.
                finish()
            }
        } // 保存
    }

    override fun onDestroy() {
        // The watcher is removed before super, so it holds no reference once the view goes away.
        binding.mGroupIntroduction.removeTextChangedListener(watch)
        super.onDestroy()
    }
}
