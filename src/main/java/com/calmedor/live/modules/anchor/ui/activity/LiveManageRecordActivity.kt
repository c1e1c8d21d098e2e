/*
 * Shows live-room moderation actions as a refreshable, paged list and needs no intent extras.
 * initView wires the back button and an item binder that turns each action record into an avatar,
 * nickname, time and a sentence made of the actor's name plus the action text. It also adds an
 * avatar click that opens the target user's profile, and the refresh handler. initData then shows
 * the loading state, and each refresh calls loadData to fetch one page through LoadActionLogPage.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ItemLiveManageRecordBinding
import app.ui.binding.LiveManageRecordBinding
import app.live.model.UserActionModel as LiveActionRecord
import com.drake.spannable.addSpan

class LiveManageRecordActivity : PiuActivity() {

    lateinit var binding: LiveManageRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveManageRecordBinding.inflate(layoutInflater)
        // 加载UI
        setContentView(binding.root)
        //初始化数据
        initView()
        // initData comes after initView so that the refresh handler already exists when the
        // loading state starts.
        initData()
    }

    fun initData() {
        //设置初始状态
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.apply {
            // 返回
            mBack.setDebouncedOnClickListener {
                finish()
            }
            //初始化RecyclerView
            mRecyclerView.setup {
                addType<LiveActionRecord>(R.layout.item_live_manage_record)
                onBind {
                    val model = getModel<LiveActionRecord>()
                    getBinding<ItemLiveManageRecordBinding>().apply {
                        // 用户头像
                        mAvatar.setUserAvatar(model.target?.headimgurl, model.target?.sex)
                        // 昵称
                        mNickname.text = model.target?.nickname.orEmpty()
                        mLevel.setIcon(model.target?.vipImg)
                        // 时间
                        mCreateAt.text = model.createAt
                        // 进行了什么事
                        mDesc.text = model.user?.nickname.orEmpty().addSpan(" ").addSpan(
                            when (model.type) {
                                // Types 1 to 10 each map to a fixed string resource; any other
                                // value shows the common unknown string.
                                1 -> {
                                    StringUtils.getString(R.string.live_action_block)
                                }
                                2 -> {
                                    StringUtils.getString(R.string.live_action_unblock)
                                }
                                3 -> {
                                    StringUtils.getString(R.string.live_action_set_admin)
                                }
                                4 -> {
                                    StringUtils.getString(R.string.live_action_remove_admin)
                                }
                                5 -> {
                                    StringUtils.getString(R.string.mute)
                                }
                                6 -> {
                                    StringUtils.getString(R.string.unmute)
                                }
                                7 -> {
                                    StringUtils.getString(R.string.live_action_kick_and_block)
                                }
                                8 -> {
                                    StringUtils.getString(R.string.platform_violation_warning)
                                }
                                9 -> {
                                    StringUtils.getString(R.string.violation_ban_live)
                                }
                                10 -> {
                                    StringUtils.getString(R.string.violation_ban_account)
                                }
                                else -> {
                                    StringUtils.getString(R.string.common_unknown)
                                }
                            }
                        )
                    }
                }
                // 点击事件
                onClick(R.id.mAvatar) {
                    // The click is registered by view id, so it fires for the avatar inside each
                    // list item, and the model read here is that item's record.
                    val model = getModel<LiveActionRecord>()
                    // Nothing opens when the target or its userId is null.
                    model.target?.userId?.let { userId ->
                        val intent = Intent(this@LiveManageRecordActivity, UserDetailsActivity::class.java)
                        intent.putExtra("userId", userId)
                        ActivityUtils.startActivity(intent)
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
            LoadActionLogPage(this@LiveManageRecordActivity, index).load(this)
        }
    }

}
