/*
 * Shows the summary screen after a live or party session ends. It reads the session type and id
 * from the launch intent, wires up two lists (stat tiles and history records), and picks titles by
 * type. It then starts two lifecycle-bound network jobs, handing the activity to the loaders.
 * setLiveData fills the time label and the stat tiles from a LiveLastStatusModel. The binding must
 * be inflated and attr read before initView runs, because initView writes to views and branches on
 * attr.
 */
package com.calmedor.live.modules.room.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.anchor.ui.activity.AnchorCenterActivity
import com.calmedor.live.modules.live.utils.LiveType
import app.ui.binding.ActivityRoomLiveFinishBinding
import app.ui.binding.LiveFinishDataItemBinding
import app.ui.binding.LiveFinishRecordItemBinding
import app.live.model.LiveItemModel
import app.live.model.LiveRecord
import app.live.model.LiveLastStatusModel
import java.text.SimpleDateFormat
import java.util.Locale

class RoomLiveFinishActivity : PiuActivity() {
    lateinit var binding:ActivityRoomLiveFinishBinding
    /**
     * Both extras fall back to an empty string when missing. An empty attr fails every voice check
     * and gets the live layout.
     */
    var liveId: String = ""
    var attr: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomLiveFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // attr is read before initView, because initView chooses the titles from it.
        attr = intent.getStringExtra("attr") ?: ""
        liveId = intent.getStringExtra("liveId") ?: ""
        initView()
        initData()
    }

    fun initData(){
        loadData()
    }
    fun initView() {
        val binding = binding
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mAnchorCenter.setDebouncedOnClickListener {
            openAnchorCenter()
        }
        // mDataList holds the LiveItemModel stat tiles, and mRecyclerView holds the LiveRecord
        // history rows. Each setup registers the item type and binder that the models later set on
        // these lists need.
        binding.mDataList.setup {
            setupDataItems()
        }
        binding.mRecyclerView.setup {
            setupRecordItems()
        }

        // Only the exact voice value gets the party texts. Any other value, including an empty
        // one, gets the live texts.
        if (attr == LiveType.VOICE.value) {
            binding.mTitle.setText(StringUtils.getString(R.string.party_finish))
            binding.mDynamicTips.setText(StringUtils.getString(R.string.patry_dynamic))
        }else {
            binding.mTitle.setText(StringUtils.getString(R.string.live_finish))
            binding.mDynamicTips.setText(StringUtils.getString(R.string.anchor_center_live_updates))

        }
    }
    /**
     * The two calls create separate scopes tied to this activity's lifecycle, so the stats load
     * and the history load run independently of each other.
     */
    private fun loadData(){
        scopeNetLife { LastLiveStatsLoader.load(this, this@RoomLiveFinishActivity) }
        scopeNetLife(block = LiveHistoryLoader(this))
    }

    /**
     * Sets the blurred avatar, the time range label and six stat tiles. The metrics shown depend
     * on attr.
     */
    fun setLiveData(data: LiveLastStatusModel) {
        binding.mAvatar.loadBlurImage(UserSession.headimgurl)
        // Both timestamps are parsed as full date-times, but only the clock part is shown,
        // followed by the total_tips text filled with totalUpTime. For example, a start of
        // 20:00:00 and an end of 21:30:15 give "20:00:00-21:30:15" plus that text. A timestamp
        // that is null, unparseable or parses to null leaves the label empty instead of failing.
        val time = kotlin.run {
            return@run try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
                val start = format.parse(data.startTime)
                val end = format.parse(data.endTime)
                if (start == null || end == null)
                    ""
                else
                    String.format(
                        "%s-%s %s",
                        timeFormat.format(start),
                        timeFormat.format(end),
                        StringUtils.getString(R.string.total_tips,data.totalUpTime)
                    )
            } catch (e: java.lang.Exception) {
                ""
            }
        }
        binding.mTime.setText(time)
        val mDataList = binding.mDataList
        // Each branch builds exactly six tiles in a fixed order. Voice shows party income,
        // audience, new fans, personal revenue, gift senders and room revenue. Every other type
        // replaces the party-specific entries with income, fans count and like count. Each value
        // goes through either formatAsAmount or formatAsAmountWithSeparator, as set per tile.
        mDataList.models =
            if (attr == LiveType.VOICE.value) {
                listOf(
                    LiveItemModel(
                        StringUtils.getString(R.string.party_income),
                        data.totalAmount.formatAsAmount()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.audience_count),
                        data.visitorCount.formatAsAmountWithSeparator()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.new_fans_count),
                        data.incFansCount.formatAsAmountWithSeparator()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.personal_revenue),
                        data.partyPersonalFlow.formatAsAmount()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.gift_count),
                        data.giftUserCount.formatAsAmountWithSeparator()
                    ),

                    LiveItemModel(
                        StringUtils.getString(R.string.room_revenue),
                        data.partyRoomFlow.formatAsAmountWithSeparator()
                    )

                )
            }else {
                listOf(
                    LiveItemModel(
                        StringUtils.getString(R.string.income),
                        data.totalAmount.formatAsAmount()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.audience_count),
                        data.visitorCount.formatAsAmountWithSeparator()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.new_fans_count),
                        data.incFansCount.formatAsAmountWithSeparator()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.fans_count),
                        data.visitorFansCount.formatAsAmountWithSeparator()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.gift_count),
                        data.giftUserCount.formatAsAmountWithSeparator()
                    ),
                    LiveItemModel(
                        StringUtils.getString(R.string.like_count),
                        data.likeCount.formatAsAmount()
                    )
                )
            }
    }
}

/**
 * Binds each stat tile, putting its name in mTitle and its formatted value in mDesc.
 */
private fun BindingAdapter.setupDataItems(){
    addType<LiveItemModel>(R.layout.item_live_finis_data)
    onBind {
        val model = getModel<LiveItemModel>()
        val itemBinding = getBinding<LiveFinishDataItemBinding>()
        itemBinding.mDesc.setText(model.value)
        itemBinding.mTitle.setText(model.name)
    }
}

/**
 * Binds each history row, putting the record's title in mDateTime, desc in mDesc and count in
 * mCountTips.
 */
private fun BindingAdapter.setupRecordItems(){
    addType<LiveRecord>(R.layout.item_live_finish_record)
    onBind {
        val itemBinding = getBinding<LiveFinishRecordItemBinding>()
        itemBinding.mDateTime.setText(getModel<LiveRecord>().title)
        itemBinding.mDesc.setText(getModel<LiveRecord>().desc)
        itemBinding.mCountTips.setText(getModel<LiveRecord>().count)
    }
}

/**
 * Top-level, so the click handler needs no activity reference. It starts AnchorCenterActivity with
 * no extras.
 */
private fun openAnchorCenter(){
    ActivityUtils.startActivity(AnchorCenterActivity::class.java)
}
