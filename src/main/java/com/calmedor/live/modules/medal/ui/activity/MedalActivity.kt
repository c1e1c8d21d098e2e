/*
 * Shows one user's medal page. onCreate reads the userId extra and closes the screen with a toast
 * if it is blank. Otherwise it wires the back and help buttons, the medal list rows and the
 * refresh layout, whose onRefresh callback runs loadData. loadData posts the user id, fills the
 * header (avatar, nickname, medal count, optional rank line), works out each medal's text and
 * progress, and hands the list to the refresh layout. Tapping a row opens a dialog holding that
 * medal.
 */
package com.calmedor.live.modules.medal.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemMedalBinding
import app.ui.binding.MedalActivityBinding
import app.dialog.MedalDescDialog
import app.event3.HelpEvent
import app.event3.ToastEvent
import Usty.MedalModel
import util.formatCount

/**奖章 */
class MedalActivity : PiuActivity() {
    lateinit var binding: MedalActivityBinding
    /**
     * Set from the intent before anything else; every request sends it as user_id.
     */
    private lateinit var userId: String

    private fun loadData() {
        // The request runs in a coroutine scope bound to the refresh layout, so it is tied to that
        // view.
        binding.mPageRefreshLayout.scope {
            val model = Post<MedalModel?>("/user_medal/index") {
                param("user_id", userId)
            }.await()
            model?.user?.run {
                binding.mAvatar.loadImage(headimgurl)
                binding.mNickname.text = nickname
            }
            // A null model or count gives 0, which picks the collect_medals text instead of the
            // highlighted count.
            val userMedalCount = model?.userMedalCount ?: 0
            binding.mMedalTips.text =
                if (userMedalCount > 0) StringUtils.getString(R.string.medal_of_honor)
                    .addSpan(
                        SpannableString(StringUtils.format("%s", formatCount(userMedalCount, " ")))
                            .setSpan(ColorSpan(Color.parseColor("#FBC234")))
                    )
                else StringUtils.getString(R.string.collect_medals)

            binding.mMedalRankingDesc.run {
                // A blank rank is treated like a missing one, so the text is left as is and the
                // row is hidden.
                val userRank = model?.userRank?.takeIf { it.isNotBlank() }
                if (userRank != null) {
                    val rankText = StringUtils.getString(R.string.current_medals_no, userRank)
                    binding.mMedalRankingDesc.text =
                        StringUtils.getString(R.string.current_medals_ranking).replaceSpan("%s") {
                            SpannableString(rankText).setSpan(ColorSpan(Color.parseColor("#FBC234")))
                        }
                }
                visibility = if (userRank != null) View.VISIBLE else View.GONE
            }

            val list = model?.list.orEmpty()
            list.forEach {
                // Status 1 means the row shows finishAt and a full-colour image in onBind; any
                // other status shows the not-earned text and a gray image.
                it.desc = if (it.status == 1) it.finishAt else StringUtils.getString(R.string.medal_not_get)
                it.finish = LanguageUtils.getLocalLanguageText(it.finishI18n)
                // The localized text's "%s" becomes the count in the highlight colour; blank text
                // is left unchanged.
                if (it.finish.isNotBlank()) it.finish = it.finish.replaceSpan("%s") { _ ->
                    SpannableString(
                        it.count.toString().setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)))
                    )
                }
                // Count 3 of total 4 gives 0.75 × 100 = 75. With total 0, the division yields
                // Infinity (or NaN when count is 0), and toInt turns these into Int.MAX_VALUE (or
                // 0).
                it.progress = (it.count / (it.total.toFloat())).times(100).toInt()
            }
            // An empty list makes the layout show its empty state.
            binding.mPageRefreshLayout.addData(
                list,
                isEmpty = { list.isEmpty() },
                hasMore = { list.isNotEmpty() }
            )
        }
    }

    private fun openDescDialog(item: MedalModel.Medal) {
        MedalDescDialog().run {
            data = item
            open(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which the check below rejects.
        userId = intent.getStringExtra("userId").orEmpty()
        binding = MedalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returning here skips initView, so the refresh callback is never set and loadData never
        // runs without an id.
        if (userId.isBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener {
            sendEvent(HelpEvent("medal"))
        }
        binding.mRecyclerView.run {
            setup {
                addType<MedalModel.Medal>(R.layout.item_medal)
                // The click reads the model bound to the tapped row, so the dialog gets that exact
                // medal.
                R.id.mLayout.onClick { openDescDialog(getModel<MedalModel.Medal>()) }
                onBind {
                    val item = getModel<MedalModel.Medal>()
                    val binding = getBinding<ItemMedalBinding>()
                    binding.mTitle.text = item.name
                    binding.mTips.text = item.desc
                    if (item.status == 1)
                        binding.mImage.loadImage(item.staticImg)
                    else
                        binding.mImage.loadGrayImage(item.staticImg)
                }
            }
        }
        binding.mPageRefreshLayout.run {
            // With load more off, the whole medal list arrives in one refresh request.
            setEnableLoadMore(false)
            onRefresh { loadData() }
        }
    }
}
