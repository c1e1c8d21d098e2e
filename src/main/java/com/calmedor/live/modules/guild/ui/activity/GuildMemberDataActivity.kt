/*
 * Shows a paged list of guild members' data for a chosen date range. Both date bounds live in
 * `startDate` and `endDate`: `initView` sets them first, the filter dialog replaces them, and
 * every load reads them. Data moves in one direction. `showLoading` fires the `onRefresh` handler,
 * which calls `loadData`, which hands the page index and formatted bounds to
 * `GuildMemberPageLoader` inside the refresh layout's scope. Each row can open the member's
 * details page or the kick-out dialog.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.GuildMemberDataActivityBinding
import app.ui.binding.ItemGuildMemberDataBinding
import com.calmedor.live.dialog.open
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.guild.dialog.CalendarRangeDialog
import com.calmedor.live.modules.guild.dialog.KickOutGuildDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import guild.model.GuildMemberModel
import event.MemberEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 公会成员数据
 */
class GuildMemberDataActivity : PiuActivity() {

    /**
     * Both bounds are lateinit and are first assigned in `initView`. `setTimeRang` and `loadData`
     * must not run before that, or reading them throws.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date

    lateinit var binding: GuildMemberDataActivityBinding

    internal var total: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuildMemberDataActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // `initView` has to come first because it assigns the dates and registers the `onRefresh`
        // handler that `initData`'s `showLoading` is meant to trigger.
        initView()
        initData()

        // A kicked-out member (MemberEvent) reloads the list through the same refresh path.
        receiveEvent<MemberEvent> {
            binding.mPageRefreshLayout.showLoading()
        }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        startDate = DateUtils.getDate(-7)
        endDate = DateUtils.getDate()
        setTimeRang()
        binding.mFilterTime.setDebouncedOnClickListener { openChooseDateDialog() }
        binding.mRecyclerView.setup {
            addType<GuildMemberModel>(R.layout.item_guild_member_data)
            onBind {
                val model = getModel<GuildMemberModel>()
                val binding = getBinding<ItemGuildMemberDataBinding>()
                binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                binding.mNickname.text = model.nickname
                binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, model.userCode)
                binding.mJoinTime.text = StringUtils.getString(R.string.guild_join_time, model.joinAt)
                binding.mAmount.text = model.amount
                binding.mTime.text = model.upTime
                binding.mLastLiveAt.text = StringUtils.getString(R.string.guild_last_live_time, model.lastLiveAt)
                // Members whose `role` is 2 get no kick-out button; any other role shows it.
                binding.mKickOut.visibility = if (model.role != 2) View.VISIBLE else View.GONE
            }
            onClick(R.id.mKickOut) {
                openKickOutGuildDialog(getModel<GuildMemberModel>())
            }
            onClick(R.id.mAvatar) {
                val model = getModel<GuildMemberModel>()

                // The details screen reads the member's id from the "userId" extra.
                val intent = Intent(context, UserDetailsActivity::class.java)
                intent.putExtra("userId", model.userId)
                ActivityUtils.startActivity(intent)
            }
        }
        // `loadData` is the only loading path. Initial load, filter changes and member events all
        // reach it by calling `showLoading`.
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    private fun loadData() {
        // The layout's `index` is passed as the page number, so paging follows the refresh
        // layout's own counter.
        val page = binding.mPageRefreshLayout.index
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Each bound becomes "yyyy-MM-dd" plus a time. The start is padded with 00:00:00 and the
        // end with 23:59:59, so both the first and last chosen days are fully included.
        val beginDate = "${format.format(this.startDate)} 00:00:00"
        val endDate = "${format.format(this.endDate)} 23:59:59"
        // The request runs in a scope bound to the refresh layout and receives this activity, so
        // the loader can fill the list.
        binding.mPageRefreshLayout.scope(block = GuildMemberPageLoader(this, page, beginDate, endDate))
    }

    private fun openChooseDateDialog() {
        CalendarRangeDialog().apply {
            this.startDate = this@GuildMemberDataActivity.startDate
            this.endDate = this@GuildMemberDataActivity.endDate
            // The dialog reports Calendars, which are copied into new Dates. The label is redrawn
            // before reloading so it matches the range being fetched.
            this.callback = { start, end ->
                this@GuildMemberDataActivity.startDate = Date(start.timeInMillis)
                this@GuildMemberDataActivity.endDate = Date(end.timeInMillis)

                this@GuildMemberDataActivity.setTimeRang()

                this@GuildMemberDataActivity.binding.mPageRefreshLayout.showLoading()
            }
        }.showBottom(supportFragmentManager)
    }

    private fun openKickOutGuildDialog(model: GuildMemberModel) {
        val dialog = KickOutGuildDialog()
        dialog.data = model
        dialog.open(supportFragmentManager)
    }

    /**
     * Builds a label such as "(UTC+8) 03/01-03/07". The "(UTC+8) " prefix is bold and highlighted,
     * and a 14dp down arrow with 6dp side margins follows the dates.
     */
    private fun setTimeRang() {
        val start = DateUtils.format(startDate, "MM/dd")
        val end = DateUtils.format(endDate, "MM/dd")

        val finalTime = "(UTC+8) "
            .setSpan(listOf(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)), StyleSpan(Typeface.BOLD)))
            .addSpan(start)
            .addSpan("-")
            .addSpan(end)
            .addSpan(
                "image",
                CenterImageSpan(this, R.drawable.ic_icon_arrow_down_black)
                    .setDrawableSizeDp(14).setMarginHorizontalDp(6)
            )

        binding.mFilterTime.setText(finalTime)
    }

}
