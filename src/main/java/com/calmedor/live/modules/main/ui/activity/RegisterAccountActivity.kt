/*
 * Registration screen used after a phone login or a third-party login, with the route taken from
 * intent extras. onCreate reads the extras, inflates the binding, then runs initView and initData,
 * and both need the binding to exist. Register is enabled only while the trimmed nickname is
 * non-blank. Pressing it checks the nickname, uploads the avatar if it is a local file, and then
 * calls the phone or third-party registration coroutine with the resulting avatar key.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.utils.FilePicker
import app.ui.binding.RegisterAccountBinding
import app.event3.ToastEvent

class RegisterAccountActivity : PiuActivity() {
    /**
     * Set in onCreate before anything reads it; the watcher and the click handlers all depend on
     * it.
     */
    lateinit var binding: RegisterAccountBinding
    //头像
    var avatar: String? = null
    //默认性别
    var sex: Int? = null

    /**
     * Runs on every nickname edit, so a blank or whitespace-only name keeps Register disabled.
     */
    private val watch = LoginTextWatcher { binding.mRegister.isEnabled = binding.mNickname.getTrimmedText().isNotBlank() }
    //手机号注册
    var phone: String? = null
    var dialCode: String? = null
    var captcha: String? = null

    /**
     * Only true selects phone registration; false or null routes to the third-party flow.
     */
    private var isPhone: Boolean? = null

    //三方注册
    var idToken: String? = null
    var platform: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before initData, which reads nickname and headimgurl straight from the
        // intent.
        intent?.also {
            isPhone = it.getBooleanExtra("isPhone", false)
            dialCode = it.getStringExtra("dialCode")
            phone = it.getStringExtra("phone")
            captcha = it.getStringExtra("captcha")
            idToken = it.getStringExtra("idToken")
            platform = it.getStringExtra("platform")
        }
        binding = RegisterAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.send("Open Registration Page")
        initView()
        initData()
    }

    override fun onDestroy() {
        // Removing the watcher keeps it from touching the binding after destruction.
        binding.mNickname.removeTextChangedListener(watch)
        super.onDestroy()
    }


    /**
     * A non-blank nickname extra is used as given; a missing or blank one falls back to a random
     * name.
     */
    fun initData() {
        intent.getStringExtra("nickname")?.also {
            if (it.isNotBlank()) {
                binding.mNickname.setText(it)
            } else {
                setRandomNickname()
            }
        } ?: setRandomNickname()

        // Gender defaults to 1, so a user who never taps a choice registers with that value.
        setSex(1)
        avatar = intent.getStringExtra("headimgurl")
        // With no avatar URL from the intent, a default avatar is loaded inside a dialog-scoped
        // coroutine.
        if (avatar.isNullOrBlank()) {
            scopeDialog {
                loadDefaultAvatar(this@RegisterAccountActivity)
            }
        } else {
            binding.mAvatar.loadImage(avatar)
            binding.mNotAvatar.visibility = View.GONE
        }
        binding.mInviteCode.setText(AppSettings.referrerInviteCode)
    }

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mChange.setDebouncedOnClickListener {
            openPhotoPicker()
        }
        binding.mNickname.addTextChangedListener(watch)
        binding.mRefresh.setDebouncedOnClickListener {
            setRandomNickname()
        }
        binding.mMale.setDebouncedOnClickListener { setSex(1) }
        binding.mFemale.setDebouncedOnClickListener { setSex(2) }
        // Starts disabled because the watcher only fires on later edits.
        binding.mRegister.isEnabled = false
        binding.mRegister.setDebouncedOnClickListener {
            AnalyticsTracker.send("Click Registration")
            val nickname = binding.mNickname.getTrimmedText()
            // Checked again here because the debounced click can still fire with a blank nickname.
            if (nickname.isBlank()) {
                sendEvent(ToastEvent(R.string.please_input_nickname))
                return@setDebouncedOnClickListener
            }
            // avatar is replaced by the key the upload step returns, so it holds the remote value
            // before registration is called.
            uploadAvatar { key ->
                avatar = key
                val inviteCode = binding.mInviteCode.getTrimmedText()
                AnalyticsTracker.send("Request Registration")
                if (isPhone == true) {
                    register(nickname, inviteCode)
                } else {
                    otherRegister(nickname, inviteCode)
                }
            }
        }

    }
    /**
     * Picks one entry at random from the nickname string array resource and puts it in the input,
     * replacing any typed text.
     */
    private fun setRandomNickname() {
        // 取出昵称List
        val nameList = resources.getStringArray(R.array.user_nickname)
        // 把获取的昵称插入到昵称输入框
        val name = nameList.random()
        if (name != null) {
            binding.mNickname.setText(name)
        }
    }

    /**
     * 上传头像
     */
    private fun uploadAvatar(function: (String) -> Unit) {
        // With no avatar chosen, a toast is shown and registration stops before any request is
        // made.
        if (avatar.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.please_selected_avatar))
            return
        }
        val url = avatar ?: return
        // An avatar that is already a URL, such as one from headimgurl, skips upload; a local path
        // goes through UploadDialog first.
        if (RegexUtils.isURL(url)) {
            function(url)
        } else {
            openUploadFileDialog(url, function)
        }

    }
    /**
     * 打开图片选择器
     */
    private fun openPhotoPicker() {
        // Asks for one cropped image; RegisterAvatarCallback stores the result.
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1,
            crop = true,
            callback = RegisterAvatarCallback(this)
        )
    }


    private fun openUploadFileDialog(path: String, lisenter: (String) -> Unit) {
        //上传
        val instance = UploadDialog.getInstance(path, "avatar")
        instance.onSuccess = { key -> lisenter(key) }
        // On failure only the preview is cleared; avatar still holds the local path, so the next
        // Register tap tries the upload again.
        instance.onFailure = { binding.mAvatar.setImageDrawable(null) }
        instance.open(supportFragmentManager)
    }

    /**
     * Stores 1 or 2 and restyles both buttons, so exactly one shows as selected.
     */
    private fun setSex(gender: Int) {
        sex = gender
        val female = sex == 2
        val male = sex == 1
        binding.mMale.setLayoutStatus(male, "#5AD1FE", "#375CF1")
        binding.mFemale.setLayoutStatus(female, "#FE5AFE", "#F1376A")
    }


    /**
     * Third-party route, run in a dialog-bound coroutine scope.
     */
    private fun otherRegister(nickname: String, inviteCode: String) {
        scopeDialog {
            with(RegisterAccountCoroutine) { registerAccountCoroutine(inviteCode, this@RegisterAccountActivity, nickname) }
        }
    }

    /**
     * Phone route, which also runs in a dialog-bound coroutine scope.
     */
    private fun register(nickname: String, inviteCode: String) {
        scopeDialog {
            with(RegisterAccountLambda(inviteCode, this@RegisterAccountActivity, nickname)) { invoke() }
        }
    }
}
