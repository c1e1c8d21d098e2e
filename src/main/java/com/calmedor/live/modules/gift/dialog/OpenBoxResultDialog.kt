/*
 * Shows the prizes from opening boxes and offers a button to open again. The caller sets data,
 * count, box and callback before showing. onCreateDialog sets up two lists whose item binders read
 * params. Each onShowDialog first recomputes params from the prize count, then splits the prizes
 * into one or two rows, fills both lists and builds the again text with an image of the box.
 */
package com.calmedor.live.modules.gift.dialog

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogOpenBoxResultBinding
import app.ui.binding.ItemOpenBoxResultBinding
import com.calmedor.live.dialog.BaseBindingDialog
import app.gift.GiftShopConfig
import app.gift.GiveBoxModel

class OpenBoxResultDialog : BaseBindingDialog<DialogOpenBoxResultBinding>(DialogOpenBoxResultBinding::inflate) {
    /**
     * Item size and text size from calcSize. It is set before the models on each show, so binders
     * read values for the current prize count; it stays null until the first show.
     */
    private var params: Pair<Int, Int>? = null
    var data: GiveBoxModel? = null
    var count: Int = 1
    var box: GiftShopConfig.BoxItem? = null
    var callback: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog() {
        binding?.mFirst?.setup {
            addType<GiveBoxModel.Wares>(R.layout.item_open_box_result)
            onBind {
                getModel<GiveBoxModel.Wares>().let {
                    getBinding<ItemOpenBoxResultBinding>().mAward.setAward(it, params)
                }
            }
        }

        binding?.mSecond?.setup {
            addType<GiveBoxModel.Wares>(R.layout.item_open_box_result)
            onBind {
                getModel<GiveBoxModel.Wares>().let {
                    getBinding<ItemOpenBoxResultBinding>().mAward.setAward(it, params)
                }
            }
        }
        // Closes without calling the callback.
        binding?.mGreat?.setDebouncedOnClickListener {
            dismissSafe()
        }

        binding?.mAgain?.setDebouncedOnClickListener {
            // Runs before dismissSafe because onDismissDialog clears callback, so the caller must
            // set it again before the next show.
            callback?.invoke()
            dismissSafe()
        }
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }

    //groups : [1-4] : [1-group] | [5, 6] : [1-3|4-n] | [7, 8] : [1-4|5-n] | [9, 10] : [1-5|6-n] | others : none
    private fun groupItems(data: List<GiveBoxModel.Wares>): List<List<GiveBoxModel.Wares>> {
        // Prizes past the tenth are dropped; 12 prizes become 10, split 5 and 5.
        val realData = if (data.size > 10) {
            data.take(10)
        } else {
            data
        }
        val res = mutableListOf<List<GiveBoxModel.Wares>>()
        // Example: 7 prizes take the 7..8 branch, giving rows subList(0, 4) and subList(4, 7) of 4
        // and 3. The rows are views over realData, not copies; an empty list adds no group.
        if (realData.size in 1..4) {
            res.add(realData)
        } else if (realData.size in 5..6) {
            res.add(realData.subList(0, 3))
            res.add(realData.subList(3, realData.size))
        } else if (realData.size in 7..8) {
            res.add(realData.subList(0, 4))
            res.add(realData.subList(4, realData.size))
        } else if (realData.size in 9..10) {
            res.add(realData.subList(0, 5))
            res.add(realData.subList(5, realData.size))
        }
        return res
    }

    @SuppressLint("SetTextI18n")
    override fun onShowDialog() {
        binding?.apply {
            // Uses the uncapped prize count, so 12 prizes size items like 9 or 10 do (else
            // branch), even though only 10 are shown.
            params = calcSize(data?.prizes?.size ?: 0)
            val groups = groupItems(data?.prizes ?: listOf())
            // With no prizes, the lists and button text keep whatever the
            // previous show left.
            if (groups.isEmpty()) {
                return
            }
            mFirst.models = groups[0]
            if (groups.size > 1) {
                mSecond.models = groups[1]
                mSecond.isVisible = true
            } else {
                // Emptying and hiding the second list stops a row from the previous show from
                // remaining.
                mSecond.models = listOf()
                mSecond.isVisible = false
            }
            // The formatted text gets the placeholder token appended, then replaced by a Glide
            // image span of box.img, 30dp square with 6dp side margins. A missing box gives an
            // empty url.
            mAgain.text = StringUtils.getString(R.string.box_open_again, count.toString()).addSpan("[宝箱]")
                .replaceSpan("[宝箱]") {
                    mAgain.let { textView ->
                        val url = box?.img ?: ""
                        GlideImageSpan(textView, url).setDrawableSize(getDp(30)).setMarginHorizontal(getDp(6))
                    }
                }
        }
    }

    // item size (dp) and text size (sp) by prize count
    private fun calcSize(count: Int): Pair<Int, Int> {
        return when (count) {
            // A count of 0 also reaches else, but onShowDialog returns before any item is bound.
            1 -> Pair(getDp(96), getSp(32))
            2 -> Pair(getDp(80), getSp(28))
            3, 4, 5, 6, 7, 8 -> {
                Pair(getDp(50), getSp(20))
            }

            else -> {
                Pair(getDp(40), getSp(18))
            }
        }
    }

}
