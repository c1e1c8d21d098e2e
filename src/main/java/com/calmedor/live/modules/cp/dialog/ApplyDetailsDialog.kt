package com.calmedor.live.modules.cp.dialog

import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import app.ui.binding.DialogCpBindApplyBinding
import com.drake.spannable.addSpan
import androidx.core.os.BundleCompat

/**
 * Shows one CP bind application: both users, the keepsake prop with its intimacy gain, and the
 * current status.
 */
class ApplyDetailsDialog : BaseBindingDialog<DialogCpBindApplyBinding>(DialogCpBindApplyBinding::inflate) {

    private var data: ApplyDetailsModel? = null

    override fun onCreateDialog() {
        arguments?.let {
            data = BundleCompat.getParcelable(it, "data", ApplyDetailsModel::class.java)
        }
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                rejectApplyBind()
            }
            mConfirm.setDebouncedOnClickListener {
                acceptApplyBind()
            }
        }
    }

    override fun onShowDialog() {
        binding?.apply {
            // Missing names and nicknames fall back to empty text rather than "null".
            mTitle.text = StringUtils.getString(R.string.title_cp_apply, data?.info?.name ?: "")

            mAvatar.loadImage(data?.self?.headimgurl)
            mNickname.text = data?.self?.nickname ?: ""

            mTargetAvatar.loadImage(data?.target?.headimgurl)
            mTargetNickname.text = data?.target?.nickname ?: ""

            mKeepsakeIcon.loadImage(data?.prop?.staticImg)
            mIntimacy.text =
                "+".addSpan(
                    formatAsAmountWithSeparator(data?.prop?.price),
                ).addSpan(StringUtils.getString(R.string.intimacy))

            // Every status view is reset first, so a null or unknown status shows none of them and
            // earlier state never lingers.
            mIcon.isVisible = true
            mTips.isVisible = false
            mAgree.isVisible = false
            mReject.isVisible = false
            mResult.isVisible = false
            when (data?.status) {
                // 待同意
                1 -> {
                    // The applicant only sees "pending"; any other viewer of a pending application
                    // gets the agree and reject buttons.
                    if (data?.self?.userId == UserSession.userId) {
                        mResult.isVisible = true
                        mResultText.text = StringUtils.getString(R.string.pending)
                    } else {
                        mAgree.isVisible = true
                        mReject.isVisible = true
                    }
                }
                // 通过
                2 -> {
                    mResult.isVisible = true
                    mResultText.text = StringUtils.getString(R.string.approved)
                }
                // 拒绝
                3 -> {
                    mResult.isVisible = true
                    mResultText.text = StringUtils.getString(R.string.rejected)
                }
                // 过期
                4 -> {
                    mResult.isVisible = true
                    mResultText.text = StringUtils.getString(R.string.expired)
                }
            }
        }
    }

    private fun acceptApplyBind() {
        val applyId = data?.applyId
        // Without an apply id there is nothing to send, so the tap is ignored.
        if (applyId.isNullOrBlank()) {
            return
        }
        // The request runs in a dialog-bound scope and is not retried here.
        scopeDialog {
            ApiServiceImp.confirmBind(applyId)()
        }
    }

    private fun rejectApplyBind() {
        val applyId = data?.applyId
        if (applyId.isNullOrBlank()) {
            return
        }
        scopeDialog {
            ApiServiceImp.refuseBind(applyId)()
        }
    }

    companion object
}
