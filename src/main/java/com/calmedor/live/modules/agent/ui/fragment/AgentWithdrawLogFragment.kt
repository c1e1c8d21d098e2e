package com.calmedor.live.modules.agent.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.modules.agent.dialog.OrderDetailsDialog
import app.ui.binding.FragmentTokenMerchantBinding
import app.ui.binding.ItemTokenMerchantBinding
import app.agent.model.OrderDetailsModel
import event.AgentEvents
import event.AgentLogEvent
import com.drake.spannable.addSpan
import app.event3.ToastEvent
import java.util.concurrent.TimeUnit

class AgentWithdrawLogFragment : BaseLazyFragment() {
    companion object {
        /**
         * The key and title are passed as arguments and read back in initView.
         */
        fun getInstance(key: String, title: String): AgentWithdrawLogFragment {
            val fragment = AgentWithdrawLogFragment()
            val bundle = Bundle().apply {
                putString("key", key)
                putString("title", title)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentTokenMerchantBinding
    var key: String? = null
    var title: String? = null
    var keywords: String = ""
    var startTime: String = ""
    var endTime: String = ""

    private var interval: Interval? = null
    private fun createInterval() {
        // Cancel any earlier timer first, so repeated calls never leave two timers that each
        // decrement the countdown every second.
        interval?.cancel()

        val statusSuspended = listOf("1", "2")
        // The key is a comma-separated list of status codes, for example "1,3" gives ["1", "3"].
        val keys = key?.split(",") ?: emptyList<String>()

        // The countdown only runs when the filter includes status 1 or 2
        if (!key.isNullOrBlank() && statusSuspended.none { it in keys }) {
            // A null or blank key means no status filter, so the timer still runs; only a key
            // listing neither "1" nor "2" skips it.
            return
        }
        interval = Interval(1, TimeUnit.SECONDS).subscribe {
            val layoutManager = binding.mRecyclerView.layoutManager
            val linearManager = layoutManager as? LinearLayoutManager
            // Both indexes are -1 when nothing is visible or the layout manager is not linear, and
            // then no row is redrawn.
            val firstIndex = linearManager?.findFirstVisibleItemPosition() ?: -1
            val lastIndex = linearManager?.findLastVisibleItemPosition() ?: -1
            val entries = binding.mRecyclerView.bindingAdapter.mutable
                .filterIsInstance<OrderDetailsModel>()
            entries.forEachIndexed { position, model ->
                if (model.status == 1 || model.status == 2) {
                    // Every status 1 or 2 entry counts down, even off-screen, so a row shows the
                    // right time when it scrolls into view.
                    model.countdown--
                    if (firstIndex > -1
                        && lastIndex > -1
                        && firstIndex <= position
                        && position <= lastIndex
                    ) {
                        // The "countdown" payload goes to onPayload, which rewrites only the tips
                        // text instead of rebinding the whole row.
                        binding.mRecyclerView.bindingAdapter.notifyItemChanged(position, "countdown")
                    }
                }
            }
        }.start()
    }

    private fun loadData() {
        // Read the page index before the request starts, so the loader gets the page that was
        // asked for.
        val page = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            // The loader adds the page; an empty or null page turns off load-more.
            WithdrawLogPageLoader(this@AgentWithdrawLogFragment, page).load(this)
        }
    }

    private fun openDetailsDialog(orderId: String?) {
        activity?.let {
            it.supportFragmentManager?.let { fm ->
                val dialog = OrderDetailsDialog()
                dialog.orderId = orderId ?: ""
                dialog.showBottom(fm)
            }
        }
    }

    internal fun updateOrder(order: OrderDetailsModel?) {
        if (order == null) return
        val position = binding.mRecyclerView.bindingAdapter
            .mutable
            .indices
            .firstOrNull { (binding.mRecyclerView.bindingAdapter.mutable[it] as? OrderDetailsModel)?.orderId == order.orderId }
        // An order that is not in the loaded list is ignored, not inserted.
        if (position != null) {
            // The row's model is replaced, so later timer ticks decrement the countdown of the new
            // object.
            binding.mRecyclerView.bindingAdapter.mutable[position] = order
            binding.mRecyclerView.bindingAdapter.notifyItemChanged(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTokenMerchantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        key = arguments?.getString("key")
        title = arguments?.getString("title")
        // A zero change duration keeps the once-a-second item changes from cross-fading the row.
        binding.mRecyclerView.itemAnimator?.apply { changeDuration = 0 }
        binding.mRecyclerView.setup {
            addType<OrderDetailsModel>(R.layout.item_token_merchant)
            onBind {
                val model = getModel<OrderDetailsModel>()
                val binding = getBinding<ItemTokenMerchantBinding>()
                binding.mMoney.text = model.crystalAgentAmount.formatAsAmount()
                binding.mStatus.text = model.statusText
                binding.mOrderMoney.text = model.crystal.formatAsAmount()
                binding.mAward.text = model.commissionCrystal.formatAsAmount()
                binding.mOrderNo.text = model.orderNo
                binding.mStatus.setTextColor(
                    when (model.status) {
                        1, 2 -> Color.parseColor("#F47139")
                        5 -> Color.parseColor("#FF4646")
                        else -> Color.parseColor("#787878")
                    }
                )
                if (model.status == 1 || model.status == 2) {
                    // The countdown is in seconds and formatDuration takes milliseconds, so 90
                    // becomes 90000.
                    val ms = DateUtils.formatDuration(model.countdown * 1000)
                    binding.mTips.setTextColor(Color.parseColor("#F47139"))
                    binding.mTips.text = "".addSpan(
                        "image",
                        setMarginHorizontalDp(
                            setDrawableSizeDp(CenterImageSpan(context, R.drawable.icon_timer), 16),
                            4
                        )
                    ).addSpan(ms)
                } else {
                    binding.mTips.setTextColor(Color.parseColor("#787878"))
                    binding.mTips.text = model.createdAt
                }
                // Only status 1 offers abandon and payment; status 2 still shows the timer but
                // only the details button.
                if (model.status == 1) {
                    binding.mAbandon.visibility = View.VISIBLE
                    binding.mPayment.visibility = View.VISIBLE
                    binding.mDetails.visibility = View.GONE
                } else {
                    binding.mAbandon.visibility = View.GONE
                    binding.mPayment.visibility = View.GONE
                    binding.mDetails.visibility = View.VISIBLE
                }
            }
            onPayload {
                // Payloads other than "countdown" change nothing here.
                if (it.contains("countdown")) {
                    val tipsView: TextView = findView<AppCompatTextView>(R.id.mTips)
                    val model = getModel<OrderDetailsModel>()
                    if (model.status == 1 || model.status == 2) {
                        val ms = DateUtils.formatDuration(model.countdown * 1000)
                        tipsView.setTextColor(Color.parseColor("#F47139"))
                        tipsView.text = "".addSpan(
                            "image",
                            setMarginHorizontalDp(
                                setDrawableSizeDp(
                                    CenterImageSpan(
                                        context,
                                        R.drawable.icon_timer
                                    ), 16
                                ), 4
                            )
                        ).addSpan(ms)
                    } else {
                        tipsView.setTextColor(Color.parseColor("#787878"))
                        tipsView.text = model.createdAt
                    }
                }
            }
            onClick(R.id.mOrderNo) {
                val model = getModel<OrderDetailsModel>()
                ClipboardUtils.copyText(model.orderNo)
                sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
            }
            onClick(R.id.mCopyIcon) {
                val model = getModel<OrderDetailsModel>()
                ClipboardUtils.copyText(model.orderNo)
                sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
            }
            onClick(R.id.mDetails) {
                val model = getModel<OrderDetailsModel>()
                openDetailsDialog(model.orderId)
            }
            onClick(R.id.mAbandon) {
                val model = getModel<OrderDetailsModel>()
                sendEvent(AgentEvents.OrderModel(model.orderId))
            }
            onClick(R.id.mPayment) {
                val model = getModel<OrderDetailsModel>()
                openDetailsDialog(model.orderId)
            }
        }

        binding.mPageRefreshLayout.onRefresh { loadData() }

        receiveEvent<AgentLogEvent> { KeyChangeReloader(this@AgentWithdrawLogFragment).onAgentLog(it) }
        receiveEvent<OrderDetailsModel> {
            updateOrder(it)
        }

        // The timer starts before any data arrives; ticks over an empty list do nothing.
        createInterval()
    }

    override fun lazyLoadData() {
        // The first request is made here, when the lazy fragment loads, not in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onDestroy() {
        // Stop the timer so its ticks no longer touch the list after the fragment is destroyed.
        interval?.cancel()
        super.onDestroy()
    }
}
