/*
 * Shows a bottom sheet where the host changes chat room settings, and sends each change as a key
 * and integer pair for the current room. Clicks, switch changes and amount entries all end in
 * updateSetting, which runs UpdateRoomSettingCoroutine in a scopeDialog. LiveData observers on the
 * activity-scoped LiveRoomViewModel write the current values back into the views. They set
 * switches with setCheckedImmediatelyNoEvent, so the checked-change listeners react to user
 * toggles rather than to incoming values. The live type decides whether the paid-queue views are
 * visible at all.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.dialog.showBottom
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.NumberRangeInputFilter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.DialogLiveChatSettingBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.LiveType

class ChatSettingsDialog :
    BaseBottomSheetDialog<DialogLiveChatSettingBinding>(ChatSettingBindingInflater) {

    /**
     * Scoped to the host activity, so this dialog reads and observes the same LiveRoomViewModel
     * instance as other fragments that use activityViewModels.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    companion object {}

    override fun onCreateDialog() {
        binding?.run {
            // Type 1 selects the floating layout and 2 the grid layout. The value is sent as
            // chat_layout only after the user confirms.
            mFloatLayout.setDebouncedOnClickListener {
                openSwitchTips(1)
            }
            mGridLayout.setDebouncedOnClickListener {
                openSwitchTips(2)
            }
            // The click only flips the switch. The checked-change listener below is what sends the
            // setting.
            mShowEmptyMic.setDebouncedOnClickListener {
                mShowEmptyMic.toggle()
            }
            mConnectionRequest.setDebouncedOnClickListener {
                openConnectionRequestDialog()
            }
            mVoiceVideo.setDebouncedOnClickListener {
                openVoiceVideoDialog()
            }
            mGiftGiving.setDebouncedOnClickListener {
                mGiftGiving.toggle()
            }
            mPaidQueue.setDebouncedOnClickListener {
                mPaidQueue.toggle()
            }
            // Switches are encoded as 1 for on and 2 for off, matching the observers, which treat
            // only 1 as checked.
            mShowEmptyMic.setOnCheckedChangeListener { _, isChecked ->
                updateSetting("chat_show_empty_mic_enabled", if (isChecked) 1 else 2)
            }
            mGiftGiving.setOnCheckedChangeListener { _, isChecked ->
                updateSetting("chat_gift_enabled", if (isChecked) 1 else 2)
            }
            // The amount layout is shown or hidden at once, before the update request has
            // finished.
            mPaidQueue.setOnCheckedChangeListener { _, isChecked ->
                mPaidQueueLayout.visibility = if (isChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                updateSetting("chat_up_mic_pay_enabled", if (isChecked) 1 else 2)
            }
            // Preset amounts are sent directly without being written into mAmount. The field
            // changes only when chatUpMicPayMinNumLimit is posted back.
            mAmount1.setDebouncedOnClickListener {
                updateAmount(100)
            }
            mAmount2.setDebouncedOnClickListener {
                updateAmount(500)
            }
            mAmount3.setDebouncedOnClickListener {
                updateAmount(1000)
            }
            // The hint shows the same minimum of 1 that is passed as the filter's lower bound.
            mAmount.filters = arrayOf(NumberRangeInputFilter(1, 99999999))
            mAmount.hint = StringUtils.getString(R.string.chat_room_settings_min_payment_amount, 1)
            mAmount.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(mAmount)
                    // An empty or unparseable field sends nothing.
                    binding?.mAmount?.text.toString().trim().toIntOrNull()?.let { updateAmount(it) }
                }
                // Returning false leaves the action unconsumed, so the default handling for the
                // IME action still runs.
                false
            }
        }
        // 根据开播模式切换付费排麦相关视图
        vm.attr.observe(this) { attr ->
            binding?.run {
                // VIDEO hides the header, the switch and the amount layout. VOICE shows them, with
                // the amount layout shown only while the switch is checked. Any other type leaves
                // visibility unchanged.
                when (LiveType.fromValue(attr!!)) {
                    LiveType.VIDEO -> {
                        mHeaderLayout.visibility = View.GONE
                        mPaidQueue.visibility = View.GONE
                        mPaidQueueLayout.visibility = View.GONE
                    }

                    LiveType.VOICE -> {
                        mHeaderLayout.visibility = View.VISIBLE
                        mPaidQueue.visibility = View.VISIBLE
                        mPaidQueueLayout.visibility =
                            if (mPaidQueue.isChecked() == true) View.VISIBLE else View.GONE
                    }

                    else -> {}
                }
            }
        }
        vm.chatLayout.observe(this) {
            binding?.run {
                // Only 1 marks the floating layout and only 2 marks the grid layout, so any other
                // value clears both marks.
                mFloatLayoutSelected.visibility = when (it) {
                    1 -> View.VISIBLE
                    else -> View.GONE
                }
                mGridLayoutSelected.visibility = when (it) {
                    2 -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
        // chat_show_empty_mic_enabled 空麦显示
        vm.chatShowEmptyMicEnabled.observe(this) {
            binding?.run {
                mShowEmptyMic.setCheckedImmediatelyNoEvent(it == 1)
            }
        }
        // chat_up_mic_access 连麦需申请
        vm.chatUpMicAccess.observe(this) {
            binding?.mConnectionRequest?.setDescription(
                when (it) {
                    1 -> {
                        StringUtils.getString(R.string.chat_room_settings_permission_required)
                    }

                    else -> {
                        StringUtils.getString(R.string.chat_room_settings_permission_not_required)
                    }
                }
            )
        }
        // chat_gift_enabled 是否开启主播礼物功能
        vm.chatGiftEnabled.observe(this) {
            binding?.mGiftGiving?.setCheckedImmediatelyNoEvent(it == 1)
        }
        // chat_up_mic_pay_enabled 付费排麦开关
        vm.chatUpMicPayEnabled.observe(this) {
            binding?.run {
                // No event here, so the paid-queue listener does not resend this value. The amount
                // layout follows the switch while the switch is shown.
                mPaidQueue.setCheckedImmediatelyNoEvent(it == 1)
                mPaidQueueLayout.visibility =
                    if (it == 1 && mPaidQueue.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }
        // chat_up_mic_pay_min_num_limit 排麦付费金额
        vm.chatUpMicPayMinNumLimit.observe(this) {
            // Writing the text sends nothing, because the amount is sent only on the DONE action
            // or a preset click.
            binding?.mAmount?.setText("$it")
        }
    }

    override fun onShowDialog() {}

    private fun openSwitchTips(type: Int) {
        activity?.supportFragmentManager?.run {
            val dialog = ConfirmDialog2.getInstance(
                content = if (type == 1) {
                    StringUtils.getString(R.string.chat_room_settings_switch_to_floating_window_layout)
                } else {
                    StringUtils.getString(R.string.chat_room_settings_switch_to_chat_room)
                },
                confirmText = StringUtils.getString(R.string.chat_room_settings_switch)
            )
            dialog.setOnConfirmListener {
                updateSetting("chat_layout", type)
                dialog.dismissAllowingStateLoss()
            }
            // Dismissing without confirming sends nothing, and the layout marks stay as the
            // ViewModel last posted them.
            dialog.open(this)
        }
    }

    private fun openConnectionRequestDialog() {
        activity?.supportFragmentManager?.run {
            // The returned chat_up_mic_access value is shown only through the chatUpMicAccess
            // observer.
            ChatUpMicSettingDialog().showBottom(this)
        }
    }

    private fun openVoiceVideoDialog() {
        activity?.supportFragmentManager?.run {
            LiveSettingDialog().showBottom(this)
        }
    }

    /**
     * Does nothing when the room data, its roomId, or a blank roomId leaves no room to target. For
     * example, checking the gift switch sends ("chat_gift_enabled", 1) for the current roomId.
     */
    private fun updateSetting(key: String, value: Int, listener: (() -> Unit)? = null) {
        vm.data.value?.roomId?.let {
            if (it.isBlank()) {
                return
            }
            scopeDialog {
                // The listener runs only after this call returns. If the call throws, the scope
                // ends before the listener is invoked.
                UpdateRoomSettingCoroutine(it, key, value)(this)
                listener?.invoke()
            }
        }
    }

    /**
     * Every amount source, whether a preset button or the typed field, uses this one key.
     */
    private fun updateAmount(amount: Int) {
        updateSetting("chat_up_mic_pay_min_num_limit", amount)
    }
}
