/*
 * Marks "@name" runs in the text as mention ranges and keeps the selection from landing partway
 * into one. Each text change rescans the whole text with a regex and rebuilds the list of ranges;
 * each selection change checks that list and moves a caret or widens a selection that cuts into a
 * mention. Package-level static helpers expose the ranges, a pending-delete flag and the trigger
 * list to other classes in the package.
 */
package com.calmedor.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edit text whose mentions ("@" followed by a name, up to the next space) act as single units:
 * the cursor can't stop inside one, and backspace at its end first selects the whole mention and
 * then deletes it (see {@link MentionInputConnection}).
 */
public class MentionEditText extends AppCompatEditText {

    private static final List<String> TRIGGERS = Collections.singletonList("@");
    private static final Pattern MENTION = Pattern.compile("@[^\\s@]+");

    private final List<MentionRange> ranges = new ArrayList<>();
    private boolean pendingMentionDelete;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new MentionTextWatcher(this, 0));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Only a real connection is wrapped; when the platform offers none, null is passed
        // through.
        return connection == null ? null : new MentionInputConnection(this, connection, true, this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the fields are set.
        if (ranges == null) {
            return;
        }
        // The list is rebuilt from scratch on every edit, so its offsets always match the current
        // text.
        ranges.clear();
        Matcher matcher = MENTION.matcher(text);
        while (matcher.find()) {
            ranges.add(new MentionRange(this, matcher.start(), matcher.end()));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Same guard as in onTextChanged, since selection callbacks can also arrive before the
        // field is set.
        if (ranges == null) {
            return;
        }
        // Only the first range the selection cuts into is handled; a selection matching a range
        // exactly is left alone.
        for (MentionRange range : ranges) {
            if (range.isEqual(selStart, selEnd) || !range.isWrappedBy(selStart, selEnd)) {
                continue;
            }
            if (selStart == selEnd) {
                setSelection(range.getAnchorPosition(selStart));
            } else {
                // A selection is widened to cover the whole mention, e.g. a mention at 3..8 with
                // selection 5..10 becomes 3..10.
                setSelection(Math.min(selStart, range.from), Math.max(selEnd, range.to));
            }
            return;
        }
    }

    /**
     * Returns the first range that contains start..end, or null when none does.
     */
    static MentionRange findMentionRange(MentionEditText editText, int start, int end) {
        for (MentionRange range : editText.ranges) {
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }

    static void removeMention(MentionEditText editText, MentionRange range) {
        editText.ranges.remove(range);
    }

    static boolean isPendingMentionDelete(MentionEditText editText) {
        return editText.pendingMentionDelete;
    }

    static void setPendingMentionDelete(MentionEditText editText, boolean pending) {
        editText.pendingMentionDelete = pending;
    }

    /**
     * Always the same immutable one-element list, whatever the edit text.
     */
    static List<String> getMentionTriggers(MentionEditText editText) {
        return TRIGGERS;
    }
}
