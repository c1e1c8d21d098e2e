/*
 * Drives a withdrawal screen that shows a three-column grid of amounts and a three-column grid of
 * payment channels, and keeps the chosen item of each as an index into that list. loadData runs on
 * lazy load and again on a TransferSuccessEvent or Sentinel event; it loads the config and, when
 * the current staff has a non-blank agentUserId, shows the agent row and loads that agent's
 * channels, otherwise it shows the empty placeholder. startTransfer checks the agent, amount and
 * channel before opening the payment form. openTransferConfirmDialog builds the confirm dialog,
 * whose callback picks a PIN prompt, the set-password screen or a direct transfer from the
 * payPwdConfig flags.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.calmedor.live.dialog.showBottom
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.agent.model.PaymentChannel
import app.agent.model.UserAgentInfo
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.wallet.dialog.PinInputDialog
import com.calmedor.live.modules.wallet.dialog.PaymentFormDialog
import com.calmedor.live.modules.wallet.dialog.WithdrawConfirmDialog2
import com.calmedor.live.modules.wallet.ui.activity.AgentListActivity
import com.calmedor.live.modules.wallet.ui.activity.SetPayPwdActivity
import app.ui.binding.TransferFragmentBinding
import app.ui.binding.WalletWithdrawalAmountItemBinding
import app.ui.binding.WalletWithdrawalMethodBinding
import app.event2.SelectedAgentEvent
import app.event2.WalletPaymentChannelEvent
import app.event2.Sentinel
import app.event2.OperateEvent
import app.event3.ToastEvent
import events.TransferSuccessEvent
import app.camera.util.SurfaceConfigUtils
import app.model3.CrystalWithdrawalConfigModel

class WalletWithdrawalFragment : BaseLazyFragment() {

    /**
     * Returns whatever WalletFragmentFactory supplies instead of constructing this class here.
     */
    companion object { fun getInstance() = WalletFragmentFactory.getInstance() }

    lateinit var binding: TransferFragmentBinding

    internal var data: CrystalWithdrawalConfigModel? = null
    /**
     * Compared as ints: only isPayPasswordRequired == 1 adds a password step to the confirm flow.
     * While this is null, the transfer goes ahead with an empty password.
     */
    internal var payPwdConfig: CrystalWithdrawalConfigModel.Config? = null
    /**
     * Both indexes start at 0, so the first amount and first channel are preselected. The
     * getSelected methods use getOrNull, so an index past the end yields null rather than
     * throwing.
     */
    private var selectedAmountPos: Int = 0
    private var selectedMethodPos: Int = 0
    /**
     * startTransfer checks user.userCode, but loadData and transfer key on agent.agentUserId, so
     * both fields matter.
     */
    internal var staff: UserAgentInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Zero change duration removes the cross-fade that notifyItemChanged would otherwise play
        // on each selection toggle.
        binding.mAmountList.itemAnimator?.changeDuration = 0
        binding.mAmountList.grid(3, scrollEnabled = false).setup {
            addType<CrystalWithdrawalConfigModel.Amount>(R.layout.item_wallet_withdrawal_amount)
            onBind {
                val item = getModel<CrystalWithdrawalConfigModel.Amount>()
                val viewBinding = getBinding<WalletWithdrawalAmountItemBinding>()
                // The highlight comes only from the isSelected state, which is recomputed on every
                // bind against the stored index.
                viewBinding.mLayout.isSelected = modelPosition == selectedAmountPos
                viewBinding.mDollar.text = String.format("%s", SurfaceConfigUtils.concatIntAndString(item.dollar, "$ "))
                viewBinding.mPrice.text = item.crystal.formatAsAmount()
            }
            onClick(R.id.mLayout) {
                // Rebinds the old and then the new position so only one cell stays highlighted.
                // For example, tapping index 2 while 0 is selected redraws 0 unselected and 2
                // selected.
                val old = selectedAmountPos
                if (old > -1) {
                    notifyItemChanged(old)
                }
                selectedAmountPos = modelPosition
                notifyItemChanged(selectedAmountPos)
            }
        }
        binding.mEmptyLayout.setDebouncedOnClickListener {
            openTransferUserDialog()
        }
        binding.mUserLayout.setDebouncedOnClickListener {
            openTransferUserDialog()
        }
        binding.mMethodList.itemAnimator?.changeDuration = 0
        binding.mMethodList.grid(3, scrollEnabled = false).setup {
            addType<PaymentChannel>(R.layout.item_wallet_withdrawal_method)
            onBind {
                val item = getModel<PaymentChannel>()
                val viewBinding = getBinding<WalletWithdrawalMethodBinding>()
                viewBinding.mIcon.loadImage(item.icon)
                viewBinding.mTitle.text = item.name
                viewBinding.mLayout.isSelected = modelPosition == selectedMethodPos
            }
            onClick(R.id.mLayout) {
                val old = selectedMethodPos
                // The index is updated before either notify, so both rebinds compare against the
                // new value.
                selectedMethodPos = modelPosition
                notifyItemChanged(old)
                notifyItemChanged(selectedMethodPos)
            }
        }
        receiveEvent<TransferSuccessEvent> { loadData() }
        // The channel and agent events are handed to helper objects that are given this fragment,
        // so they can reach its internal fields and methods.
        receiveEvent<WalletPaymentChannelEvent> { ChannelUpdateHandler(this@WalletWithdrawalFragment)(this, it) }
        receiveEvent<SelectedAgentEvent> { WalletStaffUpdater(this@WalletWithdrawalFragment)(this, it) }
        receiveEvent<Sentinel> { loadData() }
        receiveEvent<OperateEvent> { onEvent(it) }
    }

    override fun lazyLoadData() {
        loadData()
    }

    private fun loadData() {
        // scopeDialog shows a loading dialog while this block runs. The config load is started
        // before the agent check decides which layout is visible.
        scopeDialog {
            loadCrystalConfig(this)
            val id = staff?.agent?.agentUserId
            // A null id compares as not true, so a missing agent falls into the placeholder branch
            // just like a blank one.
            if (id?.isNotBlank() == true) {
                binding.mUserLayout.isVisible = true
                binding.mEmptyLayout.isVisible = false
                loadPaymentChannel(id)
            } else {
                binding.mUserLayout.isVisible = false
                binding.mEmptyLayout.isVisible = true
            }
        }
    }

    internal fun loadPaymentChannel(agentUserId: String?) {
        if (agentUserId != null && agentUserId.isNotBlank()) {
            scopeDialog {
                // Resets the selection to the first channel before the new agent's channels
                // arrive, so an index left over from the previous agent is not reused.
                selectedMethodPos = 0
                binding.mMethodList.adapter?.notifyDataSetChanged()
                CrystalPaymentLoader(this@WalletWithdrawalFragment, agentUserId)(this)
            }
        }
    }

    private fun openEnterPayPwdDialog(call: (String, PinInputDialog) -> Unit) {
        // Silently does nothing when the fragment is not attached to an activity.
        val fragmentManager = activity?.supportFragmentManager ?: return

        val dialog = PinInputDialog()
        dialog.callback = call
        dialog.open(fragmentManager)
    }

    private fun openPaymentChannelDialog() {
        val x: PaymentChannel = getSelectedChannel() ?: return
        val fragmentManager = activity?.supportFragmentManager ?: return

        val dialog = PaymentFormDialog()
        dialog.type = "TRANSFER"
        dialog.isWithdrawal = true
        dialog.channel = x
        dialog.showBottom(fragmentManager)
    }

    internal fun openTransferConfirmDialog(model: UserAgentInfo? = null, channel: PaymentChannel? = null) {
        // A null model returns without feedback, but a null channel first shows a prompt to choose
        // a withdrawal method.
        model ?: return
        channel ?: run {
            sendEvent(ToastEvent(R.string.select_withdraw_method_prompt))
            return
        }

        // The amount is read at the moment the dialog opens; the callback below captures this
        // value, so later grid taps do not change it.
        val x: CrystalWithdrawalConfigModel.Amount = getSelectedMoney() ?: return
        val fragmentManager = activity?.supportFragmentManager ?: return

        val dialog = WithdrawConfirmDialog2()
        dialog.data = model
        dialog.dollar = x.dollar
        dialog.paymentChannelId = channel.id
        // Three outcomes. If a password is required and already set, a PIN dialog opens. If one is
        // required but not set, the set-password screen opens and no transfer is made. Otherwise
        // the transfer runs with an empty password.
        dialog.callback = { confirmDialog ->
            if (payPwdConfig?.isPayPasswordRequired == 1) {
                if (payPwdConfig?.hasPwd == 1) {
                    openEnterPayPwdDialog { pwd, pwdDialog ->
                        transfer(
                            model.agent?.agentUserId,
                            x.dollar,
                            channel.id,
                            pwd
                        ) {
                            // Both dialogs are closed only from transfer's callback, so a rejected
                            // or failed apply leaves them open.
                            pwdDialog.dismissSafe()
                            confirmDialog.dismissSafe()
                        }
                    }
                } else {
                    // The confirm dialog stays open here, and no transfer is attempted.
                    ActivityUtils.startActivity(SetPayPwdActivity::class.java)
                }
            } else {
                transfer(
                    model.agent?.agentUserId,
                    x.dollar,
                    channel.id,
                    ""
                ) {
                    confirmDialog.dismissSafe()
                }
            }
        }
        dialog.showBottom(fragmentManager)
    }

    internal fun startTransfer() {
        if (staff?.user?.userCode?.isNotBlank() != true) {
            sendEvent(ToastEvent(R.string.please_select_agent))
            return
        }

        // A missing amount or channel ends the flow silently, unlike the missing-agent case, which
        // shows a toast.
        if (getSelectedMoney() == null) return
        if (getSelectedChannel() == null) return
        openPaymentChannelDialog()
    }

    private fun transfer(
        agentUserId: String?,
        crystal: Int,
        paymentId: String,
        pwd: String,
        callback: () -> Unit
    ) {
        // Checked again here because the confirm dialog passes the agent's id, which may be null
        // even when userCode was set.
        if (agentUserId == null || agentUserId.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select_agent))
            return
        }

        scopeDialog {
            // The success event is sent only if invoke returns without throwing. The fragment's
            // own listener for that event then reloads the data.
            WithdrawApplyAction(callback, agentUserId, paymentId, crystal, pwd).invoke(this)
            sendEvent(TransferSuccessEvent())
        }
    }

    private fun getSelectedChannel(): PaymentChannel? {
        val models = binding.mMethodList.models
        // Only models of the expected type are counted, so the stored index maps onto the typed
        // list. For example, index 5 against 3 channels returns null.
        val channels = models?.filterIsInstance<PaymentChannel>()
        return channels?.getOrNull(selectedMethodPos)
    }

    private fun getSelectedMoney(): CrystalWithdrawalConfigModel.Amount? {
        val models = binding.mAmountList.models
        val amounts = models?.filterIsInstance<CrystalWithdrawalConfigModel.Amount>()
        return amounts?.getOrNull(selectedAmountPos)
    }

    private fun openTransferUserDialog() {
        // Opened without any result callback, so nothing here reads back the chosen agent.
        ActivityUtils.startActivity(AgentListActivity::class.java)
    }
}
