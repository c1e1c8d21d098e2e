/*
 * Bottom sheet for editing a live room's intro, sharing LiveRoomViewModel with the host activity.
 * The view model's intro LiveData fills the text field, and an inner watcher keeps a "length/24"
 * counter. Save trims the text and, when it is not blank and room data exists, runs
 * SaveRoomIntroCoroutine inside a scopeDialog.
 */
package com.calmedor.live.modules.live.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogIntroEditBinding
import app.event3.ToastEvent

class IntroEditDialog :
    BaseBottomSheetDialog<DialogIntroEditBinding>(DialogIntroEditBinding::inflate) {

    val vm: LiveRoomViewModel by activityViewModels()
    /**
     * One watcher instance is kept so that exactly the same object can be removed in
     * onDestroyView.
     */
    private val watch: TextWatcher = CharCountWatcher()

    override fun onCreateDialog() {
        binding?.run {
            mIntro.addTextChangedListener(watch)
            mBack.setDebouncedOnClickListener { onDismissClick() }
            mSave.setDebouncedOnClickListener { onSaveClick() }
        }

        // The dialog itself is the lifecycle owner here, and each emission overwrites whatever the
        // user has typed so far.
        vm.intro.observe(this, ::onIntroChanged)
    }

    override fun onDestroyView() {
        // Detaches the watcher before the view is destroyed, so it no longer writes to the
        // binding.
        binding?.mIntro?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

    override fun onShowDialog() {}

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    private fun onDismissClick() {
        dismissSafe()
    }

    private fun onSaveClick() {
        save()
    }

    private fun onIntroChanged(s: String) {
        binding?.mIntro?.setText(s)
    }

    private fun save() {
        // Returns silently, with no toast, when the view model holds no data or the data has no
        // room.
        var data = vm.data.value ?: return
        var rom = data.room ?: return
        var content = binding?.mIntro?.text.toString().trim()
        if (content.isBlank()) {
            sendEvent(ToastEvent(R.string.please_input))
            return
        }
        scopeDialog {
            SaveRoomIntroCoroutine(this@IntroEditDialog, rom, content)(this)
        }
    }

    private inner class CharCountWatcher : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {}

        override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {}

        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            binding?.mCountTips?.text = String.format("%s", "$length/24")
        }
    }
}
