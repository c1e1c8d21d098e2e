/*
 * Shows a bottom-sheet gift panel for a live room and sends props, lucky boxes and gifts to one
 * receiver or to several selected mic-seat users. The shop config passes through handlerGift,
 * which builds each tab's item list, and then through onTabSelected, which puts the chosen tab's
 * items into the grid. A row click records selectedId and sets the allowed send count.
 * sendGiftToUser then sends the selected item by its type. Sending a gift starts a timer that
 * hides the content and fills a progress ring. When the timer finishes, it reloads the wallet,
 * clears uniqueCode and sends any signaling message stored under that code. The grid, mic list and
 * select-all toggle all share userGiftMicMap, selectedId and count.
 */
package com.calmedor.live.modules.gift.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cache.BoxConfigCache
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.constants.NewIdsConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.GiftDialogBinding
import app.ui.binding.ItemGiftBinding
import app.ui.binding.ItemGiftBoxAwardBinding
import app.ui.binding.ItemGiftBoxBinding
import app.ui.binding.ItemGiftMicUserBinding
import app.ui.binding.ItemGiftPropBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.gift.ClassicsGiftConfig
import app.gift.GiveBoxModel
import app.gift.GiftShopConfig
import app.gift.LuckyDrawResult
import app.gift.GiftMicSeat
import com.calmedor.live.modules.gift.model.RedEnvelopeModel
import app.gift.GiftRoomInfo
import com.calmedor.live.modules.gift.utils.PiuLooperLayoutManager
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.SeeTabLayout
import app.live.event.LiveEvents.SendSignalingEvent
import kotlinx.coroutines.Dispatchers
import app.model.UserLevelInfo
import app.signaling.model.SignalingGiveGiftModel
import message.GiftReceiver
import app.event3.ToastEvent
import app.dependency.BaseChannelEvent
import app.dependency.DependencyRef
import viewmodel.GiftViewModel
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.calmedor.live.dialog.showBottom

class GiftDialog : BaseBottomSheetDialog<GiftDialogBinding>(
    { inflater, container, attachToRoot ->
        GiftDialogBinding.inflate(inflater, container, attachToRoot)
    }
), TabLayout.OnTabSelectedListener {

    // Hands the room, the receiver and the panel switches to onCreateDialog through arguments.
    companion object {
        /**
         * Every value is stored in the argument bundle under its parameter name, and
         * onCreateDialog reads it back from there. For example, getInstance(liveId = "9",
         * showMicList = true) leaves imGroupId and receiveUserId null and shows the mic-seat
         * picker.
         */
        fun getInstance(imGroupId: String? = null, liveId: String? = null, receiveUserId: String? = null, showMicList: Boolean = false, isRoomOpen: Boolean = true): GiftDialog {
            val dialog = GiftDialog()
            val bundle = Bundle()
            bundle.putString("imGroupId", imGroupId)
            bundle.putString("liveId", liveId)
            bundle.putString("receiveUserId", receiveUserId)
            bundle.putBoolean("showMicList", showMicList)
            bundle.putBoolean("isRoomOpen", isRoomOpen)
            dialog.arguments = bundle
            return dialog
        }
    }

    // The view model holds the level, diamond balance and send count as observed values, and
    // onCreateDialog copies them into the views.
    val vm: GiftViewModel by viewModels()
    // Room data used by every send path. give (while the room is open), openBox and
    // openBoxResultDialog do nothing when its roomId is blank.
    var panel: GiftRoomInfo? = null
    var receiveUserId: String? = null
    // Selected receivers keyed by user id. A second tap on a seat removes its key, so each user
    // appears at most once. sendGiftToUser joins the values' ids into the comma-separated receiver
    // list.
    var userGiftMicMap: MutableMap<String, GiftReceiver> = mutableMapOf()
    // Index into data.tabs of the tab being shown. onTabSelected updates it, and handlerGift and
    // openLuckyGiftRuleDialog read it.
    var selectedIndex: Int = 0

    private var data: GiftShopConfig? = null
    // Adapter position of the highlighted row. At -1 there is no earlier row to redraw when the
    // selection changes.
    private var oldSelectedPosition: Int = -1

    /**
     * 礼物盒规则
     * */
    private fun getBoxConfig(type: Long) {
        // On a cache hit, the award carousel and the box-image click are wired at once and the
        // method returns. On a miss, the loader runs in a coroutine tied to the dialog's
        // lifecycle.
        val config = BoxConfigCache.getCache(type)
        if (config != null) {
            binding?.mBoxAwardList?.models = config.list
            binding?.mBoxAwardList?.start()
            binding?.mBoxImage?.setDebouncedOnClickListener {
                // Captures this box's type and rule, so the record dialog always opens for the box
                // that was clicked last.
                openBoxAwardRecordDialog(type, config.rule)
            }
            return
        }
        scopeNetLife {
            with(BoxConfigLoader(this@GiftDialog, type)) { await() }
        }
    }

    fun getSelectedModel(): Any? {
        // Searches the grid for the first prop, box or gift whose uuid equals selectedId.
        // Red-envelope and footer string rows fall into the else branch and never match, so those
        // selections give null.
        return binding?.mRecyclerView?.models?.find {
            when (it) {
                is GiftShopConfig.PropItem -> selectedId == it.uuid
                is GiftShopConfig.BoxItem -> selectedId == it.uuid
                is GiftShopConfig.GiftWare -> selectedId == it.uuid
                else -> false
            }
        }
    }

    internal var imGroupId: String? = null
    internal var liveId: String? = null
    private var showMicList: Boolean = false
    private var isRoomOpen: Boolean = true

    // Timer for the send progress ring. giveGiftSuccess replaces it, and the gift-image click and
    // onDestroyView stop it.
    private var interval: Interval? = null

    // Set from the clicked row's uuid. The grid binders compare against it to draw the highlight.
    private var selectedId: String = ""

    // Number of items per send, mirrored from vm.count. Row clicks reset it to 1 when the item
    // type does not allow the current value.
    internal var count = 1

    private fun give(model: GiftShopConfig.GiftWare, userIds: String) {
        // The room id is required only while the room is open. A closed-room panel can still send
        // without one.
        if (isRoomOpen) {
            val roomId = panel?.roomId
            if (roomId.isNullOrBlank()) {
                return
            }
        }
        // Reuses the current code while a send cycle's timer is running. Repeated sends in that
        // window therefore carry the same send_uuid, and the timer's finish block clears it
        // afterwards.
        if (this.uniqueCode.isBlank()) {
            this.uniqueCode = UUID.randomUUID().toString()
        }
        scopeNetLife {
            val result = postGiveRequest("/giftqueue/gift_queue") {
                param("room_id", panel?.roomId)
                param("id", model.id)
                param("fromUid", userIds)
                param("num", count)
                param("send_uuid", uniqueCode)
            }
            // "1" means success with a draw result, and "2001" opens the recharge dialog. Any
            // other code shows the server message as a toast. A success without data does nothing.
            when (result.code) {
                "1" -> result.data?.let { giveGiftSuccess(model, it) }
                "2001" -> openRechargeDialog()
                else -> sendEvent(ToastEvent(result.message))
            }
        }
    }

    private fun giveGiftSuccess(model: GiftShopConfig.GiftWare, data: LuckyDrawResult) {
        Logger.d("重置", "送礼计时器")
        var progress = 0f
        // Cancels any earlier timer first, so repeated sends restart the ring rather than running
        // two tickers on it.
        interval?.cancel()
        // Ticks every 50 milliseconds. Each tick hides the content layout and adds 1 to the ring's
        // progress, so the ring resets to 0 on every new successful send.
        interval = Interval(0, 50, TimeUnit.MILLISECONDS, 200).subscribe {
            if (it >= 0) {
                Logger.d("倒计时: milliSeconds=$it", "送礼计时器")
                if (binding?.mContentLayout?.visibility == View.VISIBLE) {
                    binding?.mContentLayout?.visibility = View.GONE
                }
                progress += 1f
                binding?.mCircularProgressBar?.progress = progress
            }
        }.finish {
            Logger.d("结束", "送礼计时器")
            loadWallet()
            binding?.mContentLayout?.visibility = View.VISIBLE
            // The code is copied before it is cleared, so the stored signaling message can still
            // be found by the code it was saved under.
            val code = uniqueCode
            uniqueCode = ""
            val msg = msgMap[code]
            // A message is sent to the group only when there is an IM group. Without one, the
            // entry stays in msgMap.
            if (!imGroupId.isNullOrBlank()) {
                if (msg != null) {
                    sendEvent(SendSignalingEvent("GIFT_MESSAGE", msg))
                    msgMap.remove(code)
                }
            }
        }.start()
        // Runs on the IO dispatcher, off the main thread, in a scope bound to the dialog's
        // lifecycle.
        scopeLife(dispatcher = Dispatchers.IO) {
            updateGiftNum(this@GiftDialog, data, model)
        }
    }


    suspend fun handlerGift(data: GiftShopConfig?) {
        // The raw config is stored before the null check, so a null config also clears what
        // openLuckyGiftRuleDialog and onTabSelected read.
        this.data = data
        data ?: return
        // When the room is closed, the lucky and fortune tabs are removed before items are built,
        // so their indexes never exist for selectedIndex.
        if (!isRoomOpen) {
            data.tabs = data.tabs.filter { it.key != "lucky_list" }
            data.tabs = data.tabs.filter { it.key != "fortune_list" }
        }
        data.tabs.forEach {
            // Clearing first lets this method run again on the same config without doubling the
            // rows.
            it.items.clear()
            when (it.key) {
                "classics_gift_list" -> {
                    // The red-envelope entry and the props go ahead of the tab's own gifts, but
                    // only while the room is open.
                    if (isRoomOpen) {
                        it.items.add(RedEnvelopeModel())
                        it.items.addAll(data.propList)
                    }
                }

                "lucky_list" -> {
                    it.items.addAll(data.boxList)
                    it.tips = data.luckyGiftIntro
                }

                "fortune_list" -> {
                    it.tips = data.fortuneGiftIntro
                }
            }
            // The tab's own gifts always come after the extra entries added above. For example, an
            // open classics tab holding 3 props and 5 gifts gets 1 + 3 + 5 + 4 footer rows.
            it.items.addAll(it.list)
            // The four empty strings bind to the item_gift_footer layout, which adds blank rows at
            // the end of every tab's grid.
            it.items.add("")
            it.items.add("")
            it.items.add("")
            it.items.add("")
        }
        // Tabs are rebuilt on the main thread because this suspend function may be called from a
        // background coroutine.
        withMain {
            binding?.mTabLayout?.removeAllTabs()
            data.tabs.forEachIndexed { index, tabModel ->
                val tab = binding?.mTabLayout?.newTab()
                val view = SeeTabLayout(requireContext())
                view.setTitle(tabModel.value)
                view.setTabIcon(tabModel.imageUrl)
                tab?.customView = view
                tab?.let {
                    // TabLayout selects the first tab added, which runs onTabSelected and fills
                    // the grid for that tab.
                    binding?.mTabLayout?.addTab(it)
                }
                // Marks the tab view at selectedIndex as selected.
                if (index == selectedIndex) {
                    view.selectedTab(true)
                }
            }
        }
    }

    // Holds the send_uuid of the current send cycle. A blank value means no cycle has started yet.
    private var uniqueCode = ""
    // Signaling messages keyed by send uuid. The timer's finish block in giveGiftSuccess reads
    // them and removes them once sent.
    private var msgMap: MutableMap<String, SignalingGiveGiftModel> = mutableMapOf()

    private fun loadGift() {
        // The preview block runs before the IO load and fills the panel from the read path. The
        // main block then performs the write path.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            loadGiftListForWrite(this@GiftDialog)
        }.preview {
            loadGiftListForRead(this@GiftDialog)
        }
    }

    private fun loadGiftPanel() {
        scopeNetLife {
            PanelLoadLambda(this@GiftDialog)(this)
        }
    }

    private fun loadRecharge() {
        // The collector is started with an empty event array. Each event it receives is passed as
        // a DependencyRef to the wallet coroutine.
        scopeLife {
            ChannelEventCollector(emptyArray()) { LoadWalletCoroutine(this@GiftDialog, it as DependencyRef) }
        }
    }

    fun loadWallet() {
        scopeNetLife {
            loadStoreCoroutine(this@GiftDialog)
        }
    }

    private fun openBox(model: GiftShopConfig.BoxItem, userIds: String) {
        // Opening a box needs a room id even when the room is closed, unlike give.
        if (panel?.roomId.isNullOrBlank()) return
        scopeDialog {
            // The box is opened inside scopeDialog, so the coroutine is tied to a dialog scope
            // rather than the fragment's plain lifecycle.
            with(OpenLuckBoxAction) { openLuckBox(this@scopeDialog, userIds, model) }
        }
    }

    internal fun openBoxAwardRecordDialog(type: Long, rule: String?) {
        activity?.supportFragmentManager?.let {
            val dia = BoxAwardRecordDialog()
            dia.type = type
            dia.rule = rule.orEmpty()
            dia.showBottom(it)
        }
    }

    internal fun openBoxResultDialog(box: GiftShopConfig.BoxItem, userIds: String, data: GiveBoxModel?) {
        // Uses the same room-id rule as openBox, because the result dialog's callback calls
        // openBox again with the same box and receivers.
        if (panel?.roomId.isNullOrBlank()) return
        activity?.supportFragmentManager?.let {
            val dia = OpenBoxResultDialog()
            dia.box = box
            dia.data = data
            dia.count = count
            // The "again" action repeats the same box for the same receivers at the count that was
            // captured when the dialog opened.
            dia.callback = {
                openBox(box, userIds)
            }
            dia.open(it)
        }
    }


    private fun openLuckyGiftRuleDialog() {
        // Uses the key of the tab that is showing. With no data, or an index out of range, it
        // passes an empty key to the factory.
        val key = data?.tabs?.getOrNull(selectedIndex)?.key
        activity?.supportFragmentManager?.let {
            TabFragmentFactory.getInstance(key.orEmpty()).open(it)
        }
    }

    private fun openPropSpeakerDialog(model: GiftShopConfig.PropItem) {
        activity?.supportFragmentManager?.let {
            val dia = PropSpeakerDialog()
            dia.roomId = panel?.roomId
            dia.model = model
            // Called with the uuid of a prop that was used. Every matching prop row with a
            // positive num drops by one and is redrawn. A count of 0 stays at 0.
            dia.callbak = { uuid ->
                binding?.mRecyclerView?.bindingAdapter?.models
                    ?.withIndex()
                    ?.toList()
                    ?.forEach { idm ->
                        val model = idm.value
                        val index = idm.index
                        if (model is GiftShopConfig.PropItem) {
                            if (model.uuid == uuid) {
                                if (model.num > 0) {
                                    model.num = model.num - 1
                                    binding?.mRecyclerView?.bindingAdapter
                                        ?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
            }
            dia.showBottom(it)
        }
    }

    fun openRechargeDialog() {
        activity?.supportFragmentManager?.let {
            WalletRechargeDialog().showBottom(it)
        }

    }

    private fun openRedEnvelopeDialog() {
        activity?.supportFragmentManager?.let {
            val dia = GiftRedEnvelopeDialog()
            dia.roomId = panel?.roomId
            dia.showBottom(it)
        }
    }

    fun sendGiftToUser() {
        // Mic mode sends to every selected seat, for example map values "a" and "b" give "a,b".
        // Otherwise it sends to the single receiver from the arguments.
        val userIds = if (showMicList) {
            userGiftMicMap.values.joinToString(",") { it.userId }
        } else {
            receiveUserId
        }
        when (val model = getSelectedModel()) {
            is GiftShopConfig.PropItem -> {
                // Only props of type 1 lead anywhere, to the speaker dialog. Other prop types do
                // nothing here.
                when (model.type) {
                    1 -> openPropSpeakerDialog(model)
                }
            }

            is GiftShopConfig.BoxItem -> {
                // Boxes and gifts both need at least one receiver. A blank list shows a toast and
                // returns before any request is made.
                if (userIds.isNullOrBlank()) {
                    val message = ToastEvent(R.string.please_select_who_to_gift)
                    sendEvent(message)
                    return
                }
                openBox(model, userIds)
            }

            is GiftShopConfig.GiftWare -> {
                if (userIds.isNullOrBlank()) {
                    val message = ToastEvent(R.string.please_select_who_to_gift)
                    sendEvent(message)
                    return
                }
                when {
                    model.isLucky == 1 -> give(model, userIds)
                    model.type == 2 -> give(model, userIds)
                }
            }
        }
    }

    fun setMicUserList() {
        binding?.let {
            // In mic mode, the first seat's user is preselected and added to any receivers already
            // chosen. The select-all toggle is checked only when every seat is chosen, for example
            // 1 of 3 seats leaves it unchecked.
            if (showMicList) {
                val list = panel?.micList ?: listOf()
                if (list.isNotEmpty()) {
                    val user = list[0].user
                    userGiftMicMap[user.userId] = GiftReceiver(
                        userId = user.userId,
                        headImg = user.headimgurl,
                        nickName = user.nickname,
                        vipImg = user.vipImg
                    )
                }
                it.mUsers.models = list
                it.mUserLayout.visibility = View.VISIBLE
                it.mSelectedAll.setCheckedImmediatelyNoEvent(userGiftMicMap.size == it.mUsers.models?.size)
            } else {
                // Outside mic mode, the map is reset to just the panel's receive user when one
                // exists, and the seat list is emptied and hidden.
                userGiftMicMap.clear()
                panel?.receiveUser?.let { receiveUser ->
                    userGiftMicMap[receiveUser.userId] = GiftReceiver(
                        userId = receiveUser.userId,
                        headImg = receiveUser.headimgurl,
                        nickName = receiveUser.nickname,
                        vipImg = receiveUser.vipImg
                    )
                }
                it.mUsers.models = listOf()
                it.mUserLayout.visibility = View.GONE
            }
        }
    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? SeeTabLayout)?.selectedTab(selected)
    }

    private fun updateLevel(level: UserLevelInfo?) {
        // With no level data, the views keep what they showed before.
        level ?: return
        val next = formatAsAmountWithSeparator(level.needMoreExp, 0)
        val exp = formatAsAmountWithSeparator(level.nextLevel)
        // A nextLevel of "-1" is the top level. The tip then shows fixed text instead of the
        // formatted level-up string.
        val tips = if (level.nextLevel == "-1") "Max level" else {
            StringUtils.getString(R.string.common_level_up_tips, exp, next)
        }
        binding?.mSeeGiftLevel?.apply {
            setCurrentLevel(level.nowLevelImg)
            setNextLevel(level.nextLevelImg)
            setProgress(level.progress)
            setText(tips)
        }
    }

    override fun onCreateDialog() {
        imGroupId = arguments?.getString("imGroupId")
        liveId = arguments?.getString("liveId")
        receiveUserId = arguments?.getString("receiveUserId")
        // Arguments are read before anything loads, because give, handlerGift and setMicUserList
        // branch on these values.
        showMicList = arguments?.getBoolean("showMicList", false) ?: false
        isRoomOpen = arguments?.getBoolean("isRoomOpen", true) ?: false
        loadRecharge()
        // All view wiring happens only while a binding exists. The observers and event receivers
        // after this block are registered either way.
        binding?.let { dialogBinding ->
            dialogBinding.mTabLayout.addOnTabSelectedListener(this)
            // 宝箱奖励滚动列表
            dialogBinding.mBoxAwardList.apply {
                setAutoRun(true)
                // A looping horizontal layout manager together with setAutoRun lets the box-award
                // list scroll on its own. getBoxConfig starts it, and row clicks and onDestroyView
                // stop it.
                layoutManager = PiuLooperLayoutManager().apply {
                    setScrollVertical(false)
                    setLooperEnable(true)
                }
                setup {
                    addType<ClassicsGiftConfig.ClassicsGiftItem>(R.layout.item_gift_box_award)
                    onBind {
                        val model = getModel<ClassicsGiftConfig.ClassicsGiftItem>()
                        val itemBinding = getBinding<ItemGiftBoxAwardBinding>()
                        itemBinding.mImage.loadImage(model.img)
                        val price = formatAsAmountWithSeparator(model.price)
                        // Builds a centered 12-pixel diamond icon followed by the formatted price.
                        itemBinding.mTips.text = "".addSpan(
                            "image",
                            CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                                .setDrawableSize(12)
                                .setMarginHorizontal(2)
                        ).addSpan(price)
                    }
                }
            }

            dialogBinding.mLuckyCheck.setDebouncedOnClickListener {
                openLuckyGiftRuleDialog()
            }
            dialogBinding.mBgLayout.setDebouncedOnClickListener {
                // A tap on the background closes the dialog only when it is cancelable.
                if (isCancelable) {
                    dismissSafe()
                }
            }
            // 麦位列表
            dialogBinding.mUsers.itemAnimator?.changeDuration = 0L
            dialogBinding.mUsers.setup {
                addType<GiftMicSeat>(R.layout.item_gift_mic_user)
                onBind {
                    val model = getModel<GiftMicSeat>()
                    val itemBinding = getBinding<ItemGiftMicUserBinding>()
                    itemBinding.mAvatar.loadImage(model.user.headimgurl)
                    itemBinding.mPosition.text = "%s".format(model.position.toString())
                    // A seat counts as selected when its user id is a key in userGiftMicMap, so
                    // the check mark follows the map rather than any flag on the seat.
                    val selected = userGiftMicMap[model.user.userId] != null
                    if (selected) {
                        itemBinding.mSelected.visibility = View.VISIBLE
                    } else {
                        itemBinding.mSelected.visibility = View.GONE
                    }
                    itemBinding.mPosition.isSelected = selected
                }
                onClick(R.id.mLayout) {
                    val model = getModel<GiftMicSeat>()
                    val userId = model.user.userId
                    // Tapping a seat toggles its user in the map, redraws that row, and checks
                    // select-all only when the map size equals the row count. For example, with 2
                    // seats, selecting both checks it.
                    if (userGiftMicMap[userId] != null) {
                        userGiftMicMap.remove(userId)
                    } else {
                        userGiftMicMap[userId] = GiftReceiver(
                            userId = model.user.userId,
                            headImg = model.user.headimgurl,
                            nickName = model.user.nickname,
                            vipImg = model.user.vipImg
                        )
                    }
                    notifyItemChanged(modelPosition)
                    dialogBinding.mSelectedAll.setCheckedImmediatelyNoEvent(userGiftMicMap.size == modelCount)
                }
            }
            // The map is cleared on every change, so unchecking empties it. Checking refills it
            // with every seat, for example 4 seats give 4 entries, and then all seat rows are
            // redrawn.
            dialogBinding.mSelectedAll.setOnCheckedChangeListener { buttonView, isChecked ->
                userGiftMicMap.clear()
                val users = dialogBinding.mUsers.bindingAdapter.models
                    ?.filterIsInstance<GiftMicSeat>() ?: emptyList()
                if (isChecked) {
                    users.forEach {
                        val user = it.user
                        userGiftMicMap[user.userId] = GiftReceiver(
                            userId = user.userId,
                            headImg = user.headimgurl,
                            nickName = user.nickname,
                            vipImg = user.vipImg
                        )
                    }
                }
                val size = users.size
                if (size > 0) {
                    dialogBinding.mUsers.bindingAdapter.notifyItemRangeChanged(0, size)
                }
            }
            // 礼物列表
            dialogBinding.mRecyclerView.itemAnimator?.changeDuration = 0L
            dialogBinding.mRecyclerView.setup {
                addType<GiftShopConfig.PropItem>(R.layout.item_gift_prop)
                addType<GiftShopConfig.BoxItem>(R.layout.item_gift_box)
                addType<RedEnvelopeModel>(R.layout.item_red_envelope)
                addType<GiftShopConfig.GiftWare>(R.layout.item_gift)
                addType<String>(R.layout.item_gift_footer)
                onBind {
                    when (itemViewType) {
                        R.layout.item_gift_prop -> {
                            val model = getModel<GiftShopConfig.PropItem>()
                            val itemBinding = getBinding<ItemGiftPropBinding>()
                            itemBinding.mGiftImage.loadImage(model.img)
                            itemBinding.mGiftName.text = model.name
                            itemBinding.mDiamond.text = formatAsAmountWithSeparator(model.price)
                            // Counts above 99 show as "99+", for example 150. The badge is hidden
                            // at 0 or below.
                            itemBinding.mUnreadTotal.text =
                                if (model.num <= 99) model.num.toString() else "99+"
                            itemBinding.mUnreadTotal.visibility =
                                if (model.num > 0) View.VISIBLE else View.GONE
                            val selected = selectedId == model.uuid
                            itemBinding.mLayout.isSelected = selected
                            // Only the selected row scales to 1.2x. Other rows animate back to
                            // 1.0x when they are redrawn.
                            itemBinding.mGiftImage.animate()
                                .scaleX(if (selected) 1.2f else 1.0f)
                                .scaleY(if (selected) 1.2f else 1.0f)
                                .start()
                        }

                        R.layout.item_gift_box -> {
                            val model = getModel<GiftShopConfig.BoxItem>()
                            val itemBinding = getBinding<ItemGiftBoxBinding>()
                            itemBinding.mGiftImage.loadImage(model.img)
                            itemBinding.mGiftName.text = model.name
                            itemBinding.mDiamond.text = formatAsAmountWithSeparator(model.price)
                            itemBinding.mUnreadTotal.text =
                                if (model.num <= 99) model.num.toString() else "99+"
                            itemBinding.mUnreadTotal.visibility =
                                if (model.num > 0) View.VISIBLE else View.GONE
                            val selected = selectedId == model.uuid
                            itemBinding.mLayout.isSelected = selected
                            itemBinding.mGiftImage.animate()
                                .scaleX(if (selected) 1.2f else 1.0f)
                                .scaleY(if (selected) 1.2f else 1.0f)
                                .start()
                        }

                        R.layout.item_gift -> {
                            val model = getModel<GiftShopConfig.GiftWare>()
                            val itemBinding = getBinding<ItemGiftBinding>()
                            itemBinding.mGiftImage.loadImage(model.staticImg)
                            itemBinding.mGiftMusic.visibility =
                                if (model.isMusic == 1) View.VISIBLE else View.GONE
                            itemBinding.mGiftName.text = model.name
                            itemBinding.mDiamond.text = formatAsAmountWithSeparator(model.price)
                            itemBinding.mUnreadTotal.text =
                                if (model.num <= 99) model.num.toString() else "99+"
                            val numVisibility = if (model.num > 0) View.VISIBLE else View.GONE
                            itemBinding.mUnreadTotal.visibility = numVisibility
                            // The count tag uses the same visibility as the stock badge.
                            itemBinding.mCount.visibility = numVisibility
                            val selected = selectedId == model.uuid
                            itemBinding.mLayout.isSelected = selected
                            itemBinding.mGiftImage.animate()
                                .scaleX(if (selected) 1.2f else 1.0f)
                                .scaleY(if (selected) 1.2f else 1.0f)
                                .start()
                            // Lucky gifts show the lucky mark and never the "new" mark.
                            if (model.isLucky == 1) {
                                itemBinding.mLucky.visibility = View.VISIBLE
                                itemBinding.mNew.visibility = View.GONE
                            } else {
                                itemBinding.mLucky.visibility = View.GONE
                                // 已点过的礼物不再显示"新"标记
                                val newIds = NewIdsConfig.newIds.split(",")
                                itemBinding.mNew.visibility =
                                    if (!newIds.contains(model.id) && model.new == 1) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
                onClick(R.id.mRedEnvelopeLayout) {
                    openRedEnvelopeDialog()
                }
                onClick(R.id.mLayout) {
                    // Every click first resets the shared controls: the button text goes back to
                    // send, the award carousel stops, and both tip areas hide. The branches below
                    // then turn on only what their item type needs.
                    dialogBinding.mSeeGiftCount.setText(StringUtils.getString(R.string.send))
                    this@GiftDialog.binding?.mBoxAwardList?.stop()
                    dialogBinding.mBoxTipsLayout.visibility = View.GONE
                    dialogBinding.mLuckyGiftTipsLayout.visibility = View.GONE
                    val newIds = NewIdsConfig.newIds.split(",").toMutableList()
                    val uuid = when (itemViewType) {
                        R.layout.item_gift_prop -> {
                            dialogBinding.mSeeGiftCount.setText(StringUtils.getString(R.string.use))
                            val model = getModel<GiftShopConfig.PropItem>()
                            // Props always send one at a time, so any other count is reset to 1.
                            if (count != 1) {
                                vm.setCount(1)
                            }
                            model.uuid
                        }

                        R.layout.item_gift_box -> {
                            val model = getModel<GiftShopConfig.BoxItem>()
                            dialogBinding.mBoxTipsLayout.visibility = View.VISIBLE
                            getBoxConfig(model.id)
                            dialogBinding.mBoxImage.loadImage(model.img)
                            // Boxes allow only 1, 10 or 100. For example, a count of 66 carried
                            // over from a gift drops to 1.
                            if (!listOf(1, 10, 100).contains(count)) {
                                vm.setCount(1)
                            }
                            model.uuid
                        }

                        R.layout.item_gift -> {
                            val model = getModel<GiftShopConfig.GiftWare>()
                            if (model.isLucky == 1 && !listOf(1, 10, 100).contains(count)) {
                                vm.setCount(1)
                            }
                            // Records the clicked gift id in the comma-joined list that the gift
                            // binder checks before showing the "new" mark.
                            if (newIds.isNotEmpty()) {
                                if (!newIds.contains(model.id)) {
                                    newIds.add(model.id)
                                    NewIdsConfig.newIds = newIds.joinToString(",")
                                }
                            } else {
                                NewIdsConfig.newIds = model.id
                            }
                            if (model.isLucky == 1) {
                                dialogBinding.mLuckyGiftTipsLayout.visibility = View.VISIBLE
                            }
                            model.uuid
                        }

                        else -> ""
                    }
                    // Redraws only the old and new highlighted rows. Clicking the selected row
                    // again changes nothing.
                    if (selectedId != uuid) {
                        selectedId = uuid
                        if (oldSelectedPosition > -1) {
                            notifyItemChanged(oldSelectedPosition)
                        }
                        oldSelectedPosition = modelPosition
                        notifyItemChanged(oldSelectedPosition)
                    }
                }
            }
            dialogBinding.mSeeGiftBalance.setDebouncedOnClickListener {
                openRechargeDialog()
            }
            // The count widget's callbacks go to a listener built from this dialog and its
            // binding. onDestroyView sets the listener back to null.
            dialogBinding.mSeeGiftCount.setOnGiftCountLisenter(GiftDialogActionListener(this@GiftDialog, dialogBinding))
            // This tap sends again with the current selection and receivers, so sends made while
            // the ring is running share one send uuid.
            dialogBinding.mCountDownTips.setOnClickListener {
                sendGiftToUser()
            }
            dialogBinding.mGift.setDebouncedOnClickListener {
                // Stops the send timer early.
                interval?.stop()
            }
        }
        vm.level.observe(this) {
            updateLevel(it)
        }
        vm.diamond.observe(this) {
            binding?.mSeeGiftBalance?.setBalance(it)
            binding?.mDiamondTips?.text = formatAsAmountWithSeparator(it)
            if (it != null) {
                // The balance is written back to the session, and onShowDialog reads it into
                // vm.diamond the next time the dialog is shown.
                UserSession.diamond = it
            }
        }
        vm.count.observe(this) {
            count = it
            binding?.mSeeGiftCount?.setCount("%s".format(it.toString()))
        }
        receiveEvent<BaseChannelEvent> {
            CountCheckCoroutine(this@GiftDialog, it)
        }
        receiveEvent<Any> {
        }
        receiveEvent<Any> {
        }
    }

    // Stops the timer and the carousel and detaches the listeners before the views go away, so no
    // tick, scroll or count callback reaches the destroyed views.
    override fun onDestroyView() {
        interval?.stop()
        binding?.mSeeGiftCount?.setOnGiftCountLisenter(null)
        binding?.mBoxAwardList?.stop()
        binding?.mTabLayout?.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    // Each time the dialog is shown, it seeds the balance from the session, resets the count to 1
    // and reloads both the panel and the gift list.
    override fun onShowDialog() {
        vm.setDiamond(UserSession.diamond)
        vm.setCount(1)
        loadGiftPanel()
        loadGift()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to index 0. The mic list is refreshed with every tab change,
        // because setMicUserList adds the first seat's user to the map again.
        selectedIndex = tab?.position ?: 0
        setMicUserList()
        // Before data arrives, or for an index out of range, the grid is set to an empty list and
        // the tips to empty text.
        val item = data?.let { data ->
            data.tabs.getOrNull(selectedIndex)
        }
        binding?.let {
            it.mLuckyGiftTips.text = item?.tips ?: ""
            it.mRecyclerView.models = item?.items ?: listOf()
        }
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
