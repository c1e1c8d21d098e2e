/*
 * Shows two three-column grids, one of withdrawal amounts and one of payment channels, and keeps
 * the selected row of each as an index that both the bind code and the two getters read. Data is
 * loaded through loadWithdrawConfig inside a loading dialog, and loaded again when a Sentinel
 * event arrives. OperateEvent is handed to WithdrawalEventHandler. startWithdrawal opens the
 * channel form in withdrawal mode. openWithdrawalConfirmDialog then shows the confirm sheet, and
 * on confirm it either asks for a PIN, opens SetPayPwdActivity, or submits straight away through
 * WithdrawApplyTask, depending on payPwdConfig.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.calmedor.live.dialog.showBottom
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.agent.model.PaymentChannel
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.wallet.dialog.PinInputDialog
import com.calmedor.live.modules.wallet.dialog.PaymentFormDialog
import com.calmedor.live.modules.wallet.dialog.WithdrawConfirmDialog
import com.calmedor.live.modules.wallet.ui.activity.SetPayPwdActivity
import app.ui.binding.FragmentWithdrawalBinding
import app.ui.binding.WalletWithdrawalAmountItemBinding
import app.ui.binding.WalletWithdrawalMethodBinding
import app.event2.Sentinel
import app.event2.OperateEvent
import app.event3.ToastEvent
import app.event2.WalletPaymentChannelEvent
import app.model3.CrystalWithdrawalConfigModel

class WithdrawalFragment : BaseLazyFragment() {

    lateinit var binding: FragmentWithdrawalBinding

    /**
     * When this is null, isPayPasswordRequired never equals 1, so openWithdrawalConfirmDialog
     * submits with an empty password.
     */
    internal var payPwdConfig: CrystalWithdrawalConfigModel.Config? = null

    /**
     * 支付渠道列表中，当前选中的
     */
    private var selectedMethodPos = 0

    /**
     * 提现金额列表中，当前选中的
     */
    private var selectedAmountPos = 0

    private fun getSelectedChannel(): PaymentChannel? {
        // Keeps only PaymentChannel models and indexes that list, so a null model list, an empty
        // list or an index past the end all give null.
        return binding.mMethodList.models?.filterIsInstance<PaymentChannel>()?.getOrNull(selectedMethodPos)
    }

    private fun getSelectedMoney(): CrystalWithdrawalConfigModel.Amount? {
        return binding.mAmountList.models?.filterIsInstance<CrystalWithdrawalConfigModel.Amount>()?.getOrNull(selectedAmountPos)
    }

    private fun loadData() {
        // 获取：提现数量配置， 支付渠道列表，用户钱包，当前是否已设置支付密码
        scopeDialog {
            loadWithdrawConfig(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.mEdit.setDebouncedOnClickListener {
            openPaymentChannelDialog()
        }

        // 可提现金额列表
        binding.mAmountList.itemAnimator?.changeDuration = 0
        // scrollEnabled false leaves scrolling to the enclosing layout.
        binding.mAmountList.grid(3, scrollEnabled = false).setup {
            addType<CrystalWithdrawalConfigModel.Amount>(R.layout.item_wallet_withdrawal_amount)
            onBind {
                val row = getModel<CrystalWithdrawalConfigModel.Amount>()
                val binding = getBinding<WalletWithdrawalAmountItemBinding>()

                // The highlight is worked out at bind time from the shared index, so a row only
                // updates after notifyItemChanged rebinds it.
                binding.mLayout.isSelected = modelPosition == selectedAmountPos
                // For a dollar value of 10 the label reads "10$ ".
                binding.mDollar.text = String.format("%s", "${row.dollar}$ ")
                binding.mPrice.text = formatAsAmount(row.crystal)
            }
            onClick(R.id.mLayout) {
                // The old row is rebound first so its highlight clears, then the index moves and
                // the new row is rebound selected.
                if (selectedAmountPos > -1) {
                    notifyItemChanged(selectedAmountPos)
                }
                selectedAmountPos = modelPosition
                notifyItemChanged(selectedAmountPos)
            }
        }

        // 提现渠道列表
        binding.mMethodList.itemAnimator?.changeDuration = 0
        binding.mMethodList.grid(3, scrollEnabled = false).setup {
            addType<PaymentChannel>(R.layout.item_wallet_withdrawal_method)
            onBind {
                val row = getModel<PaymentChannel>()
                val binding = getBinding<WalletWithdrawalMethodBinding>()

                binding.mIcon.loadImage(row.icon)
                binding.mTitle.setText(row.name)

                binding.mLayout.isSelected = modelPosition == selectedMethodPos
            }
            onClick(R.id.mLayout) {
                if (selectedMethodPos > -1) {
                    notifyItemChanged(selectedMethodPos)
                }
                selectedMethodPos = modelPosition
                notifyItemChanged(selectedMethodPos)
            }
        }

        // 发起提现
        receiveEvent<OperateEvent> {
            // with brings WithdrawalEventHandler's members into scope so that handle receives this
            // fragment and the event.
            with(WithdrawalEventHandler) { handle(this@WithdrawalFragment, it) }
        }

        // 选择完提现渠道
        receiveEvent<WalletPaymentChannelEvent> {
            updateChannel(it)
        }

        // 设置完支付密码
        receiveEvent<Sentinel> {
            // Reloads the config after a payment password is set, so payPwdConfig.hasPwd is
            // current the next time the user confirms.
            loadData()
        }
    }

    override fun lazyLoadData() {
        loadData()
    }

    companion object { fun getInstance() = WalletFragmentFactory2.getInstance() }

    private fun openEnterPayPwdDialog(call: (pwd: String, fragment: PinInputDialog) -> Unit) {
        // Returns without showing anything when the fragment has no activity.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val fragment = PinInputDialog()
        fragment.callback = call
        fragment.open(fragmentManager)
    }

    /**
     * 打开选择支付渠道对话框
     */
    private fun openPaymentChannelDialog(isWithdrawal: Boolean = false) {
        val activity = activity ?: return
        // Without a selected channel the form is not opened at all.
        val method = getSelectedChannel() ?: return
        val fragmentManager = activity.supportFragmentManager
        val dialog = PaymentFormDialog()
        dialog.type = "WITHDRAWAL"
        // This is false when opened from the edit button and true when opened from
        // startWithdrawal.
        dialog.isWithdrawal = isWithdrawal
        dialog.channel = method
        dialog.showBottom(fragmentManager)
    }

    /**
     * 打开提现对话框
     */
    internal fun openWithdrawalConfirmDialog(channel: PaymentChannel?) {
        if (channel == null) {
            // A missing channel only produces a toast; the confirm dialog is not shown.
            sendEvent(ToastEvent(R.string.select_withdraw_method_prompt))
            return
        }
        val money = getSelectedMoney() ?: return
        val fragmentManager = activity?.supportFragmentManager ?: return
        val dialog = WithdrawConfirmDialog()
        dialog.dollar = money.dollar
        dialog.paymentChannelId = channel.id
        // The callback receives the confirm dialog so that the completion callback given to
        // withdrawal can dismiss it.
        dialog.callback = { confirmDialog ->
            // 需要支付密码时，先输入密码；未设置过则去设置
            if (payPwdConfig?.isPayPasswordRequired == 1) {
                if (payPwdConfig?.hasPwd == 1) {
                    openEnterPayPwdDialog { pwd, pwdDialog ->
                        withdrawal(channel, money.dollar, pwd) {
                            // Both the PIN dialog and the confirm dialog are closed in this
                            // completion callback, so they stay open until withdrawal invokes it.
                            pwdDialog.dismissSafe()
                            confirmDialog.dismissSafe()
                        }
                    }
                } else {
                    // A password is required but not yet set, so the setup screen opens and the
                    // confirm dialog stays up; the Sentinel handler reloads the config afterwards.
                    ActivityUtils.startActivity(SetPayPwdActivity::class.java)
                }
            } else {
                withdrawal(channel, money.dollar, "") {
                    confirmDialog.dismissSafe()
                }
            }
        }
        dialog.showBottom(fragmentManager)
    }

    /**
     * 发起提现
     */
    internal fun startWithdrawal() {
        // Both an amount and a channel must resolve before the form opens in withdrawal mode.
        getSelectedMoney() ?: return
        getSelectedChannel() ?: return
        openPaymentChannelDialog(true)
    }

    /**
     * 提现
     */
    private fun withdrawal(
        channel: PaymentChannel,
        money: Int,
        pwd: String,
        callback: () -> Unit,
    ) {
        // scopeDialog shows a loading dialog while applyWithdraw runs in its coroutine scope.
        scopeDialog {
            with(WithdrawApplyTask) { applyWithdraw(channel, money, pwd, callback) }
        }
    }

}
