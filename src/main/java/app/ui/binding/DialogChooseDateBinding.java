/*
 * Turns the dialog_choose_date layout into an object with typed fields for its seven required
 * views: the calendar layout and calendar view, the cancel and confirm texts, two arrow images and
 * a time label. inflate creates the tree and delegates to bind. bind checks the children one by
 * one and builds the object through the private constructor only when all seven are present.
 * getRoot returns the BLConstraintLayout at the top of the tree, which is the view a dialog would
 * display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.calendarview.CalendarLayout;
import com.calmedor.calendarview.CalendarView;
import com.calmedor.live.R;

/**
 * Each public field is final and is assigned once in the constructor, so a binding never points at
 * views from two different inflations.
 */
public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CalendarLayout mCalendarLayout;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final BLTextView mConfirm;

  @NonNull
  public final AppCompatImageView mEndArrow;

  @NonNull
  public final AppCompatImageView mStartArrow;

  @NonNull
  public final AppCompatTextView mTime;

  private DialogChooseDateBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CalendarLayout mCalendarLayout, @NonNull CalendarView mCalendarView,
      @NonNull BLTextView mCancel, @NonNull BLTextView mConfirm,
      @NonNull AppCompatImageView mEndArrow, @NonNull AppCompatImageView mStartArrow,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mCalendarLayout = mCalendarLayout;
    this.mCalendarView = mCalendarView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mEndArrow = mEndArrow;
    this.mStartArrow = mStartArrow;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ width and height attributes are not
    // applied until the view is given a parent with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater never attaches the root itself;
    // attaching happens only in the branch below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mCalendarLayout, mCalendarView, mCancel, mConfirm, mEndArrow,
    // mStartArrow, mTime. Only the first missing one is reported, because the break skips the
    // remaining checks.
    missingId: {
      id = R.id.mCalendarLayout;
      CalendarLayout mCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarLayout == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      BLTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mEndArrow;
      AppCompatImageView mEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (mEndArrow == null) {
        break missingId;
      }

      id = R.id.mStartArrow;
      AppCompatImageView mStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (mStartArrow == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a BLConstraintLayout; any other type
      // fails with ClassCastException.
      return new DialogChooseDateBinding((BLConstraintLayout) rootView, mCalendarLayout,
          mCalendarView, mCancel, mConfirm, mEndArrow, mStartArrow, mTime);
    }
    // id still holds the value from the failed lookup. getResourceName expands it to the
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
