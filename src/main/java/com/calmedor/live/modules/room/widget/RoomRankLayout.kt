/*
 * Shows a strip of rank entry cards and steps through them on a timer: a hot item always comes
 * first, followed by optional game and lucky-gift items. Every config change, or a hot update that
 * finds no data, rebuilds the list through updateData. That rebuild resets the index and starts or
 * stops the scroll loop. The loop runs in a bound LifecycleOwner's lifecycleScope, so nothing
 * scrolls until bindLifecycle has run. Clicks are mapped by position to the listener's open
 * methods. Detaching or owner destruction stops the loop and drops the owner and listener.
 */
package com.calmedor.live.modules.room.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.modules.live.ui.fragment.RankActionListener
import com.calmedor.live.utils.Logger
import app.ui.binding.RoomRankTipsItem
import app.ui.binding.SeeRoomRankLayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoomRankLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout during construction.
     */
    private val binding =
        SeeRoomRankLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    //是否 游戏榜
    private var gameRankEnabled: Boolean = false

    //是否 礼物段位
    private var luckyGiftRankEnabled: Boolean = false

    // 当前热度
    private var currentHot: String = ""

    // 当前显示的索引
    private var currentIndex = 0

    // 滚动方向（true为正向，false为反向）
    private var isForward = true

    // 数据集合
    private val rankData = mutableListOf<String>()

    /**
     * Holds the one running scroll loop; startAutoScroll cancels it before launching another, so
     * two loops never tick at once.
     */
    private var autoScrollJob: Job? = null
    private var onRankListener: RankListener? = null

    // 生命周期管理
    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * Removes any earlier observer first, so rebinding to a new owner leaves no stale observer
     * pausing or resuming this view.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        unbindLifecycle()
        this.lifecycleOwner = lifecycleOwner
        lifecycleObserver = RankLayoutLifecycleObserver(this)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
    }

    /**
     * Installs the adapter before updateData pushes the first models, since updateData writes
     * models onto the RecyclerView.
     */
    fun initLayout(onRankListener: RankListener? = null) {
        this.onRankListener = onRankListener
        setupRecyclerView()
        updateData()
    }

    private fun unbindLifecycle() {
        lifecycleObserver?.let { observer ->
            lifecycleOwner?.lifecycle?.removeObserver(observer)
        }
        lifecycleOwner = null
        lifecycleObserver = null
    }

    /**
     * Cleanup also drops the owner and listener, so a view that reattaches needs bindLifecycle and
     * initLayout again to scroll and to handle clicks.
     */
    override fun onDetachedFromWindow() {
        cleanup()
        super.onDetachedFromWindow()
    }

    internal fun cleanup() {
        stopAutoScroll()
        unbindLifecycle()
        onRankListener = null
    }

    /**
     * 设置热度值
     */
    fun setHot(hot: String) {
        // Equal values return early, so repeated pushes neither rebind the hot item nor restart
        // anything.
        if (currentHot == hot) return

        try {
            currentHot = hot
            if (rankData.isNotEmpty()) {
                // The adapter was given a copy of rankData, so the backing list and the adapter's
                // list are written separately, and only item 0 is refreshed.
                rankData[0] = hot
                // 局部更新热度项，但需要检查 adapter 是否已初始化
                val adapter = binding.mSeeRoomRankRecyclerView.adapter
                if (adapter != null && adapter.itemCount > 0) {
                    binding.mSeeRoomRankRecyclerView.mutable[0] = hot
                    adapter.notifyItemChanged(0)
                } else {
                    // 如果 adapter 未初始化或没有数据，重新更新数据
                    updateData()
                }
            } else {
                // 如果数据为空，重新更新数据
                updateData()
            }
        } catch (e: Exception) {
            // Any failure in the partial update falls back to a full rebuild.
            Logger.e("设置热度异常 hot=$hot", e)
            // 异常时重新更新数据
            updateData()
        }
    }

    /**
     * 设置榜单配置
     */
    fun setRankConfig(gameEnabled: Boolean, luckyGiftEnabled: Boolean) {
        // Rebuilds only on a real change, because updateData resets the index to 0 and restarts
        // the scroll timer.
        if (gameRankEnabled != gameEnabled || luckyGiftRankEnabled != luckyGiftEnabled) {
            gameRankEnabled = gameEnabled
            luckyGiftRankEnabled = luckyGiftEnabled
            updateData()
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.mSeeRoomRankRecyclerView
        // A zero change duration lets notifyItemChanged(0) in setHot redraw the hot item in place,
        // without a change animation.
        recyclerView.itemAnimator?.changeDuration = 0

        recyclerView.setup {
            addType<String>(R.layout.item_room_rank_tips)
            onBind {
                bindItem(getBinding<RoomRankTipsItem>(), getModel<String>(), modelPosition)
            }
            onClick(R.id.mLayout) {
                handleClick(modelPosition)
            }
        }
    }

    // ========== 榜单数据更新 ==========

    /**
     * 更新榜单数据
     */
    private fun updateData() {
        try {
            rankData.clear()
            // The hot value always sits at position 0 and shows 0 until a value is set; the later
            // entries only reserve positions 1 and 2, because their binders ignore the model.
            rankData.add(currentHot.ifEmpty { "0" })
            if (gameRankEnabled) rankData.add("")
            if (luckyGiftRankEnabled) rankData.add("")

            // The list is passed as a copy, so later edits to rankData reach the adapter only
            // through setHot or another rebuild.
            binding.mSeeRoomRankRecyclerView.models = rankData.toList()
            currentIndex = 0
            isForward = true

            // A lone item has nothing to cycle through, so the loop runs only with two or three
            // items.
            if (rankData.size > 1) {
                startAutoScroll()
            } else {
                stopAutoScroll()
            }
        } catch (e: Exception) {
            Logger.e("更新榜单数据异常", e)
        }
    }

    // ========== 绑定榜单标题项 ==========
    private fun bindItem(binding: RoomRankTipsItem, hot: String, type: Int) {
        // type is the adapter position, not a model value, so position 0 is always the hot item, 1
        // binds as game (or lucky gift when the game rank is off) and 2 as lucky gift.
        when (type) {
            1 -> if (gameRankEnabled) bindGameRank(binding) else bindLuckyRank(binding)

            2 -> bindLuckyRank(binding)

            else -> bindCharmRank(binding, hot)
        }
    }

    private fun bindCharmRank(binding: RoomRankTipsItem, hot: String) {
        binding.mIcon.setImageResource(R.mipmap.icon_rank_hot)
        binding.mTitle.setText(R.string.charm_rank_title)
        binding.mDesc.text = hot
        binding.mBg.background = createDrawable("#74011A", "#B67784")
    }

    private fun bindGameRank(binding: RoomRankTipsItem) {
        binding.mIcon.setImageResource(R.mipmap.icon_rank_game)
        binding.mTitle.setText(R.string.game_rank_title)
        binding.mDesc.text = ""
        binding.mBg.background = createDrawable("#626BFF", "#AAACFF")
    }

    private fun bindLuckyRank(binding: RoomRankTipsItem) {
        binding.mIcon.setImageResource(R.mipmap.icon_rank_lucky_gift)
        binding.mTitle.setText(R.string.lucky_gift_rank_title)
        binding.mDesc.text = ""
        binding.mBg.background = createDrawable("#D857FF", "#FFE7A7")
    }

    /**
     * 创建背景drawable
     */
    private fun createDrawable(fillColor: String, strokeColor: String): GradientDrawable {
        val drawable = GradientDrawable()
        // Gives the card 20dp rounded corners and a 1dp border in the stroke color.
        drawable.cornerRadius = getDp(20).toFloat()
        drawable.setColor(Color.parseColor(fillColor))
        drawable.setStroke(getDp(1), Color.parseColor(strokeColor))
        return drawable
    }

    // ========== 自动滚动逻辑 ==========

    /**
     * 启动自动滚动
     */
    internal fun startAutoScroll() {
        stopAutoScroll()
        if (rankData.size <= 1) return

        // With no bound owner there is no scope to run in, so this returns without scrolling; the
        // observer's onResume calls it again once an owner is bound.
        val owner = lifecycleOwner ?: return
        autoScrollJob = owner.lifecycleScope.launch {
            // The size is rechecked on each pass, and the delay comes first, so the first move
            // happens one interval after the start; cancelling the job ends it inside the delay.
            while (rankData.size > 1) {
                delay(AUTO_SCROLL_INTERVAL)
                updateIndex()
                scrollTo(currentIndex)
            }
        }
    }

    /**
     * 停止自动滚动
     */
    internal fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * 更新索引
     */
    private fun updateIndex() {
        // Bounces between the ends instead of wrapping. For example, with three items and a start
        // at 0, the index goes 1, 2, 1, 0, 1, and so on; with two items it alternates 1, 0, 1.
        if (isForward) {
            if (currentIndex >= rankData.size - 1) {
                isForward = false
                currentIndex = (currentIndex - 1).coerceAtLeast(0)
            } else {
                currentIndex++
            }
        } else {
            if (currentIndex <= 0) {
                isForward = true
                // Bounds the index to the last position, so a two-item list turns back to 1 and
                // never to a missing 2.
                currentIndex = 1.coerceAtMost(rankData.size - 1)
            } else {
                currentIndex--
            }
        }
    }

    /**
     * 处理点击事件
     */
    private fun handleClick(type: Int) {
        // Follows the same position rules as bindItem: position 1 opens the game rank when it is
        // enabled and the lucky-gift rank otherwise, matching the card drawn there.
        when (type) {
            0 -> onRankListener?.let { listener ->
                (listener as RankActionListener).openRank()
            }

            1 -> onRankListener?.let { listener ->
                if (gameRankEnabled) (listener as RankActionListener).openRankGame()
                else (listener as RankActionListener).openRankLuckyGift()
            }

            2 -> onRankListener?.let { listener ->
                (listener as RankActionListener).openRankLuckyGift()
            }
        }
    }

    /**
     * 平滑滚动到指定位置
     */
    private fun scrollTo(position: Int) {
        try {
            val layoutManager = binding.mSeeRoomRankRecyclerView.layoutManager
            // Any layout manager other than LinearLayoutManager makes this step do nothing.
            val lm = layoutManager as? LinearLayoutManager ?: return

            // A new scroller is built on every tick, because a smooth scroller only carries out
            // one target.
            val smoothScroller = FixedSpeedStartSnapScroller(context)
            smoothScroller.targetPosition = position
            lm.startSmoothScroll(smoothScroller)
        } catch (e: Exception) {
            Logger.e("滚动异常 position=$position", e)
        }
    }

    private companion object {
        /**
         * Sets the time in milliseconds between scroll steps, which is five seconds.
         */
        const val AUTO_SCROLL_INTERVAL = 5000L
    }

}
