/*
 * Shows a searchable list of user profiles for an agent, and each row has a transfer button.
 * Search text comes either from the search widget's callback or from the debounced search button.
 * In both cases it is stored in keywords and then loadData runs inside scopeDialog. BRV's setup
 * maps each UserProfile model to its row layout and wires the row click. Tapping transfer opens
 * AgentRechargeDialog, prefilled from the session balance, and the dialog's callback broadcasts a
 * BalanceChangedEvent through Channel.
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
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.agent.dialog.AgentRechargeDialog
import app.ui.binding.AgentTransferFragmentBinding
import app.ui.binding.ItemAgentUserBinding
import events.BalanceChangedEvent
import app.user2.UserProfile

class AgentUserFragment : BaseLazyFragment() {

    companion object {}

    lateinit var binding: AgentTransferFragmentBinding

    internal var keywords: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated with attachToParent false because the fragment framework attaches
        // the returned view to the container itself.
        binding = AgentTransferFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // The widget callback hands over its value directly, while the button below reads the
        // current text, and both overwrite keywords before loading.
        binding.mCommonSearch.callback = { value ->
            keywords = value
            loadData()
        }
        // Debouncing keeps rapid taps from starting several overlapping loads.
        binding.mBtnSearch.setDebouncedOnClickListener {
            keywords = binding.mCommonSearch.getText()
            loadData()
        }
        binding.mRecyclerView.setup {
            addType<UserProfile>(R.layout.item_agent_user)
            onBind {
                val userInfo = getModel<UserProfile>()
                getBinding<ItemAgentUserBinding>().apply {
                    mAvatar.setUserAvatar(userInfo.headimgurl, userInfo.sex)
                    mNickname.text = userInfo.nickname
                    mLevel.setIcon(userInfo.vipImg)
                    // A profile without a country passes null to setIcon.
                    mCountry.setIcon(userInfo.country?.icon)
                    mUserCode.text = StringUtils.getString(R.string.ui_user_code, userInfo.userCode)
                    mRecharge.setText(R.string.transfer)
                }
            }
            // The click is bound to the mRecharge child view, and getModel returns the profile of
            // the row that was tapped.
            onClick(R.id.mRecharge) {
                val userInfo = getModel<UserProfile>()
                openAgentBalanceDialog(userInfo.userCode)
            }
        }
    }

    override fun lazyLoadData() {
    }

    private fun loadData() {
        scopeDialog {
            UserInfoLoader2(this@AgentUserFragment)
        }
    }

    private fun openAgentBalanceDialog(userCode: String) {
        // When the fragment is detached, activity is null and no dialog opens.
        activity?.supportFragmentManager?.let { fm ->
            val dialog = AgentRechargeDialog().apply {
                this.userCode = userCode
                // The balance is read from UserSession once, when the dialog is created, so later
                // changes do not reach an open dialog.
                balance = UserSession.diamondDuota
                type = "AGENT_TRANSFER"
                // Whatever value the dialog passes back is wrapped in BalanceChangedEvent and sent
                // to every Channel subscriber.
                callback = {
                    sendEvent(BalanceChangedEvent(it))
                }
            }
            dialog.open(fm)

        }
    }
}
