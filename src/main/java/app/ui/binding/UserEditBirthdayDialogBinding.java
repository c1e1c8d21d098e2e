/*
 * Gives dialog code typed access to the views of the dialog_user_edit_birthday layout, whose root
 * is a BLConstraintLayout. inflate builds the tree and always ends in bind. bind either returns a
 * binding whose seven child fields are all non-null or throws naming the missing view. getRoot
 * returns the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellLayout;

public final class UserEditBirthdayDialogBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuCellLayout mAge;

  public final AppCompatImageView mBack;

  public final PiuCellLayout mBirthday;

  public final PiuCellLayout mConstellation;

  public final DateWheelLayout mDateWheelLayout;

  public final BLTextView mSave;

  public final AppCompatTextView mTips;

  /**
   * Only bind calls this, and only after confirming each argument is present.
   */
  private UserEditBirthdayDialogBinding(BLConstraintLayout rootView, PiuCellLayout mAge,
      AppCompatImageView mBack, PiuCellLayout mBirthday, PiuCellLayout mConstellation,
      DateWheelLayout mDateWheelLayout, BLTextView mSave, AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mAge = mAge;
    this.mBack = mBack;
    this.mBirthday = mBirthday;
    this.mConstellation = mConstellation;
    this.mDateWheelLayout = mDateWheelLayout;
    this.mSave = mSave;
    this.mTips = mTips;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same pattern as the other dialogs. id is updated before each of the seven lookups, so breaking
   * out of missingId leaves it at the view that failed. Lookups run mAge, mBack, mBirthday,
   * mConstellation, mDateWheelLayout, mSave, mTips. If two views are missing, only the earlier one
   * is reported.
   */
  public static UserEditBirthdayDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mAge;
      PiuCellLayout mAge = ViewBindings.findChildViewById(rootView, id);
      if (mAge == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBirthday;
      PiuCellLayout mBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mBirthday == null) {
        break missingId;
      }

      id = R.id.mConstellation;
      PiuCellLayout mConstellation = ViewBindings.findChildViewById(rootView, id);
      if (mConstellation == null) {
        break missingId;
      }

      id = R.id.mDateWheelLayout;
      DateWheelLayout mDateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDateWheelLayout == null) {
        break missingId;
      }

      id = R.id.mSave;
      BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // A root view of another type fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new UserEditBirthdayDialogBinding((BLConstraintLayout) rootView, mAge, mBack,
          mBirthday, mConstellation, mDateWheelLayout, mSave, mTips);
    }
    // getResourceName converts the int ID to a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UserEditBirthdayDialogBinding inflate(LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  public static UserEditBirthdayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the root as the return value, so bind receives the dialog root
    // itself.
    View root = inflater.inflate(R.layout.dialog_user_edit_birthday, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
