/*
 * Feeds each text change into CountrySelectDialog as a trimmed keyword, then has the dialog
 * refilter its data.
 */
package com.calmedor.live.modules.user.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class KeywordTextWatcher implements TextWatcher {
    final CountrySelectDialog dialog;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public KeywordTextWatcher(CountrySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Stays null when no Editable is given, so in that case the dialog receives null rather
        // than text.
        String str = null;
        if (editable != null) {
            String obj = editable.toString();
            if (obj != null) {
                // Example: "  Chi " becomes "Chi", and whitespace-only input trims down to no
                // characters at all.
                str = StringsKt.trim(obj).toString();
            }
        }
        // Stored before filterData is called, so the filter runs after the new keyword is set.
        dialog.setKeyword(str);
        this.dialog.filterData();
    }
}
