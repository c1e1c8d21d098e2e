/*
 * Binds the see_live_float layout to a close button image, a circular image and an inner
 * ConstraintLayout, plus the ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind requires all three children, reports the first one that is absent by resource name,
 * and otherwise returns an instance with fixed, non-null fields.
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

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class SeeLiveFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final PiuCircleImageView mImage;

  /**
   * Found by id among the children, so it is a separate view nested inside rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout mLiveFloatLayout;

  private SeeLiveFloatBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mClose,
      @NonNull PiuCircleImageView mImage, @NonNull ConstraintLayout mLiveFloatLayout) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mImage = mImage;
    this.mLiveFloatLayout = mLiveFloatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeLiveFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything, and without a parent the root gets no layout
    // parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeLiveFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the branch below attaches, and it throws if
    // the parent is null.
    View root = inflater.inflate(R.layout.see_live_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeLiveFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Lookups go mClose, mImage, then mLiveFloatLayout. If mImage is absent, id is R.id.mImage at
    // the break, and the inner layout is never searched.
    missingId: {
      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuCircleImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLiveFloatLayout;
      ConstraintLayout mLiveFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveFloatLayout == null) {
        break missingId;
      }

      // All three children exist at this point; a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new SeeLiveFloatBinding((ConstraintLayout) rootView, mClose, mImage, mLiveFloatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
