package com.calmedor.live.base.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import androidx.viewbinding.ViewBinding

/**
 * Popup base class with lifecycle-aware view binding management.
 *
 * This class provides:
 * - Automatic binding lifecycle tied to popup window lifecycle
 * - Safe binding inflation and cleanup
 * - Proper memory leak prevention by nulling binding on destroy
 * - Override onCreateShowAnimation() and onCreateDismissAnimation() for custom animations
 *
 * The binding is provided via a factory lambda parameter, allowing the
 * binding class to be passed at the callsite.
 *
 * Usage:
 * ```kotlin
 * class MyPopup(context: Context) :
 *     BaseBindingPopup(context, MyPopupBinding::inflate) {
 *
 *     override fun onCreatePopup() {
 *         // Setup UI using binding
 *     }
 *
 *     override fun onCreateShowAnimation(): Animation {
 *         // Custom show animation - e.g., from right to center
 *         return AnimationHelper.asAnimation()
 *             .withTranslation(TranslationConfig().from(Direction.RIGHT).to(Direction.IDLE))
 *             .toShow()
 *     }
 *
 *     override fun onCreateDismissAnimation(): Animation {
 *         // Custom dismiss animation - e.g., from center to right
 *         return AnimationHelper.asAnimation()
 *             .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.RIGHT))
 *             .toShow()
 *     }
 * }
 * ```
 */
abstract class BaseBindingPopup<T : ViewBinding>(
    context: Context,
    bindingInflater: (LayoutInflater) -> T,
) : BasePopupWindow(context) {

    /**
     * ViewBinding instance. Set when the popup is created.
     * Set to null during onDestroy() to prevent memory leaks.
     */
    var binding: T? = null

    /**
     * This runs before the subclass constructor body and property initializers. Subclass fields
     * with initializers are therefore not yet set inside onCreatePopup.
     */
    init {
        // Inflate and attach binding to popup content view
        val inflater = LayoutInflater.from(context)
        // The factory is called exactly once per popup instance.
        binding = bindingInflater(inflater)
        binding?.let {
            // Content is set before onCreatePopup so the subclass works on views already in the
            // popup.
            setContentView(it.root)
            onCreatePopup()
        }
    }

    /**
     * Called after binding is inflated and attached to the popup.
     * Subclasses setup their UI here.
     */
    abstract fun onCreatePopup()

    /**
     * Returns the animation to play when the popup is shown.
     * Override this method to customize the show animation.
     *
     * @return Animation to use for show effect
     */
    override fun onCreateShowAnimation(): Animation {
        // Default: translate from top to center
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP).to(Direction.IDLE))
            .toShow()
    }

    /**
     * Returns the animation to play when the popup is dismissed.
     * Override this method to customize the dismiss animation.
     *
     * @return Animation to use for dismiss effect
     */
    override fun onCreateDismissAnimation(): Animation {
        // Default: translate from center to top
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.TOP))
            .toShow()
    }

    /**
     * Called when the popup is being destroyed.
     * Nulls out binding to prevent memory leaks.
     */
    override fun onDestroy() {
        // Binding becomes null before the base destroy logic runs. Any code that may run after
        // destroy must use null-safe access.
        binding = null
        super.onDestroy()
    }
}
