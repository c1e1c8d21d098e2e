/*
 * Edits a live room's bulletin text: the intent supplies the room id, which is required, and the
 * current text, which prefills the editor. A TextWatcher keeps Save enabled only while the text is
 * not blank. Save trims the text, checks it again and passes it to saveBulletinCoroutine inside a
 * progress-dialog scope.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.LiveBulletinActivityBinding
import app.event3.ToastEvent

class LiveBulletinActivity : PiuActivity() {

    lateinit var binding: LiveBulletinActivityBinding
    internal var roomId: String? = null
    private var intro: String? = null
    private val watch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString()
            binding.mSave.isEnabled = text.isNotBlank()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getStringExtra("roomId")
        intro = intent.getStringExtra("intro")
        binding = LiveBulletinActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (roomId.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    fun initData() {}

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        // The watcher is attached before setText, so the prefilled intro already sets Save's
        // enabled state; a missing or blank intro leaves Save disabled.
        binding.mContent.addTextChangedListener(watch)
        binding.mContent.setText(intro ?: "")
        binding.mSave.setDebouncedOnClickListener {
            val content = binding.mContent.getTrimmedText()

            // This second check runs on the trimmed text, while the watcher looks at the raw text.
            if (content.isBlank()) {
                sendEvent(ToastEvent(R.string.please_input))
                return@setDebouncedOnClickListener
            }

            save(content)
        }
    }

    override fun onDestroy() {
        // Detached here because the watcher holds this activity's binding.
        binding.mContent.removeTextChangedListener(watch)
        super.onDestroy()
    }

    private fun save(content: String) {
        scopeDialog {
            saveBulletinCoroutine(this, content)
        }
    }
}
