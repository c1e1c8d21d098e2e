/*
 * Bottom-sheet dialog for editing the user signature: it fills the text box from the
 * activity-shared user view model, watches typing, and posts the edited text on save.
 */
package com.calmedor.live.modules.user.dialog

import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogUserEditSignatureBinding
import app.event3.ToastEvent
import app.user.UserViewModel

public class SignatureEditDialog : BaseBottomSheetDialog<DialogUserEditSignatureBinding>(
  DialogEditSignatureBindingInflater) {
  /**
   * Scoped to the host activity, so this dialog reads the same signature value the activity's
   * other screens use.
   */
  private val vm: UserViewModel by activityViewModels()

  /**
   * Held in a field so the instance added in onCreateDialog is the one removed in onDestroyView.
   */
  private val watch: TextWatcher = ReasonLengthWatcher(this)

  public override fun onShowDialog() {
  }

  public override fun onCreateDialog() {
    this.binding?.let { bind ->
      bind.mSignature.addTextChangedListener(this.watch)
      bind.mBack.setDebouncedOnClickListener { dismissSafe() }
      bind.mSave.setDebouncedOnClickListener { save() }
    }
    // Each emitted signature overwrites whatever is in the text box.
    this.vm.signature.observe(this) { text ->
      this.binding?.mSignature?.setText(text)
    }
  }

  public override fun onDestroyView() {
    this.binding?.let { bind ->
      bind.mSignature?.removeTextChangedListener(this.watch)
    }
    super.onDestroyView()
  }

  fun save() {
    this.scopeDialog {
      // A missing binding or text sends an empty signature.
      val signature = binding?.mSignature?.text?.toString().orEmpty()
      Post<String>("/user/edit_user_info") {
        param("signature", signature)
      }.await()
      // Dismissal and the toast happen only after the post succeeds.
      dismissSafe()
      sendEvent(ToastEvent(R.string.saved_successfully))
    }
  }
}
