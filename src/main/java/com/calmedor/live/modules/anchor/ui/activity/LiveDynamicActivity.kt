/*
 * Shows an anchor's header and a paged list of live history records for one live room. onCreate
 * needs a serialized room info extra under "data"; without it the screen shows a toast and closes
 * before any view setup. initView fills the header from the room's user and guild, wires the
 * navigation clicks, and registers the list item binder and the refresh handler. initData then
 * puts the page into its loading state, and each refresh goes through loadData into
 * LiveHistoryLoader.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ItemLiveDynamicRecordBinding
import app.ui.binding.LiveDynamicBinding
import app.events2.AdminRemoveEvent
import app.live.model.LiveRecord
import app.live.model.InfoModel as RoomInfoModel
import app.event3.ToastEvent

class LiveDynamicActivity : PiuActivity() {

    /**
     * Room info read from the launching intent; it is null only on the early-exit path, but later
     * code still uses safe calls on it.
     */
    private var data: RoomInfoModel? = null

    lateinit var binding: LiveDynamicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = IntentCompat.getSerializableExtra(intent, "data", RoomInfoModel::class.java)
        binding = LiveDynamicBinding.inflate(layoutInflater)
        // 加载UI
        setContentView(binding.root)
        //初始化数据
        if (data == null) {
            // Returning here skips initView and initData, so no listeners or loaders are set up
            // for a screen that is already closing.
            sendEvent(ToastEvent(R.string.missing_parameters)) //缺少参数
            finish()
            return
        }
        // initView has to run before initData, because the loading state started in initData
        // relies on the onRefresh handler registered at the end of initView.
        initView()
        initData()
    }

    fun initData() {
        //设置初始状态
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.apply {
            // 初始化用户头像
            mAvatar.setUserAvatar(data?.user?.headimgurl, data?.user?.sex)
            //设置用户名称
            mNickname.text = data?.user?.nickname.orEmpty()
            //等级
            mLevel.setIcon(data?.user?.vipImg)
            // 返回按钮
            mBack.setDebouncedOnClickListener {
                finish()
            }
            // 状态
            data?.user?.let {
                // The badge value defaults to 1 and isSign is checked first, so a signed user with
                // role 2 gets 3, not 2; an unsigned user with role 1 or 2 gets 2.
                var role = 1
                when {
                    it.isSign == 1 -> {
                        role = 3
                    }
                    it.role == 1 || it.role == 2 -> {
                        role = 2
                    }
                }
                mRoleBadge.setRole(role)
                // 主播等级
                it.anchorlevel?.let { level ->
                    mLevelBadge.visibility = View.VISIBLE
                    mLevelBadge.loadImage(level.back)
                } ?: kotlin.run {
                    mLevelBadge.visibility = View.GONE
                }
            }
            // 公会
            if (data?.guild != null) {
                mGuildTips.text = data?.guild?.guildName
                // The guild row is only ever made visible here; nothing on this screen hides it
                // when guild is null.
                mGuild.visibility = View.VISIBLE
            }
            // 点击头像/进入个人资料
            mAvatar.setDebouncedOnClickListener {
                data?.user?.let {
                    val intent = Intent(this@LiveDynamicActivity, UserDetailsActivity::class.java)
                    intent.putExtra("userId", it.userId)
                    ActivityUtils.startActivity(intent)
                }
            }
            // 点击主播等级
            mLevelBadge.setDebouncedOnClickListener {
                // Tapping the anchor level badge only sends an AdminRemoveEvent on the event
                // channel; this screen opens nothing itself.
                sendEvent(AdminRemoveEvent())
            }
            // 点击公会
            mGuild.setDebouncedOnClickListener {
                // Role 1 opens the member screen and role 2 the master screen; any other value,
                // including a null user or role, falls through to the guild list.
                val userRole = data?.user?.role
                when {
                    userRole == 1 -> {
                        ActivityUtils.startActivity(GuildMemberActivity::class.java)
                    }
                    userRole == 2 -> {
                        ActivityUtils.startActivity(GuildMasterActivity::class.java)
                    }
                    else -> {
                        ActivityUtils.startActivity(GuildListActivity::class.java)
                    }
                }
            }

            //初始化RecyclerView
            mRecyclerView.setup {
                addType<LiveRecord>(R.layout.item_live_dynamic_record)
                onBind {
                    //绑定数据
                    val model = getModel<LiveRecord>()
                    getBinding<ItemLiveDynamicRecordBinding>().apply {
                        // The record's title goes into the date-time view, and count is shown as
                        // given, with no formatting.
                        mDateTime.text = model.title
                        mDesc.text = model.desc
                        mCountTips.text = model.count
                    }
                }
            }

            //设置刷新事件
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    //刷新事件
    private fun loadData() {
        // The current page index is captured before the coroutine starts, so the loader receives
        // the page being requested.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            // The loader receives the coroutine scope created for the refresh layout, so its work
            // runs within that layout's refresh.
            LiveHistoryLoader(this@LiveDynamicActivity, index).load(this)
        }
    }

}
