/*
 * Shows one user's dynamics as a paged list that uses three item layouts, picked per model by
 * whether it has a video and how many images it has. The first page loads when lazyLoadData calls
 * showLoading, which runs onRefresh and then loadData, and loadData passes the layout's current
 * page index to UserDynamicLoader. Praise and collect clicks go through operate, which picks "add"
 * or "del" from the model's current status and sends the request inside a dialog scope. The
 * callback then changes the model's counts and rebinds that row. The expand/collapse state lives
 * on each model's isExpand, and setBaseInfo reads it again on every bind.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.comment.DynamicModel
import app.events.UserDynamicDeleteEvent
import app.ui.binding.FragmentUserDynamicBinding
import app.ui.binding.ItemUserDynamicImageMultipleBinding
import app.ui.binding.ItemUserDynamicImageSingleBinding
import app.ui.binding.ItemUserDynamicVideoBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.user.dialog.DynamicActionDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.user.widget.PiuIconTextLayout
import com.calmedor.live.widget.PiuImageView
import com.calmedor.live.widget.xspan.MentionTextParser

class UserDynamicFragment : BaseLazyFragment() {

    // 组件 View Binding
    lateinit var binding: FragmentUserDynamicBinding

    /**
     * Filled from the "userId" fragment argument in initView and set to an empty string when that
     * argument is missing; it is internal, so other code in the module can read it.
     */
    internal var userId: String = ""

    companion object {

    }

    /**
     * Both initView and lazyLoadData read binding, so they depend on this inflation having run
     * first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 初始化 Binding
        binding = FragmentUserDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        userId = arguments?.getString("userId") ?: ""

        // 按底部导航栏高度设置页面刷新容器的底部内边距
        ViewCompat.setOnApplyWindowInsetsListener(binding.mPageRefreshLayout) { v, insets ->
            applyNavBarPadding(v, insets)
        }

        // 关闭条目变更动画
        binding.mRecyclerView.itemAnimator?.changeDuration = 0

        // Inside setup, the receiver is the BindingAdapter and it is the RecyclerView, and both
        // are passed on unchanged.
        binding.mRecyclerView.setup {
            setupAdapter(this, it)
        }

        // Pull-to-refresh is turned off, so loading starts only from showLoading.
        binding.mPageRefreshLayout.setEnableRefresh(false)

        // 初始化下拉刷新逻辑
        binding.mPageRefreshLayout.onRefresh { this@UserDynamicFragment.onRefresh(this) }
        // handle broadcast
        receiveEvent<UserDynamicDeleteEvent> { removeContact(it) }
    }

    override fun lazyLoadData() {
        // 懒加载入口：启动加载动画，自动调用 onRefresh 拉取第一页数据
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * 设置RecyclerView 的适配器（核心配置方法）
     * 定义：数据模型与视图的映射关系 + 所有交互回调
     */
    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // In this lambda the receiver is the model and it is the position, so the arguments reach
        // getItemLayoutType in (position, model) order. The layout id it returns also serves as
        // the itemViewType that bindItem switches on.
        adapter.addType<DynamicModel> { getItemLayoutType(it, this) }
        adapter.onBind {
            bindItem(this)
        }

        // 设置各交互事件监听
        // 更多操作弹窗
        adapter.onClick(R.id.mMore) {
            onModeClick(this)
        }

        // 跳转动态详情
        adapter.onClick(R.id.mLayout) {
            openDynamicDetail(this)
        }

        // 点赞/取消点赞
        adapter.onClick(R.id.mPraise) {
            onPraiseClick(adapter, this)
        }

        // 收藏/取消收藏
        adapter.onClick(R.id.mCollect) {
            onCollectClick(adapter, this)
        }
    }

    /**
     * 布局类型计算函数
     * 根据动态是否含视频、图片数量计算item类型
     */
    private fun getItemLayoutType(i: Int, model: DynamicModel): Int {
        // The first branch wins, so a model with a video uses the video layout whatever its images
        // are. A blank videoId with 2 images gives the multiple layout, and a blank videoId with 0
        // or 1 image gives the single layout.
        return when {
            model.videoId.isNotBlank() -> R.layout.item_user_dynamic_video
            model.videoId.isBlank() && model.image.size > 1 -> R.layout.item_user_dynamic_image_multiple
            else -> R.layout.item_user_dynamic_image_single
        }
    }

    /**
     * Hands the tapped row's model to the bottom action dialog.
     */
    private fun onModeClick(holder: BindingAdapter.BindingViewHolder) {
        val model: DynamicModel = holder.getModel<DynamicModel>()
        openModeDialog(model)
    }

    /**
     * 打开动态详情
     * 根据是否包含视频，跳转至不同页面
     */
    private fun openDynamicDetail(holder: BindingAdapter.BindingViewHolder) {
        val model: DynamicModel = holder.getModel<DynamicModel>()
        // The video detail page gets only the model under "data", while the image detail page also
        // gets the id under "dynamicId".
        if (model.videoId.isNotBlank()) {
            ActivityUtils.startActivity(Intent(holder.context, DynamicVideoActivity::class.java).apply { putExtra("data", model) })
        } else {
            ActivityUtils.startActivity(Intent(holder.context, DynamicImageActivity::class.java).apply {
                putExtra("data", model)
                putExtra("dynamicId", model.id)
            })
        }
    }

    private fun onPraiseClick(adapter:BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val model: DynamicModel = holder.getModel<DynamicModel>()
        // Type 1 marks a praise operation, and 2 is used for collect; the current praise status
        // decides whether the request adds or removes.
        operate(1, model.id, model.praise) { type ->
            onPraiseUpdated(model, adapter, holder, type)
        }
    }

    private fun onCollectClick(adapter:BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val model: DynamicModel = holder.getModel<DynamicModel>()
        operate(2, model.id, model.collect) { type ->
            onCollectUpdated(model, adapter, holder, type)
        }
    }

    /**
     * type is treated as the new status, where 1 means collected. A value of 1 adds one to the
     * count and any other value subtracts one. For example, a count of 0 with type 0 becomes -1
     * and is then clamped to 0. notifyItemChanged makes bindItem redraw the icon and the number.
     */
    private fun onCollectUpdated(model: DynamicModel, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, type: Int) {
        model.collect = type
        if (type == 1) {
            model.collectCount = model.collectCount + 1
        } else {
            model.collectCount = model.collectCount - 1
        }
        if (model.collectCount < 0) {
            model.collectCount = 0
        }
        adapter.notifyItemChanged(holder.modelPosition)
    }

    /**
     * UI绑定函数：数据填充到View，兼容ViewBinding
     * 分类型绑定字段，按需加载图片
     */
    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val model: DynamicModel = holder.getModel<DynamicModel>()
        // itemViewType equals the layout id that addType returned, so each branch knows which
        // binding class to fetch.
        when (holder.itemViewType) {
            R.layout.item_user_dynamic_video -> {
                val binding: ItemUserDynamicVideoBinding = holder.getBinding<ItemUserDynamicVideoBinding>()
                // The review badge shows only when reviewStatus is exactly 1.
                binding.mStatus.isVisible = model.reviewStatus == 1
                binding.mContent.text = model.content
                binding.mImage.loadImage(model.videoCover)
                // This layout is chosen only when videoId is not blank, so in this branch the icon
                // is visible.
                binding.mPlayIcon.isVisible = model.videoId.isNotBlank()
                setBaseInfo(
                    model, holder.modelPosition, binding.mCreateTime, binding.mContent,
                    binding.mOperate, binding.mLocal, binding.mRead, binding.mPraise,
                    binding.mCollect, binding.mComment
                )
            }

            R.layout.item_user_dynamic_image_multiple -> {
                val binding: ItemUserDynamicImageMultipleBinding =
                    holder.getBinding<ItemUserDynamicImageMultipleBinding>()
                binding.mStatus.isVisible = model.reviewStatus == 1
                binding.mContent.text = model.content
                setBaseInfo(
                    model, holder.modelPosition, binding.mCreateTime, binding.mContent,
                    binding.mOperate, binding.mLocal, binding.mRead, binding.mPraise,
                    binding.mCollect, binding.mComment
                )
                // Recycled holders may still show images from an earlier model, so every child is
                // hidden first. For example, a holder that showed 4 images and now binds 2 keeps
                // children 2 and 3 hidden.
                for (i2 in 0..<binding.mContentLayout.childCount) {
                    binding.mContentLayout.getChildAt(i2).isVisible = false
                }
                // Images past the container's child count get null from getChildAt, and children
                // that are not PiuImageView fail the safe cast, so both are skipped.
                model.image.forEachIndexed { index, s ->
                    val imageView = binding.mContentLayout.getChildAt(index) as? PiuImageView
                    imageView?.apply {
                        loadImage(s)
                        isVisible = true
                    }
                }
            }

            R.layout.item_user_dynamic_image_single -> {
                val binding: ItemUserDynamicImageSingleBinding = holder.getBinding<ItemUserDynamicImageSingleBinding>()
                binding.mStatus.isVisible = model.reviewStatus == 1
                binding.mContent.text = model.content
                setBaseInfo(
                    model, holder.modelPosition, binding.mCreateTime, binding.mContent,
                    binding.mOperate, binding.mLocal, binding.mRead, binding.mPraise,
                    binding.mCollect, binding.mComment
                )

                // An empty image list gives null here, and the image view is then hidden.
                val url = model.image.getOrNull(0)
                url?.let {
                    binding.mImage.loadImage(it)
                    binding.mImage.isVisible = true
                } ?: run {
                    binding.mImage.isVisible = false
                }
            }
        }
    }

    /**
     * 下拉刷新逻辑：触发数据加载
     */
    private fun onRefresh(refreshLayout: PageRefreshLayout) {
        // The refreshLayout argument is not used; loadData reads the page index from the binding
        // itself.
        loadData()
    }

    /**
     * 数据加载核心方法：分页加载动态列表数据
     */

    private fun loadData() {
        // The page index is read before the coroutine starts and then passed on with the scope and
        // this fragment.
        val currentIndex = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            UserDynamicLoader.loadDynamics(
                this, this@UserDynamicFragment, currentIndex
            )
        }
    }

    /**
     * 打开动态操作弹窗
     */
    private fun openModeDialog(data: DynamicModel) {
        // The dialog is shown only while the fragment is attached, and it uses the activity's
        // fragment manager.
        activity?.supportFragmentManager?.let {
            DynamicActionDialog().apply {
                this.data = data

            }.showBottom(it)

        }

    }

    /**
     * 跳转至用户详情页
     */
    private fun openUser(userId: String) {
        // Does nothing when the fragment is detached; this is reached from mention taps in
        // setBaseInfo.
        activity?.let {
            val intent = Intent(it, UserDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 通用操作封装（点赞/收藏）
     * 基于Net协程封装，自动显示等待弹窗
     */
    private fun operate(type: Int, targetId: String, status: Int, block: ((Int) -> Unit)? = null) {
        // A status of 1 means the action is already on, so the request removes it. For example,
        // praise == 1 sends "del", and 0 or any other value sends "add".
        val action = if (status == 1) {
            "del"
        } else {
            "add"
        }
        // The sender gets the optional callback together with the action, the type code and the
        // target id.
        scopeDialog {
            with(DynamicHandSender(block, action, type, targetId)) { send() }
        }
    }

    /**
     * 切换文字展开/收起状态
     */
    private fun toggleExpand(data: DynamicModel, position: Int) {
        // Flipping the flag on the model, and not on the view, keeps the state across recycling.
        // The rebind started here reads it again in setBaseInfo.
        data.isExpand = !data.isExpand
        binding.mRecyclerView.bindingAdapter.notifyItemChanged(position)
    }

    /**
     * 基础信息绑定封装
     * 统一处理：创建时间、文字展开、@提及解析、地点、浏览/点赞/收藏/评论数量
     */
    private fun setBaseInfo(
        model: DynamicModel,
        position: Int,
        mCreateTime: AppCompatTextView,
        mContent: AppCompatTextView,
        mOperate: AppCompatTextView,
        mLocal: PiuIconTextLayout,
        mRead: PiuIconTextLayout,
        mPraise: PiuIconTextLayout,
        mCollect: PiuIconTextLayout,
        mComment: PiuIconTextLayout
    ) {
        // 1. 绑定创建时间（格式化显示）
        val createAt = try {
            // A value shaped like "YYYY-MM-DD…" becomes a bold 15sp primary-colour "YYYY" followed
            // by "/MM.DD…". Any string shorter than 5 characters throws in substring and falls
            // back to the raw createAt.
            val year = model.createAt.substring(0, 4)
            val month = model.createAt.substring(5).replace("-", ".")
            year.setSpan(
                listOf(
                    AbsoluteSizeSpan(15, true),
                    ColorSpan(ColorUtils.getColor(R.color.seeme_light_primary_text)),
                    StyleSpan(Typeface.BOLD)
                )
            ).addSpan("/$month")
        } catch (e: Exception) {
            model.createAt
        }
        mCreateTime.text = createAt

        // 2. 处理@好友富文本（解析内容中的@）
        val recoverText = MentionTextParser.recoverText(model.content, model.atFriends.toMutableMap()) { friendId ->
            openUser(friendId)
        }

        // 3. 文字展开/收起逻辑（超过3行显示展开按钮）
        if (model.isExpand) {
            // When expanded, the button is hidden right away. The check posted below then sets its
            // visibility again from the laid-out text.
            mContent.maxLines = Int.MAX_VALUE
            mContent.ellipsize = null
            mOperate.text = StringUtils.getString(R.string.collapse)
            mOperate.visibility = View.GONE
        } else {
            // When collapsed, the text is cut at 3 lines and ends in an ellipsis.
            mContent.maxLines = 3
            mContent.ellipsize = TextUtils.TruncateAt.END
            mOperate.text = StringUtils.getString(R.string.expand)
        }
        // The listener is replaced on every bind, so it always holds this model and the position
        // from the latest bind.
        mOperate.setDebouncedOnClickListener {
            toggleExpand(model, position)
        }
        // 开启文字点击响应（@可点）
        mContent.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod is set first so the mention spans in this text respond to taps.
        mContent.text = recoverText
        // 布局完成后更新展开按钮状态
        mContent.post { updateExpandVisibility(mContent, mOperate) }

        // 4. 地点、数据统计格式化
        val isDisplayLocal = model.locale?.title.isNullOrBlank().not()
        if (isDisplayLocal) {
            mLocal.setText(model.locale?.title ?: "")
        } else {
            mLocal.setText("")
        }
        mLocal.isVisible = isDisplayLocal
        // 浏览量（分隔符格式化）
        mRead.setText(AmountFormatter.formatAsAmountWithSeparator(model.viewCount))


        // 点赞图标/数量
        mPraise.setIcon(if (model.praise == 1) R.drawable.ic_icon_dynamic_praise_on else R.drawable.ic_icon_dynamic_praise_off)
        mPraise.setText(AmountFormatter.formatAsAmountWithSeparator(model.praiseCount))

        // 收藏图标/数量
        mCollect.setIcon(
            if (model.collect == 1) R.drawable.ic_icon_dynamic_collect_on else R.drawable.ic_icon_dynamic_collect_off)
        mCollect.setText(AmountFormatter.formatAsAmountWithSeparator(model.collectCount))

        // 评论数量
        mComment.setText(AmountFormatter.formatAsAmountWithSeparator(model.commentCount))
    }

    /**
     * Follows the same rules as onCollectUpdated for praise: the new status is stored, the count
     * moves by one and is clamped at 0, and the row is rebound.
     */
    private fun onPraiseUpdated(model: DynamicModel, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, type: Int) {
        model.praise = type
        if (type == 1){
            model.praiseCount = model.praiseCount + 1
        }else{
            model.praiseCount = model.praiseCount - 1
        }
        if (model.praiseCount < 0){
            model.praiseCount = 0
        }
        adapter.notifyItemChanged(holder.modelPosition)

    }

    // 按底部导航栏高度设置底部内边距
    private fun applyNavBarPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the navigation bar's bottom inset is used. Left, top and right padding are reset to
        // 0, and the insets are returned unconsumed.
        val barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        val bottomInset = barInsets.bottom

        v.setPadding(0, 0, 0, bottomInset)
        return insets
    }

    /**
     * 判断收起状态下是否超过3行，超出则显示展开按钮
     */
    private fun updateExpandVisibility(content: AppCompatTextView, operate: AppCompatTextView) {
        // The button is shown when the laid-out text has more than 3 lines or its last line is ellipsized.
        operate.isVisible =
            content.layout != null && (content.lineCount > 3 ||
                (content.lineCount > 0 && content.layout.getEllipsisCount(content.lineCount - 1) > 0))
    }

}
