/*
 * Shows one withdrawal order in a bottom sheet: a user header, a list of detail rows, and, while
 * the order is processing, a countdown, a confirm button and an editable payment proof image. Each
 * time the sheet is shown, loadData hands the dialog to WithdrawalDetailLoader, and updateUI
 * rebuilds every row from the shared data field. Picking a proof image writes the local path into
 * its row, and the upload result is kept in proofImg. The countdown ticks once per second, reloads
 * the order when it ends, and is cancelled on dismiss.
 */
package com.calmedor.live.modules.agent.dialog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.calmedor.live.R
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.utils.ImagePreviewHelper
import com.calmedor.live.modules.agent.dialog.UploadFileCallback
import app.ui.binding.DialogOrderDetailsBinding
import app.ui.binding.ItemOrderDetailsBinding
import app.ui.binding.ItemOrderDetailsImageBinding
import app.agent.model.OrderDetailsItemModel
import app.agent.model.OrderDetailsModel
import app.event3.ToastEvent
import com.drake.spannable.addSpan
import java.util.concurrent.TimeUnit

class OrderDetailsDialog :
    BaseBottomSheetDialog<DialogOrderDetailsBinding>(DialogOrderDetailsBinding::inflate) {

    var orderId: String = ""
    var storeLogId: String = ""
    /**
     * Every row, the button visibility and the timer in updateUI are read from this; while it is
     * null, the status checks fail, so confirm and the timer stay hidden.
     */
    var data: OrderDetailsModel? = null
    /**
     * Holds at most one running countdown; createInterval replaces it and onDismissDialog cancels
     * it.
     */
    private var interval: Interval? = null
    /**
     * Set by the upload dialog's callbacks, not by the row: it is the upload result, while the
     * proof row shows the picked local path.
     */
    internal var proofImg = ""

    override fun onCreateDialog() {
        // Without a binding, no listeners are wired and the list adapter is never set up.
        val binding = binding ?: return
        binding.mBack.setDebouncedOnClickListener {
            dismissSafe()
        }
        binding.mAvatar.setDebouncedOnClickListener {
            openUser(data?.user?.userId)
        }
        binding.mConfirm.setDebouncedOnClickListener {
            confirm()
        }
        // 去掉默认的闪烁动画
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        // The adapter is set up once here; later redraws in updateUI only replace its models.
        binding.mRecyclerView.setupRecyclerView()
    }

    override fun onShowDialog() {
        // Data is fetched on every show, so re-showing the sheet always refreshes the order.
        loadData()
    }

    private fun loadData() {
        scopeDialog {
            WithdrawalDetailLoader(this@OrderDetailsDialog)(this)
        }
    }

    /** [startTimer] false redraws the rows and leaves the running countdown as it is. */
    internal fun updateUI(startTimer: Boolean = true) {
        // Without a host activity nothing is redrawn, since the crystal icon spans need it as
        // their context.
        val activity = activity ?: return

        /**************************
         *
         *        User
         *
         **************************/
        binding?.let {
            it.mAvatar.loadImage(data?.user?.headimgurl)
            it.mNickname.text = data?.user?.nickname.orEmpty()
            it.mCountry.setIcon(data?.user?.country?.icon)
        }

        /**************************
         *
         *        RecyclerView
         *
         **************************/
        val crystalAmount = data?.crystal.formatAsAmount()
        val commissionCrystalAmount = data?.commissionCrystal.formatAsAmount()
        val models = mutableListOf<OrderDetailsItemModel>()
        // The placeholder text "image" is replaced by the crystal icon, and the formatted amount
        // follows it, so the row reads icon then number.
        models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.order_amount),
            desc =
                "".addSpan("image",
                    CenterImageSpan(activity, R.drawable.ic_icon_crystal)
                        .setDrawableSize(18).setMarginHorizontal(2))
                    .addSpan(crystalAmount)))
        models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.platform_rewards),
            desc =
                "".addSpan("image",
                    CenterImageSpan(activity, R.drawable.ic_icon_crystal)
                        .setDrawableSize(18).setMarginHorizontal(2))
                    .addSpan(commissionCrystalAmount)))
        // copy = true adds a copy icon in onBind and makes a tap on the text copy desc.
        models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.payment_amount),
            desc = "$" + data?.price,
            copy = true))
        models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.application_time),
            desc = data?.createdAt.orEmpty()))

        // Status 4 is the only one that adds a reason row.
        if (data?.status == 4) {
            models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.expiration_reason),
                desc = data?.rejectReason.orEmpty()))
        }
        // The receipt and completion rows appear only when their times are non-blank.
        if (!data?.paidAt.isNullOrBlank()) {
            models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.withdraw_receipt_time),
                desc = data?.paidAt.orEmpty()))
        }
        if (!data?.completeAt.isNullOrBlank()) {
            models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.completion_time),
                desc = data?.completeAt.orEmpty()))
        }
        // value carries the channel icon URL; onBind spots this row by its title and draws the
        // icon before the name.
        models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.withdrawal_methods),
            desc = data?.paymentChannel?.name.orEmpty(),
            value = data?.paymentChannel?.icon.orEmpty()))
        // 渠道表单
        data?.paymentChannel?.form?.forEach {
            // Each channel form field becomes a copyable row in form order, placed between the
            // method row and the order number.
            models.add(OrderDetailsItemModel(title = it.label,
                desc = it.value,
                copy = true))
        }
        models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.order_number),
            desc = data?.orderNo.orEmpty(),
            copy = true))

        /**************************
         *
         *         Confirm
         *
         **************************/
        // 正在处理
        if (data?.status == 1) {
            // Only status 1 shows the confirm button and the timer area; every other status hides
            // both.
            binding?.mConfirm?.visibility = View.VISIBLE
            binding?.mTimerLayout?.visibility = View.VISIBLE
        } else {
            binding?.mConfirm?.visibility = View.GONE
            binding?.mTimerLayout?.visibility = View.GONE
        }

        // 状态不为4、5、10时显示付款凭证
        if (data?.status != 4 && data?.status != 5 && data?.status != 10) {
            // The proof row comes last, and type 1 selects the image layout. For example, status 2
            // adds it but status 5 does not. Its value is data.proofImg, so a redraw discards any
            // locally picked path.
            models.add(OrderDetailsItemModel(title = StringUtils.getString(R.string.proof_of_payment),
                value = data?.proofImg.orEmpty(),
                type = 1))
        }
        // RecyclerView
        binding?.mRecyclerView?.models = models

        // For example, status 2 with countdown 90 starts a 90-second timer; a null or zero
        // countdown passes 0, and createInterval returns at once. After an upload failure,
        // startTimer is false so the running timer is not restarted.
        if (startTimer && (data?.status == 1 || data?.status == 2)) {
            createInterval(data?.countdown ?: 0L)
        }
    }

    private fun confirm() {
        scopeDialog {
            WithdrawalDetailLoader2(this@OrderDetailsDialog).load(this)
        }
    }

    override fun onDismissDialog() {
        // Stops the ticks so they no longer write into the label once the sheet is closed.
        interval?.cancel()
        super.onDismissDialog()
    }

    /**************************
     *
     *      RecyclerView
     *
     **************************/
    private fun RecyclerView.setupRecyclerView() {
        setup {
            addType<OrderDetailsItemModel> {
                // Rows with type 1 use the image layout; all other rows use the text layout, and
                // onBind branches on that layout id.
                if (type == 1) R.layout.item_order_details_image else R.layout.item_order_details
            }
            onBind {
                if (itemViewType == R.layout.item_order_details_image) {
                    val model: OrderDetailsItemModel = getModel()
                    val itemBinding = getBinding<ItemOrderDetailsImageBinding>()
                    itemBinding.mTitle.text = model.title
                    // INVISIBLE, not GONE, keeps the placeholder's space in the layout while the
                    // real image shows.
                    if (model.value.isBlank()) {
                        itemBinding.mPlaceholderImg.visibility = View.VISIBLE
                        itemBinding.mImage.visibility = View.GONE
                    } else {
                        itemBinding.mPlaceholderImg.visibility = View.INVISIBLE
                        itemBinding.mImage.visibility = View.VISIBLE
                    }
                    // Loading runs even for a blank value, with the placeholder covering the empty
                    // image.
                    itemBinding.mImage.loadImage(model.value)
                } else if (itemViewType == R.layout.item_order_details) {
                    val model: OrderDetailsItemModel = getModel()
                    val itemBinding = getBinding<ItemOrderDetailsBinding>()
                    itemBinding.mTitle.text = model.title
                    // The method row is found by comparing titles, so any form field whose label
                    // equals that string also gets an icon drawn from its value.
                    itemBinding.mDesc.text = if (model.title == StringUtils.getString(R.string.withdrawal_methods)) {
                        "".addSpan("image",
                            GlideImageSpan(itemBinding.mDesc, model.value).setDrawableSize(22.dp, 14.dp)
                                .setMarginHorizontal(4.dp))
                            .addSpan(model.desc)
                    } else {
                        if (model.copy) {
                            // The copy icon is appended after the text, not placed before it.
                            model.desc.addSpan("image",
                                CenterImageSpan(context, R.drawable.ic_icon_copy)
                                    .setDrawableSize(22)
                                    .setMarginHorizontal(2))
                        } else {
                            model.desc
                        }
                    }
                }
            }
            onClick(R.id.mPlaceholderImg) {
                val model: OrderDetailsItemModel = getModel()
                // 可编辑
                if (data?.status == 1) {
                    openPhotoPicker { path ->
                        model.value = path
                        // Rebinding just this row shows the picked local file at once without
                        // rebuilding the list.
                        notifyItemChanged(modelPosition)
                    }
                }
            }
            onClick(R.id.mImage) {
                val model: OrderDetailsItemModel = getModel()
                // 可编辑
                if (data?.status == 1) {
                    openPhotoPicker { path ->
                        model.value = path
                        notifyItemChanged(modelPosition)
                    }
                } else {
                    preview(model.value)
                }
            }
            onClick(R.id.mDesc) {
                val model: OrderDetailsItemModel = getModel()
                if (model.copy) {
                    // Only the plain desc string is copied, without the icon span.
                    ClipboardUtils.copyText(model.desc)
                    sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
                }
            }
        }
    }

    /**************************
     *
     *          Tools
     *
     **************************/
    private fun openPhotoPicker(callback: (String) -> Unit) {
        // UploadFileCallback passes the picked path on and opens the upload dialog for it.
        FilePicker.chooseFile(mediaType = SelectMimeType.ofImage(),
            selectionMode = SelectModeConfig.SINGLE,
            callback = UploadFileCallback(callback, this))
    }

    internal fun openUploadFileDialog(path: String) {
        // With no host activity, no upload dialog opens and proofImg stays as it was.
        activity?.supportFragmentManager?.let { fm ->
            UploadDialog.getInstance(path, "proof").apply {
                // The row keeps showing the local path; only proofImg gets the uploaded value.
                onSuccess = {
                    proofImg = it
                }
                // On failure, proofImg is cleared and the list is rebuilt from data, which drops
                // the picked image from the row and leaves the timer running.
                onFailure = {
                    proofImg = ""
                    updateUI(startTimer = false)
                }
            }.open(fm)
        }
    }

    private fun openUser(userId: String?) {
        // A null or blank user id opens nothing.
        userId?.takeIf { it.isNotBlank() }?.let { uid ->
            activity?.let {
                val intent = Intent(it, UserDetailsActivity::class.java)
                intent.putExtra("userId", uid)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun preview(data: String) {
        // A blank value, such as a proof row with no image, opens no preview.
        if (data.isBlank()) return
        activity?.let { ImagePreviewHelper.previewImage(it, data) }
    }

    private fun createInterval(countdown: Long) {
        // A zero or negative countdown starts no timer, and any old timer keeps running.
        if (countdown <= 0) return
        // updateUI can run more than once (after a reload), so the old
        // timer is stopped first to keep two timers from writing the same label.
        interval?.cancel()
        // The timer counts from countdown down to 0, one step per second; it * 1000 turns seconds
        // into milliseconds for formatDuration. For example, 90 shows 90 s, then 89 s, and so on.
        interval = Interval(0L, 1L, TimeUnit.SECONDS, countdown).subscribe {
            val s = DateUtils.formatDuration(it * 1000)
            binding?.mTimerTips?.text = s
        }.finish {
            // 结束
            loadData()
        }.start()
    }
}
