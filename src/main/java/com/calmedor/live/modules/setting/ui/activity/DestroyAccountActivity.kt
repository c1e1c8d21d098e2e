/*
 * Shows the account deletion notices and gates deletion behind a checkbox and a confirmation
 * dialog. The four notices come from string resources in a fixed order. Checking the box enables
 * the confirm button, which opens the dialog. The dialog's confirm action calls destroyAccount.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.ActivityDestroyAccountBinding
import app.ui.binding.ItemDestroyAccountBinding

internal class DestroyAccountActivity : PiuActivity() {
    lateinit var binding: ActivityDestroyAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestroyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        // setup returns the adapter, and its models are set once to the four notice strings.
        binding.mRecyclerView
            .setup {
                addType<String>(R.layout.item_destroy_account)
                onBind {
                    val binding = getBinding<ItemDestroyAccountBinding>()
                    binding.mTitle.text = getModel<String>()
                }
            }
            .models = listOf(
                StringUtils.getString(R.string.destroy_account_tips_01),
                StringUtils.getString(R.string.destroy_account_tips_02),
                StringUtils.getString(R.string.destroy_account_tips_03),
                StringUtils.getString(R.string.destroy_account_tips_04),
            )
        // Tapping anywhere on the agreement row flips the box, and that fires the same change
        // listener as a direct tap.
        binding.mIsAgreeLayout.setDebouncedOnClickListener {
            val mIsAgree = binding.mIsAgree
            mIsAgree.isChecked = !mIsAgree.isChecked
        }
        binding.mIsAgree.setOnCheckedChangeListener { _, checked ->
            binding.mConfirm.isEnabled = checked
        }
        binding.mConfirm.setDebouncedOnClickListener { openConfirmDialog() }
        // The listener reacts only to toggles, so the button starts disabled here until the box is
        // checked.
        binding.mConfirm.isEnabled = false
    }

    fun initData() {
    }

    fun openConfirmDialog() {
        ConfirmDialog2.getInstance(content = StringUtils.getString(R.string.destroy_account_confirm_tips)).apply {
            // The callback is empty, so nothing more happens on this screen after the request.
            setOnConfirmListener { destroyAccount { } }
        }.open(supportFragmentManager, "DestroyAccountActivity-SeeConfirmDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 销毁用户账户
     */
    fun destroyAccount(callback: () -> Unit) {
        scopeDialog {
            // The helper posts the request; a failure ends the scope first, so the callback never runs.
            this.destroyAccount(callback)
        }
    }
}
