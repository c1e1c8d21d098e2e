/*
 * Wraps the range-date dialog layout with typed references to its calendar layout, calendar view,
 * two text buttons, two image views and one text view. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each required child by id and only then calls the private
 * constructor, so a returned binding has every field non-null. If any child is missing, bind
 * throws a NullPointerException that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.calendarview.CalendarLayout;
import com.calmedor.calendarview.CalendarView;
import com.calmedor.live.R;

public final class ChooseRangeDateDialogBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final CalendarLayout mCalendarLayout;

  public final CalendarView mCalendarView;

  public final BLTextView mCancel;

  public final BLTextView mConfirm;

  public final AppCompatImageView mEndArrow;

  public final AppCompatImageView mStartArrow;

  public final AppCompatTextView mTime;

  private ChooseRangeDateDialogBinding(BLConstraintLayout rootView, CalendarLayout mCalendarLayout,
      CalendarView mCalendarView, BLTextView mCancel, BLTextView mConfirm,
      AppCompatImageView mEndArrow, AppCompatImageView mStartArrow, AppCompatTextView mTime) {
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
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  public static ChooseRangeDateDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseRangeDateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed here so the inflater uses parent only for layout params and returns the
    // inflated view itself; with true it would return parent, and bind would be searching the
    // wrong root.
    View root = inflater.inflate(R.layout.dialog_choose_rang_date, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order and bind stops at the first one not found, so if both
   * mCalendarLayout and mCancel are absent, only mCalendarLayout is reported.
   */
  public static ChooseRangeDateDialogBinding bind(View rootView) {
    // The last id looked up names the view that is missing.
    int id;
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

      // If rootView is not a BLConstraintLayout, this cast throws ClassCastException.
      return new ChooseRangeDateDialogBinding((BLConstraintLayout) rootView, mCalendarLayout,
          mCalendarView, mCancel, mConfirm, mEndArrow, mStartArrow, mTime);
    }
    // getResourceName gives the full package:id/name form, so a missing mTime produces a message
    // ending in id/mTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
