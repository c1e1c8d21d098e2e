/*
 * Profile editing screen for a user passed in the launching intent as the serializable "user"
 * extra. onCreate inflates the binding, closes with a toast when the extra is missing, and
 * otherwise wires clicks and view-model observers, subscribes to edit and remark events, and then
 * seeds the view model. Each row opens a bottom dialog. The avatar row goes through the image
 * picker and an upload dialog, and the returned key is saved. Changes that come back as events are
 * merged into the view model's user, and the observers then redraw the matching rows.
 */
package com.calmedor.live.modules.user.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.dialog.showBottom
import app.events.UserEditEvent
import app.events.UserRemarkEvent
import com.calmedor.live.modules.user.dialog.UserEditBirthdayDialog
import com.calmedor.live.modules.user.dialog.CountrySelectDialog
import com.calmedor.live.modules.user.dialog.GenderDialog
import com.calmedor.live.modules.user.dialog.HeightWeightDialog
import com.calmedor.live.modules.user.dialog.LoveTargetDialog
import com.calmedor.live.modules.user.dialog.NicknameEditDialog
import com.calmedor.live.modules.user.dialog.SignatureEditDialog
import com.calmedor.live.utils.FilePicker
import app.ui.binding.UserEditBinding
import app.model.NicknameInfo
import app.model.UserEditInfoModel
import app.event3.ToastEvent
import app.chat.model2.UserInfoModel
import app.user.UserViewModel

class UserEditActivity : PiuActivity() {

    internal val vm: UserViewModel by viewModels()

    lateinit var binding: UserEditBinding

    private fun openPhotoPicker() {
        // Only image types are offered, and the picked result goes to AvatarPickCallback, which is
        // given this activity.
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1,
            true,
            false,
            callback = AvatarPickCallback(this)
        )
    }

    private fun openNicknameDialog() {
        NicknameEditDialog().showBottom(supportFragmentManager)
    }

    private fun openBirthdayDialog() {
        UserEditBirthdayDialog().showBottom(supportFragmentManager)
    }

    private fun openCountryDialog() {
        CountrySelectDialog().showBottom(supportFragmentManager)
    }

    private fun openBodyDialog() {
        HeightWeightDialog().showBottom(supportFragmentManager)
    }

    private fun openLoveTargetDialog() {
        LoveTargetDialog().showBottom(supportFragmentManager)
    }

    private fun openSignatureDialog() {
        SignatureEditDialog().showBottom(supportFragmentManager)
    }

    private fun openSexConfirmDialog() {
        val yh: ConfirmDialog2 = ConfirmDialog2.getInstance(
            StringUtils.getString(R.string.change_sex),
            StringUtils.getString(R.string.change_sex_tips)
        )
        // Changing sex needs an explicit confirmation, and SexDialogCallback receives this
        // activity to act on the confirm.
        yh.setOnConfirmListener(SexDialogCallback(this))
        yh.open(supportFragmentManager)
    }

    internal fun openSexDialog() {
        GenderDialog().open(supportFragmentManager)
    }

    internal fun openUploadFileDialog(path: String) {
        val instance = UploadDialog.getInstance(path, "avatar")
        // The upload key becomes the new headimgurl passed to save.
        instance.onSuccess = { key -> save(key) }
        // A failed upload shows the saved avatar again rather than a picture that was never saved.
        instance.onFailure = { vm.headimgurl.value?.let { binding.mAvatar.loadImage(it) } }
        instance.open(supportFragmentManager)
    }

    private fun save(headimgurl: String) {
        // scopeDialog runs saveUserInfo in a coroutine while a loading dialog is shown.
        scopeDialog {

            saveUserInfo(headimgurl)

        }

    }

    internal fun updateUserInfo(data: UserEditInfoModel?) {
        // A null payload, or an edit that arrives before setUser has given the view model a user,
        // is dropped.
        data ?: return
        vm.user.value ?: return
        // Only these nine fields are overwritten, and every other field of the current user, such
        // as remark, keeps its value.
        vm.updateData { v ->
            v.headimgurl = data.headimgurl
            v.nickname = data.nickname
            v.sex = data.sex
            v.birthday = data.birthday
            v.age = data.age
            v.constellation = data.constellation
            v.signature = data.signature
            v.country = data.country
            v.information = data.information
        }
    }

    /**
     * Unlike updateUserInfo, this does not check that the view model already holds a user before
     * calling updateData.
     */
    internal fun updateUserRemark(data: NicknameInfo?){
        data ?: return
        vm.updateData{
            it.nickname = data.nickname
            it.remark = data.remark
        }
    }


    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mAvatarLayout.setDebouncedOnClickListener { openPhotoPicker() }
        binding.mNickname.setDebouncedOnClickListener { openNicknameDialog() }
        binding.mBirthday.setDebouncedOnClickListener { openBirthdayDialog() }
        binding.mCountry.setDebouncedOnClickListener { openCountryDialog() }
        binding.mBody.setDebouncedOnClickListener { openBodyDialog() }
        binding.mLoveTarget.setDebouncedOnClickListener { openLoveTargetDialog() }
        binding.mSignatureLayout.setDebouncedOnClickListener { openSignatureDialog() }
        // The row is enabled only when modifySexAccess equals 1. The click handler checks the same
        // flag again, so a tap opens the confirmation only in that case, whatever setEnable does
        // to the view.
        binding.mSexLayout.setEnable(UserSession.modifySexAccess == 1)
        binding.mSexLayout.setDebouncedOnClickListener {
            if (UserSession.modifySexAccess == 1) {
                openSexConfirmDialog()
            }
        }

        vm.nickname.observe(this) {
            binding.mNickname.setDescription(it)
        }
        vm.headimgurl.observe(this) {
            binding.mAvatar.loadImage(it)
        }
        vm.sex.observe(this) {
            // The text comes from the whole user's getSexText rather than from the observed value.
            binding.mSexLayout.setDescription(vm.user.value?.getSexText())
            // The enabled state is recomputed on every sex change from the session flag's value at
            // that moment.
            binding.mSexLayout.setEnable(UserSession.modifySexAccess == 1)
        }
        vm.birthday.observe(this) {
            binding.mBirthday.setDescription(it)
        }
        vm.country.observe(this) {
            // A null country shows as an empty description.
            binding.mCountry.setDescription(it?.title ?: "")
        }
        vm.information.observe(this) {
            binding.mBody.setDescription(it.getBodyText())
            binding.mLoveTarget.setDescription(it.getLoveTargetText())
        }
        vm.signature.observe(this) {
            binding.mSignature.setText(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is null when the extra is absent or is not a UserInfoModel.
        val user = IntentCompat.getSerializableExtra(intent, "user", UserInfoModel::class.java)

        // The binding is inflated before the null check, so the lateinit field is set even on the
        // early-finish path.
        binding = UserEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (user == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        initView()

        // Edit events are merged without checking which user they name, while remark events below
        // are filtered by userId.
        receiveEvent<UserEditEvent> {
            updateUserInfo(it.user)
        }

        // Only apply remark changes made for the user being edited
        receiveEvent<UserRemarkEvent>{
            if(user.userId == it.userId){
                updateUserRemark(it.data)
            }
        }
        // The view model is seeded last, after the observers and event receivers are already
        // attached.
        vm.setUser(user)
    }

}
