/*
 * Edits the guild name in a bottom sheet and hands the saved name back through callback. The
 * caller sets name and callback before showing. onShowDialog attaches the text watcher and then
 * seeds the field. Save posts the trimmed text and invokes callback only after the request
 * returns. Dismissal clears callback, and onDestroyView detaches the watcher.
 */
package com.calmedor.live.modules.guild.dialog

import android.text.Editable
import android.text.TextWatcher

import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog

import app.ui.binding.GuildNameDialogBinding

class GuildNameEditDialog :
    BaseBottomSheetDialog<GuildNameDialogBinding>(GuildNameDialogBinding::inflate) {

    var callback: ((String) -> Unit)? = null
    var name: String? = null

    // 输入时刷新字数提示，未输入时不可保存
    private val watch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            // For example, typing "abc" shows "3/16". This is the raw length, so spaces that
            // save() later trims are counted.
            binding?.mCountTips?.text = "$length/16"
            binding?.mSave?.isEnabled = length > 0
        }
    }

    override fun onShowDialog() {
        binding?.apply {
            // The watcher is attached before setText, so afterTextChanged also runs for the preset
            // name and updates the counter and the Save button.
            mName.addTextChangedListener(watch)
            name?.let { mName.setText(it) }
        }
    }

    override fun onDestroyView() {
        binding?.mName?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

    override fun onCreateDialog() {
        binding?.apply {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }
            mSave.setDebouncedOnClickListener {
                save()
            }
        }
    }

    private fun save() {
        scopeDialog {
            // If the binding is gone, orEmpty yields "" rather than null.
            val name = binding?.mName?.text?.toString()?.trim().orEmpty()
            Post<Any>("/guild/update_guild_info") {
                param("name", name)
            }.await()
            callback?.invoke(name)
            dismissSafe()
        }
    }

    override fun onDismissDialog() {
        // Clearing the callback stops the dismissed dialog from keeping a reference to the
        // caller's lambda.
        callback = null
        super.onDismissDialog()
    }

}
