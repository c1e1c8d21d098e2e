/*
 * Shows report reasons as a selectable list and sends the chosen ones as a report. onCreate reads
 * type, target and userReportType from the intent. With a blank target it shows a toast and closes
 * before any view or data setup. Otherwise it sets up the views and starts loading under a dialog
 * scope, with loadReportTypes as the main block and ReportTypeLoader filling the list through
 * setList. Tapping a row toggles its id in idSet and rebinds that row, and the binder draws the
 * selected icon from idSet. The report button runs sendReport under a dialog scope.
 */
package com.calmedor.live.modules.report.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityReportBinding
import app.ui.binding.ItemReportBinding
import app.event3.ToastEvent
import model.ReportTypeResponse.ReportType
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 提交用户举报
 */
class ReportActivity : PiuActivity() {

    // 1 = user, 2 = room, 3 = post
    internal var type = 0

    /**
     * Required; a null or blank value ends the activity in onCreate.
     */
    internal var target: String? = null

    internal var userReportType: String? = null

    lateinit var binding: ActivityReportBinding

    /**
     * LinkedHashSet keeps ids in the order they were first selected, and adding an id that is
     * already present changes nothing.
     */
    internal val idSet: MutableSet<String> = LinkedHashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userReportType = intent.getStringExtra("userReportType")
        type = intent.getIntExtra("type", 0)
        target = intent.getStringExtra("target")
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The check comes after setContentView but before initView, so a missing target skips list
        // setup, listeners and loading; the return keeps loadData from running after finish.
        if (target.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    fun initData() {
        loadData()
    }

    private fun loadData() {
        // loadReportTypes is the main block. ReportTypeLoader runs as its preview.
        scopeDialog { loadReportTypes(this@ReportActivity) }.preview(block = ReportTypeLoader(this))
    }

    private fun report() {
        scopeDialog { sendReport(this@ReportActivity) }
    }

    internal fun setList(data: List<ReportType>?) {
        // A null list becomes an empty one, so the rows are cleared rather than left as they were.
        binding.mRecyclerView.models = data ?: emptyList()
    }

    fun initView() {
        binding.apply {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            // Any type outside 1 to 3, including the default 0 when the extra is absent, hides the
            // subtitle.
            when (type) {
                1 -> {
                    mSubTitle.text = StringUtils.getString(R.string.report_reason_user)
                    mSubTitle.visibility = View.VISIBLE
                }
                2 -> {
                    mSubTitle.text = StringUtils.getString(R.string.report_reason_room)
                    mSubTitle.visibility = View.VISIBLE
                }
                3 -> {
                    mSubTitle.text = StringUtils.getString(R.string.report_reason_post)
                    mSubTitle.visibility = View.VISIBLE
                }
                else -> mSubTitle.visibility = View.GONE
            }
            // With a zero change duration, notifyItemChanged swaps the icon at once instead of
            // crossfading the row.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                // Register the item layout for ReportType
                val itemReport = R.layout.item_report
                // The same layout is registered under interfacePool if ReportType is an interface
                // and under typePool if it is a class.
                if (Modifier.isInterface(ReportType::class.java.modifiers)) {
                    interfacePool[typeOf<ReportType>()] = { itemReport }
                } else {
                    typePool[typeOf<ReportType>()] = { itemReport }
                }
                onBind {
                    val model = getModel<ReportType>()
                    // Bind the item view once and keep the binding on the holder
                    val binding = if (viewBinding == null) {
                        val itemBinding = ItemReportBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemReportBinding
                        viewBinding = itemBinding
                        itemBinding
                    } else {
                        viewBinding as ItemReportBinding
                    }
                    binding.apply {
                        mTitle.text = model.name; mIcon.setImageResource(
                        if (idSet.contains(model.id)) {
                            R.drawable.ic_icon_circle_selected
                        } else {
                            R.drawable.ic_icon_circle_selected_un
                        }
                    )
                    }
                }
                onClick(R.id.mLayout) {
                    val model = getModel<ReportType>()
                    if (idSet.contains(model.id)) {
                        idSet.remove(model.id)
                    } else {
                        idSet.add(model.id)
                    }
                    // Rebinding only this position reruns onBind, which redraws its icon from the
                    // updated idSet.
                    notifyItemChanged(modelPosition)
                }
            }
            mReport.setDebouncedOnClickListener {
                report()
            }
        }
    }
}
