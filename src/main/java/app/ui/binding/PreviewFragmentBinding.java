/*
 * Resolves the preview fragment's layout into ten typed view fields plus its BLConstraintLayout
 * root, so fragment code reads views through the fields rather than searching by id. inflate
 * creates the tree from the layout resource and passes its root to bind. bind checks every
 * required id and hands the results to the private constructor, so each field is non-null once a
 * binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class PreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mBack;

  @NonNull
  public final AppCompatImageView mEditIcon;

  @NonNull
  public final BLConstraintLayout mLiveInfoLayout;

  @NonNull
  public final PiuImageView mRoomBg;

  @NonNull
  public final BLView mRoomBgMask;

  @NonNull
  public final PiuImageView mRoomCover;

  @NonNull
  public final BLEditText mRoomName;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final BLTextView mUploadTip;

  @NonNull
  public final ViewPager2 mViewPager2;

  private PreviewFragmentBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView mBack,
      @NonNull AppCompatImageView mEditIcon, @NonNull BLConstraintLayout mLiveInfoLayout,
      @NonNull PiuImageView mRoomBg, @NonNull BLView mRoomBgMask, @NonNull PiuImageView mRoomCover,
      @NonNull BLEditText mRoomName, @NonNull TabLayout mTabLayout,
      @NonNull BLTextView mUploadTip, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mEditIcon = mEditIcon;
    this.mLiveInfoLayout = mLiveInfoLayout;
    this.mRoomBg = mRoomBg;
    this.mRoomBgMask = mRoomBgMask;
    this.mRoomCover = mRoomCover;
    this.mRoomName = mRoomName;
    this.mTabLayout = mTabLayout;
    this.mUploadTip = mUploadTip;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so layout params come from parent without adding the view
    // to it. The flag below decides the add, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ten lookups run in declared order, and id is reassigned before each one, so a break reports
    // exactly the first view not found. For example, if mTabLayout is absent, the first seven
    // pass, id becomes R.id.mTabLayout, that lookup returns null and the message names that id,
    // while mUploadTip and mViewPager2 are never searched.
    missingId: {
      id = R.id.mBack;
      BLImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mEditIcon;
      AppCompatImageView mEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (mEditIcon == null) {
        break missingId;
      }

      id = R.id.mLiveInfoLayout;
      // mLiveInfoLayout has the same type as the root but is found as a descendant by id, so it is
      // a separate view from the one getRoot returns.
      BLConstraintLayout mLiveInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveInfoLayout == null) {
        break missingId;
      }

      id = R.id.mRoomBg;
      PiuImageView mRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (mRoomBg == null) {
        break missingId;
      }

      id = R.id.mRoomBgMask;
      BLView mRoomBgMask = ViewBindings.findChildViewById(rootView, id);
      if (mRoomBgMask == null) {
        break missingId;
      }

      id = R.id.mRoomCover;
      PiuImageView mRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCover == null) {
        break missingId;
      }

      id = R.id.mRoomName;
      BLEditText mRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mRoomName == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mUploadTip;
      BLTextView mUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (mUploadTip == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a BLConstraintLayout; otherwise a
      // ClassCastException is thrown even after all lookups succeed.
      return new PreviewFragmentBinding((BLConstraintLayout) rootView, mBack, mEditIcon,
          mLiveInfoLayout, mRoomBg, mRoomBgMask, mRoomCover, mRoomName, mTabLayout, mUploadTip,
          mViewPager2);
    }
    // The missing id is converted to its resource name, and the failure surfaces as a
    // NullPointerException rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
