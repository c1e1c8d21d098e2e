/*
 * Binds the activity_decorate layout's views to typed fields, so callers avoid repeated id
 * lookups. Each inflate overload builds the view tree and hands its root to bind. bind looks up
 * ten required children by id and reuses the root itself as mBgImage. It returns an immutable
 * instance only when every lookup succeeds, so every public field of a returned binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.widget.PiuImageView;

public final class ActivityDecorateBinding implements ViewBinding {
  /**
   * Holds the same object as mBgImage; getRoot returns it typed as BLConstraintLayout rather than
   * plain View.
   */
  private final BLConstraintLayout rootView;

  public final PiuAvatarBoxZoomLayout mAvatar;

  public final AppCompatImageView mBack;

  public final PiuImageView mBackImage;

  public final BLConstraintLayout mBgImage;

  public final AppCompatTextView mNickname;

  public final ConstraintLayout mRootLayout;

  public final PiuImageView mTabBgImage;

  public final PiuImageView mTabImage1;

  public final PiuImageView mTabImage2;

  public final TabLayout mTabLayout;

  public final ViewPager2 mViewPager2;

  /**
   * mBackImage, mTabBgImage, mTabImage1 and mTabImage2 share one type, so swapping them here or in
   * the call from bind still compiles but wires fields to the wrong views.
   */
  private ActivityDecorateBinding(BLConstraintLayout rootView, PiuAvatarBoxZoomLayout mAvatar,
      AppCompatImageView mBack, PiuImageView mBackImage, BLConstraintLayout mBgImage,
      AppCompatTextView mNickname, ConstraintLayout mRootLayout, PiuImageView mTabBgImage,
      PiuImageView mTabImage1, PiuImageView mTabImage2, TabLayout mTabLayout,
      ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mBackImage = mBackImage;
    this.mBgImage = mBgImage;
    this.mNickname = mNickname;
    this.mRootLayout = mRootLayout;
    this.mTabBgImage = mTabBgImage;
    this.mTabImage1 = mTabImage1;
    this.mTabImage2 = mTabImage2;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDecorateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDecorateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, which is the
    // view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_decorate, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDecorateBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only a run where all
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.mAvatar;
      PiuAvatarBoxZoomLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBackImage;
      PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBackImage == null) {
        break missingId;
      }

      // The root view itself is the background layout.
      BLConstraintLayout mBgImage = (BLConstraintLayout) rootView;

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTabBgImage;
      PiuImageView mTabBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mTabBgImage == null) {
        break missingId;
      }

      id = R.id.mTabImage1;
      PiuImageView mTabImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabImage1 == null) {
        break missingId;
      }

      id = R.id.mTabImage2;
      PiuImageView mTabImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabImage2 == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BLConstraintLayout.
      return new ActivityDecorateBinding((BLConstraintLayout) rootView, mAvatar, mBack, mBackImage,
          mBgImage, mNickname, mRootLayout, mTabBgImage, mTabImage1, mTabImage2, mTabLayout,
          mViewPager2);
    }
    // For example, if mBack is absent, id still holds R.id.mBack and getResourceName yields a name
    // of the form package:id/mBack, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
