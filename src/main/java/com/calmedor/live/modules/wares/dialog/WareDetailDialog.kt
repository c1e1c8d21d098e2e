/*
 * Shows a full-screen bottom sheet describing one owned ware, held in data, which the caller sets
 * before the dialog is shown. onShowDialog fills the name, validity text, background and button
 * visibility from data, then calls setShowImage to add a type-specific preview view.
 * onCreateDialog wires the buttons. Renewal converts the item into a BuyableWares and hands it to
 * listener. Dress-up runs an update call inside a dialog scope. listener is cleared on dismiss, so
 * a reused instance needs it set again.
 */
package com.calmedor.live.modules.wares.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.model.AvatarFrame
import com.drake.net.utils.scopeDialog
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.DynamicImageDialogFactory
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout
import com.calmedor.live.utils.ColorUtils
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.ui.binding.BackpackDressBinding
import app.model2.BuyableWares
import app.model2.UserWares

/**
 * Width and height are both MATCH_PARENT, so the sheet fills its window.
 */
class WareDetailDialog: BaseBottomSheetDialog<BackpackDressBinding>(BackpackDressBinding::inflate, width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT) {

    /**
     * Read null-safely everywhere: when null, no preview or button state is set and the name and
     * validity fields show empty strings.
     */
    var data: UserWares? = null

    /**
     * Receives the converted BuyableWares when renewal is tapped; nulled in onDismissDialog.
     */
    var listener: RenewalCallback? = null

    private fun setShowImage() {
        binding?.let { binding ->
            activity?.let { context ->
                binding.mPlayIcon.visibility = View.GONE
                // Each matching branch adds a new child to mAnimationLayout, centred by
                // constraining all four sides to the parent; 7 and any unlisted type add nothing.
                when (data?.type) {
                    4 -> {
                        binding.mAnimationLayout.addView(PiuAvatarBoxZoomLayout(context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            // The avatar box is 100dp; a null dynamicImg or ratio becomes an empty
                            // string or 0f.
                            setSize(100.getDp())
                            setAvatar(UserSession.headimgurl, AvatarFrame(data?.dynamicImg ?: "", data?.ratio ?: 0f))
                        })
                    }
                    5 -> {
                        binding.mAnimationLayout.addView(UnifiedSVGAImageView(context).apply {
                            // Height 0 with a dimensionRatio lets ConstraintLayout derive the
                            // height from the full width, so a 375dp wide layout gives a 194dp
                            // tall preview.
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                0
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                dimensionRatio = "375:194"
                            }
                            show(data?.staticImg)
                        })
                    }
                    6 -> {
                        binding.mAnimationLayout.addView(UnifiedSVGAImageView(context).apply {
                            // A fixed 200dp width with ratio 960:250 gives a height of 200 × 250 /
                            // 960, about 52dp.
                            layoutParams = ConstraintLayout.LayoutParams(
                                200.getDp(),
                                0
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                dimensionRatio = "960:250"
                            }
                            show(data?.dynamicImg)
                        })
                    }
                    // No preview is shown for this type
                    7 -> {}
                    10, 12 -> {
                        binding.mPlayIcon.visibility = View.VISIBLE
                        binding.mAnimationLayout.addView(UnifiedSVGAImageView(context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                0
                            ).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                dimensionRatio = "375:194"
                            }
                            // A null or blank coverImg falls back to staticImg; the dynamic image
                            // is only loaded when the preview is tapped.
                            show(data?.coverImg?.takeIf { it.isNotBlank() } ?: data?.staticImg)
                            setDebouncedOnClickListener {
                                // Reads data at tap time, and openPreviewDialog ignores a null or
                                // blank value.
                                openPreviewDialog(data?.dynamicImg)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateDialog() {
        binding?.let { binding ->
            binding.mEmptyLayout.setDebouncedOnClickListener {
                dismissSafe()
            }
            binding.mRenewal.setDebouncedOnClickListener {
                dismissSafe()
                data?.let {
                    // Serialising the UserWares and parsing the JSON as BuyableWares carries
                    // fields over by their JSON names into a new object.
                    val wares = JsonUtils.fromJson(JsonUtils.toJson(it), BuyableWares::class.java)
                    // The purchasable id comes from targetId, not from the owned item's id.
                    wares.id = it.targetId
                    // The first priceList entry becomes the price; an empty list leaves price as
                    // parsed.
                    if (wares.priceList.isNotEmpty()) {
                        wares.price = wares.priceList[0].price
                    }
                    // A buyWay of 1 selects the gold icon; any other value selects the diamond
                    // one.
                    wares.icon = if (wares.buyWay == 1) R.drawable.ic_icon_gold else R.mipmap.ic_icon_diamond
                    listener?.renewal(wares)
                }
            }
            binding.mDressUp.setDebouncedOnClickListener {
                data?.let {
                    // isSelected mirrors isDress == 1, so a worn item sends false and an unworn
                    // one sends true.
                    dressUp(it.id, !binding.mDressUp.isSelected)
                }
            }
        }
    }

    override fun onShowDialog() {
        binding?.let { binding ->
            binding.mName.text = data?.name ?: ""
            binding.mBadgeImage.loadImage(data?.tag?.img)
            binding.mValidity.text = data?.desc ?: ""
            // Corners are rounded at 10dp, and angle 270 runs the gradient from bgColorTop at the
            // top to bgColorBottom at the bottom; each colour is paired with a hex default for
            // ColorUtils.safeColor.
            binding.mBg.background = DrawableCreator.Builder()
                .setCornersRadius(
                    10.getDp(),
                )
                .setGradientAngle(270)
                .setGradientColor(
                    ColorUtils.safeColor(data?.bgColorTop, "#FFF3DF"),
                    ColorUtils.safeColor(data?.bgColorBottom, "#FFFBE7"),
                )
                .build()
            // Called on every show, after the text and background are set.
            setShowImage()
            data?.let { data ->
                binding.mBadgeImage.isVisible = !data.tag?.img.isNullOrBlank()
                binding.mWearing.isVisible = data.isDress == 1
                when(data.type) {
                    4, 5, 6, 7,
                    10, 11, 12 -> {
                        // Renewal is hidden only for a non-null empty priceList; a null list makes
                        // the comparison null == true, which is false, so the button stays
                        // visible.
                        if (this@WareDetailDialog.data?.priceList?.isEmpty() == true) {
                            binding.mRenewal.visibility = View.GONE
                        } else {
                            binding.mRenewal.visibility = View.VISIBLE
                        }
                        binding.mDressUp.visibility = View.VISIBLE
                        binding.mUse.visibility = View.GONE
                    }
                    // Type 103, type 20 and every unlisted type hide all three buttons; mUse is
                    // hidden in every branch.
                    103 -> {
                        binding.mRenewal.visibility = View.GONE
                        binding.mDressUp.visibility = View.GONE
                        binding.mUse.visibility = View.GONE
                    }
                    20 -> {
                        binding.mRenewal.visibility = View.GONE
                        binding.mDressUp.visibility = View.GONE
                        binding.mUse.visibility = View.GONE
                    }
                    else -> {
                        binding.mRenewal.visibility = View.GONE
                        binding.mDressUp.visibility = View.GONE
                        binding.mUse.visibility = View.GONE
                    }
                }
                binding.mValidity.setTextColor(
                    Color.parseColor(
                        if (data.isExpire == 1) {
                            "#FF205D"
                        } else {
                            // Expired items always take the first colour. Otherwise a day of 7
                            // takes it, while 8 or 0 falls to the second colour.
                            if (data.day in 1..7) "#FF205D" else "#787878"
                        }
                    )
                )
                binding.mDressUp.apply {
                    setText(
                        if (data.isDress == 1) {
                            // The label and isSelected both follow isDress, so the toggle sent on
                            // the next click matches what the button shows.
                            R.string.cancel_dress_up
                        } else {
                            R.string.dress_up
                        }
                    )
                    isSelected = data.isDress == 1
                }
            }
        }
    }

    override fun onDismissDialog() {
        // Dropped before the base dismissal runs, so a dismissed dialog holds no callback.
        listener = null
        super.onDismissDialog()
    }

    private fun openPreviewDialog(dynamicImg: String?) {
        // Nothing opens for a null or blank image.
        if (dynamicImg.isNullOrBlank()) {
            return
        }
        // Skipped when the dialog has no activity or fragment manager.
        activity?.supportFragmentManager?.let {
            DynamicImageDialogFactory.getInstance(dynamicImg).open(it)
        }
    }

    private fun dressUp(id: Long, isDress: Boolean) {
        // The Net library's scopeDialog runs update in a coroutine scope tied to a loading dialog.
        scopeDialog {
            update(this@WareDetailDialog, id, isDress)
        }
    }

}
