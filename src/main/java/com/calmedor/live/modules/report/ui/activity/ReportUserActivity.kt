/*
 * Lets the user pick one or more report reasons for the user whose id arrives in the "userId"
 * extra, then opens ReportActivity with the chosen reason ids. onCreate checks that id before
 * calling initView and initData. loadData fetches the reason map from "/user/report_type", and
 * setList turns it into list rows. The selected ids live in idSet: the bind callback reads it to
 * pick each row's icon, the row click toggles it, and the next button joins it into one string.
 */
package com.calmedor.live.modules.report.ui.activity

import android.content.Intent
import android.os.Bundle
import model.ReportTypeResponse
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityReportUserBinding
import app.ui.binding.ItemReportBinding
import app.event3.ToastEvent

/**
 * 举报用户页面
 */
class ReportUserActivity : PiuActivity() {

    /**
     * Id of the reported user; if it is null or blank, onCreate finishes before any view setup or
     * request.
     */
    private var userId: String? = null
    /**
     * Selected reason ids. Being a set, a second tap on the same row removes the id instead of
     * adding a duplicate.
     */
    private val idSet: MutableSet<String> = mutableSetOf()

    lateinit var binding: ActivityReportUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("userId")
        binding = ActivityReportUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (userId.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    /**
     * 初始化数据
     */
    fun initData() {
        loadData()
    }


    private fun loadData() {
        // The preview block reads only the cached response, so a list can appear before the
        // network result replaces it through the same setList.
        scopeDialog {
            val data = Post<ReportTypeResponse?>("/user/report_type").await()
            setList(data?.userReportTypeList)
        }.preview {
            // 先从缓存读取数据展示
            val data = Post<ReportTypeResponse?>("/user/report_type") {
                setCacheMode(CacheMode.READ)
            }.await()
            setList(data?.userReportTypeList)
        }
    }

    /**
     * 初始化视图
     */
    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        // A zero change duration stops a row from flashing each time notifyItemChanged redraws it
        // after a tap.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {
            addType<ReportTypeResponse.ReportType>(R.layout.item_report)
            onBind {
                val model = getModel<ReportTypeResponse.ReportType>()
                val itemBinding = getBinding<ItemReportBinding>()
                itemBinding.mTitle.text = model.name
                val contains = idSet.contains(model.id)
                itemBinding.mIcon.setImageResource(
                    if (contains) {
                        R.drawable.ic_icon_circle_selected
                    } else {
                        R.drawable.ic_icon_circle_selected_un
                    }
                )
            }
            onClick(R.id.mLayout) {
                val model = getModel<ReportTypeResponse.ReportType>()
                if (idSet.contains(model.id)) {
                    idSet.remove(model.id)
                } else {
                    idSet.add(model.id)
                }
                // Rebinding only this row makes onBind read idSet again and swap the icon.
                notifyItemChanged(modelPosition)
            }
        }
        binding.mNext.setDebouncedOnClickListener {
            // mutableSetOf keeps insertion order, so picking "3" then "1" gives "3,1". An empty
            // set gives an empty string, which the blank check rejects.
            val s = idSet.joinToString(",")
            if (s.isBlank()) {
                sendEvent(ToastEvent(R.string.report_type_user))
                return@setDebouncedOnClickListener
            }
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("userReportType", s)
            intent.putExtra("type", 1)
            intent.putExtra("target", userId)
            ActivityUtils.startActivity(intent)
            // Finishing removes this screen, so going back from ReportActivity does not return
            // here.
            finish()
        }
    }


    /**
     * Each map entry becomes a ReportType built from its key and then its value. A null map yields
     * an empty list, which clears the rows.
     */
    internal fun setList(data: Map<String, String>?) {
        val list = arrayListOf<ReportTypeResponse.ReportType>()
        data?.forEach {
            list.add(ReportTypeResponse.ReportType(it.key, it.value))
        }
        binding.mRecyclerView.models = list
    }


}
