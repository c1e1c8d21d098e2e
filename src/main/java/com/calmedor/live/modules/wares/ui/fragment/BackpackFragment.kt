/*
 * Shows the user's owned wares as a paged, refreshable list of cards and keeps those cards in step
 * with buy and dress events. The first lazy load shows the loading state, refreshes go through
 * loadData, and each card tap opens a detail dialog. Events received on the channel locate the
 * card with the same type and id, patch its fields and rebind it. When a patched ware ends up
 * dressed, every other dressed card of that type is cleared, so each type shows at most one
 * dressed badge.
 */
package com.calmedor.live.modules.wares.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.wares.dialog.MallBuyDialog
import com.calmedor.live.modules.wares.dialog.WareDetailDialog
import com.calmedor.live.utils.safeColor
import app.ui.binding.BackpackFragmentBinding
import app.ui.binding.ItemBackpackBinding
import event.wares.WaresDressEvent
import event.wares.WaresBuyEvent
import java.text.SimpleDateFormat
import java.util.Locale
import app.model2.BuyableWares
import app.model2.UserWares

class BackpackFragment : BaseLazyFragment() {
    /**
     * Ware type this page is limited to, read from the arguments; 0 lets updates of every type
     * through in updateItemWithPosition.
     */
    var type = 0
    lateinit var binding: BackpackFragmentBinding
    override fun lazyLoadData() {
        // Only the loading state is shown here; the list itself is filled by the refresh callback
        // that calls loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            // The refresh layout's current page index is passed, so each request loads the page
            // the layout is on.
            loadPackData(binding.mPageRefreshLayout.index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BackpackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        arguments?.let {
            type = it.getInt("type", 0)
        }
        binding.mRecyclerView.itemAnimator?.apply {
            // With no change animation, cards rebound by notifyItemChanged after an event are
            // redrawn without a cross-fade.
            changeDuration = 0
        }
        binding.mRecyclerView.setup {
            addType<UserWares>(R.layout.item_backpack)
            onBind {
                val item = getModel<UserWares>()
                val binding = getBinding<ItemBackpackBinding>()
                // A dressed card (isDress == 1) shows both the selected background and the badge;
                // any other value hides both.
                binding.mSelectedBg.visibility = if (item.isDress == 1) View.VISIBLE else View.GONE
                binding.mBadge.visibility = if (item.isDress == 1) View.VISIBLE else View.GONE
                binding.mImage.loadImage(item.staticImg)
                binding.mName.text = item.name
                binding.mDesc.text = item.desc
                binding.mBadgeImage.loadImage(item.tag?.img)
                // The tag image view is hidden when the tag or its image is null or blank, so no
                // empty frame is left.
                binding.mBadgeImage.visibility =
                    if (item.tag?.img.isNullOrBlank()) View.GONE else View.VISIBLE
                val day = item.day
                // One to seven days left turns the description red; 0, negative or more than 7
                // days keeps it grey.
                if (day in 1..7) {
                    binding.mDesc.setTextColor(Color.parseColor("#FF205D"))
                } else {
                    binding.mDesc.setTextColor(Color.parseColor("#C1C1C1"))
                }
                // The hex strings are fallbacks for when the ware's own colours cannot be used.
                val safeColor = item.bgColorTop.safeColor("#E8DFFF")
                val safeColor1 = item.bgColorBottom.safeColor("#F4F0FF")
                // A 270° gradient runs the top colour down to the bottom colour behind the card,
                // with 10dp corners.
                binding.mBg.background = DrawableCreator.Builder().setCornersRadius(10.dp)
                    .setGradientAngle(270).setGradientColor(safeColor, safeColor1).build()
            }
            R.id.mLayout.onClick {
                val item = getModel<UserWares>()
                openDressDialog(item)
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        receiveEvent<WaresBuyEvent> { event ->
            event.wares?.apply {
                updateItemWithPosition(type, id) {
                    it.isDress = this.isDress
                    it.expire = this.expire
                    // Buying replaces the card's count with the event's count.
                    it.num = this.num
                    it.hasForever = this.hasForever
                    it.desc = getDesc(it)
                }
            }
        }
        receiveEvent<WaresDressEvent> { event ->
            event.wares?.apply {
                updateItemWithPosition(type, id) {
                    it.isDress = this.isDress
                    // Types 2 and 103 always read as forever in getDesc, so their expiry fields
                    // are not copied.
                    if (it.type != 103 && it.type != 2) {
                        it.expire = this.expire
                        it.hasForever = this.hasForever
                        it.desc = getDesc(it)
                    }
                    // Dressing adds the event's count to the card's count instead of replacing it.
                    it.num = it.num + this.num
                }
            }
        }
    }

    /**
     * Checks run in order: types 2 and 103 are forever, then an expired flag wins, then expire 0
     * means no end date, else the remaining time is described.
     */
    internal fun getDesc(item: UserWares): String {
        return when {
            item.type == 2 || item.type == 103 -> {
                StringUtils.getString(R.string.forever)!!
            }

            item.isExpire == 1 -> {
                StringUtils.getString(R.string.expired)!!
            }

            item.expire == 0L -> {
                StringUtils.getString(R.string.forever)!!
            }

            else -> {
                getRemainingTimeDesc(item.expire)
            }
        }
    }

    private fun getRemainingTimeDesc(expireTime: Long): String {
        // expire is in seconds and TimeUtils works in milliseconds.
        val millis = expireTime * 1000
        // The span is cut down to whole units: expiry 90 minutes away gives 0 days, so the day
        // branch is skipped and the hour branch gets 1.
        val dayTime = TimeUtils.getTimeSpanByNow(millis, TimeConstants.DAY)
        if (dayTime >= 1) {
            // One day or more left shows the expiry date as yyyy.MM.dd instead of a count.
            val timeStr = TimeUtils.millis2String(millis, SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
            return StringUtils.getString(R.string.expire_with_date, timeStr)!!
        }

        val hourTime = TimeUtils.getTimeSpanByNow(millis, TimeConstants.HOUR)
        if (hourTime >= 1) {
            return StringUtils.getString(R.string.expire_with_hour, hourTime.toString())!!
        }

        val minuteTime = TimeUtils.getTimeSpanByNow(millis, TimeConstants.MIN)
        if (minuteTime >= 1) {
            return StringUtils.getString(R.string.expire_with_minute, minuteTime.toString())!!
        }

        val secondTime = TimeUtils.getTimeSpanByNow(millis, TimeConstants.SEC)
        return StringUtils.getString(R.string.expire_with_second, secondTime.toString())!!
    }

    /**
     * Applies [block] to the item with [id], then clears the dressed flag of the other listed items
     * of [type] when that item is dressed.
     */
    internal fun updateItemWithPosition(
        type: Int,
        id: Long,
        block: (UserWares) -> Unit
    ) {
        // A page for one type ignores updates for other types; the type-0 page takes them all.
        if (this.type != 0 && this.type != type) return
        binding.mRecyclerView.bindingAdapter.apply {
            // Only UserWares models are searched, and target is their index in that filtered list,
            // which is then passed to notifyItemChanged.
            val items = binding.mRecyclerView.models?.filterIsInstance<UserWares>()
            val target = items?.indexOfFirst {
                it.type == type && it.id == id
            } ?: -1
            target.takeIf {
                it > -1
            }?.let {
                // The block mutates the listed object in place, so the rebind picks up the new
                // fields.
                items!![it].apply(block)
                notifyItemChanged(it)
            }
            // Only one item per type may be dressed. When the item is dressed (an unlisted one is
            // read from a scratch copy), every other dressed item of that type is cleared.
            if ((if (target == -1) UserWares().apply(block) else items!![target]).isDress == 1) {
                items?.forEachIndexed { index, item ->
                    if (item.type == type && index != target) {
                        if (item.isDress == 1) {
                            item.isDress = 0
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    internal fun openBuyDialog(item: BuyableWares) {
        // With no attached activity or fragment manager, nothing is shown.
        val manager = (this@BackpackFragment.activity ?: return).supportFragmentManager ?: return
        MallBuyDialog().apply {
            data = item
            showBottom(manager)
        }
    }

    /**
     * 打开装扮购买弹框
     */
    private fun openDressDialog(model: UserWares) {
        val manager = (this@BackpackFragment.activity ?: return).supportFragmentManager ?: return
        WareDetailDialog().apply {
            data = model
            // The callback is given this fragment.
            listener = WaresBuyCallback(this@BackpackFragment)
            showBottom(manager)
        }
    }

    /**
     * Creation is left to ShopWaresFragmentFactory with the given type.
     */
    companion object { fun getInstance(type: Int) = ShopWaresFragmentFactory.getInstance(type) }
}
