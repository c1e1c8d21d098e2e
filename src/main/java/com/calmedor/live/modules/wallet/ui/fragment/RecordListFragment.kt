/*
 * Shows one kind of wallet record list in a pull-to-refresh list, with a row of filter tabs above
 * it for the DIAMOND and CRYSTAL kinds. initView reads the kind from the arguments, builds the
 * tabs, registers four row layouts on one adapter, and wires the refresh, event and click
 * handlers. lazyLoadData then takes the host's date range and starts the first load.
 * Pull-to-refresh and tab taps both reach loadData, and a tab tap stores its key in filter first.
 * For withdrawal lists, a one-second ticker lowers each pending order's countdown in place and
 * redraws only the visible status labels through a "countdown" payload; onDestroy stops it.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.agent.model.OrderDetailsModel
import app.agent.model.TransactionRecord
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import app.ui.binding.BillRecordBinding
import app.ui.binding.ItemAgentRechargeRecordBinding
import app.ui.binding.ItemBillRecordBinding
import app.ui.binding.ItemBillRecordTabBinding
import app.ui.binding.ItemTransferRecordBinding
import app.ui.binding.ItemWithdrawalRecordBinding
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.dialog.WithdrawOrderDetailDialog
import com.calmedor.live.modules.wallet.ui.activity.BillRecordActivity
import java.util.concurrent.TimeUnit
import app.model3.TransferLogModel
import app.event2.RefreshBillRecordEvent
import event.ChannelEventPayload
import app.model3.WalletLogModel

class BillRecordFragment : BaseLazyFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: BillRecordBinding

    /**
     * The initializer and any value set by newInstance are overwritten in initView from ARG_TYPE,
     * which falls back to "WITHDRAWAL". Only "TRANSFER", "DIAMOND", "CRYSTAL" and "WITHDRAWAL" are
     * tested in this class; any other value gets no tabs and no ticker.
     */
    var type = "WITHDRAWAL"
    /**
     * Date range bounds, empty when unset; lazyLoadData replaces both with the values of a
     * BillRecordActivity host.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Key of the selected tab, taken from the first element of its pair; the empty default matches
     * the "All" tab at index 0, which is also where selectedIndex starts.
     */
    var filter = ""
    /**
     * Position of the highlighted tab, kept so that a tap can rebind both the old tab and the new
     * one.
     */
    private var selectedIndex = 0

    /**
     * Countdown ticker, non-null only after createInterval; it is held so it can be cancelled
     * before a new one starts and in onDestroy.
     */
    private var interval: Interval? = null

    companion object {
        private const val ARG_TYPE = "type"
        /**
         * Delegates to TypedFragmentFactory2 and returns whatever that gives for the type.
         */
        fun getInstance(type: String) = TypedFragmentFactory2.getInstance(type)

        /**
         * Sets the fields directly and also stores type in the arguments, because initView reads
         * type back from there; null bounds become empty strings.
         */
        fun newInstance(type: String, startTime: String?, endTime: String?): BillRecordFragment =
            BillRecordFragment().apply {
                this.type = type
                this.startTime = startTime ?: ""
                this.endTime = endTime ?: ""
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = BillRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // The argument wins over any value already on the field, so a recreated fragment keeps its
        // kind.
        type = arguments?.getString(ARG_TYPE) ?: "WITHDRAWAL"
        // Each tab is a pair of filter key and label, and each list's first pair has an empty key
        // meaning no filter. TRANSFER and unknown kinds get an empty list, which leaves the tab
        // row with no items.
        val tabs = when (type) {
            "TRANSFER" -> emptyList()
            "DIAMOND" -> listOf(
                Pair("", StringUtils.getString(R.string.filter_all)),
                Pair("consume", StringUtils.getString(R.string.diamond_consume)),
                Pair("game", StringUtils.getString(R.string.diamond_game)),
                Pair("task", StringUtils.getString(R.string.diamond_task_reward))
            )
            "CRYSTAL" -> listOf(
                Pair("", StringUtils.getString(R.string.filter_all)),
                Pair("receive_gift", StringUtils.getString(R.string.crystal_receive_gift)),
                Pair("task_salary", StringUtils.getString(R.string.crystal_task_salary)),
                Pair("lucky_gift", StringUtils.getString(R.string.crystal_lucky_gift))
            )
            else -> emptyList()
        }
        binding.mTabLayout.run {
            setupTabs(tabs)
        }
        binding.mRecyclerView.run {
            setupRecords()
        }

        // Pull-to-refresh, and showLoading from lazyLoadData or a tab tap, all reach loading
        // through this callback.
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        // A new date range from the host reloads the list with that range.
        receiveEvent<RefreshBillRecordEvent> {
            with(TimeRangeLoader2) { loadRange(this@BillRecordFragment, it) }
        }

        receiveEvent<ChannelEventPayload> { onOrderEvent(this, it) }
        // The one-second ticker is started only for the WITHDRAWAL list.
        if (type == "WITHDRAWAL") {
            createInterval()
        }
    }

    private fun createInterval() {
        // Cancels any running ticker first, so repeated calls never leave two tickers lowering the
        // same countdowns.
        interval?.cancel()
        // Ticks once per second with no end count, so it runs until cancelled.
        interval = Interval(1, TimeUnit.SECONDS)
            .subscribe { tickCountdown() }
            .start()
    }

    /**
     * Counts down pending orders by one second and refreshes the visible ones.
     */
    private fun tickCountdown() {
        // Visible range from the layout manager. Both values are -1 when there is no
        // LinearLayoutManager, which skips every redraw below while countdowns still drop.
        val lm = binding.mRecyclerView.layoutManager as? LinearLayoutManager
        val first = lm?.findFirstVisibleItemPosition() ?: -1
        val last = lm?.findLastVisibleItemPosition() ?: -1

        // index is the position within the filtered list of OrderDetailsModel rows, and it is used
        // as the position to notify.
        binding.mRecyclerView.bindingAdapter.mutable
            .filterIsInstance<OrderDetailsModel>()
            .forEachIndexed { index, order ->
                when (order.status) {
                    // Only statuses 1 and 2 count down; rows with other statuses keep their
                    // countdown unchanged.
                    1, 2 -> {
                        // The model is changed in place, so rows off screen show the new value the
                        // next time onBind runs for them. Example: an order at 61 reads 60 after
                        // one tick.
                        order.countdown--
                        if (first > -1 && last > -1 && first <= index && index <= last) {
                            // With the "countdown" payload, BRV calls onPayload rather than a full
                            // onBind, so only the status label is redrawn.
                            binding.mRecyclerView.bindingAdapter.notifyItemChanged(index, "countdown")
                        }
                    }
                }
            }
    }

    /**
     * Runs when the fragment is first shown. The as? cast leaves both bounds empty under any host
     * other than BillRecordActivity.
     */
    override fun lazyLoadData() {
        val activity = requireActivity() as? BillRecordActivity
        startTime = activity?.startTime ?: ""
        endTime = activity?.endTime ?: ""
        // With BRV's default arguments, showLoading shows the loading state and fires the
        // onRefresh callback, so the first load starts here rather than in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun RecyclerView.setupRecords() {
        // A zero change duration keeps rows from flashing when they are rebound each second or
        // after updateOrder.
        itemAnimator?.changeDuration = 0
        setup {
            // The four row types share one adapter and are chosen by model class; onBind,
            // onPayload and the click handlers branch on the layout id that each class maps to.
            addType<OrderDetailsModel>(R.layout.item_withdrawal_record)
            addType<TransferLogModel>(R.layout.item_transfer_record)
            addType<WalletLogModel>(R.layout.item_bill_record)
            addType<TransactionRecord>(R.layout.item_agent_recharge_record)

            // Partial update path: only withdrawal rows carrying the "countdown" payload are
            // handled, and any other payload changes nothing here.
            onPayload { payloads ->
                if (itemViewType == R.layout.item_withdrawal_record && payloads.contains("countdown")) {
                    val view = findView<AppCompatTextView>(R.id.mStatus)
                    val order = getModel<OrderDetailsModel>()
                    when (order.status) {
                        1, 2 -> {
                            // Same rules as the full bind: a positive countdown shows the timer
                            // icon and the time, while zero or below falls back to statusText in
                            // the other colour.
                            if (order.countdown > 0) {
                                // countdown is in seconds and formatDuration receives
                                // milliseconds, so 90 is passed as 90000.
                                val text = DateUtils.formatDuration(order.countdown * 1000)
                                // Starts from an empty string with a timer image span, appends the
                                // time, then setSpan colours the whole text; setTextColor below
                                // sets the same colour on the view.
                                view.text = "".addSpan(
                                    "image",
                                    CenterImageSpan(context, R.drawable.icon_timer).setDrawableSizeDp(16)
                                        .setMarginHorizontalDp(4)
                                ).addSpan(text).setSpan(ColorSpan(Color.parseColor("#F47139")))
                                view.setTextColor(Color.parseColor("#F47139"))
                            } else {
                                view.text = order.statusText
                                view.setTextColor(Color.parseColor("#C1C1C1"))
                            }
                        }

                        else -> {
                            view.text = order.statusText
                            view.setTextColor(Color.parseColor("#C1C1C1"))
                        }
                    }
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_withdrawal_record -> {
                        val model = getModel<OrderDetailsModel>()
                        val binding = getBinding<ItemWithdrawalRecordBinding>()
                        binding.mTitle.text = model.orderNo
                        binding.mCreateAt.text = model.createdAt
                        // The price, prefixed with "$", is followed by the crystal icon.
                        binding.mAmount.text = "$${model.price}".addSpan(
                            "image",
                            CenterImageSpan(context, R.drawable.ic_icon_crystal).setDrawableSize(16.dp)
                                .setMarginHorizontal(4.dp)
                        )
                        // Mirrors the onPayload logic so that a full rebind and a tick draw the
                        // same label.
                        when (model.status) {
                            1, 2 -> {
                                if (model.countdown > 0) {
                                    val text = DateUtils.formatDuration(model.countdown * 1000)
                                    binding.mStatus.text = "".addSpan(
                                        "image",
                                        CenterImageSpan(context, R.drawable.icon_timer).setDrawableSize(16.dp)
                                            .setMarginHorizontal(4.dp)
                                    ).addSpan(text).setSpan(ColorSpan(Color.parseColor("#F47139")))
                                    binding.mStatus.setTextColor(Color.parseColor("#F47139"))
                                } else {
                                    binding.mStatus.text = model.statusText
                                    binding.mStatus.setTextColor(Color.parseColor("#C1C1C1"))
                                }
                            }

                            else -> {
                                binding.mStatus.text = model.statusText
                                binding.mStatus.setTextColor(Color.parseColor("#C1C1C1"))
                            }
                        }
                    }

                    R.layout.item_transfer_record -> {
                        val model = getModel<TransferLogModel>()
                        val binding = getBinding<ItemTransferRecordBinding>()
                        // A missing sender or receiver passes null avatar fields to setUserAvatar,
                        // and a missing user code is formatted as an empty string.
                        binding.mFromAvatar.setUserAvatar(model.fromUser?.headimgurl, model.fromUser?.sex)
                        binding.mFromUserCode.text =
                            StringUtils.getString(R.string.ui_user_code, model.fromUser?.userCode ?: "")
                        binding.mToAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                        binding.mToUserCode.text =
                            StringUtils.getString(R.string.ui_user_code, model.user?.userCode ?: "")
                        binding.mCreateAt.text = model.createdAt
                        val amount = model.amount.formatAsAmountWithSeparator()
                        val builder = StringBuilder()
                        // Type 4 shows crystal, arrow and diamond icons before the amount, and
                        // every other type shows only the diamond icon. The amount is always
                        // prefixed with "+".
                        binding.mAmount.text = if (model.type == 4) {
                            builder.addSpan(
                                "image",
                                CenterImageSpan(context, R.drawable.ic_icon_crystal).setDrawableSizeDp(18)
                                    .setMarginHorizontalDp(3)
                            ).addSpan(
                                "image",
                                CenterImageSpan(context, R.drawable.icon_arrow).setDrawableSizeDp(8)
                            ).addSpan(
                                "image",
                                CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(18)
                                    .setMarginHorizontalDp(3)
                            ).addSpan("+$amount")
                        } else {
                            builder.addSpan(
                                "image",
                                CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(18)
                                    .setMarginHorizontalDp(3)
                            ).addSpan("+$amount")
                        }
                    }

                    R.layout.item_bill_record -> {
                        val model = getModel<WalletLogModel>()
                        val binding = getBinding<ItemBillRecordBinding>()
                        binding.mTitle.text = model.title
                        binding.mCreateAt.text = model.createAt
                        // Maps the type to a currency icon: 1 and 4 share the diamond, 3 and 5
                        // share the crystal, and any unlisted type yields -1, meaning no icon.
                        val icon = when (model.type) {
                            1 -> R.mipmap.ic_icon_diamond
                            2 -> R.drawable.ic_icon_gold
                            3 -> R.drawable.ic_icon_crystal
                            4 -> R.mipmap.ic_icon_diamond
                            5 -> R.drawable.ic_icon_crystal
                            10 -> R.mipmap.icon_points
                            else -> -1
                        }
                        val amount = model.amount.formatAsAmountWithSeparator(2)
                        // operate 1 gets "-" and one colour, and any other value gets "+" and
                        // another colour. Example: with a formatted amount of 12.50 and operate 1,
                        // the text is "-12.50".
                        val amountText = if (model.operate == 1) {
                            binding.mAmount.setTextColor(Color.parseColor("#FF6B8B"))
                            "-$amount"
                        } else {
                            binding.mAmount.setTextColor(Color.parseColor("#0FDF7E"))
                            "+$amount"
                        }
                        // The icon span is appended after the signed amount only when the type had
                        // a mapping.
                        binding.mAmount.text = if (icon != -1) {
                            amountText.addSpan(
                                "image",
                                CenterImageSpan(context, icon).setDrawableSize(16.dp).setMarginHorizontal(4.dp)
                            )
                        } else {
                            amountText
                        }
                    }
                    R.layout.item_agent_recharge_record -> {
                        val model = getModel<TransactionRecord>()
                        val binding = getBinding<ItemAgentRechargeRecordBinding>()
                        binding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                        binding.mNickname.text = model.user?.nickname
                        binding.mCountry.setIcon(model.user?.country?.icon)
                        binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, model.user?.userCode ?: "")
                        binding.mCreateAt.text = model.createdAt
                        // Agent recharge amounts always get "+" and the diamond icon, whatever
                        // their value.
                        var amountText = model.amount.formatAsAmountWithSeparator()
                        amountText = "+$amountText"
                        binding.mAmount.text = amountText.addSpan(
                            "image",
                            CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSize(16.dp)
                                .setMarginHorizontal(4.dp)
                        )
                    }
                }
            }
            // Click handlers are registered by view id for every row type, so each one checks
            // itemViewType before calling getModel with the matching class. mFromAvatar opens the
            // sender and mToAvatar opens the receiver.
            onClick(R.id.mFromAvatar) {
                if (itemViewType == R.layout.item_transfer_record) {
                    val model = getModel<TransferLogModel>()
                    openUserDetails(model.fromUser?.userId)
                }
            }
            onClick(R.id.mToAvatar) {
                if (itemViewType == R.layout.item_transfer_record) {
                    val model = getModel<TransferLogModel>()
                    openUserDetails(model.user?.userId)
                }
            }
            // Tapping a withdrawal row opens that order's details sheet.
            onClick(R.id.mLayout) {
                if (itemViewType == R.layout.item_withdrawal_record) {
                    val model = getModel<OrderDetailsModel>()
                    openBillDetailsDialog(model.orderId)
                }
            }
            onClick(R.id.mAvatar) {
                if (itemViewType == R.layout.item_agent_recharge_record) {
                    val model = getModel<TransactionRecord>()
                    openUserDetails(model.user?.userId)
                }
            }
        }
    }

    /**
     * Runs in the refresh layout's coroutine scope, which ties the load to the layout's refreshing
     * and loading state. WalletLogLoader is given this fragment, whose type, startTime, endTime
     * and filter fields the code above keeps current.
     */
    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            with(WalletLogLoader(this@BillRecordFragment)) { load() }
        }
    }

    /**
     * The tab row is a second BRV list of key and label pairs; the selection lives in
     * selectedIndex as a position, not in the models.
     */
    private fun RecyclerView.setupTabs(models: List<Pair<String, String>>) {
        itemAnimator?.changeDuration = 0
        setup {
            addType<Pair<String, String>>(R.layout.item_bill_record_tab)
            onBind {
                getBinding<ItemBillRecordTabBinding>().mTabItem.run {
                    val data = getModel<Pair<String, String>>()
                    text = data.second
                    isSelected = modelPosition == selectedIndex
                }
            }
            // Rebinding the old and new positions moves the highlight, then filter takes the
            // tapped key and showLoading reloads. Tapping the tab that is already selected still
            // reloads. Example: tapping "game" under DIAMOND sets selectedIndex to 2 and filter to
            // "game".
            onClick(R.id.mTabItem) {
                val oldPosition = selectedIndex
                selectedIndex = modelPosition
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedIndex)
                filter = getModel<Pair<String, String>>().first
                binding.mPageRefreshLayout.showLoading()
            }
        }.models = models
    }


    /**
     * Shows nothing when the fragment has no activity; a null orderId is passed on as an empty
     * string.
     */
    private fun openBillDetailsDialog(orderId: String?) {
        activity?.let {
            WithdrawOrderDetailDialog()
                .apply { this.orderId = orderId.orEmpty() }
                .showBottom(it.supportFragmentManager)
        }
    }

    /**
     * A null or blank id opens nothing; otherwise UserDetailsActivity starts with the id under the
     * "userId" extra.
     */
    private fun openUserDetails(userId: String?) {
        if (!userId.isNullOrBlank()) {
            val intent = Intent(context, UserDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 更新订单列表
     */
    fun updateOrder(order: OrderDetailsModel?) {
        // A null order, or an orderId not found in the list, changes nothing. Otherwise only the
        // first row with that orderId is replaced.
        if (order == null) return

        val mutable = binding.mRecyclerView.bindingAdapter.mutable
        val index = mutable.indexOfFirst { it is OrderDetailsModel && it.orderId == order.orderId }
            .takeIf { it >= 0 } ?: return

        mutable[index] = order
        // A full rebind with no payload, so the number, date, amount and status all redraw from
        // the new model.
        binding.mRecyclerView.bindingAdapter.notifyItemChanged(index)
    }

    override fun onDestroy() {
        // Stops the ticker before destruction so that it no longer touches the adapter or the
        // countdowns.
        interval?.cancel()
        super.onDestroy()
    }
}
