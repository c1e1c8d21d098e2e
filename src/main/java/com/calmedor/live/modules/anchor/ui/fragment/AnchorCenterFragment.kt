/*
 * Shows the anchor's profile, today's live statistics and a menu of anchor tools, and sends taps
 * on them to other screens. initView sets up the click handlers and both recycler lists, builds
 * the menu, and fills the stats list with a default Today so the list starts with rows. loadData
 * runs only through lazyLoadData. It fetches the base info, stores it in data and passes it to
 * setAnchorInfo, which redraws the header and the stats. Click handlers read data when tapped, so
 * until a request succeeds they see null.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.user2.ApiResponse as DataModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.anchor.ui.activity.AnchorBillActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveDataActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveDynamicActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveSettingActivity
import com.calmedor.live.modules.anchor.ui.activity.VideoRecommendActivity
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity
import com.calmedor.live.modules.task.ui.activity.TaskActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.FragmentLiveAnchorCenterBinding
import app.ui.binding.ItemAnchorCenterMenuBinding
import app.ui.binding.ItemLiveDataBinding
import app.events2.AdminRemoveEvent
import app.live.model.LiveItemModel
import app.live.model.MenuModel
import app.live.model.InfoModel as RoomInfoModel

class AnchorCenterFragment : BaseLazyFragment() {

    companion object {}

    /**
     * Assigned in onCreateView. initView and setAnchorInfo both use it, so they must run only
     * after the view has been created.
     */
    lateinit var binding: FragmentLiveAnchorCenterBinding

    /**
     * Holds the last base info stored by loadData and is null before the first successful
     * response. The live-updates and live-settings menu items pass it on as the "data" extra.
     */
    internal var data: RoomInfoModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveAnchorCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Reads data at tap time, so when no user is loaded openUserDetails gets null and returns
        // without doing anything.
        binding.mAvatar.setDebouncedOnClickListener { openUserDetails(data?.user?.userId) }
        binding.mLevelBadge.setDebouncedOnClickListener { sendEvent(AdminRemoveEvent()) }
        binding.mGuild.setDebouncedOnClickListener {
            // Role 1 opens the member screen and role 2 opens the master screen. Any other role,
            // or no loaded data at all, opens the guild list.
            when (data?.user?.role) {
                1 -> ActivityUtils.startActivity(GuildMemberActivity::class.java)
                2 -> ActivityUtils.startActivity(GuildMasterActivity::class.java)
                else -> ActivityUtils.startActivity(GuildListActivity::class.java)
            }
        }

        binding.mLiveData.setDebouncedOnClickListener { ActivityUtils.startActivity(LiveDataActivity::class.java) }

        // Single-type list of name and value rows. setLiveData replaces all of its models at once.
        binding.mDataList.setup {
            addType<LiveItemModel>(R.layout.item_live_data)
            onBind {
                val item = getModel<LiveItemModel>()
                val binding = getBinding<ItemLiveDataBinding>()
                binding.mDesc.text = item.value
                binding.mTitle.text = item.name
            }
        }

        binding.mMenuList.setup {
            addType<MenuModel>(R.layout.item_anchor_center_menu)
            onBind {
                val item = getModel<MenuModel>()
                val binding = getBinding<ItemAnchorCenterMenuBinding>()
                binding.mIcon.setImageResource(item.icon)
                binding.mTitle.setText(item.title)
            }
            // Items are told apart by their title string resource id, so each title added to the
            // menu below needs a matching branch here. A title with no branch does nothing when
            // tapped.
            onClick(id = R.id.mLayout) {
                when (getModel<MenuModel>().title) {
                    R.string.anchor_center_live_updates -> {
                        // data may still be null here if the tap comes before loadData finishes.
                        ActivityUtils.startActivity(Intent(context, LiveDynamicActivity::class.java).also {
                            it.putExtra("data", data)
                        })
                    }
                    R.string.anchor_center_home_recommendation -> {
                        ActivityUtils.startActivity(VideoRecommendActivity::class.java)
                    }
                    R.string.anchor_center_live_settings -> {
                        ActivityUtils.startActivity(Intent(context, LiveSettingActivity::class.java).also {
                            it.putExtra("data", data)
                        })
                    }
                    R.string.anchor_center_bills -> {
                        ActivityUtils.startActivity(AnchorBillActivity::class.java)
                    }
                    R.string.room_menu_anchor_tasks -> {
                        ActivityUtils.startActivity(
                            Intent(context, TaskActivity::class.java).apply {
                                putExtra("title", StringUtils.getString(R.string.room_menu_anchor_tasks))
                            }
                        )
                    }
                }
            }
        }.models = mutableListOf<MenuModel>().apply {
            // The menu order is fixed here. The bills entry is added only when
            // AppSettings.isVerify is false, which gives four items instead of five.
            add(MenuModel(R.drawable.ic_icon_live_dynamic, R.string.anchor_center_live_updates))
            add(MenuModel(R.drawable.ic_icon_live_setting, R.string.anchor_center_live_settings))
            if (!AppSettings.isVerify) {
                add(MenuModel(R.drawable.ic_icon_live_bill, R.string.anchor_center_bills))
            }
            add(MenuModel(R.drawable.ic_icon_live_task, R.string.room_menu_anchor_tasks))
            add(MenuModel(R.drawable.ic_icon_live_recommend, R.string.anchor_center_home_recommendation))
        }

        // Fills the stats list from a default-constructed Today so rows are shown before the
        // network data arrives.
        setLiveData(RoomInfoModel.Today())

    }

    /**
     * Network loading is kept out of initView and starts only from this override.
     */
    override fun lazyLoadData() {
        loadData()
    }

    internal fun setAnchorInfo(data: RoomInfoModel?) {
        // A null argument leaves the current header and stats unchanged.
        data ?: return

        binding.mAvatar.loadImage(data.user?.headimgurl)
        binding.mNickname.text = data.user?.nickname.orEmpty()
        binding.mLevel.setIcon(data.user?.vipImg)
        data.user?.apply {
            // isSign takes precedence over role. isSign 1 gives badge 3 whatever the role.
            // Otherwise role 1 or 2 gives 2 (for example, isSign 0 with role 2 shows 2), and
            // anything else gives 1. The whole step is skipped when user is null.
            binding.mRoleBadge.setRole(if (isSign == 1) 3 else if (role == 1 || role == 2) 2 else 1)
        }
        // A missing guild object shows the join prompt. A guild whose name is null leaves the text
        // null.
        binding.mGuildTips.text = if (data.guild == null) {
            StringUtils.getString(R.string.anchor_center_join_guild)
        } else {
            data.guild?.guildName
        }
        // The guild entry becomes visible only after anchor info has been applied.
        binding.mGuild.visibility = View.VISIBLE
        // When today is null, the previous stats rows stay on screen.
        data.today?.let { setLiveData(it) }
        // Shows the level badge with the anchorlevel back image, or hides the badge when
        // anchorlevel is null.
        data.user?.anchorlevel?.let {
            binding.mLevelBadge.visibility = View.VISIBLE
            binding.mLevelBadge.loadImage(it.back)
        } ?: run { binding.mLevelBadge.visibility = View.GONE }
    }

    /**
     * Builds six fixed rows in display order. A blank duration string falls back to 0h0m0s, while
     * the amounts and the visitor count go through the shared formatters.
     */
    private fun setLiveData(today: RoomInfoModel.Today) {
        binding.mDataList.models = listOf(
            LiveItemModel(
                StringUtils.getString(R.string.live_income),
                formatAsAmount(today.income)
            ),
            LiveItemModel(
                StringUtils.getString(R.string.live_duration),
                today.upTime.takeIf { it.isNotBlank() } ?: "0h0m0s"
            ),
            LiveItemModel(
                StringUtils.getString(R.string.audience_count),
                formatAsAmountWithSeparator(today.visitor)
            ),
            LiveItemModel(
                StringUtils.getString(R.string.party_income),
                formatAsAmount(today.partyIncome)
            ),
            LiveItemModel(
                StringUtils.getString(R.string.party_duration),
                today.partyDuration.takeIf { it.isNotBlank() } ?: "0h0m0s"
            ),
            LiveItemModel(
                StringUtils.getString(R.string.personal_revenue),
                formatAsAmount(today.partyPersonalFlow)
            )
        )
    }

    private fun loadData() {
        // scopeDialog runs the request inside a loading-dialog scope. A null body or a null data
        // field skips both the field update and the redraw.
        scopeDialog {
            val data = Get<DataModel<RoomInfoModel>?>("/anchor/base_info").await()
            data?.data?.also {
                // Qualified because the local val named data shadows the field.
                this@AnchorCenterFragment.data = it
                setAnchorInfo(it)
            }
        }
    }

    private fun openUserDetails(userId: String?) {
        // Needs an attached activity and a non-blank user id. Otherwise it returns without opening
        // any screen.
        val activity = activity ?: return
        if (userId.isNullOrBlank()) return
        ActivityUtils.startActivity(Intent(activity, UserDetailsActivity::class.java).also {
            it.putExtra("userId", userId)
        })
    }
}
