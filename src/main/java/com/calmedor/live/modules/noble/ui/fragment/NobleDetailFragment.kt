/*
 * Shows one noble tier's details from the Noble passed in the arguments. initView reads that model
 * and sizes the badge animation by level. It then picks a background by level and builds a flat
 * mixed list: a title string, the wares, a title string, the privileges and a trailing Int 0. A
 * three-column grid renders the list, and each model's type chooses its row layout. Tapping a
 * privilege opens NoblePrivilegeDialog at that entry, and the tips line is set from the
 * subscription state. onCreateView must inflate binding before initView runs, and onDestroy
 * releases the badge player.
 */
package com.calmedor.live.modules.noble.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.noble.dialog.NoblePrivilegeDialog
import com.calmedor.live.modules.noble.model.NobleModel
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.UnifiedSVGAImageView
import androidx.core.os.BundleCompat
import app.ui.binding.FragmentNobleBinding
import app.ui.binding.ItemNoblePrivilegeBinding
import app.ui.binding.ItemNobleTitleBinding
import app.ui.binding.ItemNobleWaresBinding
import events.NobleEvent

class NobleDetailFragment : BaseLazyFragment() {

    companion object {
        /**
         * Stores the noble under the "noble" key, which initView reads back with BundleCompat;
         * without it the screen has no data.
         */
        fun getInstance(noble: NobleModel.Noble): NobleDetailFragment {
            val args = Bundle().apply {
                putParcelable("noble", noble)
            }
            val fragment = NobleDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNobleBinding
    /**
     * Stays null when the arguments hold no parcelable under "noble"; then both sections are
     * skipped and only the trailing empty row shows.
     */
    var noble: NobleModel.Noble? = null

    /**
     * Each registered model class maps to its own row layout, so bindItem and handleItemClick
     * branch on that layout id as itemViewType. Int maps to the empty layout used for the trailing
     * 0.
     */
    private fun setupItemList(adapter: BindingAdapter, view: RecyclerView) {
        adapter.addType<String>(R.layout.item_noble_title)
        adapter.addType<NobleModel.Wares>(R.layout.item_noble_wares)
        adapter.addType<NobleModel.Privilege>(R.layout.item_noble_privilege)
        adapter.addType<Int>(R.layout.item_noble_empty)
        adapter.onBind {
            bindItem(this@onBind)
        }
        // Clicks on mLayout in any row reach handleItemClick, which acts only on privilege rows.
        adapter.onClick(R.id.mLayout) {
            handleItemClick(this@onClick, it)
        }
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val itemViewType = holder.itemViewType
        if (itemViewType == R.layout.item_noble_title) {
            val item = holder.getModel<String>()
            val binding = holder.getBinding<ItemNobleTitleBinding>()
            val leftRightImage = S3UrlUtils.getAssetsImageUrl("ic_bg_noble_decorate.png")
            binding.mTitle.text = item
            binding.mLeftIcon.loadImage(leftRightImage)
            binding.mRightIcon.loadImage(leftRightImage)
        } else if (itemViewType == R.layout.item_noble_wares) {
            val item = holder.getModel<NobleModel.Wares>()
            val binding = holder.getBinding<ItemNobleWaresBinding>()
            binding.mImage.loadImage(item.staticImg)
            binding.mTitle.text = item.name
        } else if (itemViewType == R.layout.item_noble_privilege) {
            val item = holder.getModel<NobleModel.Privilege>()
            val binding = holder.getBinding<ItemNoblePrivilegeBinding>()
            binding.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_noble_per.png"))
            // privilegeIds is a comma-separated string, and each entry is trimmed before matching,
            // so "3, 7" with item.id "7" shows the lit image. A null noble or null ids falls
            // through to the grey image.
            val image = if (noble?.privilegeIds?.split(",")?.any { it.trim() == item.id } == true) item.imgLight else item.imgGrey
            binding.mImage.loadImage(image)
            binding.mTitle.text = item.title
            binding.mDescribe.text = item.summary
        }
    }

    private fun handleItemClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        if (holder.itemViewType == R.layout.item_noble_privilege) {
            val item = holder.getModel<NobleModel.Privilege>()
            openPrivilegeDescDialog(item)
        }
    }

    private fun openPrivilegeDescDialog(item: NobleModel.Privilege) {
        // The dialog gets the whole privilege list plus the tapped item's index so it can open on
        // that entry; indexOfFirst yields -1 if no id matches.
        val list = noble?.privilege ?: emptyList()
        if (list.isEmpty()) return
        val index = list.indexOfFirst { it.id == item.id }
        // When the fragment is not attached, activity is null and no dialog opens.
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            NoblePrivilegeDialog().apply {
                privilegeIds = noble?.privilegeIds
                this.data = noble?.privilege
                this.position = index
            }.open(fragmentManager)
        }
    }

    internal fun updateNobleTips() {
        // Only isSubscribe == 1 shows the expiry text, with "" substituted for a null expiredAt;
        // any other value shows the not-activated string.
        binding.mTips.text = if (noble?.isSubscribe == 1) StringUtils.getString(R.string.expire_with_date, noble?.expiredAt ?: "") else StringUtils.getString(R.string.noble_nonactivated)
    }

    override fun initView() {
        arguments?.let {
            noble = BundleCompat.getParcelable(it, "noble", NobleModel.Noble::class.java)
        }

        binding.mNobleBadge.enableAutoRestart()
        val dynamicImg = noble?.badgeDynamicImg ?: ""
        if (dynamicImg.isNotBlank()) {
            val view = binding.mNobleBadge
            // Zero width and height with all four parent constraints and a 1:1 ratio make the
            // badge a square whose width is a percentage of the parent: 88% at level 5, 100% at
            // level 6, 92% otherwise.
            val layoutParams = ConstraintLayout.LayoutParams(0, 0)
            layoutParams.dimensionRatio = "1:1"
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            val level = noble?.level
            layoutParams.matchConstraintPercentWidth = when (level) {
                5 -> 0.88F
                6 -> 1F
                else -> 0.92F
            }
            view.layoutParams = layoutParams
            binding.mNobleBadge.show(dynamicImg, loops = UnifiedSVGAImageView.LOOP_INFINITE)
        } else {
            // Without an animation URL, the badge is cleared so no earlier drawable or animation
            // remains visible.
            binding.mNobleBadge.clearAnimation()
            binding.mNobleBadge.setImageDrawable(null)
        }

        val level = noble?.level ?: 0
        // Levels outside 1..6, including the 0 used when noble is null, fall back to the level 1
        // background.
        val backAssets = mapOf(
            1 to "ic_bg_noble_lv1_v2.png",
            2 to "ic_bg_noble_lv2_v2.png",
            3 to "ic_bg_noble_lv3_v2.png",
            4 to "ic_bg_noble_lv4_v2.png",
            5 to "ic_bg_noble_lv5_v2.png",
            6 to "ic_bg_noble_lv6_v2.png",
        )[level] ?: "ic_bg_noble_lv1_v2.png"
        binding.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl(backAssets))

        // WaresSpanSizeLookup gives wares and privileges one of the three spans, and titles and
        // the trailing row take all three.
        binding.mRecyclerView.layoutManager = GridLayoutManager(activity, 3).apply {
            spanSizeLookup = WaresSpanSizeLookup(binding)
        }
        binding.mRecyclerView.setup { setupItemList(this, it) }
        // Example: with two wares and four privileges, the list is [title, w, w, title, p, p, p,
        // p, 0]. A section title is added only when its list is non-empty.
        val list = mutableListOf<Any>()
        val wares = noble?.waresList ?: emptyList()
        if (wares.isNotEmpty()) {
            list.add(StringUtils.getString(R.string.noble_exclusive_wares))
            list.addAll(wares)
        }
        val privilege = noble?.privilege ?: emptyList()
        if (privilege.isNotEmpty()) {
            list.add(StringUtils.getString(R.string.noble_exclusive_privilege))
            list.addAll(privilege)
        }
        // This Int always adds a final row with the empty layout, even when both sections are
        // empty.
        list.add(0)
        binding.mRecyclerView.models = list
        updateNobleTips()
        receiveEvent<NobleEvent> {
            // Each NobleEvent builds a NobleStatusUpdater for this fragment and invokes it with
            // the receiving scope and the event.
            NobleStatusUpdater(this@NobleDetailFragment)(this, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNobleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoadData() {

    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    override fun onDestroy() {
        // Releases the badge player before the rest of the fragment is torn down.
        binding.mNobleBadge.destroy()
        super.onDestroy()
    }
}
