/*
 * Shows a red packet's totals and the list of people who received it. onCreateDialog wires the two
 * close buttons, prepares the list adapter and observes vm.data. onShowDialog reads the "id"
 * argument and starts RedPacketDetailLoader on the IO dispatcher. Drawing happens only when
 * vm.data emits, so that observer must be registered before any load.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogRedPacketDetailsBinding
import app.ui.binding.ItemRedPacketReceiveRecordBinding
import kotlinx.coroutines.Dispatchers
import app.live.parcel.RedPacketModel
import app.live.parcel.RedPacketReceiveRecordModel
import viewmodel.RedPacketRecordViewModel

/**
 * 红包的领取记录弹窗
 */
class RedPacketRecordDialog : BaseBindingDialog<DialogRedPacketDetailsBinding>(
    DialogRedPacketDetailsBinding::inflate
) {

    val vm by viewModels<RedPacketRecordViewModel>()

    override fun onCreateDialog() {
        // Back presses and outside taps are ignored, so mBack and mClose are the only ways out.
        setCancelable(false)
        binding?.apply {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            mRecyclerView.setupRecordList()
        }
        // Each emitted model redraws the header texts and replaces the whole list; the dialog is
        // the lifecycle owner.
        vm.data.observe(this) {
            it.bindRedPacketInfo()
        }
    }


    override fun onShowDialog() {
        // A missing or blank "id" argument means nothing is loaded and the dialog stays empty.
        loadData(arguments?.getString("id"))
    }

    /**
     * 加载数据
     */
    private fun loadData(id: String?) {
        if (id.isNullOrBlank()) return
        // scopeDialog ties the request to this dialog; the loader gets the dialog itself as its
        // second argument.
        scopeDialog(dispatcher = Dispatchers.IO) {
            with(RedPacketDetailLoader(id, this@RedPacketRecordDialog)) { loadRedPacketDetail() }
        }
    }

    /**
     * 绑定详情数据
     */
    private fun RedPacketModel.bindRedPacketInfo() {
        binding?.apply {
            // With no info or no user, the avatar is not touched and keeps whatever it showed
            // before.
            info?.user?.let { mAvatar.loadImage(it.headimgurl) }
            // 填充领取的提示
            mTips.text = info?.text ?: ""
            // 填充领取的钻石数量
            mMoney.setText(openMoney.formatAsAmountWithSeparator())
            // When info is null, the total and count texts are left unchanged, while tips become
            // empty.
            info?.apply {
                // 填充领取的总额的信息
                mTotalTips.text = StringUtils.getString(
                    R.string.red_envelope_diamond,
                    receiveMoney.formatAsAmountWithSeparator(),
                    money.formatAsAmountWithSeparator()
                )
                // 填充领取的发送与领取数量
                mNumberTips.text = StringUtils.getString(
                    R.string.red_envelope_quantity,
                    receiveNum.toString(),
                    num.toString()
                )
            }
            // 填充领取的列表
            mRecyclerView.models = list
        }
    }


    /**
     * 设置领取记录列表
     */
    private fun RecyclerView.setupRecordList() {
        setup {
            addType<RedPacketReceiveRecordModel>(R.layout.item_red_packet_receive_record)
            onBind {
                val model = getModel<RedPacketReceiveRecordModel>()
                getBinding<ItemRedPacketReceiveRecordBinding>().apply {
                    mAvatar.loadImage(model.user?.headimgurl)
                    mNickname.text = model.user?.nickname ?: ""
                    mMoney.text = model.openMoney.formatAsAmountWithSeparator()
                    // Only lucky == 1 shows mGroup; any other value, 0 included, hides it with
                    // GONE so it takes no space.
                    mGroup.visibility = if (model.lucky == 1) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object
}
