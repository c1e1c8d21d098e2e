/*
 * Shows one day's statistics for an anchor and lets the user pick another day with a date dialog.
 * `onCreateView` inflates the binding. `initView` then wires the date label and the list adapter,
 * sets the starting date and draws a placeholder screen. `lazyLoadData` starts the first request,
 * and each date picked in the dialog updates the label and requests again. Both `binding` and
 * `dateTime` are `lateinit`, so calling `setTime`, `loadData` or `setList` before they are
 * assigned throws `UninitializedPropertyAccessException`.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.invite.dialog.ChooseDateDialog
import app.ui.binding.ItemLiveDataBinding
import app.ui.binding.LiveDataDayBinding
import app.live.model.LiveDataModel
import app.live.model.LiveItemModel
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import java.util.Date

class AnchorDataFragment : BaseLazyFragment() {
    companion object {}

    /**
     * Assigned in `onCreateView`. It is public, so code outside this class can reach the views
     * through it.
     */
    lateinit var binding: LiveDataDayBinding
    /**
     * The selected day. It drives both the label text (`MM-dd`) and the request date
     * (`yyyy-MM-dd`), so the two always describe the same day.
     */
    private lateinit var dateTime: Date

    private fun loadData() {
        val dateStr = DateUtils.format(dateTime, "yyyy-MM-dd")
        // `scopeDialog` runs the block in a coroutine scope that shows a loading dialog while it
        // runs.
        scopeDialog {
            // Hands this fragment and the running scope to `StatsCountLoader`, which does the
            // actual request.
            StatsCountLoader(this@AnchorDataFragment, dateStr).load(this)
        }
    }

    private fun openChooseDateDialog() {
        // Without a host activity there is no fragment manager, so the tap does nothing.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val chooseDateDialog = ChooseDateDialog().apply {
            // The dialog opens on the currently selected day.
            data = dateTime
            // Wrapping the picked time in a new `Date` gives the fragment its own instance. The
            // label is refreshed before the reload starts, so it already shows the new day while
            // the request runs.
            callback = {
                dateTime = Date(it.time)
                setTime()
                loadData()
            }
        }
        chooseDateDialog.showBottom(fragmentManager)
    }

    /**
     * Fills the summary text views and replaces the list with six rows in a fixed order. Counts go
     * through `formatAsAmount`, and the income and flow figures go through
     * `formatAsAmountWithSeparator`.
     */
    fun setList(data: LiveDataModel) {
        binding.apply {
            mUserCode.text = StringUtils.getString(R.string.ui_user_code, data.userCode)
            mLiveIncome.text = formatAsAmountWithSeparator(data.income)
            mPartyPersonalFlow.text =
                formatAsAmountWithSeparator(data.partyPersonalFlow)
            mPartyRoomFlow.text =
                formatAsAmountWithSeparator(data.partyRoomFlow)
            mPartyIncome.text = formatAsAmountWithSeparator(data.partyIncome)
            // Assigning `models` replaces every row in the list rather than appending to it.
            mDataList.models =
                listOf(
                    LiveItemModel(
                        StringUtils.getString(R.string.audience_count),
                        formatAsAmount(data.visitor)
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.new_fans_count),
                        formatAsAmount(data.newFans)
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.valid_live_duration),
                        data.upTime.takeIf { it.isNotBlank() } ?: "0h0m0s"
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.fans_count),
                        formatAsAmount(data.visitorFans)
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.gift_count),
                        formatAsAmount(data.gift)
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.party_duration),
                        data.partyDuration.takeIf { it.isNotBlank() } ?: "0h0m0s"
                    )
                )
        }
    }

    private fun setTime() {
        // `CenterImageSpan` needs a context, so without an activity the label keeps its old text.
        val context = activity ?: return
        val text = DateUtils.format(dateTime, "MM-dd")
        // The label is built in three parts. First a bold, highlight-coloured `(UTC+8) ` prefix,
        // then the plain `MM-dd` date, then the placeholder word `image`, which the span draws as
        // a 14dp down arrow with 6dp of margin on each side.
        val spannable = "(UTC+8) ".setSpan(
            listOf(
                ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)),
                StyleSpan(Typeface.BOLD)
            )
        ).addSpan(text).addSpan(
            "image",
            CenterImageSpan(context, R.drawable.ic_icon_arrow_down_black)
                .setDrawableSizeDp(14)
                .setMarginHorizontalDp(6)
        )
        binding.mTime.text = spannable
    }

    override fun initView() {
        binding.apply {
            // Tapping the date label opens the picker, with repeated taps debounced.
            mTime.setDebouncedOnClickListener {
                openChooseDateDialog()
            }
            // The list has one row type, and each row puts the model's name in `mTitle` and its
            // value in `mDesc`.
            mDataList.setup {
                addType<LiveItemModel>(R.layout.item_live_data)
                onBind {
                    val data = getModel<LiveItemModel>()
                    // This local `binding` hides the fragment's `binding` inside `onBind`.
                    val binding = getBinding<ItemLiveDataBinding>()
                    binding.mDesc.text = data.value
                    binding.mTitle.text = data.name
                }
            }
        }
        // The screen starts on the date given by `DateUtils.getDate()`. It draws a
        // default-constructed `LiveDataModel` so that the rows exist before any reply arrives.
        dateTime = DateUtils.getDate()
        setTime()
        setList(LiveDataModel())
    }

    override fun lazyLoadData() {
        // The first request happens only when the base class calls `lazyLoadData`, not in
        // `initView`.
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is false because the fragment manager adds the returned root itself.
        binding = LiveDataDayBinding.inflate(inflater, container, false)
        return binding.root
    }

}
