/*
 * Shows the screen reached after a report, with a back button and a guideline text. The guideline
 * string's %s placeholders are filled by two replaceSpan calls. One puts in a bold,
 * highlight-coloured span whose click sends HelpEvent("platform_agreement"). The other inserts the
 * guideline title text. initData does nothing.
 */
package com.calmedor.live.modules.report.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.channel.sendEvent
import com.drake.spannable.span.HighlightSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ReportResultBinding
import app.event3.HelpEvent
import android.text.method.LinkMovementMethod
import com.drake.spannable.replaceSpan

/**
 * 举报结果
 */
class ReportResultActivity : PiuActivity() {

    lateinit var binding: ReportResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        binding.apply {
            mBack.setDebouncedOnClickListener {
              finish()
            }
            val title = StringUtils.getString(R.string.report_guideline_title)
            // LinkMovementMethod must be set for taps on the HighlightSpan to reach its click
            // handler; without it the span only changes how the text looks.
            mContent.movementMethod = LinkMovementMethod.getInstance()
            mContent.text = StringUtils.getString(R.string.report_review_guideline)
                .replaceSpan("%s") {
                    HighlightSpan(
                        ColorUtils.getColor(R.color.piu_highlight_text),
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    ) {
                        sendEvent(HelpEvent("platform_agreement"))
                    }
                }
                .replaceSpan("%s") {
                    SpannableString(title)
                }
        }
    }

    fun initData() {

    }

}
