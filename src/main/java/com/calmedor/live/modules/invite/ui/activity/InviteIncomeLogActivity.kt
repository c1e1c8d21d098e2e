/*
 * Shows a paged log of invite income records for one category and one date, with a summary loaded
 * alongside the first page. The category number and the date come from the launching intent: the
 * category picks the title, and the date is shown in the filter bar. Every load goes through the
 * page refresh layout. Its refresh callback fetches the summary on page 1 and then the requested
 * page. Picking a new date in the dialog starts that cycle again through showLoading.
 */
package com.calmedor.live.modules.invite.ui.activity

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import android.os.Bundle
import agent.rebate.IncomeRecord
import app.ui.binding.InviteIncomeLogBinding
import app.ui.binding.InviteIncomeLogItemBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.invite.dialog.ChooseDateDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import com.drake.spannable.addSpan

class InviteIncomeLogActivity : PiuActivity() {

    /**
     * Date filter read from the intent, empty when the intent has none. It is replaced by
     * DateUtils.format of the date picked in the dialog.
     */
    internal lateinit var date: String
    lateinit var binding: InviteIncomeLogBinding
    /**
     * Income category from the intent extra "type", defaulting to 1. Values 1 to 4 each select a
     * title, and any other value falls back to the unknown label.
     */
    internal var type: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        this.type = intent.getIntExtra("type", 1)
        this.date = intent.getStringExtra("date") ?: ""
        val inflate = InviteIncomeLogBinding.inflate(layoutInflater)
        this.binding = inflate
        setContentView(inflate.root)
        initView()
        // initView must run first because it registers the refresh callback, and the showLoading
        // call in initData relies on that callback to start the first load.
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_invite_friends_bg.png"))
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mTitle.setText(when (type) {
            1 -> R.string.invite_close_friends_earnings
            2 -> R.string.invite_friends_earnings
            3 -> R.string.invite_close_friends_award
            4 -> R.string.invite_friends_award
            else -> R.string.common_unknown
        })
        binding.mFans.setDebouncedOnClickListener { ActivityUtils.startActivity(InviterFansActivity::class.java) }
        binding.mFilterTimeText.text = this.date
        binding.mFilterTime.setDebouncedOnClickListener { openChooseDateDialog() }
        binding.mRecyclerView.setup {
            addType<IncomeRecord>(R.layout.item_invite_income_log)
            onBind {
                val model = getModel<IncomeRecord>()
                val itemBinding = getBinding<InviteIncomeLogItemBinding>()
                itemBinding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                itemBinding.mNickname.text = model.user?.nickname ?: ""
                itemBinding.mCountry.setIcon(model.user?.country?.icon)
                itemBinding.mLevelLayout.loadImage(model.levelImage)
                itemBinding.mTime.text = StringUtils.getString(R.string.arrival_time, model.createDate)
                val amount = model.income.formatAsAmountWithSeparator()
                // Diamond icon followed by the formatted amount
                itemBinding.mAmount.text = "".addSpan(
                    "image",
                    CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(15).setMarginHorizontalDp(3)
                ).addSpan(amount)
            }
            onClick(R.id.mAvatar) {
                // A missing user, a missing id or a blank id makes the avatar tap do nothing, so
                // the details screen never opens without an id.
                val userId = getModel<IncomeRecord>().user?.userId?.takeIf { it.isNotBlank() }
                if (userId != null) {
                    val intent = Intent(context, UserDetailsActivity::class.java)
                    intent.putExtra("userId", userId)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            // The summary is reloaded only together with the first page
            if (index == 1) {
                loadInfo()
            }
            loadData()
        }
    }

    private fun openChooseDateDialog() {
        val chooseDateDialog = ChooseDateDialog()
        // TimeUtils.string2Date returns null when parsing fails, so an empty or unparsable date
        // string gives the dialog a null date.
        chooseDateDialog.data = TimeUtils.string2Date(this.date, "yyyy-MM-dd")
        // Picking a date updates the field and the filter label. showLoading then runs the refresh
        // callback again, so the summary and the list are fetched for the new date.
        chooseDateDialog.callback = {
            date = DateUtils.format(it)
            binding.mFilterTimeText.text = date
            binding.mPageRefreshLayout.showLoading()
        }
        chooseDateDialog.showBottom(supportFragmentManager)
    }

    private fun loadInfo() {
        // The summary loader gets this activity and runs in a scope tied to the activity's
        // lifecycle, separate from the scope used for page requests.
        scopeNetLife { with(IncomeCountLoader(this@InviteIncomeLogActivity)) { load() } }
    }

    private fun loadData() {
        // The page number is read before the coroutine starts, so the loader gets the page that
        // this refresh or load-more call asked for.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope { with(IncomeLogPageLoader(this@InviteIncomeLogActivity, index)) { load() } }
    }
}
