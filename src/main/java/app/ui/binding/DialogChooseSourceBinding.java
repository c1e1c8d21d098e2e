/*
 * Binds the dialog_choose_source layout's three BLTextView children and one BLLinearLayout to
 * final fields on a BLConstraintLayout root. inflate produces the root and defers to bind, which
 * looks up each child by id. bind builds the instance only when all four exist and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class DialogChooseSourceBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final BLLinearLayout mOperateLayout;

  @NonNull
  public final BLTextView mPhoto;

  @NonNull
  public final BLTextView mVideo;

  /**
   * mCancel, mPhoto and mVideo share one type and are passed by position, so the argument order in
   * bind must match this parameter order.
   */
  private DialogChooseSourceBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView mCancel,
      @NonNull BLLinearLayout mOperateLayout, @NonNull BLTextView mPhoto,
      @NonNull BLTextView mVideo) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mOperateLayout = mOperateLayout;
    this.mPhoto = mPhoto;
    this.mVideo = mVideo;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and attaching is done
    // separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSourceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With mCancel and mOperateLayout present but mPhoto absent, the break leaves id at
    // R.id.mPhoto, the message carries mPhoto's resource name, and mVideo is never checked.
    missingId: {
      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      BLLinearLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mPhoto;
      BLTextView mPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mPhoto == null) {
        break missingId;
      }

      id = R.id.mVideo;
      BLTextView mVideo = ViewBindings.findChildViewById(rootView, id);
      if (mVideo == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root of another class throws
      // ClassCastException here instead.
      return new DialogChooseSourceBinding((BLConstraintLayout) rootView, mCancel, mOperateLayout,
          mPhoto, mVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
