/*
 * Text watcher for a MentionEditText that reacts only in onTextChanged. It checks whether one
 * newly inserted character matches any of the editor's mention trigger strings while the editor
 * has focus; the before and after callbacks do nothing.
 */
package com.calmedor.live.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class MentionTextWatcher implements TextWatcher {
    final MentionEditText mentionEditText;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private MentionTextWatcher(MentionEditText mentionEditText) {
        this.mentionEditText = mentionEditText;
    }

    public /* synthetic */ MentionTextWatcher(MentionEditText mentionEditText, int i) {
        this(mentionEditText);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i3 is the inserted count, so pastes of several characters and pure deletions are
        // skipped. i is where the new text starts, so charAt(i) reads the typed character.
        if (i3 == 1 && !TextUtils.isEmpty(charSequence) && this.mentionEditText.hasFocus()) {
            char charAt = charSequence.toString().charAt(i);
            for (String trigger : MentionEditText.getMentionTriggers(this.mentionEditText)) {
                // Each trigger is compared as a whole string with the one character, so a trigger
                // longer than one character never matches.
                if (trigger.equals(String.valueOf(charAt))) {
                    // a typed trigger character is detected here, but no action follows
                }
            }
        }
    }
}
