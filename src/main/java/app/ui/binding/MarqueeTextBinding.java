/*
 * Holds typed references for the see_view_marquee_text layout: a ConstraintLayout root and two
 * AppCompatTextViews inside it. bind casts the root, then finds mSeeBulletinTime and
 * mSeeBulletinTips by id in that order. inflate only creates the view tree and delegates to bind,
 * so both entry points produce the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

/**
 * 公告信息
 */
public final class MarqueeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root itself, not a child. bind fills both this field and rootView from the
   * same cast object.
   */
  @NonNull
  public final ConstraintLayout mSeeBulletinLayout;

  @NonNull
  public final AppCompatTextView mSeeBulletinTime;

  @NonNull
  public final AppCompatTextView mSeeBulletinTips;

  private MarqueeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mSeeBulletinLayout,
      @NonNull AppCompatTextView mSeeBulletinTime, @NonNull AppCompatTextView mSeeBulletinTips) {
    this.rootView = rootView;
    this.mSeeBulletinLayout = mSeeBulletinLayout;
    this.mSeeBulletinTime = mSeeBulletinTime;
    this.mSeeBulletinTips = mSeeBulletinTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only provides layout params. When
    // attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.see_view_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // This cast throws ClassCastException for a root that is not a ConstraintLayout, before
      // either text view is looked up.
      ConstraintLayout mSeeBulletinLayout = (ConstraintLayout) rootView;

      id = R.id.mSeeBulletinTime;
      AppCompatTextView mSeeBulletinTime = ViewBindings.findChildViewById(rootView, id);
      if (mSeeBulletinTime == null) {
        break missingId;
      }

      // This is reached only when mSeeBulletinTime was found. A failure here leaves id at
      // R.id.mSeeBulletinTips, so the error message names that view.
      id = R.id.mSeeBulletinTips;
      AppCompatTextView mSeeBulletinTips = ViewBindings.findChildViewById(rootView, id);
      if (mSeeBulletinTips == null) {
        break missingId;
      }

      return new MarqueeTextBinding((ConstraintLayout) rootView, mSeeBulletinLayout,
          mSeeBulletinTime, mSeeBulletinTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
