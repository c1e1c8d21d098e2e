/*
 * Lets the user type feedback and submit it, with the activity acting as its own TextWatcher on
 * the content field to keep a length counter current and to enable submit only while the field has
 * text. onCreate inflates the binding before initView wires the back and submit clicks and
 * registers the watcher, and onDestroy unregisters the watcher before calling super. Submitting
 * passes the field's getTrimmedText value to submitFeedback inside scopeDialog.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.camera.core.impl.SharedHelpers
import com.drake.net.utils.scopeDialog
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.app.api.setFormattedText
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityFeedbackBinding

/**
 * 反馈界面
 */
class FeedbackActivity : PiuActivity(), TextWatcher {

    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {

    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mContent.addTextChangedListener(this)
        binding.mSubmit.setDebouncedOnClickListener {
            feedback(binding.mContent.getTrimmedText())
        }
        // Starts disabled because afterTextChanged only fires on an edit, so an untouched empty
        // field would otherwise be submittable.
        binding.mSubmit.isEnabled = false
    }

    private fun feedback(content:String){
        scopeDialog {
            // A failed request shows no toast and leaves the screen open.
            submitFeedback(this@FeedbackActivity, content)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        setFormattedText(arrayOf<Any?>(SharedHelpers.joinNumberText(length, "/400")), 1, "%s", "format(...)", binding.mCount)
        // Uses the untrimmed length, with a null Editable counted as 0, so text made only of
        // spaces still enables submit.
        binding.mSubmit.isEnabled = length > 0
    }

    override fun onDestroy() {
        binding.mContent.removeTextChangedListener(this)
        super.onDestroy()
    }
}
