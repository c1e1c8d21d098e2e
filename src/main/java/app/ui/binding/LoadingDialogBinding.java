/*
 * Gives typed, non-null access to the single LottieAnimationView of the dialog_loading layout;
 * either inflate method inflates the layout and passes its ConstraintLayout root to bind.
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

/**
 * ViewBinding for layout/dialog_loading
 */
public final class LoadingDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mSeeBaseLoading;

  private LoadingDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView mSeeBaseLoading) {
    this.rootView = rootView;
    this.mSeeBaseLoading = mSeeBaseLoading;
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int viewId;
    LottieAnimationView _mSeeBaseLoading;
    // There is only one lookup, so a failure always reports R.id.mSeeBaseLoading through viewId.
    noViewFound: {
      viewId = R.id.mSeeBaseLoading;
      _mSeeBaseLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mSeeBaseLoading == null) {
        break noViewFound;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new LoadingDialogBinding((ConstraintLayout) rootView, _mSeeBaseLoading);
    }

    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a parentless view; the root's layout_ attributes are not applied without a parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is this layout's root and not
    // parent.
    View view = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
