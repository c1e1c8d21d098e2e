/*
 * Shows shop items in a three-column grid mixed with full-width tip rows and banner rows, loaded
 * page by page through a refresh layout. onCreateView inflates the binding that initView then uses
 * to set the span rule, register the three row types and connect refresh to loadData. lazyLoadData
 * only puts the refresh layout into its loading state. Tapping an item cell or a banner entry
 * opens a bottom buy dialog for that item.
 */
package com.calmedor.live.modules.wares.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.banner.MallBannerAdapter
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.wares.dialog.MallBuyDialog
import com.calmedor.live.utils.ColorUtils
import com.calmedor.live.widget.NumberFormatStyle
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.ItemMallBinding
import app.ui.binding.ItemMallRecommendBinding
import app.ui.binding.ItemMallTipsBinding
import app.ui.binding.MallBinding
import app.model2.BuyableWares
import app.model2.WaresListModel

class WaresFragment:BaseLazyFragment() {
     lateinit var binding: MallBinding

    /**
     * Read from the "type" argument in initView, and stays 0 when there are no arguments or the
     * key is absent.
     */
    var type = 0
    override fun initView() {
        arguments?.apply {
            type = getInt("type",0)
        }
        // binding is lateinit, so onCreateView must have run before this point or the access
        // throws.
        binding.apply {
            val gridLayoutManager = GridLayoutManager(activity,3)
            // Tips and recommend rows span the whole grid width
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    val viewType = mRecyclerView.adapter?.getItemViewType(position)
                    if (viewType == R.layout.item_mall_tips||
                        viewType == R.layout.item_mall_recommend){
                        return 3
                    }
                    // Every other row takes one of the 3 columns; for example, tips followed by
                    // four items gives a full-width row, a row of three items, then one item
                    // alone.
                    return 1
                }
            }
            mRecyclerView.layoutManager = gridLayoutManager
            mRecyclerView.setup {
                setupItems()
            }
            mPageRefreshLayout.onRefresh{
                loadData()
            }
        }
    }


    private fun loadData() {
        // The page index is read before the coroutine starts, so the request uses the index the
        // layout holds when the refresh fires; the coroutine is scoped to the refresh layout.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            with(MallWaresPageLoader(this@WaresFragment)) { loadPage(index) }
        }
    }

    companion object { fun getInstance(type: Int) = WaresFragmentFactory.getInstance(type) }

    private fun BindingAdapter.setupItems() {
        // The model's class picks the layout: a String becomes a tips row, BuyableWares an item
        // cell and WaresListModel a banner row.
        addType<String>(R.layout.item_mall_tips)
        addType<BuyableWares>(R.layout.item_mall)
        addType<WaresListModel>(R.layout.item_mall_recommend)
        onCreate {
            // Banner setup runs once per created holder rather than on every bind, so onBind only
            // has to swap the data with setDatas.
            if (itemViewType == R.layout.item_mall_recommend){
                val mBanner = getBinding<ItemMallRecommendBinding>().mBanner
                mBanner.addBannerLifecycleObserver(this@WaresFragment)
                mBanner.isAutoLoop(false)
                mBanner.setLoopTime(5000L)
                mBanner.setIndicator(CircleIndicator(mBanner.context))
                // Tapping a banner entry opens the same buy dialog as tapping an item cell.
                mBanner.setAdapter(MallBannerAdapter{
                    openBugDialog(it)
                })
                mBanner.setIntercept(true)
            }
        }
        onBind {
            if (itemViewType == R.layout.item_mall_tips) {
                val mTitle = getModel<String>()
                val binding = getBinding<ItemMallTipsBinding>()
                binding.mTitle.setText(mTitle)
            }else if (itemViewType == R.layout.item_mall) {
                val item = getModel<BuyableWares>()
                val binding = getBinding<ItemMallBinding>()
                item.apply {
                    binding.mImage.loadImage(staticImg)
                    binding.mBadgeImage.loadImage(tag?.img)
                    binding.mName.text = name
                    binding.mPrice.setIcon(icon)
                    binding.mPrice.setText(price, NumberFormatStyle.CURRENCY)
                    // The badge is hidden when tag is null or its img is blank.
                    binding.mBadgeImage.isVisible = !tag?.img.isNullOrBlank()
                    // Each gradient end goes through ColorUtils.safeColor with a fixed fallback
                    // string as the second argument.
                    val twoTone = ColorUtils.safeColor(bgColorTop,"#E8DFFF")
                    val twoTone2 = ColorUtils.safeColor(bgColorBottom,"#F4F0FF")

                    // Rounded background with 10dp corners and a gradient at angle 270 between the
                    // top and bottom colors.
                    binding.mBg.background = DrawableCreator.Builder().setCornersRadius(10.dp)
                        .setGradientAngle(270)
                        .setGradientColor(twoTone,twoTone2)
                        .build()
                }

            }else if (itemViewType == R.layout.item_mall_recommend) {
                val item = getModel<WaresListModel>()
                val binding = getBinding<ItemMallRecommendBinding>()
                binding.apply {
                    // Hands the row's wares to the banner adapter set up in onCreate.
                    mBanner.setDatas(item.wares)
                }
            }
        }
        // Clicks on mLayout open the dialog only for item cells; other row types ignore them.
        onClick(R.id.mLayout){
            if (itemViewType == R.layout.item_mall) {
                openBugDialog(getModel<BuyableWares>())
            }
        }
    }

    private fun openBugDialog(it: BuyableWares) {
        // Does nothing when the fragment has no activity; otherwise it shows a new MallBuyDialog
        // carrying the chosen item as its data, using the activity's fragment manager.
        activity?.apply {
            supportFragmentManager?.let { manager ->
                val dialog = MallBuyDialog()
                dialog.data = it
                dialog.showBottom(manager)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the returned root is attached by the fragment
        // system.
        binding = MallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoadData() {
        // Only switches the refresh layout into its loading state; the fetch itself goes through
        // the onRefresh handler set in initView.
        binding.mPageRefreshLayout.showLoading()
    }

}
