/*
 * Binds a small room live status view: a ConstraintLayout root holding an image icon and a Lottie
 * animation view. inflate builds the tree, and bind finds both children by id, throwing with the
 * resource name of the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

/**
 * @noinspection unused
 */
@SuppressWarnings("unused")
public final class SeeRoomLiveStatusViewBinding implements RootProvider {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mLiveStatusIcon;

  /**
   * Found like any other child; the binding neither starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView mLiveStatusTips;

  private SeeRoomLiveStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mLiveStatusIcon,
      @NonNull LottieAnimationView mLiveStatusTips) {
    this.rootView = rootView;
    this.mLiveStatusIcon = mLiveStatusIcon;
    this.mLiveStatusTips = mLiveStatusTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeRoomLiveStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeRoomLiveStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.see_room_live_status_view, parent, false);
    if (attachToParent) {
      // Reached only with a non-null parent; adding after inflation keeps the returned view equal
      // to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeRoomLiveStatusViewBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mLiveStatusIcon;
      AppCompatImageView mLiveStatusIcon = ViewBindings.findChildViewById(view, id);
      if (mLiveStatusIcon == null) {
        break missingId;
      }

      id = R.id.mLiveStatusTips;
      LottieAnimationView mLiveStatusTips = ViewBindings.findChildViewById(view, id);
      if (mLiveStatusTips == null) {
        break missingId;
      }

      return new SeeRoomLiveStatusViewBinding((ConstraintLayout) view, mLiveStatusIcon,
          mLiveStatusTips);
    }
    // If the icon is missing, the tips view is never looked up, so the message names only the
    // icon's id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
