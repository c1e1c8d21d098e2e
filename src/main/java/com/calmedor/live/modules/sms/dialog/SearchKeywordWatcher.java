/*
 * Keeps CountryCodeDialog's search keyword in step with an edited field. After each edit the text
 * is trimmed and stored on the dialog, and then the dialog refilters.
 */
package com.calmedor.live.modules.sms.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class SearchKeywordWatcher implements TextWatcher {
    final CountryCodeDialog dialog;

    public SearchKeywordWatcher(CountryCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword;
        // A null Editable gives a null keyword, not an empty one.
        if (s != null) {
            keyword = (StringsKt.trim(s.toString())).toString();
        } else {
            keyword = null;
        }
        dialog.setKeyword(keyword);
        // Filtering runs after setKeyword so that it sees the new keyword.
        dialog.filterData();
    }
}
