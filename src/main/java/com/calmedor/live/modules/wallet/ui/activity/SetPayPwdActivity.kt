/*
 * Runs the screen that sets a payment password, or changes one when UserSession.hasPayPass is 1,
 * which also shows the original-password field. The confirm button starts disabled, and text
 * watchers are attached to both new-password fields. On confirm, the two entries must match. In
 * change mode the original field must also be non-blank before SetPayPasswordLambda runs inside a
 * dialog scope. Watchers are added in initView and removed in onDestroy.
 */
package com.calmedor.live.modules.wallet.ui.activity

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.event3.ToastEvent
import app.ui.binding.SetPayPwdBinding

class SetPayPwdActivity : PiuActivity() {

    lateinit var binding: SetPayPwdBinding

    /**
     * Kept as fields so the same instances can be detached in onDestroy.
     */
    private val passwordWatch = PayPwdTextWatcher(this)

    private val againPasswordWatch = AgainPayPwdTextWatcher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetPayPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView(){
        binding.mBack.setDebouncedOnClickListener{ finish() }
        // Only the value 1 selects change mode; any other value is treated as first-time setup and
        // hides the original-password field.
        if (UserSession.hasPayPass == 1){
            binding.mTitle.text =  StringUtils.getString(R.string.change_password)
            binding.mChange.text =  StringUtils.getString(R.string.change_password)
            binding.mOriginalPasswordLayout.visibility = View.VISIBLE
        }else{
            binding.mTitle.text =  StringUtils.getString(R.string.set_password)
            binding.mChange.text = StringUtils.getString(R.string.confirm_set_password)
            binding.mOriginalPasswordLayout.visibility = View.GONE
        }
        // Starts off; changeText turns it on once both new-password fields hold non-blank text.
        binding.mChange.isEnabled = false
        binding.mPassword.addTextChangedListener(passwordWatch)
        binding.mAgainPassword.addTextChangedListener(againPasswordWatch)
        binding.mOriginalEye.setDebouncedOnClickListener { changePasswordEye(binding.mOriginalPassword, binding.mOriginalEye) }
        binding.mEye.setDebouncedOnClickListener { changePasswordEye(binding.mPassword, binding.mEye) }
        binding.mAgainEye.setDebouncedOnClickListener { changePasswordEye(binding.mAgainPassword, binding.mAgainEye) }
        binding.mChange.setDebouncedOnClickListener {
            val newPassword = binding.mPassword.getTrimmedText()
            val againPassword = binding.mAgainPassword.text.toString().trim()
            // On a mismatch only the tip text and colour change, and nothing is sent.
            if (newPassword == againPassword){
                changePassword(newPassword)
            }else{
                binding.mPasswordTips.text = StringUtils.getString(R.string.password_not_match_tips)
                binding.mPasswordTips.setTextColor(ColorUtils.getColor(R.color.piu_text_level_5))
            }
        }
    }

    fun initData(){

    }

    private fun changePassword( password: String){
        // In change mode a blank original password stops here with a toast, before any dialog or
        // request starts.
        if (UserSession.hasPayPass == 1 && binding.mOriginalPassword.text.toString().trim().isBlank()){
            sendEvent(ToastEvent(R.string.hint_enter_password))
            return
        }
        scopeDialog {
            // The dialog scope is passed in as the receiver, and the lambda gets the activity and
            // the new password.
            SetPayPasswordLambda(this@SetPayPwdActivity, password)(this)
        }
    }

    private fun changePasswordEye( view: AppCompatEditText,icon: AppCompatImageView){
        // Toggles by checking the current transformation: masked becomes plain text and plain
        // becomes masked, with the eye icon swapped to match.
        if (view.transformationMethod is PasswordTransformationMethod){
            view.transformationMethod = null
            icon.setImageResource(R.drawable.ic_icon_eye_open)
        }else{
            view.transformationMethod = PasswordTransformationMethod.getInstance()
            icon.setImageResource(R.drawable.ic_icon_eye_close)
        }
        // Moves the cursor to the end of the text, or to 0 when the text is null.
        view.setSelection(view.text?.length ?: 0)
    }

    // Enables the confirm button only when both new password fields are filled in.
    fun changeText() {
        // Whitespace-only entries count as empty, so they keep the button disabled.
        val newPassword = binding.mPassword.getTrimmedText()
        val againPassword = binding.mAgainPassword.getTrimmedText()
        if (newPassword.isNotBlank() && againPassword.isNotBlank()){
            binding.mChange.isEnabled = true
        }else{
            binding.mChange.isEnabled = false
        }
    }

    override fun onDestroy() {
        // Detaches the same watcher instances that initView added.
        binding.mPassword.removeTextChangedListener(passwordWatch)
        binding.mAgainPassword.removeTextChangedListener(againPasswordWatch)
        super.onDestroy()
    }
}
