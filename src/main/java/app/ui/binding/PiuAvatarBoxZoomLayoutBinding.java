/*
 * Binds the piu_avatar_box_zoom_layout layout to typed references for an avatar image and a frame
 * image view, both children of a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind looks up the avatar, then the frame, and either returns the binding or throws naming
 * the first absent id.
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
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class PiuAvatarBoxZoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mBoxAvatar;

  @NonNull
  public final UnifiedSVGAImageView mBoxFrame;

  private PiuAvatarBoxZoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mBoxAvatar, @NonNull UnifiedSVGAImageView mBoxFrame) {
    this.rootView = rootView;
    this.mBoxAvatar = mBoxAvatar;
    this.mBoxFrame = mBoxFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuAvatarBoxZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuAvatarBoxZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind always gets the inflated root; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.piu_avatar_box_zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuAvatarBoxZoomLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mBoxAvatar;
      PiuCircleImageView mBoxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mBoxAvatar == null) {
        break missingId;
      }

      // Reached only when mBoxAvatar was found, so a break here reports the id of mBoxFrame.
      id = R.id.mBoxFrame;
      UnifiedSVGAImageView mBoxFrame = ViewBindings.findChildViewById(rootView, id);
      if (mBoxFrame == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new PiuAvatarBoxZoomLayoutBinding((ConstraintLayout) rootView, mBoxAvatar, mBoxFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
