/*
 * Binds the activity_user_details layout, whose root is a plain ConstraintLayout. It exposes an
 * app bar, a tab layout, a ViewPager2, title and back controls, several PiuIconButtonLayout
 * actions and a nested info section. inflate builds the layout and passes its root to bind, which
 * resolves fourteen views by id beneath the root in a fixed order. The info section is the one
 * child held as another binding: its view is found here, handed to UserDetailsInfoBinding.bind,
 * and that binding object is stored in mInfoLayout instead of the view. Any missing id ends
 * binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuIconButtonLayout;

public final class UserDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than BLConstraintLayout, and bind casts the root to exactly
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mActionBtn;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PiuIconButtonLayout mEditLayout;

  @NonNull
  public final PiuIconButtonLayout mFollow;

  /**
   * Holds the binding object built from the mInfoLayout view, not the view itself, so the
   * section's widgets are reached through this object.
   */
  @NonNull
  public final UserDetailsInfoBinding mInfoLayout;

  @NonNull
  public final BLImageView mMore;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final PiuIconButtonLayout mRelease;

  /**
   * Looked up by id beneath the root, separately from rootView, so it is not taken as the root the
   * way getRoot() is.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final PiuIconButtonLayout mSendMessage;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final BLTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  private UserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mActionBtn, @NonNull AppBarLayout mAppBarLayout,
      @NonNull AppCompatImageView mBack, @NonNull PiuIconButtonLayout mEditLayout,
      @NonNull PiuIconButtonLayout mFollow, @NonNull UserDetailsInfoBinding mInfoLayout,
      @NonNull BLImageView mMore, @NonNull ConstraintLayout mOperateLayout,
      @NonNull PiuIconButtonLayout mRelease, @NonNull ConstraintLayout mRootLayout,
      @NonNull PiuIconButtonLayout mSendMessage, @NonNull TabLayout mTabLayout,
      @NonNull BLTextView mTitle, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mActionBtn = mActionBtn;
    this.mAppBarLayout = mAppBarLayout;
    this.mBack = mBack;
    this.mEditLayout = mEditLayout;
    this.mFollow = mFollow;
    this.mInfoLayout = mInfoLayout;
    this.mMore = mMore;
    this.mOperateLayout = mOperateLayout;
    this.mRelease = mRelease;
    this.mRootLayout = mRootLayout;
    this.mSendMessage = mSendMessage;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the usual form when the root is set as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which is
    // what bind searches.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mActionBtn;
      ConstraintLayout mActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtn == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mEditLayout;
      PiuIconButtonLayout mEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEditLayout == null) {
        break missingId;
      }

      id = R.id.mFollow;
      PiuIconButtonLayout mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mInfoLayout;
      // Kept as a plain View because its children are resolved by the nested binding rather than
      // cast to one widget type.
      View mInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs before mMore and the later children are looked up. Its result, not
      // the raw view, goes into the constructor.
      UserDetailsInfoBinding binding_mInfoLayout = UserDetailsInfoBinding.bind(mInfoLayout);

      id = R.id.mMore;
      BLImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mRelease;
      PiuIconButtonLayout mRelease = ViewBindings.findChildViewById(rootView, id);
      if (mRelease == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSendMessage;
      PiuIconButtonLayout mSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (mSendMessage == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all fourteen lookups succeed; a root of another
      // type throws ClassCastException.
      return new UserDetailsBinding((ConstraintLayout) rootView, mActionBtn, mAppBarLayout, mBack,
          mEditLayout, mFollow, binding_mInfoLayout, mMore, mOperateLayout, mRelease, mRootLayout,
          mSendMessage, mTabLayout, mTitle, mViewPager2);
    }
    // Example: if every view through mTabLayout resolves but mTitle does not, id holds R.id.mTitle
    // and the message names mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
