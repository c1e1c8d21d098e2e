/*
 * Shows the settings menu of a live room as a list of four rows, built from the room data passed
 * to the screen. `getMenuList` turns `data.setting` into `IconTextItem` rows, the recycler binds
 * each row's icon, title and description, and a tap on a row opens another screen chosen by that
 * row's icon. Incoming events update `data`, and the intro event also reassigns the list's models
 * so the rows show the new values. `data` must be read before `initView`, because the first list
 * is built there.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemLiveRoomSettingBinding
import app.ui.binding.LiveSettingActivityBinding
import app.live.model.IconTextItem
import app.live.model.InfoModel as LiveRoomData
import app.live.event.LiveEvents.MemberCountEvent
import app.events2.IntroChangetEvent

class LiveSettingActivity : PiuActivity() {
    lateinit var binding: LiveSettingActivityBinding
    /**
     * Stays null when the "data" extra is missing; the menu is then empty, so no row can be
     * tapped.
     */
    var data: LiveRoomData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before `initView`, which builds the first menu from `data`.
        data = IntentCompat.getSerializableExtra(intent, "data", LiveRoomData::class.java)
        binding = LiveSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // Each event first stores its payload in `data`; the list is then rebuilt from it.
        receiveEvent<MemberCountEvent> {
            SettingCountUpdater(this@LiveSettingActivity).update(it)
        }
        receiveEvent<IntroChangetEvent> {
            RoomIntroUpdater(this@LiveSettingActivity)(this, it)
            // Assigning a fresh list is what makes the recycler show the changed values; changing
            // `data` alone does not redraw the rows.
            binding.mRecyclerView.models = getMenuList()
        }
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mRecyclerView.setup {
            this.addType<IconTextItem>(R.layout.item_live_room_setting)
            this.onBind {
                val model: IconTextItem = getModel()
                getBinding<ItemLiveRoomSettingBinding>().apply {
                    this.mIcon.setImageResource(model.icon)
                    this.mTitle.text = model.title
                    this.mDesc.text = model.desc
                }
            }
            // Rows carry no id, so the icon resource picks the action; any icon changed in
            // `getMenuList` must be changed here too, or that row does nothing.
            onClick(R.id.mLayout) {
                val icon = getModel<IconTextItem>().icon
                when (icon) {
                    R.drawable.ic_icon_anchor_setting_admin -> {
                        val intent = Intent(this@LiveSettingActivity, LiveAdminActivity::class.java)
                        intent.putExtra("roomId", data?.room?.roomId)
                        ActivityUtils.startActivity(intent)
                    }
                    R.drawable.ic_icon_anchor_setting_ban -> {
                        val intent =
                            Intent(this@LiveSettingActivity, LiveBlacklistActivity::class.java)
                        intent.putExtra("roomId", data?.room?.roomId)
                        ActivityUtils.startActivity(intent)
                    }
                    R.drawable.ic_icon_anchor_setting_record -> {
                        // Unlike the other rows, this screen is started with no room id.
                        ActivityUtils.startActivity(LiveManageRecordActivity::class.java)
                    }
                    R.drawable.ic_icon_anchor_setting_intro -> {
                        val intent =
                            Intent(this@LiveSettingActivity, LiveBulletinActivity::class.java)
                        intent.putExtra("roomId", data?.room?.roomId)
                        // The bulletin screen gets the current intro as well as the room id.
                        intent.putExtra("intro", data?.room?.intro)
                        ActivityUtils.startActivity(intent)
                    }
                }
            }
        }.models = getMenuList()
    }

    fun getMenuList(): List<IconTextItem> {
        // A null `data` or a null `setting` gives an empty list instead of failing.
        return data?.setting?.run {
            // Builds the "used/limit" text, for example `adminCount` 3 and `adminMaxLimit` 5 give
            // "3/5"; `banCount` is formatted the same way.
            val adminCount = adminCount.toString() + "/" + adminMaxLimit
            val banCount = banCount.toString() + "/" + banMaxLimit
            listOf(
                IconTextItem(
                    R.drawable.ic_icon_anchor_setting_admin,
                    StringUtils.getString(R.string.setting_admin), adminCount
                ),
                IconTextItem(
                    R.drawable.ic_icon_anchor_setting_ban,
                    StringUtils.getString(R.string.blacklist_setting), banCount
                ),
                IconTextItem(
                    R.drawable.ic_icon_anchor_setting_record,
                    StringUtils.getString(R.string.live_room_manage_record),
                    StringUtils.getString(R.string.go_to_view)
                ),
                IconTextItem(
                    R.drawable.ic_icon_anchor_setting_intro,
                    StringUtils.getString(R.string.live_room_setting_bulletin),
                    StringUtils.getString(R.string.change)
                )
            )
        } ?: listOf()
    }

    fun initData() {
    }
}
