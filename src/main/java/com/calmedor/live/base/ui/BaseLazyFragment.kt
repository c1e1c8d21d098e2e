/*
 * Base fragment built on VisibilityFragment that calls initView once its view exists and defers
 * lazyLoadData to the first onVisibleFirst callback. The other lifecycle and visibility overrides
 * delegate to super first, then log the event with the concrete class name under a shared tag.
 */
package com.calmedor.live.base.ui

import android.os.Bundle
import android.view.View
import com.calmedor.live.utils.Logger
import visibility.VisibilityFragment

abstract class BaseLazyFragment : VisibilityFragment() {
    /**
     * 初始化布局控件
     */
    abstract fun initView()
    override fun onInvisible() {
        super.onInvisible()
        Logger.w("onInvisible ${this.javaClass?.simpleName}","Fragment生命周期")
    }

    override fun onVisible() {
        super.onVisible()
        Logger.w("onVisible ${this.javaClass?.simpleName}","Fragment生命周期")
    }

    /**
     * Loading from this hook rather than from onViewCreated means a fragment whose view exists but
     * has not yet been shown loads nothing until it first becomes visible.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        lazyLoadData()
    }

    /**
     * 界面第一次显示时，加载数据
     */
    abstract fun lazyLoadData()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.w("onViewCreated ${this.javaClass?.simpleName}","Fragment生命周期")
        // initView runs after super.onViewCreated, so the view hierarchy returned from
        // onCreateView is already in place when subclasses look up their widgets.
        initView()
    }

    override fun onStart() {
        super.onStart()
        Logger.w("onStart ${this.javaClass?.simpleName}","Fragment生命周期")
    }

    override fun onStop() {
        super.onStop()
        Logger.w("onStop ${this.javaClass?.simpleName}","Fragment生命周期")
    }

    override fun onResume() {
        super.onResume()
        Logger.w("onResume ${this.javaClass?.simpleName}","Fragment生命周期")
    }

    override fun onPause() {
        super.onPause()
        Logger.w("onPause ${this.javaClass?.simpleName}","Fragment生命周期")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.w("onDestroy ${this.javaClass?.simpleName}","Fragment生命周期")
    }



}
