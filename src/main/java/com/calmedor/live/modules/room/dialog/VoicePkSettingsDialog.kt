/*
 * Bottom-sheet dialog for setting up a voice PK. When shown, it opens step 2 (duration) and loads
 * punishment options. Next requires a non-blank punishId and then moves to step 1 (punishment).
 * Confirm closes the dialog and sends a PK_START event with punishId and pkTime in seconds. Step 3
 * shows the rules without recording itself in setp, so Back returns to the last recorded step.
 * Both lists share selectedIndex, which is reset to 0 whenever step 1 or 2 is entered.
 */
package com.calmedor.live.modules.room.dialog

import android.view.View
import app.event3.ToastEvent
import app.room.model.LocalizedName
import app.ui.binding.VoicePkConfigDialogBinding
import app.ui.binding.VoicePkPunishBinding
import app.ui.binding.VoicePkTimerBinding
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.utils.S3UrlUtils
import event4.RoomVoicePkEvent

/**
 * PK设置弹窗
 */
class VoicePkSettingsDialog : BaseBottomSheetDialog<VoicePkConfigDialogBinding>(
    VoicePkConfigDialogBinding::inflate
) {

    /**
     * Duration in seconds; it is reset to timers[0] (300) whenever step 2 is entered.
     */
    private var pkTime = 300
    var punishId = ""
    /**
     * Durations in seconds, shown as 5 to 30 minutes.
     */
    private val timers = listOf(300, 600, 900, 1200, 1500, 1800)
    /**
     * Last recorded step, 1 or 2; step 3 never overwrites it.
     */
    internal var setp = 1

    var punishs: List<LocalizedName>? = null

    /**
     * Row highlighted in whichever list is currently visible; both selection handlers read and
     * write it.
     */
    private var selectedIndex = 0

    /**
     * Hides all three step containers, then shows the one for the requested step; entering steps 1
     * and 2 also selects their first item and reloads that list.
     */
    fun setSetp(it: Int) {
        binding?.apply {
            mSetp1.visibility = View.GONE
            mSetp2.visibility = View.GONE
            mSetp3.visibility = View.GONE
            when (it) {
                1 -> {
                    setp = it
                    mTitle.text = StringUtils.getString(R.string.interaction_settings_pk)
                    mSettingBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_voice_pk_config_setp_1.webp"))
                    mSetp1.visibility = View.VISIBLE
                    mHelp.visibility = View.VISIBLE
                    selectedIndex = 0
                    // This becomes an empty string when punishs is null or empty, and nextStep
                    // treats that as no selection.
                    punishId = punishs?.firstOrNull()?.id ?: ""
                    mPunishList.models = punishs
                }
                2 -> {
                    setp = it
                    mTitle.text = StringUtils.getString(R.string.interaction_settings_pk)
                    mSettingBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_voice_pk_config_setp_2.webp"))
                    mSetp2.visibility = View.VISIBLE
                    mHelp.visibility = View.VISIBLE
                    selectedIndex = 0
                    pkTime = timers[0]
                    mTimerList.models = timers
                }

                else -> {
                    // 规则页不记录步骤, 返回时回到之前的步骤
                    mTitle.text = StringUtils.getString(R.string.pk_rule)
                    mSettingBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_voice_pk_config_setp_1.webp"))
                    mSetp3.visibility = View.VISIBLE
                    mHelp.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mBack.setDebouncedOnClickListener {
                resetSetup()
            }
            mHelp.setDebouncedOnClickListener {
                scopeDialog {
                    // The rules step appears only after DynamicsHandApiCall returns inside the
                    // dialog scope.
                    DynamicsHandApiCall(this@VoicePkSettingsDialog, this@apply)(this)
                    setSetp(3)
                }
            }
            // A zero change duration makes highlight swaps from notifyItemChanged appear without a
            // crossfade.
            mPunishList.itemAnimator?.changeDuration = 0
            mPunishList.setup {
                addType<LocalizedName>(R.layout.item_voice_pk_punish)
                onBind {
                    getBinding<VoicePkPunishBinding>().mPunish.text = getModel<LocalizedName>().displayName
                    // Rows are highlighted by matching id, not by position.
                    getBinding<VoicePkPunishBinding>().mPunish.isSelected = punishId == getModel<LocalizedName>().id
                }
                R.id.mPunish.onClick {
                    selectPunish(this@setup, this)
                }
            }
            mTimerList.itemAnimator?.changeDuration = 0
            mTimerList.setup {
                addType<Int>(R.layout.item_voice_pk_timer)
                onBind {
                    // Integer division turns seconds into minutes, so 300 is shown as "5 min".
                    getBinding<VoicePkTimerBinding>().mTimer.text = String.format("${getModel<Int>().div(60)} min", "%s")
                    getBinding<VoicePkTimerBinding>().mTimer.isSelected = getModel<Int>() == pkTime
                }
                R.id.mTimer.onClick {
                    selectPkTime(this@setup, this)
                }
            }.models = timers
            mCancel.setDebouncedOnClickListener {
                dismissSelf()
            }
            mNext.setDebouncedOnClickListener {
                nextStep()
            }
            mPrevious.setDebouncedOnClickListener {
                showSettingsStep()
            }
            mConfirm.setDebouncedOnClickListener {
                startPk()
            }
        }
    }

    override fun onShowDialog() {
        // Step 2 is shown before punishments load, because it needs only the local timers.
        setSetp(2)
        loadData()
    }

    private fun loadData() {
        scopeDialog {
            PunishConfigLoader(this@VoicePkSettingsDialog)(this)
        }
    }

    /**
     * Only the old and the new row are rebound; that happens on the next layout pass, after
     * punishId below has been updated.
     */
    private fun selectPunish(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val oldIndex = selectedIndex
        selectedIndex = holder.modelPosition
        adapter.notifyItemChanged(oldIndex)
        adapter.notifyItemChanged(selectedIndex)
        punishId = holder.getModel<LocalizedName>().id
    }

    private fun selectPkTime(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val oldIndex = selectedIndex
        selectedIndex = holder.modelPosition
        adapter.notifyItemChanged(oldIndex)
        adapter.notifyItemChanged(selectedIndex)
        // For example, tapping the third timer row sets selectedIndex to 2 and pkTime to 900.
        pkTime = holder.getModel<Int>()
    }

    /**
     * Leaves the rules step by redisplaying setp, which also resets that step's selection.
     */
    private fun resetSetup() {
        setSetp(setp)
        isCancelable = true
    }

    private fun showSettingsStep() {
        setSetp(2)
    }

    private fun nextStep() {
        // A blank punishId shows a toast and keeps the current step.
        if (punishId.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select))
        } else {
            setSetp(1)
        }
    }

    private fun startPk() {
        // The dialog closes before the start event is sent.
        dismissSelf()
        sendEvent(RoomVoicePkEvent("PK_START", PkStartModel(punishId, pkTime)))
    }

    private fun dismissSelf() {
        dismissSafe()
    }
}
