/*
 * Wraps an input connection for a MentionEditText so that backspace near a mention deletes the
 * whole mention as one unit. A one-character backward delete becomes a DEL key pair, and
 * sendKeyEvent handles DEL key-downs. If the cursor is inside a mention's range and no delete is
 * pending, it removes the mention, selects its span and resends DEL, which then deletes the
 * selection normally.
 */
package com.calmedor.live.widget;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class MentionInputConnection extends InputConnectionWrapper {
    final MentionEditText mentionEditText;
    private EditText editText;

    public MentionInputConnection(MentionEditText mentionEditText, InputConnection inputConnection, boolean z, MentionEditText mentionEditText2) {
        super(inputConnection, z);
        this.mentionEditText = mentionEditText;
        this.editText = mentionEditText2;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingText(int i, int i2) {
        // Backspace can arrive as deleteSurroundingText(1, 0) instead of a key event. Converting
        // it to DEL down and up routes it through the mention handling; the result is true only if
        // both events are accepted.
        if (i == 1 && i2 == 0) {
            if (!sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) || !sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))) {
                return false;
            }
            return true;
        }
        return super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        // Only DEL key-downs get mention handling; key-ups and all other keys pass straight
        // through.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_DEL) {
            return super.sendKeyEvent(keyEvent);
        }
        int selectionStart = this.editText.getSelectionStart();
        int selectionEnd = this.editText.getSelectionEnd();
        MentionRange findMentionRange = MentionEditText.findMentionRange(this.mentionEditText, selectionStart, selectionEnd);
        // No mention at the selection: clear the pending flag so the next mention backspace starts
        // fresh.
        if (findMentionRange == null) {
            MentionEditText.setPendingMentionDelete(this.mentionEditText, false);
            return super.sendKeyEvent(keyEvent);
        }
        // First backspace in a mention, with the cursor not at its start: set pending, remove the
        // mention, select to back to from, then resend DEL. The pending flag makes that resend
        // fall through to a plain delete, so a mention spanning 5 to 12 with the cursor at 12
        // loses all 7 characters at once.
        if (!MentionEditText.isPendingMentionDelete(this.mentionEditText) && selectionStart != findMentionRange.from) {
            MentionEditText.setPendingMentionDelete(this.mentionEditText, true);
            MentionEditText.removeMention(this.mentionEditText, findMentionRange);
            setSelection(findMentionRange.to, findMentionRange.from);
            sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return true;
        }
        // Pending was already set, or the cursor sits at the mention's start: clear the flag and
        // let the ordinary delete run.
        MentionEditText.setPendingMentionDelete(this.mentionEditText, false);
        return super.sendKeyEvent(keyEvent);
    }
}
