/*
 * Dialog for entering and submitting a redeem code. onCreateDialog attaches an input watcher and
 * wires the paste, clear and exchange buttons. onShowDialog shows paste only when the clipboard
 * holds a clip and starts with exchange disabled. Exchange runs redeemCodeSubmit under
 * scopeDialog, and openRedeemCodeRewardDialog shows a given reward list in a
 * RedeemCodeRewardDialog.
 */
package com.calmedor.live.modules.user.dialog

import android.content.ClipboardManager
import android.content.Context
import android.text.TextWatcher
import android.view.View
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogRedeemCodeBinding
import app.model.RedeemReward

class RedeemCodeDialog : BaseBindingDialog<DialogRedeemCodeBinding>(FrameLoadCallback) {
    var callback: ((Int) -> Unit)? = null
    /**
     * Kept as one instance so that onDestroyView removes the same object it added.
     */
    private val watch: TextWatcher = ExchangeInputWatcher(this)

    override fun onCreateDialog() {
        binding?.let { binding ->
            binding.mRedemptionCode.addTextChangedListener(watch)
            binding.mPaste.setDebouncedOnClickListener { pasteFromClipboard(binding) }
            binding.mClose.setDebouncedOnClickListener { clearRedeemCode(binding) }
            binding.mExchange.setDebouncedOnClickListener { exchangeAction() }
        }
    }

    override fun onDestroyView() {
        binding?.let {
            // Removed before super.onDestroyView, so the old input view stops calling the watcher.
            it.mRedemptionCode?.removeTextChangedListener(watch)
        }

        super.onDestroyView()
    }

    override fun onShowDialog() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding?.let {
            it.mPaste?.let { mPaste ->
                mPaste.visibility = if (clipboard.hasPrimaryClip()) View.VISIBLE else View.GONE
            }
            it.mExchange?.let { mExchange ->
                mExchange.setEnabled(false)
            }
        }
    }

    private fun pasteFromClipboard(binding: DialogRedeemCodeBinding) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (clipboard.hasPrimaryClip()) {
            // Only the first clip item is read, and a clip without text returns without touching
            // the field.
            val item = clipboard.primaryClip?.getItemAt(0)
            val pasteData = item?.text?.toString() ?: return
            binding.mRedemptionCode.setText(pasteData)
        }
    }

    private fun clearRedeemCode(binding: DialogRedeemCodeBinding) {
        binding.mRedemptionCode.setText("")
    }

    private fun exchangeAction() {
        exchange()
    }

    private fun exchange() {
        this.scopeDialog { redeemCodeSubmit(this@RedeemCodeDialog, binding) }
    }

    internal fun openRedeemCodeRewardDialog(data: List<RedeemReward>) {
        activity?.supportFragmentManager?.let { it ->
            RedeemCodeRewardDialog().apply {
                this.data = data
            }.open(it)
        }
    }
}
