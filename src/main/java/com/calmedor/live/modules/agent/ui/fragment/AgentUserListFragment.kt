/*
 * Shows a searchable list of user profiles, where each row has a recharge button. Search text
 * comes from the search widget's callback or from the debounced search button. Either way it is
 * stored in keywords and triggers loadData, which runs the loader inside a dialog scope. Tapping a
 * row's recharge button opens a recharge dialog prefilled with that row's user code and the
 * session's diamond balance. The dialog's callback broadcasts a balance-changed event.
 */
package com.calmedor.live.modules.agent.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.agent.dialog.AgentRechargeDialog
import com.calmedor.live.dialog.open
import app.ui.binding.AgentRechargeBinding
import app.ui.binding.ItemAgentUserBinding
import events.BalanceChangedEvent
import app.user2.UserProfile

/**
 * 代理用户
 */
class AgentUserListFragment : BaseLazyFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: AgentRechargeBinding
    /**
     * 关键词
     */
    internal var keywords: String? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = AgentRechargeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initView() {
        binding.apply {


            // The widget callback passes the text in directly, while the button below reads it
            // back from the widget; both overwrite keywords before loading.
            mCommonSearch.callback = {
                keywords = it
                loadData()
            }

            // 关键词检索
            mBtnSearch.setDebouncedOnClickListener {
                keywords = mCommonSearch.getText()
                loadData()
            }

            mRecyclerView.setup {
                // Only UserProfile items are registered, all bound to the same row layout.
                addType<UserProfile>(R.layout.item_agent_user)
                onBind {
                    val model = getModel<UserProfile>()
                    val binding = getBinding<ItemAgentUserBinding>()
                    binding.apply {
                        // A null country gives a null icon to setIcon.
                        mAvatar.setUserAvatar(model.headimgurl, model.sex)
                        mNickname.text = model.nickname
                        mLevel.setIcon(model.vipImg)
                        mCountry.setIcon(model.country?.icon)
                        mUserCode.text = StringUtils.getString(R.string.ui_user_code, model.userCode)
                        mRecharge.setText(R.string.diamond_recharge)
                    }

                }
                // The click is registered on the row's mRecharge child id, so only that button
                // opens the dialog, not the whole row.
                onClick(R.id.mRecharge) {
                    val userCode = getModel<UserProfile>().userCode
                    openAgentBalanceDialog(userCode)
                }
            }


        }
    }

    /**
     * Left empty, so loadData runs only after a search, never on first display.
     */
    override fun lazyLoadData() {
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        scopeDialog {
            UserInfoLoader(this@AgentUserListFragment).load(this)
        }

    }


    /**
     * 打开充值
     */
    private fun openAgentBalanceDialog(userCode: String?) {
        // Returns without opening anything when the fragment has no activity.
        val fragmentManager = activity?.supportFragmentManager ?: return
        AgentRechargeDialog().apply {
            this.userCode = userCode
            // The balance shown comes from the current session, not from the selected user.
            this.balance = UserSession.diamondDuota
            this.type = "AGENT_RECHARGE"
            // The value the dialog passes back is wrapped in BalanceChangedEvent and broadcast, so
            // other listeners can react.
            this.callback = {
                sendEvent(BalanceChangedEvent(it))
            }
        }
            .open(fragmentManager)
    }
}
