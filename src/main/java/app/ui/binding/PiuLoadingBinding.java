/*
 * Binds the piu_loading layout, whose only required child is the LottieAnimationView
 * mSeeBaseLoading under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which either returns the binding or throws, naming the missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.live.R;

public final class PiuLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mSeeBaseLoading;

  private PiuLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mSeeBaseLoading) {
    this.rootView = rootView;
    this.mSeeBaseLoading = mSeeBaseLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.piu_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A missing view breaks out to the throw below; success returns from inside.
    missingId: {
      id = R.id.mSeeBaseLoading;
      LottieAnimationView mSeeBaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (mSeeBaseLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PiuLoadingBinding((ConstraintLayout) rootView, mSeeBaseLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
