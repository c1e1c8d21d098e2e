package com.calmedor.live.modules.guild.ui.activity

import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.guild.filter.GuildTabAdapter
import app.ui.binding.ActivityGuildMemberBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.collect.ui.fragment.getInstance
import com.calmedor.live.dialog.open
import com.calmedor.live.widget.SeeTabLayout
import guild.model.GuildApplication
import org.greenrobot.eventbus.EventBus

class GuildMemberActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    private var data: GuildApplication? = null

    private var selectedIndex = 0
    lateinit var binding: ActivityGuildMemberBinding
    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()

        // Any Boolean event on this channel reloads guild info. The new info is stored whatever
        // the result, and the screen closes only when the load reports true. Load errors are
        // ignored.
        receiveEvent<Boolean> {
            GlobalConfigMgr.loadGuildInfo(object : NetWorkCallBackTE {
                override fun onSuccess(result: Boolean) {
                    this@GuildMemberActivity.data = GlobalConfigMgr.guildInfo
                    if (result) {
                        finish()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                }

            })
        }
    }

    fun initView() {
        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mRank.setDebouncedOnClickListener {
            ActivityUtils.startActivity(GuildListActivity::class.java)
        }
        // The dialog stays open until the quit request returns, so it is dismissed from the
        // quitGuild callback.
        binding.mOperate.setDebouncedOnClickListener {
            openConfirmDialog {
                quitGuild {
                    it.dismissSafe()
                }
            }
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val adapter = GuildTabAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            val model = adapter.data[position]
            addCustomTab(tab, model.title) // 添加自定义Tab
        }
        // Set before attach so the pager starts on selectedIndex. It is never reassigned here, so
        // the first tab is always selected at start.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    /**
     * 添加自定义Tab
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val tabLayout = SeeTabLayout(this)
        tabLayout.setTitle(name)
        tab.customView = tabLayout
        // Each mediator-built tab takes its starting look from selectedIndex.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    override fun onDestroy() {
        // Listener removed and mediator detached before super, so the tabs and pager keep no
        // callbacks into this activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customTabLayout = tab?.customView
        // A null tab, or one without a SeeTabLayout view, is left unchanged.
        if (customTabLayout is SeeTabLayout) {
            customTabLayout.selectedTab(isSelect)
        }
    }

    private fun loadData() {
        scopeNetLife {
            val result = Get<DataResult<User>>(HttpApi.Info.USER_DETAIL + "?filterGuild=true") {
                param("needRoom", true)
                param("needAudioManager", false)
                param("needGuild", true)
                param("uid", UserCenter.getUserId())
            }.await()
            // A null conversion leaves the name unchanged.
            val userInfo = GlobalConfigMgr.convertToPrivateInfo(result.result) ?: return@scopeNetLife
            binding.mName.text = userInfo.guild.guildName
        }
    }

    fun initData() {
        loadData()
    }


    private fun quitGuild(complete: () -> Unit) {
        scopeNetLife {
            Post<DataResult<*>>(HttpApi.Guild.QUIT_GUILD) {
                json(mapOf("guildId" to UserCenter.getGuildId()))
            }.await()
            // Runs only after the request returns, so on failure the dialog stays open.
            // finishAffinity closes this screen and those below it in the task.
            complete()
            ActivityCompat.finishAffinity(this@GuildMemberActivity)
            MessageBus.with<Boolean?>(Event.ACTION_GUILD_INFO_CHANGED).post(true)
            EventBus.getDefault().post(AudioClassRefreshEvent())
        }
    }

    private fun openConfirmDialog(clickCallback: (ConfirmDialog2) -> Unit) {
        val dialog = ConfirmDialog2.getInstance(content = StringUtils.getString(com.calmedor.live.R.string.guild_leave_tips))
        dialog.setOnConfirmListener { clickCallback.invoke(it) }
        dialog.open(supportFragmentManager)
    }

}
