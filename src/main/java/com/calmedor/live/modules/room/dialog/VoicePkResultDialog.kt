/*
 * Shows the outcome of a voice PK between two teams. onCreateDialog styles the header tip and sets
 * up the left and right top-three lists once; onShowDialog then reads data and fills the score
 * progress bar, each team's rankTop3 list and the title image. Both lists bind rows the same way,
 * showing rank, avatar and nickname, with an empty nickname when the user is missing.
 */
package com.calmedor.live.modules.room.dialog

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogVoicePkResultBinding
import app.ui.binding.ItemVoicePkResultBinding
import com.drake.spannable.addSpan
import app.room.model.GameStageModel
import app.room.model.TeamResultModel

/**
 * 语音pk结果弹窗
 */
class VoicePkResultDialog : BaseBindingDialog<DialogVoicePkResultBinding>(DialogVoicePkResultBinding::inflate) {

    /**
     * Read only in onShowDialog, so it must be set before the dialog is shown; null shows nothing
     * new.
     */
    var data: GameStageModel? = null

    companion object {

        //左侧队伍贡献榜
        private fun BindingAdapter.setupLeftRank() {
            addType<TeamResultModel.TeamRankEntry>(R.layout.item_voice_pk_result)
            onBind { bindLeftRankItem(this) }
        }

        //右侧队伍贡献榜
        private fun BindingAdapter.setupRightRank() {
            addType<TeamResultModel.TeamRankEntry>(R.layout.item_voice_pk_result)
            onBind { bindRightRankItem(this) }
        }

        private fun bindLeftRankItem(holder: BindingAdapter.BindingViewHolder) {
            val rank = holder.getModel<TeamResultModel.TeamRankEntry>()
            val bind = holder.getBinding<ItemVoicePkResultBinding>()
            // modelPosition is zero-based, so the first entry shows rank 1.
            val rankIndex = holder.modelPosition + 1
            bind.mRank.text = String.format(rankIndex.toString(), "%s")
            bind.mAvatar.setUserAvatar(rank.user?.headimgurl, rank.user?.sex)
            bind.mNickname.text = rank.user?.nickname ?: ""
        }

        /**
         * Same binding as the left list; both lists use item_voice_pk_result.
         */
        private fun bindRightRankItem(holder: BindingAdapter.BindingViewHolder) {
            val rank = holder.getModel<TeamResultModel.TeamRankEntry>()
            val bind = holder.getBinding<ItemVoicePkResultBinding>()
            val rankIndex = holder.modelPosition + 1
            bind.mRank.text = String.format(rankIndex.toString(), "%s")
            bind.mAvatar.setUserAvatar(rank.user?.headimgurl, rank.user?.sex)
            bind.mNickname.text = rank.user?.nickname ?: ""
        }

    }

    override fun onCreateDialog() {
        binding?.apply {
            // Adds TOP3 in 18dp bold to the contribution-list string.
            mTips.text = StringUtils.getString(R.string.pk_contribution_list).addSpan(
                "TOP3",
                listOf(
                    AbsoluteSizeSpan(18, true),
                    StyleSpan(Typeface.BOLD)
                )
            )
            mLeftRank.setup {
                setupLeftRank()
            }
            mRightRank.setup {
                setupRightRank()
            }
        }
    }

    override fun onShowDialog() {
        val teams = data?.teams ?: emptyList()
        // Fewer than two teams leaves the views as they were; teams beyond the second are ignored.
        if (teams.size < 2) {
            return
        }
        // Team order matters: index 0 fills the left side and index 1 the right.
        val leftTeam = teams[0]
        val rightTeam = teams[1]
        val leftTeamValue = leftTeam.teamScore
        val rightTeamValue = rightTeam.teamScore
        // Passes both team scores to the progress bar, left first.
        binding?.let { bind ->
            bind.mPiuPkProgress?.setProgress(leftTeamValue, rightTeamValue)
        }
        val leftScores = leftTeam.rankTop3
        val tightScores = rightTeam.rankTop3
        binding?.mLeftRank?.models = leftScores
        binding?.mRightRank?.models = tightScores
        binding?.mTitle?.apply {
            val result = leftTeam.result
            // Only the left team's result picks the title: 1 gives the blue win image, 2 the red
            // one, anything else the draw image.
            when (result) {
                1 -> {
                    setImageResource(R.mipmap.ic_bg_voice_pk_result_win_blue)
                }
                2 -> {
                    setImageResource(R.mipmap.ic_bg_voice_pk_result_win_red)
                }
                else -> {
                    setImageResource(R.mipmap.ic_bg_voice_pk_result_draw)
                }
            }
        }
    }
}
