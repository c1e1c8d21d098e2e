/*
 * Binds weekly rank rows, where each RewardsGroup is shown either as a rule card or as a podium of
 * the top three users, chosen by tabPos when the row type is resolved. onBind sends every holder
 * to bindRankItem, which switches on the layout id. The rule card nests a second list of Reward
 * items, bound by bindPrizeItem, and joins the reward tiers into text through getTopsTips. Taps on
 * podium avatars read the row's model and go through openUserDetails, which drops blank ids.
 * Podium avatars resume their SVGA animation on bind and pause it in onViewRecycled.
 */
package com.calmedor.live.modules.main.adapter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ItemRankPrizeBinding
import app.ui.binding.ItemRankRuleBinding
import app.ui.binding.ItemRankWeekBinding
import app.chat.model2.WeekRankModel.RankTop
import app.chat.model2.WeekRankModel.Reward
import app.chat.model2.WeekRankModel.RewardsGroup

class RankAdapter(val activity: FragmentActivity) : BindingAdapter() {

    init {
        // The layout id returned here is also the item view type that bindRankItem compares
        // against. A tabPos of 2 gives the rule layout, and any other value gives the week layout.
        addType<RewardsGroup> {
            when (tabPos) {
            2 -> {
                R.layout.item_rank_rule
            }

                else -> {
                    R.layout.item_rank_week
                }
            }
        }
        onBind {
            bindRankItem(this)
        }

        // Each podium avatar opens the profile of the user in its own rank slot.
        onClick(R.id.mTop1Avatar) {
            onTop1Clicked(this, it)
        }
        onClick(R.id.mTop2Avatar) {
            onTop2Clicked(this, it)
        }
        onClick(R.id.mTop3Avatar) {
            onTop3Clicked(this, it)
        }
    }

    /**
     * 回收时暂停头像 SVGA
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        // The safe call skips holders whose layout lacks an avatar id, so only podium rows are
        // paused.
        listOf(R.id.mTop1Avatar, R.id.mTop2Avatar, R.id.mTop3Avatar).forEach { id ->
            holder.findView<PiuAvatarBoxZoomLayout>(id)?.pauseSVGA()
        }
    }

    fun BindingViewHolder.onTop1Clicked(holder: BindingViewHolder, viewId: Int) {
        // A missing ranks block or slot yields a null id, which openUserDetails ignores.
        val group = holder.getModel<RewardsGroup>()
        openUserDetails(group.ranks?.top1?.userId)
    }

    fun BindingViewHolder.onTop2Clicked(holder: BindingViewHolder, viewId: Int) {
        val group = holder.getModel<RewardsGroup>()
        openUserDetails(group.ranks?.top2?.userId)
    }

    fun BindingViewHolder.onTop3Clicked(holder: BindingViewHolder, viewId: Int) {
        val group = holder.getModel<RewardsGroup>()
        openUserDetails(group.ranks?.top3?.userId)
    }

    private fun BindingViewHolder.bindRankItem(holder: BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_rank_rule -> {
                val item = holder.getModel<RewardsGroup>()
                val binding = holder.getBinding<ItemRankRuleBinding>()
                // A missing rewards block shows an empty rule instead of failing.
                binding.mRule.text = item.rewards?.rule ?: ""
                binding.mTitle.text = item.title
                binding.mTitleBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_week_rank_rule.png"))
                // The nested prize list is set up again on every bind, and its models are replaced
                // with this group's showReward, or with none.
                binding.mPrizeList.setup {
                    addType<Reward>(R.layout.item_rank_prize)
                    onBind {
                        bindPrizeItem(this)
                    }
                }.models = item.rewards?.showReward ?: emptyList()
                // The text stays empty when there are no reward tiers, so a recycled view does not
                // keep the previous group's text.
                var reward = ""
                item.rewards?.reward?.let {
                    reward += "Top1: ${getTopsTips(it.top1)}"
                    reward += "\nTop2: ${getTopsTips(it.top2)}"
                    reward += "\nTop3: ${getTopsTips(it.top3)}"
                }
                binding.mReward.text = reward
            }

            R.layout.item_rank_week -> {
                val item = holder.getModel<RewardsGroup>()
                val binding = holder.getBinding<ItemRankWeekBinding>()
                binding.mTitle.text = item.title

                // Missing slots fall back to a fresh RankTop, so all three podium positions still
                // bind, using that object's default fields.
                val top1 = item.ranks?.top1 ?: RankTop()
                val top2 = item.ranks?.top2 ?: RankTop()
                val top3 = item.ranks?.top3 ?: RankTop()
                binding.mTop1Avatar.enableAutoRestart()
                binding.mTop2Avatar.enableAutoRestart()
                binding.mTop3Avatar.enableAutoRestart()
                // Resuming here pairs with the pause in onViewRecycled, so a rebound holder
                // animates again.
                binding.mTop1Avatar.resumeSVGA()
                binding.mTop2Avatar.resumeSVGA()
                binding.mTop3Avatar.resumeSVGA()
                binding.mTop1Avatar.setAvatar(top1.headimgurl, top1.avatarFrame)
                binding.mTop2Avatar.setAvatar(top2.headimgurl, top2.avatarFrame)
                binding.mTop3Avatar.setAvatar(top3.headimgurl, top3.avatarFrame)
                binding.mTop1Nickname.text = top1.nickname
                binding.mTop2Nickname.text = top2.nickname
                binding.mTop3Nickname.text = top3.nickname
                // Each user code is placed into the ui_user_code template.
                binding.mTop1ID.text = StringUtils.getString(R.string.ui_user_code, top1.userCode)
                binding.mTop2ID.text = StringUtils.getString(R.string.ui_user_code, top2.userCode)
                binding.mTop3ID.text = StringUtils.getString(R.string.ui_user_code, top3.userCode)
                binding.mTop1Money.text = formatAsAmountWithSeparator(top1.score)
                binding.mTop2Money.text = formatAsAmountWithSeparator(top2.score)
                binding.mTop3Money.text = formatAsAmountWithSeparator(top3.score)

                binding.mTitleBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_week_rank_star.png"))
            }
        }
    }

    /**
     * Joins the rewards into one string, each entry followed by a space. Type 2 shows the count,
     * for example a reward "A" with count 3 gives "A x3 ", and any other type shows day through
     * task_day. An empty list gives "".
     */
    private fun getTopsTips(rewards: List<Reward>): CharSequence {
        var message = ""
        rewards.forEach {
            message += if (it.type == 2) {
                "${it.name} x${it.count} "
            } else {
                "${it.name} x${StringUtils.getString(R.string.task_day, it.day.toString())} "
            }
        }
        return message
    }

    private fun BindingViewHolder.bindPrizeItem(holder: BindingViewHolder) {
        val item = holder.getModel<Reward>()
        val binding = holder.getBinding<ItemRankPrizeBinding>()
        // The prize image comes from the reward's own url, and the frame comes from a shared
        // asset.
        binding.mImage.loadImage(item.img)
        binding.mName.text = item.title
        binding.mFrame.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_week_rank_prize.png"))
    }

    private fun openUserDetails(userId: String?) {
        // Null, empty or whitespace-only ids return without starting anything.
        if (userId.isNullOrBlank()) return
        // activity only provides the context used to build the intent.
        val mIntent = Intent(activity, UserDetailsActivity::class.java)
        mIntent.putExtra("userId", userId)
        ActivityUtils.startActivity(mIntent)
    }
}
