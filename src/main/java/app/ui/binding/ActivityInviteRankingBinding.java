/*
 * Holds typed references to the views of the activity_invite_ranking layout so callers avoid
 * repeated lookups. Callers get an instance either from one of the two inflate overloads, which
 * both end in bind, or by passing an already inflated root to bind directly. bind looks up the ten
 * child views by id in a fixed order and throws on the first one that is absent. The holder is
 * built only after all of them are found, and its fields never change afterwards.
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

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.invite.widget.PiuInviteSortLayout;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ActivityInviteRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mDesc;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final BLTextView mNickname;

  /**
   * Found by a child search like the other fields, so it is a separate view nested inside the
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final PiuPrimaryButton mShare;

  @NonNull
  public final PiuInviteSortLayout mSort;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before construction.
   */
  private ActivityInviteRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull BLTextView mDesc, @NonNull AppCompatImageView mHelp, @NonNull BLTextView mNickname,
      @NonNull ConstraintLayout mRootLayout, @NonNull PiuPrimaryButton mShare,
      @NonNull PiuInviteSortLayout mSort, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mDesc = mDesc;
    this.mHelp = mHelp;
    this.mNickname = mNickname;
    this.mRootLayout = mRootLayout;
    this.mShare = mShare;
    this.mSort = mSort;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which is what bind needs. The parent is still passed so that the root's XML layout
    // parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_invite_ranking, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if mAvatar is found but mBack is not, id equals R.id.mBack and no later
    // view is searched.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDesc;
      BLTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mShare;
      PiuPrimaryButton mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mSort;
      PiuInviteSortLayout mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityInviteRankingBinding((ConstraintLayout) rootView, mAvatar, mBack, mDesc,
          mHelp, mNickname, mRootLayout, mShare, mSort, mTabLayout, mViewPager2);
    }
    // Reached only through a break. Turns the numeric id into its full resource name so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
