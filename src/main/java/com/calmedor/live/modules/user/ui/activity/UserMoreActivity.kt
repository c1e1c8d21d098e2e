/*
 * Shows a settings page for another user, built from a UserInfoModel passed in the intent under
 * "user", with switches for two dynamic-visibility settings, a blacklist switch, a report entry, a
 * remark editor and one follow/friend action button. onCreate inflates the binding, then initView
 * wires click handlers and observers on the shared UserViewModel before vm.setUser supplies the
 * data. Each switch or button reads the user id from vm.user and returns without doing anything
 * when that id is null or blank. Server-side work runs inside scopeDialog blocks through helper
 * objects, and LiveData observers and channel events repaint the nickname, remark, switches and
 * action button.
 */
package com.calmedor.live.modules.user.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.IntentCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity
import com.calmedor.live.modules.user.dialog.RemarkEditDialog

import app.ui.binding.ActivityUserMoreBinding
import app.model.NicknameInfo
import app.chat.model2.UserInfoModel
import app.events.UserRemarkEvent
import app.events.UserFollowEvent
import app.event3.ToastEvent
import app.user.UserViewModel

class UserMoreActivity : PiuActivity() {
    /**
     * Assigned in onCreate before initView runs, and every handler here reads it.
     */
    lateinit var binding: ActivityUserMoreBinding
    val vm: UserViewModel by viewModels()

    /**
     * Must run after binding is set; both binding and vm are used throughout.
     */
    fun initView() {
        binding.let {
            it.mBack.setDebouncedOnClickListener { finish() }
            it.mReport.setDebouncedOnClickListener { openReportPage() }
            it.mRemark.setDebouncedOnClickListener { openUserRemarkDialog() }
            // Tapping a row flips its switch, and the checked-change listener below then sends the
            // request, so a tap and a direct toggle go through the same path.
            it.mSeeTa.setDebouncedOnClickListener { it.mSeeTa.toggle() }
            // Maps checked to 1 and unchecked to 0; setting type 0 is this switch and 1 is mSeeMy.
            it.mSeeTa.setOnCheckedChangeListener { compoundButton, value ->
                changeDynamic(if (value) 1 else 0, 0)
            }
            it.mSeeMy.setDebouncedOnClickListener { it.mSeeMy.toggle() }
            it.mSeeMy.setOnCheckedChangeListener { compoundButton, value ->
                changeDynamic(if (value) 1 else 0, 1)
            }
            it.mPullBlack.setDebouncedOnClickListener { it.mPullBlack.toggle() }
            it.mPullBlack.setOnCheckedChangeListener { compoundButton, value ->
                pullblack(value)
            }

            it.mOperate.setDebouncedOnClickListener { cancelFollow() }
        }
        vm.user.observe(this) { setUserInfo(it!!) }
        // The nickname and remark observers do the same thing: both re-read the current user
        // rather than the emitted value, so the label always shows the original nickname and the
        // row shows the remark.
        vm.nickname.observe(this) {
            binding.mNickname.text = vm.user.value?.getOriginalNickname()
            binding.mRemark.setDescription(vm.user.value?.getRemarks())
        }
        vm.remark.observe(this) {
            binding.mNickname.text = vm.user.value?.getOriginalNickname()
            binding.mRemark.setDescription(vm.user.value?.getRemarks())
        }
        // Each flag counts as on only when it equals 1. The switches are set through the NoEvent
        // call, and the action button is restyled because permission also decides which case
        // setOperateStyle picks.
        vm.permission.observe(this) {
            binding.mSeeTa.setCheckedImmediatelyNoEvent(it.seeTaDynamic == 1)
            binding.mSeeMy.setCheckedImmediatelyNoEvent(it.seeMyDynamic == 1)
            binding.mPullBlack.setCheckedImmediatelyNoEvent(it.black == 1)
            setOperateStyle()
        }
        vm.follow.observe(this) { setOperateStyle() }
        // Repaints only when the event carries a non-null nickname, again from the view model's
        // user.
        receiveEvent<UserRemarkEvent> { user ->
            user.data?.nickname?.let {
                binding.mNickname.text = vm.user.value?.getOriginalNickname()
                binding.mRemark.setDescription(vm.user.value?.getRemarks())
            }
        }
        // Passes the event and the receiving scope to the remark handler, built around this
        // activity.
        receiveEvent<UserRemarkEvent> { UserMoreRemarkHandler(this@UserMoreActivity)(this, it) }
        receiveEvent<UserFollowEvent> { FollowStatusUpdater(this@UserMoreActivity)(this, it) }
    }

    /**
     * Runs the unfollow action for the current user id inside scopeDialog.
     */
    private fun cancelFollow() {
        vm.user.value?.userId?.takeIf { it.isNotBlank() }?.let { uid ->
            scopeDialog {
                with(UnfollowUserAction) { unfollowUser(uid) }
            }
        }
    }

    /**
     * For example, turning mSeeMy off calls this with checkStatus 0 and settingType 1.
     */
    private fun changeDynamic(checkStatus: Int, settingType: Int) {
        vm.user.value?.userId?.takeIf { it.isNotBlank() }?.let { uid ->
            scopeDialog {
                UserPermissionUpdater(settingType, this@UserMoreActivity, uid, checkStatus)(this)
            }
        }
    }

    private fun openReportPage() {
        vm.user.value?.userId?.takeIf { it.isNotBlank() }?.let { uid ->
            val intent = Intent(this, ReportUserActivity::class.java)
            // The target page reads the id from the "userId" extra.
            intent.putExtra("userId", uid)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun openUserRemarkDialog() {
        RemarkEditDialog().showBottom(supportFragmentManager)
    }

    /**
     * black is the new switch state, passed unchanged to the task.
     */
    private fun pullblack(black: Boolean) {
        vm.user.value?.userId?.takeIf { it.isNotBlank() }?.let { uid ->
            scopeDialog {
                BlacklistToggleTask(black, this@UserMoreActivity, uid)(this)
            }
        }
    }

    /**
     * Returns early until a user is loaded. A friend (friends == 1) takes precedence: a user with
     * friends 1 and follow 1 gets the remove-friend label. follow == 1 alone gives the unfollow
     * label, and any other case hides the button.
     */
    private fun setOperateStyle() {
        val user = vm.user.value ?: return
        binding.run {
            if (user.permission.friends == 1) {
                mOperate.text = StringUtils.getString(R.string.remove_friend)
                mOperate.visibility = View.VISIBLE
                val background =
                    DrawableCreator.Builder().setCornersRadius(6.getDp().toFloat()).setRipple(
                        true,
                        ColorUtils.getColor(R.color.white10)
                    )
                        .setSolidColor(Color.parseColor("#FF3457"))
                mOperate.background = background.build()
            } else if (user.follow == 1) {
                mOperate.text = StringUtils.getString(R.string.unfollow)
                mOperate.visibility = View.VISIBLE
                val background =
                    DrawableCreator.Builder().setCornersRadius(6.getDp().toFloat()).setRipple(
                        true,
                        ColorUtils.getColor(R.color.white10)
                    )
                        .setSolidColor(Color.parseColor("#242538"))
                mOperate.background = background.build()
            } else {
                mOperate.visibility = View.GONE
            }
        }
    }

    private fun setUserInfo(user: UserInfoModel) {
        binding.run {
            // An imUserId that starts with "@CSR#" hides the whole operate layout; any other id
            // shows it.
            mOperateLayout.visibility = if (user.imUserId.startsWith("@CSR#")) View.GONE else View.VISIBLE
            mAvatar.loadImage(user.headimgurl)
            // Only sex 1 gets the male icon; every other value, 0 included, gets the female one.
            mSex.setImageResource(if (user.sex == 1) R.drawable.ic_icon_sex_male else R.drawable.ic_icon_sex_female)
            mLevel.setIcon(user.vipImg)
            mCountry.setIcon(user.country?.icon)
        }
    }

    /**
     * A null argument is ignored; otherwise nickname and remark are copied onto the view model's
     * user in one updateData call.
     */
    fun updateUserRemark(data: NicknameInfo?) {
        if (data == null) {
            return
        }
        vm.updateData {
            it.nickname = data.nickname
            it.remark = data.remark
        }
    }

    /**
     * The content view is set before the null check, so a missing "user" extra still shows the
     * layout briefly while the toast event is sent and the activity finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = IntentCompat.getSerializableExtra(intent, "user", UserInfoModel::class.java)
        binding = ActivityUserMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (user == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        // Handlers and observers are attached first, so the data from setUser reaches them.
        initView()
        vm.setUser(user)
    }
}
