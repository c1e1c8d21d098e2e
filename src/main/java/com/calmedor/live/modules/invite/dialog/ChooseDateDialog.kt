/*
 * A bottom-sheet date picker. On creation it wires the close and confirm buttons and limits the
 * wheel to dates from 2024-01-01 through today. On show it preselects data if data is set. On
 * confirm it passes the picked day to callback as a Date. Set data and callback before showing,
 * because dismissing clears callback.
 */
package com.calmedor.live.modules.invite.dialog

import app.ui.binding.DialogInviteChooseDateBinding
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import java.util.Calendar
import java.util.Date

class ChooseDateDialog : BaseBottomSheetDialog<DialogInviteChooseDateBinding>(ChooseDateBindingInflater) {

    var data: Date? = null
    var callback: ((Date) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.also { binding ->
            binding.mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            binding.mConfirm.setDebouncedOnClickListener {
                dismissSafe()
                val year = binding.mDateWheelLayout.selectedYear
                val month = binding.mDateWheelLayout.selectedMonth
                val day = binding.mDateWheelLayout.selectedDay
                // The wheel's month is 1-based, like the range set below, so 2024, 3, 5 formats as
                // "2024-03-05" and parses back with the matching pattern.
                val dateStr = String.format("%04d-%02d-%02d", year, month, day)
                val date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd")
                callback?.invoke(date!!)
            }
            //设置可选范围
            val calendar = Calendar.getInstance()
            calendar.time =  Date()
            // Calendar.MONTH is 0-based, so the +1 matches the wheel's 1-based month; for example,
            // March is 2 in Calendar and becomes 3.
            val current = DateEntity.target(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            binding.mDateWheelLayout.setRange(
                DateEntity.target(2024, 1, 1), current)
        }
    }

    override fun onDismissDialog() {
        // Clearing callback releases the caller's lambda once the sheet is gone.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // If data is null, the wheel keeps its existing default.
        data?.also {
            val calendar = Calendar.getInstance()
            calendar.time = it
            binding?.mDateWheelLayout?.let { wheelLayout ->
                wheelLayout.setDefaultValue(DateEntity.target(calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]))
            }
        }
    }

}
