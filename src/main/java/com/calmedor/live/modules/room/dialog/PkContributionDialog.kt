/*
 * Bottom-sheet dialog that shows one PK team's contribution ranking. onCreateDialog sets up the
 * recycler adapter for TeamRankEntry rows. onShowDialog restyles the title, background and
 * top-three badges for the team in teamNum, then calls loadData, which hands this dialog to
 * loadPkRank. The header styling and each bound row both read teamNum, so it has to be set before
 * the dialog is shown.
 */
package com.calmedor.live.modules.room.dialog

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.PkRankItemBinding
import app.ui.binding.VoicePkRankDialogBinding
import app.room.model.TeamResultModel.TeamRankEntry
import com.drake.spannable.addSpan

class PkContributionDialog : BaseBottomSheetDialog<VoicePkRankDialogBinding>(VoicePkRankDialogBinding::inflate) {
    /**
     * A value of 2 selects the red team styling; any other value, including the default 1, selects
     * blue.
     */
    var teamNum: Int = 1
    var roomId: String? = null

    override fun onCreateDialog() {
        binding?.mRecyclerView?.let { rv ->
            rv.setup { setupRankList() }
        }
    }

    override fun onShowDialog() {
        // Because binding is nullable, nothing is restyled when it is absent, but loadData below
        // still runs.
        binding?.run {
            listOf(
                mTop1Contribution, mTop2Contribution, mTop3Contribution
            ).forEach {
                if (teamNum == 2) {
                    it.setImageResource(R.mipmap.ic_bg_voice_pk_rank_red_contribution)
                } else  {
                    it.setImageResource(R.mipmap.ic_bg_voice_pk_rank_blue_contribution)
                }            }
            if (teamNum == 2) {
                mTitle.text = StringUtils.getString(R.string.pk_contribution_list_red)
                mRankLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(20.getDp())
                    .setSolidColor(Color.parseColor("#4E0102"))
                    .build()
                mRankBg.setImageResource(R.mipmap.ic_bg_voice_pk_rank_red)
            } else {
                mTitle.text = StringUtils.getString(R.string.pk_contribution_list_blue)
                mRankLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(20.getDp())
                    .setSolidColor(Color.parseColor("#0C0F54"))
                    .build()
                mRankBg.setImageResource(R.mipmap.ic_bg_voice_pk_rank_blue)
            }

        }


        loadData()
    }

    private fun loadData() {
        // loadPkRank runs inside scopeDialog, the Net coroutine scope tied to a loading dialog,
        // and it receives this dialog instance to work with.
        scopeDialog {
            loadPkRank(this@PkContributionDialog)
        }
    }

    private fun BindingAdapter.setupRankList() {
        addType<TeamRankEntry>(R.layout.item_voice_pk_rank)
        onBind {
            val pd = getModel<TeamRankEntry>()
            getBinding<PkRankItemBinding>().run {

                mAvatar.setUserAvatar(pd.user?.headimgurl,pd.user?.sex)
                // A missing user leaves the nickname blank and passes nulls to the avatar view.
                mNickname.text = pd.user?.nickname ?: ""
                if (teamNum == 2) {
                    mRankItemBg.setImageResource(R.mipmap.ic_bg_voice_pk_rank_red_item)
                } else {
                    mRankItemBg.setImageResource(R.mipmap.ic_bg_voice_pk_rank_blue_item)
                }
                // The list starts at rank 4, after the three top slots in the header. For example,
                // model position 0 shows 4 and position 5 shows 9.
                mRank.text = "${modelPosition + 4}".format("%s")

                val amount = formatAsAmount(pd.score)
                // The amount line is a diamond icon span, sized 16dp with 2dp side margins,
                // followed by the formatted score.
                mDesc.text = "".addSpan(
                    "image",
                    CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                        .setDrawableSizeDp(16)
                        .setMarginHorizontalDp(2)
                ).addSpan(amount)
            }
        }
    }
}
