/*
 * Two dialogs show a relationship application held in an ApplyDetailsModel that is parcelled under
 * the "data" argument key. RelationAcceptDialog shows both users, the keepsake and its intimacy
 * gain. It chooses which controls are visible from the application status and from whether the
 * current user is the applicant, and its buttons send a reject or confirm request for the
 * application id. RelationRejectDialog turns the prop and a positive banner diamond count into
 * (image, amount) pairs for a recycler view. Both read the argument in onCreateDialog and fill
 * views in onShowDialog, and a missing argument only leaves empty text and null images.
 */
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
import androidx.core.os.bundleOf
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import app.ui.binding.DialogCpRejectSuccessBinding
import app.ui.binding.ItemCpKeepsakeBackBinding
import com.calmedor.live.modules.cp.model.RelationHomeModel

class RelationAcceptDialog : BaseBindingDialog<DialogCpBindApplyBinding>(DialogCpBindApplyBinding::inflate) {

    /**
     * Stays null when the argument is absent, so every read below uses safe calls with
     * empty-string fallbacks.
     */
    private var data: ApplyDetailsModel? = null

    override fun onCreateDialog() {
        arguments?.let {
            // A missing bundle, a missing "data" entry or a value of another type leaves data
            // null.
            data = BundleCompat.getParcelable(it, "data", ApplyDetailsModel::class.java)
        }
        binding?.apply {
            // The cancel button sends a rejection of the application instead of only closing the
            // dialog.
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
            mTitle.text = StringUtils.getString(R.string.title_cp_apply, data?.info?.name ?: "")

            mAvatar.loadImage(data?.self?.headimgurl)
            mNickname.text = data?.self?.nickname ?: ""

            mTargetAvatar.loadImage(data?.target?.headimgurl)
            mTargetNickname.text = data?.target?.nickname ?: ""

            mKeepsakeIcon.loadImage(data?.prop?.staticImg)
            // Concatenates "+", the formatted prop price and the intimacy label into one spannable
            // text.
            mIntimacy.text =
                "+".addSpan(
                    formatAsAmountWithSeparator(data?.prop?.price),
                ).addSpan(StringUtils.getString(R.string.intimacy))

            // Every status control is reset before the when, so a null or unknown status shows
            // only the icon and no earlier state remains.
            mIcon.isVisible = true
            mTips.isVisible = false
            mAgree.isVisible = false
            mReject.isVisible = false
            mResult.isVisible = false
            when (data?.status) {
                // 待同意
                1 -> {
                    // For status 1, the applicant (self.userId equals the session user) only sees
                    // a pending result, while the other party gets the agree and reject controls.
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
        // A null or blank applyId ends the click without any request.
        if (applyId.isNullOrBlank()) {
            return
        }
        scopeDialog {
            // The confirm helper gets this dialog, the checked id and the current dialog scope to
            // run in.
            ConfirmBindCoroutine(this@RelationAcceptDialog, applyId).confirmBind(this)
        }
    }

    private fun rejectApplyBind() {
        val applyId = data?.applyId
        if (applyId.isNullOrBlank()) {
            return
        }
        scopeDialog {
            refuseBind(this@RelationAcceptDialog, applyId)
        }
    }

    /**
     * Creation is delegated to ApplyDetailsDialogFactory.
     */
    companion object { fun getInstance(model: ApplyDetailsModel?) = ApplyDetailsDialogFactory.getInstance(model) }
}

/**
 * 申请详情弹窗
 */
class RelationRejectDialog :
    BaseBindingDialog<DialogCpRejectSuccessBinding>(DialogCpRejectSuccessBinding::inflate) {
    private var data: ApplyDetailsModel? = null

    companion object {

        @JvmStatic
        fun getInstance(data: ApplyDetailsModel?) =
            RelationRejectDialog().apply {
                // Stores the model under "data", the key onCreateDialog reads back, and a null
                // model leaves that entry null.
                arguments = bundleOf(
                    "data" to data,
                )
            }
    }


    override fun onCreateDialog() {
        arguments?.apply {
            data = BundleCompat.getParcelable(this, "data", ApplyDetailsModel::class.java)
        }
        binding?.apply {
            mConfirm.setDebouncedOnClickListener {
                dismissSafe()
            }
            mRecyclerView.setup {
                // Each row is a Pair whose first value is an image source (a prop image or a
                // mipmap resource id) and whose second is an amount string.
                addType<Pair<Any, String>>(R.layout.item_cp_keepsake_back)
                onBind {
                    val model = getModel<Pair<Any, String>>()
                    getBinding<ItemCpKeepsakeBackBinding>().apply {
                        mIcon.loadImage(model.first)
                        // Builds "+", the formatted amount and a 12dp diamond image span with 2dp
                        // horizontal margins.
                        mPrice.text = "+".addSpan(
                            model.second.formatAsAmountWithSeparator()
                        ).addSpan(
                            "image",
                            CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(
                                12
                            ).setMarginHorizontalDp(2)
                        )
                    }
                }
            }
        }
    }

    override fun onShowDialog() {
        // The list is rebuilt on each show from the current data.
        val list = arrayListOf<Pair<Any, String>>()
        //有没有获得装扮
        var prop: RelationHomeModel.PropModel? = data?.prop
        if (prop != null) {
            list.add(Pair(prop.staticImg, prop.price))
        }
        //有没有获得广播
        var postBannerDiamond: Int? = data?.postBannerDiamond?.toIntOrNull()
        // Only a value that parses to a positive Int adds a banner row: "50" gives (speaker icon,
        // "50"), while "0", "abc" and null add nothing.
        if (postBannerDiamond != null && postBannerDiamond > 0) {
            list.add(Pair(R.mipmap.icon_cp_speaker_banner, postBannerDiamond.toString()))
        }

        val name=data?.info?.name ?:""
        binding?.apply {
            mTitle?.text = StringUtils.getString(R.string.text_cp_invite_rejected,name)
            // When neither a prop nor a banner applies, the recycler gets an empty list.
            mRecyclerView?.models = list
        }
    }
}
