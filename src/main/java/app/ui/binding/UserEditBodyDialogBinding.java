/*
 * Wraps a dialog view rooted in a BLConstraintLayout and exposes a back icon, two option wheels, a
 * save button and a title. Calls flow from inflate into bind, which finds each child in order and
 * builds the binding only once all five exist. When a child is missing, bind throws a
 * NullPointerException that names its resource id.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class UserEditBodyDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final OptionWheelLayout mOptionHeightLayout;

  /**
   * Same type as mOptionHeightLayout, so if the two ids were swapped in the layout each field
   * would bind to the other wheel without any error.
   */
  @NonNull
  public final OptionWheelLayout mOptionWeightLayout;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private so that every instance comes from bind after all five references were checked for
   * null.
   */
  private UserEditBodyDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull OptionWheelLayout mOptionHeightLayout,
      @NonNull OptionWheelLayout mOptionWeightLayout, @NonNull BLTextView mSave,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mOptionHeightLayout = mOptionHeightLayout;
    this.mOptionWeightLayout = mOptionWeightLayout;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditBodyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditBodyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view manually lets the parent shape
    // layout params even when the view is not attached.
    View root = inflater.inflate(R.layout.dialog_user_edit_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditBodyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null lookup jumps past the return to the throw, keeping id at the failing lookup.
    // Example: if mBack and both wheels exist but mSave does not, the message names the mSave id
    // and mTitle is never checked.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mOptionHeightLayout;
      OptionWheelLayout mOptionHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOptionHeightLayout == null) {
        break missingId;
      }

      id = R.id.mOptionWeightLayout;
      OptionWheelLayout mOptionWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOptionWeightLayout == null) {
        break missingId;
      }

      id = R.id.mSave;
      BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a BLConstraintLayout, or it throws ClassCastException
      // despite every child being present.
      return new UserEditBodyDialogBinding((BLConstraintLayout) rootView, mBack,
          mOptionHeightLayout, mOptionWeightLayout, mSave, mTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id absent from the resources, in
    // place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
