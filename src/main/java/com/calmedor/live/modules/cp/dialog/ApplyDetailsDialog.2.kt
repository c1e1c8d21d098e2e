package com.calmedor.live.modules.cp.dialog

import com.drake.spannable.addSpan
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogCpRejectSuccessBinding
import com.calmedor.live.databinding.ItemCpKeepsakeBackBinding
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.cp.model.RelationHomeModel

/**
 * 申请详情弹窗
 */
class ApplyDetailsDialog :
    BaseBindingDialog<DialogCpRejectSuccessBinding>(DialogCpRejectSuccessBinding::inflate) {
    private var data: ApplyDetailsModel? = null

    companion object {

        @JvmStatic
        fun getInstance(data: ApplyDetailsModel) =
            ApplyDetailsDialog().apply {
                // This key must match the one read in onCreateDialog.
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
                // A row's first value is Any because it holds either prop.staticImg or a drawable
                // resource id. The second value is an amount string.
                addType<Pair<Any, String>>(R.layout.item_cp_keepsake_back)
                onBind {
                    val model = getModel<Pair<Any, String>>()
                    getBinding<ItemCpKeepsakeBackBinding>().apply {
                        mIcon.loadImage(model.first)
                        // The row reads "+", then the formatted amount, then a 12dp diamond icon
                        // with a 2dp horizontal margin.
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
        // This runs after onCreateDialog has loaded data. The prop row, if any, comes before the
        // banner row.
        val list = arrayListOf<Pair<Any, String>>()
        //有没有获得装扮
        var prop: RelationHomeModel.PropModel? = data?.prop
        if (prop != null) {
            list.add(Pair(prop.staticImg, prop.price))
        }
        //有没有获得广播
        var postBannerDiamond: Int? = data?.postBannerDiamond?.toIntOrNull()
        if (postBannerDiamond != null && postBannerDiamond > 0) {
            list.add(Pair(R.mipmap.icon_cp_speaker_banner, postBannerDiamond.toString()))
        }

        // An empty name still supplies the format argument when info or its name is null.
        val name=data?.info?.name ?:""
        binding?.apply {
            mTitle?.text = StringUtils.getString(R.string.text_cp_invite_rejected,name)
            mRecyclerView?.models = list
        }
    }
}
