/*
 * Bottom sheet that builds one PiuInputLayout per form entry of the selected channel and keeps the
 * submit button enabled only while every input is non-blank. The form is rebuilt each time the
 * dialog is shown. Submission runs SubmitPaymentAction inside scopeDialog. Text listeners are
 * removed when the view is destroyed, and the callback is dropped on dismissal.
 */
package com.calmedor.live.modules.wallet.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.wallet.widget.PiuInputLayout
import app.agent.model.PaymentChannel
import app.ui.binding.PaymentChannelDialogBinding
import com.drake.spannable.addSpan

class PaymentFormDialog : BaseBottomSheetDialog<PaymentChannelDialogBinding>(PaymentChannelBindingInflater) {

    var channel: PaymentChannel? = null
    var isWithdrawal = false

    /**
     * Inputs keyed by form field; a repeated field name replaces the earlier entry here, while
     * both views stay in the layout.
     */
    val views = mutableMapOf<String, PiuInputLayout>()

    var type: String = ""

    var callback: ((id: Int) -> Unit)? = null

    private fun initView() {
        val activity = activity ?: return
        val channel = channel ?: return
        val binding = binding
        binding?.run {
            // Clears the old inputs first because this runs on every show and would otherwise
            // stack duplicate fields.
            views.clear()
            mContentLayout.removeAllViews()
            channel.form?.forEach {
                val piu = PiuInputLayout(activity).apply {
                    setTitle(it.label)
                    setValue(it.value)
                    setHint(it.hint)
                    views[it.field] = this
                }
                mContentLayout.addView(piu)
            }
            views.iterator().forEach {
                // 任一输入为空时禁用提交按钮
                it.value.callback = {
                    val anyBlank = views.any { entry -> entry.value.getValue().isBlank() }
                    mSubmit.isEnabled = !anyBlank
                }
                it.value.setTextChangedListener()
            }
            // Sets the button state before any typing; with no form entries the map is empty, any
            // returns false and the button starts enabled.
            val anyBlank = views.any { it.value.getValue().isBlank() }
            mSubmit.isEnabled = !anyBlank

            if (isWithdrawal) {
                mTitle.text = StringUtils.getString(R.string.confirm_withdrawal_info)
                mSubmit.setText(R.string.withdraw)
            } else {
                val channelName = this@PaymentFormDialog.channel?.name ?: ""
                mTitle.text = StringUtils.getString(R.string.edit).addSpan(" $channelName")
                mSubmit.setText(R.string.submit)
            }
        }
    }

    private fun submit() {
        // Without a channel nothing is submitted.
        channel ?: return
        scopeDialog {
            SubmitPaymentAction.submit(this, this@PaymentFormDialog)
        }
    }

    override fun onCreateDialog() {
        binding?.mSubmit?.setDebouncedOnClickListener {
            submit()
        }
    }

    override fun onShowDialog() {
        initView()
    }

    override fun onDestroyView() {
        // Detaches each input's text listener before the map is emptied, since afterwards the
        // views can no longer be reached through it.
        views.iterator().forEach { (_, v) ->
            v.clearTextChangedListener()
        }
        views.clear()
        super.onDestroyView()
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }
}
