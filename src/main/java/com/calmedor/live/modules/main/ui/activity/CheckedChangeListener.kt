/*
 * Implements the checked-change callback for PiuCheckBox; the callback only calls toString on the
 * new state and stores nothing.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.widget.OnCheckedChangeListener
import com.calmedor.live.widget.PiuCheckBox

class CheckedChangeListener : OnCheckedChangeListener {
    override fun onCheckedChanged(checkBox: PiuCheckBox, isChecked: Boolean) {
        isChecked.toString()
    }
}
