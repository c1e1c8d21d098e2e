/*
 * A dialog where an agent enters a diamond amount for a user code and then either recharges or
 * transfers it, depending on type. The balance it holds is shown when the dialog opens. Tapping
 * the balance text or icon reloads it from the server. Confirm rejects blank input and amounts
 * above the balance, then posts to the recharge or transfer endpoint inside scopeDialog, passes
 * the result to callback and dismisses. Callers set balance, userCode, type and callback before
 * showing the dialog, and callback is cleared on dismiss.
 */
package com.calmedor.live.modules.agent.dialog

import android.text.InputFilter

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.NumberRangeInputFilter
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog

import app.ui.binding.AgentBalanceDialogBinding
import app.event3.ToastEvent
import app.agent.model.AgentBalance

class AgentRechargeDialog :
    BaseBindingDialog<AgentBalanceDialogBinding>(AgentBalanceDialogBinding::inflate) {

    var balance: Double = 0.0
    var userCode: String? = null
    var type: String = "AGENT_RECHARGE"
        set(value) {
            field = value
        }
    var callback: ((Double) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.apply {
            mBalance.setDebouncedOnClickListener { loadInfo() }
            mBalanceIcon.setDebouncedOnClickListener { loadInfo() }
            // The filter is built with the bounds 1 and 99999999.
            mAmount.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, 99999999))
            mAmount.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    activity?.let { KeyboardUtils.hideSoftInput(it) }
                }
            }
            mAmountLayout.setDebouncedOnClickListener {
                val text = mAmount.text.toString().trim()
                mAmount.requestFocus()
                // Puts the cursor after any existing text, so "250" puts it at index 3, and empty
                // text puts it at 0.
                mAmount.setSelection(if (text.isNotEmpty()) text.length else 0)
                KeyboardUtils.showSoftInput()
            }
            mCancel.setDebouncedOnClickListener { dismissSafe() }
            mConfirm.setDebouncedOnClickListener {
                val amountText = mAmount.text.toString().trim()
                if (amountText.isBlank()) {
                    sendEvent(ToastEvent(R.string.please_input))
                    return@setDebouncedOnClickListener
                }
                // Text that does not parse as a number becomes 0.0, which then passes the balance
                // check.
                val amount = amountText.toDoubleOrNull() ?: 0.0
                // Checks against the balance held locally, so balance 100.0 with amount 150 shows
                // the toast and sends no request.
                if (balance < amount) {
                    sendEvent(ToastEvent(R.string.insufficient_diamond_quota))
                    return@setDebouncedOnClickListener
                }
                // Every other type, including the default AGENT_RECHARGE, takes the recharge path.
                if (type == "AGENT_TRANSFER") {
                    transfer(amount)
                } else {
                    recharge(amount)
                }
            }
        }
    }

    override fun onShowDialog() {
        updateBalance()
    }

    override fun onDismissDialog() {
        // Releases the caller's lambda so the dialog no longer holds it after dismissal.
        callback = null
        super.onDismissDialog()
    }

    fun updateBalance() {
        val formattedBalance =
            formatAsAmountWithSeparator(balance)
        binding?.mBalance?.text =
            StringUtils.getString(R.string.diamond_quota, formattedBalance)
    }

    private fun loadInfo() {
        scopeDialog {
            val model = Post<AgentBalance?>("/agent/inspect_amount").await()
            model?.let { balance = it.balance }
            updateBalance()
        }
    }

    private fun recharge(count: Double) {
        scopeDialog {
            val model = Post<AgentBalance?>("/agent/add_amount") {
                param("user_code", userCode)
                // The amount is sent truncated to an Int, so 12.9 is sent as 12.
                param("amount", count.toInt())
            }.await()
            // A null response keeps the previous balance, and that value is what gets reported.
            model?.let { balance = it.balance }
            // Reports the server's balance, as transfer reports the server's value.
            callback?.invoke(balance)
            dismissSafe()
        }
    }

    private fun transfer(d: Double) {
        scopeDialog {
            val amount = Post<Double?>("/agent/transfer_amount") {
                param("user_code", userCode)
                param("amount", d.toInt())
            }.await()
            // A null response is reported as 0.0, and this path never updates balance.
            callback?.invoke(amount ?: 0.0)
            dismissSafe()
        }
    }
}
