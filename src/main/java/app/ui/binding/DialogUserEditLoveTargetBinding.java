/*
 * Holds the views of the dialog_user_edit_love_target layout: a back icon, an OptionWheelLayout, a
 * save BLTextView and a title inside a BLConstraintLayout root. An instance comes only from bind,
 * either called directly or through inflate. bind refuses to build the object unless all four ids
 * are found, so every public field is non-null once an instance exists.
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

/**
 * 恋爱目的：弹框布局
 */
public final class DialogUserEditLoveTargetBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final OptionWheelLayout mOptionWheelLayout;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogUserEditLoveTargetBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull OptionWheelLayout mOptionWheelLayout,
      @NonNull BLTextView mSave, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mOptionWheelLayout = mOptionWheelLayout;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditLoveTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditLoveTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters, and the addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_edit_love_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditLoveTargetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The checks run in the order mBack, mOptionWheelLayout, mSave, mTitle; for example, with
      // both mSave and mTitle missing, the error names mSave.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mOptionWheelLayout;
      OptionWheelLayout mOptionWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOptionWheelLayout == null) {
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

      // The cast requires rootView to be the layout's BLConstraintLayout root, or
      // ClassCastException is thrown.
      return new DialogUserEditLoveTargetBinding((BLConstraintLayout) rootView, mBack, mOptionWheelLayout,
          mSave, mTitle);
    }
    // id is the one whose lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
