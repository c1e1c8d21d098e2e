/*
 * Shows a privacy settings list built with the BRV binding adapter: CellModel rows use
 * item_common_cell, are filled by bindCellItem and send taps on mLayout to onCellClick. Only one
 * row, keyed BLACKLIST, is supplied, and tapping it opens BlacklistActivity.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityPrivacyBinding
import app.ui.binding.CommonCellBinding
import app.account.model.CellModel

class PrivacyActivity : PiuActivity() {
    lateinit var binding: ActivityPrivacyBinding

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { closeActivity() }
        val adapter = binding.mRecyclerView.setup {
            addType<CellModel>(R.layout.item_common_cell)
            onBind { bindCellItem() }
            onClick(R.id.mLayout) { onCellClick(it) }
        }
        // A row reacts to taps only if its key matches a branch in onCellClick.
        adapter.models = listOf(CellModel(BLACKLIST, StringUtils.getString(R.string.blacklist)))
    }

    fun initData() {
    }


    companion object {

        const val BLACKLIST = "BLACKLIST"

        @JvmStatic
        private fun BindingAdapter.BindingViewHolder.bindCellItem() {
            val binding = getBinding<CommonCellBinding>()
            val model = this.getModel<CellModel>()
            with(binding) {
                mTitle.text = model.title
                mDesc.text = model.desc
                // Description and arrow exclude each other: a row with showArrow shows only the
                // arrow, and any other row shows only its desc.
                mDesc.visibility = if (!model.showArrow) View.VISIBLE else View.GONE
                mArrow.visibility = if (model.showArrow) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        private fun BindingAdapter.BindingViewHolder.onCellClick(position: Int) {
            val model = this.getModel<CellModel>()
            when (model.key) {
                BLACKLIST -> ActivityUtils.startActivity(BlacklistActivity::class.java)
            }
        }

        @JvmStatic
        private fun PrivacyActivity.closeActivity() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

}
