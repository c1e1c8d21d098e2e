/*
 * Base popup whose content comes from a binding inflater. The constructor inflates the binding,
 * makes its root the content view and calls onCreatePopup. Showing slides the content down from
 * the top edge, dismissing slides it back up, and onDestroy clears the binding.
 */
package com.calmedor.live.dialog

import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import app.viewbinding.RootProvider

/**
 * 封装的弹窗基类，结合 ViewBinding 与 BasePopupWindow，简化 ViewBinding 初始化流程。
 */
abstract class BindingPopupWindow<VB : RootProvider>(fragment: Fragment, bindingInflater: (LayoutInflater) -> VB) :
	BasePopupWindow(fragment) {
	/**
	 * 持有的 ViewBinding 实例
	 */
	var binding: VB? = null

	/**
	 * This runs inside the base constructor, so onCreatePopup executes before any subclass
	 * property initializers, and subclasses must not rely on their own initialized fields there.
	 */
	init {
		val inflater = LayoutInflater.from(context)
		this.binding = bindingInflater(inflater)
		binding?.let {
			contentView = it.root
			onCreatePopup()
		}
	}

	/**
	 * 当 Popup 创建完成后调用，子类在此绑定视图事件。
	 */
	abstract fun onCreatePopup()

	override fun onCreateShowAnimation(): Animation {
		return AnimationHelper.asAnimation().withTranslation(
			TranslationConfig().from(Direction.TOP).to(Direction.IDLE)
		).toShow()
	}

	override fun onCreateDismissAnimation(): Animation {
		return AnimationHelper.asAnimation().withTranslation(
			TranslationConfig().from(Direction.IDLE).to(Direction.TOP)
		).toShow()
	}

	override fun onDestroy() {
		binding = null
		super.onDestroy()
	}
}
