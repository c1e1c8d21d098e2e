/*
 * A bottom sheet for sending a red envelope: the user picks one goods item and one count from two
 * lists, types an optional message, and sends after confirming. The lists come from `data`, and
 * `selectedTab` switches them between the world lists and the regular lists. Each list keeps its
 * highlighted row as an index into its current models. Showing the sheet selects the starting tab,
 * attaches the tab and text listeners, and loads the config; destroying the view detaches those
 * listeners.
 */
package com.calmedor.live.modules.gift.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.GiftRedEnvelopeBinding
import app.ui.binding.ItemRedEnvelopeCountBinding
import app.ui.binding.ItemRedEnvelopeGoodsBinding
import app.gift.GoodsLists

class GiftRedEnvelopeDialog : BaseBottomSheetDialog<GiftRedEnvelopeBinding>(GiftRedEnvelopeBinding::inflate) {
    /**
     * Index of the tab selected when the sheet is shown.
     */
    var position = 0
    var roomId: String? = null
    var data: GoodsLists? = null
    /**
     * Indices into the current goods and count models; `selectedTab` resets both to 0.
     */
    private var selectedGoodsPos = 0
    private var selectedCountPos = 0
    /**
     * Added in onShowDialog and removed in onDestroyView.
     */
    private val watch = MessageCountWatcher2(this)
    private val onTabSelectedListener = GiftTabSelectionListener(this)
    /**
     * Runs LoadMoneyListCoroutine inside scopeDialog, once for every onShowDialog.
     */
    private fun getRedEnvelopeConfig() {
        scopeDialog {
            LoadMoneyListCoroutine(this)
        }
    }
    private fun openConfirmDialog() {
        // Without an attached activity this returns silently and no confirmation is shown.
        val manager = this.activity?.supportFragmentManager ?: return
        val dialog = ConfirmDialog2.getInstance(
            content = StringUtils.getString(R.string.confirm_sent_red_envelope)
        )
        dialog.setOnConfirmListener(RedEnvelopeConfirmListener(this@GiftRedEnvelopeDialog))
        dialog.open(manager, "RedEnvelopeDialog-SeeConfirmDialog")
    }
    private fun openRedEnvelopeRecordDialog() {
        val manager = this.activity?.supportFragmentManager ?: return
        val fragment = RedEnvelopeListDialog()
        fragment.roomId = roomId
        fragment.open(manager)
    }
    /**
     * 选择tab
     */
    fun selectedTab(pos: Int) {
        selectedGoodsPos = 0
        selectedCountPos = 0
        if (pos == 1) {
            val goodsList = data?.worldGoodsList ?: listOf()
            val countList = data?.worldCountList ?: listOf()
            binding?.mGoodsList?.models = goodsList
            binding?.mCountList?.models = countList
        } else {
            val goodsList = data?.goodsList ?: listOf()
            val countList = data?.countList ?: listOf()
            binding?.mGoodsList?.models = goodsList
            binding?.mCountList?.models = countList
        }
    }

    /**
     * Returns without starting the request or calling the callback if either index has no model.
     * For example, with counts [1, 5] and selectedCountPos 2, getOrNull yields null and the method
     * exits.
     */
    fun sendRedEnvelope(callback: () -> Unit) {
        binding?.run {
            val goods = mGoodsList.models?.filterIsInstance<GoodsLists.GoodsItem>()?.getOrNull(selectedGoodsPos) ?: return
            val number = mCountList.models?.filterIsInstance<Int>()?.getOrNull(selectedCountPos) ?: return
            val msg = mMessage.getTrimmedText()
            scopeDialog {
                CreateRedPacketCoroutine(callback, this@GiftRedEnvelopeDialog, goods, number, msg)
            }
        }
    }

    override fun onCreateDialog() {
        binding?.run {
            mHelp.setDebouncedOnClickListener {
            }
            mRecord.setDebouncedOnClickListener {
                openRedEnvelopeRecordDialog()
            }
            // A change duration of 0 makes the highlight switch at once when a row is rebound
            // after notifyItemChanged.
            mGoodsList.itemAnimator?.changeDuration = 0
            mGoodsList.setup {
                addType<GoodsLists.GoodsItem>(R.layout.item_red_envelope_goods)
                onBind {
                    val mGoods = getModel<GoodsLists.GoodsItem>()
                    val binding = getBinding<ItemRedEnvelopeGoodsBinding>()
                    binding.mImage.loadImage(mGoods.img)
                    binding.mPrice.text = mGoods.price.formatAsAmountWithSeparator()
                    binding.mLayout.isSelected = selectedGoodsPos == modelPosition
                }
                onClick(R.id.mLayout) {
                    // Only the old and new rows are rebound, so their `isSelected` state is
                    // recomputed against the new index.
                    val prevSelectedPos = selectedGoodsPos
                    selectedGoodsPos = modelPosition
                    notifyItemChanged(prevSelectedPos)
                    notifyItemChanged(modelPosition)
                }
            }
            mCountList.itemAnimator?.changeDuration = 0
            mCountList.setup {
                addType<Int>(R.layout.item_red_envelope_count)
                onBind {
                    val mCount = getModel<Int>()
                    val binding = getBinding<ItemRedEnvelopeCountBinding>()
                    binding.mCount.isSelected = selectedCountPos == modelPosition
                    binding.mCount.text = String.format("%s", mCount.toString())
                }
                onClick(R.id.mCount) {
                    val prevSelectedPos = selectedCountPos
                    selectedCountPos = modelPosition
                    notifyItemChanged(prevSelectedPos)
                    notifyItemChanged(modelPosition)
                }
            }
            // Sending always goes through the confirmation dialog first.
            mSend.setDebouncedOnClickListener {
                openConfirmDialog()
            }
        }
    }

    override fun onDestroyView() {
        binding?.run {
            // Detaches the listeners attached in onShowDialog, so they do not outlive this view.
            mTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        }
        binding?.run {
            mMessage.removeTextChangedListener(watch)
        }
        super.onDestroyView()
    }

    override fun onShowDialog() {
        binding?.run {
            val tab = mTabLayout.getTabAt(position)
            // The starting tab is selected before the listener is added, so this initial selection
            // does not reach the listener.
            mTabLayout.selectTab(tab)
            mTabLayout.addOnTabSelectedListener(onTabSelectedListener)
            mMessage.addTextChangedListener(watch)
        }
        getRedEnvelopeConfig()
    }

}
