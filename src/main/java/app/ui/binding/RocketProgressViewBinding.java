/*
 * Gives typed, non-null access to the two BLView children of the see_rocket_progress_view layout.
 * inflate creates the views, and bind finds both by id before the private constructor stores them
 * with the ConstraintLayout root that getRoot returns.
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

import com.noober.background.view.BLView;
import com.calmedor.live.R;

/**
 * ViewBinding for layout/see_rocket_progress_view
 */
public final class RocketProgressViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView mSeeRocketProgress;

  @NonNull
  public final BLView mSeeRocketProgressBg;

  /**
   * Private so instances come only from bind, after both views were found.
   */
  private RocketProgressViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BLView mSeeRocketProgress, @NonNull final BLView mSeeRocketProgressBg) {
    this.rootView = rootView;
    this.mSeeRocketProgress = mSeeRocketProgress;
    this.mSeeRocketProgressBg = mSeeRocketProgressBg;
  }

  @NonNull
  public static RocketProgressViewBinding bind(@NonNull View rootView) {
    int viewId;
    BLView _mSeeRocketProgress;
    BLView _mSeeRocketProgressBg;
    // mSeeRocketProgress is looked up first, so if both ids are absent the message names it and
    // not mSeeRocketProgressBg.
    noViewFound: {
      viewId = R.id.mSeeRocketProgress;
      _mSeeRocketProgress = (BLView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mSeeRocketProgress == null) {
        break noViewFound;
      }

      viewId = R.id.mSeeRocketProgressBg;
      _mSeeRocketProgressBg = (BLView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mSeeRocketProgressBg == null) {
        break noViewFound;
      }

      return new RocketProgressViewBinding((ConstraintLayout) rootView, _mSeeRocketProgress, _mSeeRocketProgressBg);
    }

    // Reports the missing view by resource name; viewId holds whichever lookup broke out of the
    // block above.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RocketProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind. When attachToParent is
    // true the view is added to parent here, and a null parent then throws.
    View view = inflater.inflate(R.layout.see_rocket_progress_view, parent, false);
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
