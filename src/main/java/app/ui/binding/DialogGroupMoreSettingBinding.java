/*
 * Turns the dialog_group_more_setting layout into an object holding typed references to its root
 * and eight required child views. The inflate methods create the view tree and then pass it to
 * bind. Callers can also call bind directly on a tree that already exists. bind finds each child
 * by id, casts it to its widget type and passes them all to the private constructor. If a child is
 * missing, bind throws a NullPointerException naming that resource, so a binding it returns never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellSwitchLayout;

public final class DialogGroupMoreSettingBinding implements RootProvider {
  /**
   * Exposed through getRoot. bind casts the given view to BLConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  private final BLConstraintLayout rootView;

  public final ConstraintLayout mClose;

  public final LinearLayoutCompat mDismiss;

  public final LinearLayoutCompat mExit;

  public final AppCompatTextView mGroupDesc;

  public final AppCompatTextView mGroupName;

  public final PiuCellSwitchLayout mPinTop;

  public final LinearLayoutCompat mReport;

  public final LinearLayoutCompat mUpdateInfo;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private DialogGroupMoreSettingBinding(BLConstraintLayout rootView, ConstraintLayout mClose,
      LinearLayoutCompat mDismiss, LinearLayoutCompat mExit, AppCompatTextView mGroupDesc,
      AppCompatTextView mGroupName, PiuCellSwitchLayout mPinTop, LinearLayoutCompat mReport,
      LinearLayoutCompat mUpdateInfo) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mDismiss = mDismiss;
    this.mExit = mExit;
    this.mGroupDesc = mGroupDesc;
    this.mGroupName = mGroupName;
    this.mPinTop = mPinTop;
    this.mReport = mReport;
    this.mUpdateInfo = mUpdateInfo;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogGroupMoreSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. When it is false, a
   * non-null parent still lets the inflater build layout params for the root without adding it.
   */
  public static DialogGroupMoreSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new layout root instead of
    // the parent; addView below does the attaching.
    final View root = inflater.inflate(R.layout.dialog_group_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGroupMoreSettingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mClose;
      ConstraintLayout mClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mDismiss;
      LinearLayoutCompat mDismiss = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mDismiss == null) {
        break missingId;
      }

      id = R.id.mExit;
      LinearLayoutCompat mExit = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mExit == null) {
        break missingId;
      }

      id = R.id.mGroupDesc;
      AppCompatTextView mGroupDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mGroupDesc == null) {
        break missingId;
      }

      id = R.id.mGroupName;
      AppCompatTextView mGroupName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mGroupName == null) {
        break missingId;
      }

      id = R.id.mPinTop;
      PiuCellSwitchLayout mPinTop = (PiuCellSwitchLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPinTop == null) {
        break missingId;
      }

      id = R.id.mReport;
      LinearLayoutCompat mReport = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mReport == null) {
        break missingId;
      }

      id = R.id.mUpdateInfo;
      LinearLayoutCompat mUpdateInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mUpdateInfo == null) {
        break missingId;
      }

      return new DialogGroupMoreSettingBinding((BLConstraintLayout) rootView, mClose, mDismiss,
          mExit, mGroupDesc, mGroupName, mPinTop, mReport, mUpdateInfo);
    }
    // Only a break reaches this line, so id holds the first lookup that returned null. For
    // example, if mDismiss and mReport are both absent, the message names mDismiss because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
