/*
 * Bottom sheet for editing the birthday, with age and constellation shown beside it. Values from
 * the activity-scoped UserViewModel fill the three fields and set the wheel's default date.
 * Picking a date on the wheel rewrites all three fields locally from that date alone, without
 * touching the ViewModel. Save runs SaveUserInfoCoroutine inside scopeDialog, passing the dialog
 * and a way to read its binding.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.UserEditBirthdayDialogBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.user.UserViewModel
import java.util.Calendar

/**
 * 编辑个人资料：生日、星座、年龄
 *
 */
class UserEditBirthdayDialog : BaseBottomSheetDialog<UserEditBirthdayDialogBinding>(
  UserEditBirthdayBindingInflater) {

  /**
   * activityViewModels shares this ViewModel with the host activity, so the values observed here
   * belong to the activity.
   */
  private val vm: UserViewModel by activityViewModels()

  /**
   * 星座中文名 → 本地化名称
   */
  private val constellations = mapOf(
    "水瓶座" to StringUtils.getString(R.string.constellation_01),
    "双鱼座" to StringUtils.getString(R.string.constellation_02),
    "白羊座" to StringUtils.getString(R.string.constellation_03),
    "金牛座" to StringUtils.getString(R.string.constellation_04),
    "双子座" to StringUtils.getString(R.string.constellation_05),
    "巨蟹座" to StringUtils.getString(R.string.constellation_06),
    "狮子座" to StringUtils.getString(R.string.constellation_07),
    "处女座" to StringUtils.getString(R.string.constellation_08),
    "天秤座" to StringUtils.getString(R.string.constellation_09),
    "天蝎座" to StringUtils.getString(R.string.constellation_10),
    "射手座" to StringUtils.getString(R.string.constellation_11),
    "摩羯座" to StringUtils.getString(R.string.constellation_12),
  )

  override fun onShowDialog() {
  }

  override fun onCreateDialog() {
    binding?.let { b ->
      b.mBack.setDebouncedOnClickListener { dismissSafe() }
      b.mSave.setDebouncedOnClickListener { save() }
      // The date is formatted with a 1-based month: picking 2000, 3, 7 gives "2000-03-07". That
      // string is shown as the birthday and parsed back into a Date only to look up the zodiac.
      b.mDateWheelLayout.setOnDateSelectedListener { year, month, day ->
        val str = "%04d-%02d-%02d".format(year, month, day)
        val s = TimeUtils.string2Date(str, "yyyy-MM-dd")
        b.mBirthday.setDescription(str)
        b.mAge.setDescription(DateUtils.calculateAge(year, month, day).toString())
        // The zodiac name is looked up in constellations. A name that is not a key yields null as
        // the description.
        b.mConstellation.setDescription(constellations[TimeUtils.getZodiac(s)])
      }
      // 可选范围：1950-01-01 到 getDate(-16, 1) 那一年的 12 月 31 日
      val calendar = Calendar.getInstance().apply {
        time = DateUtils.getDate(-16, 1)
      }
      val max = DateEntity.target(
        calendar[Calendar.YEAR],
        12,
        31
      )
      val min = DateEntity.target(
        1950,
        1,
        1
      )
      b.mDateWheelLayout.setRange(min, max)
    }
    // Each observer uses the dialog as lifecycle owner, so updates stop with the dialog's
    // lifecycle.
    vm.birthday.observe(this) {
      setBirthdayDescription(it)
    }
    vm.age.observe(this) {
      setAgeDescription(it)
    }
    vm.constellation.observe(this) {
      setConstellationDescription(it)
    }
  }

  private fun setBirthdayDescription(description: String?) {
    binding?.mBirthday?.setDescription(description)
    val calendar = Calendar.getInstance().apply {
      // A null or empty birthday moves the wheel to getDate(-18, 1), while the text field still
      // shows the empty value.
      time = if (description.isNullOrEmpty()) {
        DateUtils.getDate(-18, 1)
      } else {
        DateUtils.string2Date(description)
      }
    }
    // Calendar.MONTH is 0-based, hence the +1. A March date has MONTH 2 and passes 3, matching the
    // 1-based months the wheel reports on selection.
    binding?.mDateWheelLayout?.setDefaultValue(
      DateEntity.target(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DAY_OF_MONTH]
      )
    )
  }

  private fun setAgeDescription(description: Int?) {
    binding?.mAge?.setDescription(description)
  }

  private fun setConstellationDescription(description: String?) {
    binding?.mConstellation?.setDescription(description)
  }

  private fun save() {
    scopeDialog {
      // The binding is passed as a lambda, so it is read each time the lambda runs rather than
      // captured now.
      with(SaveUserInfoCoroutine) { save(this@UserEditBirthdayDialog) { binding } }
    }
  }

}
