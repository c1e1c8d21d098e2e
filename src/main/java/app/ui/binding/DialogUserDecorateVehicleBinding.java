/*
 * Wraps the dialog_user_decorate_vehicle layout in an object with typed references to its views,
 * built either by inflating the layout or by binding an existing tree. bind fetches seven children
 * by id in a fixed order and reuses the root itself as mEmptyLayout, then hands everything to the
 * private constructor. The first child that cannot be found ends binding with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class DialogUserDecorateVehicleBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final PiuImageView mBadgeImage;

  public final PiuImageView mBgImage;

  /**
   * This is the same object that getRoot returns, not a separate child, so changing it, for
   * example its visibility, affects the whole bound layout.
   */
  public final ConstraintLayout mEmptyLayout;

  public final PiuImageView mImage;

  public final MarqueeTextView mName;

  public final AppCompatImageView mPlayIcon;

  public final AppCompatTextView mTime;

  public final ConstraintLayout mVehicleLayout;

  private DialogUserDecorateVehicleBinding(ConstraintLayout rootView, PiuImageView mBadgeImage,
      PiuImageView mBgImage, ConstraintLayout mEmptyLayout, PiuImageView mImage,
      MarqueeTextView mName, AppCompatImageView mPlayIcon, AppCompatTextView mTime,
      ConstraintLayout mVehicleLayout) {
    this.rootView = rootView;
    this.mBadgeImage = mBadgeImage;
    this.mBgImage = mBgImage;
    this.mEmptyLayout = mEmptyLayout;
    this.mImage = mImage;
    this.mName = mName;
    this.mPlayIcon = mPlayIcon;
    this.mTime = mTime;
    this.mVehicleLayout = mVehicleLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUserDecorateVehicleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws from addView. The inflation itself never
   * attaches, so the returned binding always wraps the inflated layout root.
   */
  public static DialogUserDecorateVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_user_decorate_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserDecorateVehicleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mBadgeImage;
      PiuImageView mBadgeImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBadgeImage == null) {
        break missingId;
      }

      id = R.id.mBgImage;
      PiuImageView mBgImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      // This step does no lookup and no null check, and id keeps the mBgImage value because this
      // step cannot break out. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before mImage is looked up.
      ConstraintLayout mEmptyLayout = (ConstraintLayout) rootView;

      id = R.id.mImage;
      PiuImageView mImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPlayIcon;
      AppCompatImageView mPlayIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mPlayIcon == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mVehicleLayout;
      ConstraintLayout mVehicleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mVehicleLayout == null) {
        break missingId;
      }

      return new DialogUserDecorateVehicleBinding((ConstraintLayout) rootView, mBadgeImage, mBgImage,
          mEmptyLayout, mImage, mName, mPlayIcon, mTime, mVehicleLayout);
    }
    // Runs only after a break. For example, a layout that has mImage but lacks mName reports
    // mName, because id was reassigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
