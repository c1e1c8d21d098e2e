/*
 * Shows a dialog listing agent levels, where each row has a level image, an experience amount
 * after a small icon, and a rate. onCreateDialog registers the row binder. onShowDialog sets the
 * tips visibility, the progress drawable and the icon from agentType, then starts the seller-info
 * request through loadData, so rows bound from that data use the icon chosen for this showing.
 * agentType 2 gets the crystal look and the rate field, and any other value gets the diamond look
 * and the ratio field.
 */
package com.calmedor.live.modules.agent.dialog

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ResourceUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.getDp
import app.ui.binding.AgentLevelDialogBinding
import app.ui.binding.ItemAgentLevelBinding
import com.calmedor.live.dialog.BaseBindingDialog
import app.agent.model.AgentSellerInfo

class AgentLevelDialog : BaseBindingDialog<AgentLevelDialogBinding>(
    AgentLevelDialogBinding::inflate
) {
    var agentType: Int = 1
    internal var icon: Int = R.drawable.ic_icon_crystal
    private var color: String = "#FFF6F4"

    private fun loadData() {
        // The request needs the host activity, so nothing is loaded while the dialog is not
        // attached.
        if (activity != null) {
            scopeDialog {
                fetchSellerInfo(this@AgentLevelDialog, requireActivity())
            }
        }
    }

    override fun onCreateDialog() {
        binding?.mRecyclerView?.setup {

            addType<AgentSellerInfo.LevelItem>(R.layout.item_agent_level)
            onBind {
                val model = getModel<AgentSellerInfo.LevelItem>()
                val bd = getBinding<ItemAgentLevelBinding>()
                bd.mSellerLevel.loadImage(model.img)
                val money = model.exp.formatAsAmountWithSeparator()
                // Starts from an empty string that holds only the icon span, so each row shows the
                // 12dp icon before the formatted amount.
                val spanStr = "".addSpan(
                    "image",
                    CenterImageSpan(context, icon).setDrawableSizeDp(12).setMarginHorizontalDp(2)
                )
                bd.mMoney.setText(
                    spanStr.addSpan(money)
                )
                // A missing config gives an empty rate text.
                bd.mRate.setText(
                    if (agentType == 2) model.config?.rate ?: ""
                    else model.config?.ratio ?: ""
                )
                bd.mLayout.setBackground(
                    DrawableCreator.Builder()
                        .setCornersRadius(getDp(12))
                        .setSolidColor(Color.parseColor(color))
                        .build()
                )
            }
        }
    }

    override fun onShowDialog() {
        if (agentType == 2) {
            binding?.mTips?.visibility = View.VISIBLE
            binding?.mProgress?.progressDrawable = ResourceUtils.getDrawable(R.drawable.piu_agent_level_progress_crystal)
            icon = R.drawable.ic_icon_crystal
        } else {
            binding?.mTips?.visibility = View.GONE
            binding?.mProgress?.progressDrawable = ResourceUtils.getDrawable(R.drawable.piu_agent_level_progress_diamond)
            icon = R.mipmap.ic_icon_diamond
        }
        // Both agent types use the same background colour, and the row backgrounds built in onBind
        // also read this field.
        color = "#FFF6F4"
        binding?.mContent?.setBackground(
            DrawableCreator.Builder()
                .setCornersRadius(getDp(12))
                .setSolidColor(Color.parseColor(color))
                .build()
        )
        loadData()
    }
}
