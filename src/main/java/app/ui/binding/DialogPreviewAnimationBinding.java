/*
 * Binds the dialog_preview_animation layout, whose ConstraintLayout root is exposed both as
 * getRoot and as mPreviewLayout, along with the one child mSeeAnimationPlayer. inflate passes the
 * inflated root to bind, which looks up that child and throws a NullPointerException naming its id
 * if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.SeeAnimationPlayer;

public final class DialogPreviewAnimationBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mPreviewLayout;

  @NonNull
  public final SeeAnimationPlayer mSeeAnimationPlayer;

  private DialogPreviewAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mPreviewLayout, @NonNull SeeAnimationPlayer mSeeAnimationPlayer) {
    this.rootView = rootView;
    this.mPreviewLayout = mPreviewLayout;
    this.mSeeAnimationPlayer = mSeeAnimationPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with a
      // ClassCastException, not the missing-view exception.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.mSeeAnimationPlayer;
      SeeAnimationPlayer mSeeAnimationPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnimationPlayer == null) {
        break missingId;
      }

      // The same root object is passed twice, so rootView and mPreviewLayout are one view, and no
      // lookup is needed for the preview layout.
      return new DialogPreviewAnimationBinding(view, view, mSeeAnimationPlayer);
    }
    // Only R.id.mSeeAnimationPlayer can reach this line, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
