/*
 * Gives typed, final references to the mRocketIcon and mRocketProgress child views of the
 * see_room_rocket_view layout and to its ConstraintLayout root. Inflating goes through bind, which
 * returns a binding only when both children are found and otherwise throws a NullPointerException
 * naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.room.widget.RocketProgressView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

/**
 * 观看页火箭View
 */
public final class SeeRoomRocketViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnifiedSVGAImageView mRocketIcon;

  @NonNull
  public final RocketProgressView mRocketProgress;

  private SeeRoomRocketViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnifiedSVGAImageView mRocketIcon, @NonNull RocketProgressView mRocketProgress) {
    this.rootView = rootView;
    this.mRocketIcon = mRocketIcon;
    this.mRocketProgress = mRocketProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeRoomRocketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeRoomRocketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true it must be non-null because
    // the view is added to it explicitly.
    View root = inflater.inflate(R.layout.see_room_rocket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeRoomRocketViewBinding bind(@NonNull View rootView) {
    int id;
    // mRocketIcon is checked first, so if both children are missing the message names
    // R.id.mRocketIcon and the second lookup never runs.
    missingId: {
      id = R.id.mRocketIcon;
      UnifiedSVGAImageView mRocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRocketIcon == null) {
        break missingId;
      }

      id = R.id.mRocketProgress;
      RocketProgressView mRocketProgress = ViewBindings.findChildViewById(rootView, id);
      if (mRocketProgress == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root must be a ConstraintLayout or this cast throws.
      return new SeeRoomRocketViewBinding((ConstraintLayout) rootView, mRocketIcon,
          mRocketProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
