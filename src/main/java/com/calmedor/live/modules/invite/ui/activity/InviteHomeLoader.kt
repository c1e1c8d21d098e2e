/*
 * Loads the invite screen by requesting the income summary and the agent profile together, storing
 * both on the activity, then filling the user, balance and level views from those stored fields.
 * The views are written only after both awaits, so every read sees fresh values. Income fields
 * read nothing from the profile, so the income layouts fill even when the profile is null.
 */
package com.calmedor.live.modules.invite.ui.activity

import android.text.SpannableString
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.getDp
import kotlinx.coroutines.CoroutineScope
import agent.rebate.AgentProfile
import agent.rebate.IncomeSummary

internal object InviteHomeLoader {
    suspend fun load(activity: InviteFriendsActivity, scope: CoroutineScope) {
        // Both requests start at once; their results are awaited in order
        val incomeJob = scope.Post<IncomeSummary>("/invite/incomeInfo")
        val homeJob = scope.Post<AgentProfile>("/invite/home")

        // If this await throws, the profile result is never read and none of the views below are
        // updated.
        activity.income = incomeJob.await()
        activity.data = homeJob.await()

        activity.binding.mInviteUserLayout.apply {
            mAvatar.setUserAvatar(activity.data?.headimgurl, activity.data?.sex)
            // Null amounts from a missing summary go straight to the formatter, so its null
            // handling decides what these rows show.
            mIncomeToday.setDesc(formatAsAmountWithSeparator(activity.income?.incomeToday))
            mIncomeYesterday.setDesc(formatAsAmountWithSeparator(activity.income?.incomeYesterday))
            mIncomeMonth.setDesc(formatAsAmountWithSeparator(activity.income?.incomeMonth))
            mIncomeLastMonth.setDesc(formatAsAmountWithSeparator(activity.income?.incomeLastMonth))
        }

        activity.binding.mInviteBanlanceLayout.apply {
            mBalance.text = formatAsAmountWithSeparator(activity.data?.balance)
            mIncomeAmount.setDesc(formatAsAmountWithSeparator(activity.data?.incomeAmount))
            mSuccessIncome.setDesc(formatAsAmountWithSeparator(activity.data?.successIncome))
            mWaitIncome.setDesc(formatAsAmountWithSeparator(activity.data?.waitIncome))
        }

        activity.binding.apply {
            // This returns only from the apply block, so the level image, invite code and progress
            // are skipped when the profile is null.
            val data = activity.data ?: return@apply
            mInviteUserLayout.mLevelLayout.loadImage(data.levelImage)
            // Puts the invite code in place of "%s" and a copy icon in place of "image"
            mInviteUserLayout.mInviteCode.text =
                StringUtils.getString(R.string.invite_code)
                    .replaceSpan("%s") {
                        SpannableString(data.inviteCode)
                    }.addSpan(
                        "image",
                        CenterImageSpan(activity, R.drawable.ic_icon_copy)
                            .setDrawableSize(getDp(19))
                            .setMarginHorizontal(getDp(3))
                    )
            // When there is no next level or no condition, the progress views keep whatever they
            // showed before.
            data.nextLevel?.upCondition?.let { condition ->
                mInviteUserLayout.mLeftText.text = String.format("%s", "${data.level1Num}/${condition.firstFansNum}")
                mInviteUserLayout.mLeftProgress.max = condition.firstFansNum
                // ProgressBar clamps progress to max, so 12 of 10 fans shows a full bar while the
                // text reads "12/10".
                mInviteUserLayout.mLeftProgress.progress = data.level1Num
                mInviteUserLayout.mRightText.text = String.format("%s", "${data.level2Num}/${condition.secondFansNum}")
                // A zero target falls back to max 1, so "0/0" shows an empty bar.
                mInviteUserLayout.mRightProgress.max = if (condition.secondFansNum != 0) condition.secondFansNum else 1
                mInviteUserLayout.mRightProgress.progress = data.level2Num
            }
        }
    }
}
