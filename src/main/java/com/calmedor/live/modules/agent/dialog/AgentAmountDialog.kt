/*
 * Dialog for adding to or deducting from a sub-agent customer's quota, chosen by op. Showing it
 * loads the balance and sets the plus or minus icon, and tapping the balance text or its icon
 * reloads it. Confirm checks the typed amount and posts user_id, op and amount; only after that
 * succeeds does it close and broadcast DiamondDuotaEvent. Callers must set op and userId before
 * showing, because onShowDialog and the confirm handler read them then. updateBalance writes a
 * formatted balance into mBalance.
 */
package com.calmedor.live.modules.agent.dialog

import event.AgentEvents.DiamondDuotaEvent
import android.text.InputFilter
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.utils.NumberRangeInputFilter
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.SubAgentQuotaDialogBinding
import com.calmedor.live.dialog.BaseBindingDialog
import app.event3.ToastEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 管理子代客户额度对话框
 */
class AgentAmountDialog : BaseBindingDialog<SubAgentQuotaDialogBinding>(SubAgentQuotaDialogBinding::inflate) {

    /**
     * Sent as the "op" parameter exactly as set. A value other than 1 or 2 leaves the icon
     * unchanged but is still posted.
     */
    var op: Int = 1 // 1充值 2扣除
    /** 客户ID */
    var userId: String? = null

    override fun onCreateDialog() {
        binding?.apply {
            mBalance.setDebouncedOnClickListener {
                loadData()
            }
            mBalanceIcon.setDebouncedOnClickListener {
                loadData()
            }
            // The field takes a NumberRangeInputFilter bounded by 1 and 99999999.
            mAmount.filters = arrayOf<InputFilter>(NumberRangeInputFilter(1, 99999999))
            mAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) activity?.let { KeyboardUtils.hideSoftInput(it) }
            }
            // Tapping anywhere on the surrounding layout focuses the field and opens the keyboard.
            mAmountLayout.setDebouncedOnClickListener {
                val amountText = mAmount.text.toString().trim()
                mAmount.requestFocus()
                // Places the caret at the end of the text. For example, "250" gives selection 3,
                // and an empty field gives 0.
                mAmount.setSelection(if (amountText.isNotEmpty()) amountText.length else 0)
                KeyboardUtils.showSoftInput()
            }
            mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }
            mConfirm.setDebouncedOnClickListener {
                val amount = mAmount.text.toString().trim()
                // Blank or whitespace-only input shows a toast and posts nothing.
                if (amount.isBlank()) {
                    sendEvent(ToastEvent(R.string.please_input))
                    return@setDebouncedOnClickListener
                }
                // "500" becomes 500.0. Text that does not parse as a number falls back to 0.0
                // rather than stopping.
                setSubAgentAmount(amount.toDoubleOrNull() ?: 0.0)
            }
        }
    }

    override fun onShowDialog() {
        loadData()
        when (op) {
            1 -> binding?.mIcon?.setImageResource(R.drawable.icon_plus)
            2 -> binding?.mIcon?.setImageResource(R.drawable.icon_reduce)
        }
    }

    /**
     * 加载余额
     */
    private fun loadData() {
        // The balance request runs in scopeNetLife, and fetchBalance receives this dialog.
        scopeNetLife {
            fetchBalance(this@AgentAmountDialog)
        }
    }

    internal fun updateBalance(balance: Double?) {
        val amount = balance.formatAsAmountWithSeparator()
        binding?.mBalance?.text = StringUtils.getString(R.string.diamond_quota, amount)
    }

    /**
     * 设置子代理商额度
     * /agent/set_sub_agent_amount (Post)
     * @param amount **额度**
     */
    private fun setSubAgentAmount(amount: Double) {
        // scopeDialog shows a loading dialog while the block runs. The POST runs on IO under a
        // SupervisorJob and is awaited through NetDeferred.
        scopeDialog {
            NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                    block = { postRequest<Any?>("/agent/set_sub_agent_amount", null) {
                        param("user_id", userId)
                        param("op", op)
                        param("amount", amount)
                    } }
                )
            ).await()
            // This line and the event are reached only if await returns without throwing, so a
            // failed request leaves the dialog open and sends no refresh event.
            dismissSafe()
            sendEvent(DiamondDuotaEvent())
        }
    }

}
