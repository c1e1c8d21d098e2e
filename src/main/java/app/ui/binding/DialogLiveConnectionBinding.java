/*
 * Wraps the views of the dialog_live_connection layout in one object. An inflate call produces the
 * root and hands it to bind, which requires five children by id. bind stops at the first missing
 * child and throws a NullPointerException naming it. Once all five are found, the holder is built
 * and its fields give direct access to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

/**
 * <p>ViewBinding for {@code dialog_live_connection.xml}.</p>
 */
public final class DialogLiveConnectionBinding implements RootProvider {
  private final BLConstraintLayout rootView;

  public final BLImageView mEdit;

  public final BLImageView mMicLock;

  public final BLImageView mSetting;

  public final TabLayout mTabLayout;

  public final ViewPager2 mViewPager2;

  private DialogLiveConnectionBinding(BLConstraintLayout rootView, BLImageView mEdit,
      BLImageView mMicLock, BLImageView mSetting, TabLayout mTabLayout,
      ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mEdit = mEdit;
    this.mMicLock = mMicLock;
    this.mSetting = mSetting;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the root element are dropped.
   */
  public static DialogLiveConnectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLiveConnectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLiveConnectionBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mEdit;
      // The lookup is generic, so assigning to a typed local checks the view's class. A view of
      // another class under this id throws ClassCastException here rather than being reported as
      // missing.
      BLImageView mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.mMicLock;
      BLImageView mMicLock = ViewBindings.findChildViewById(rootView, id);
      if (mMicLock == null) {
        break missingId;
      }

      id = R.id.mSetting;
      BLImageView mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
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

      return new DialogLiveConnectionBinding((BLConstraintLayout) rootView, mEdit, mMicLock,
          mSetting, mTabLayout, mViewPager2);
    }
    // Only reached through a break, so id holds the first failing id. For example, if mEdit and
    // mMicLock exist but mSetting does not, the message names mSetting and mTabLayout and
    // mViewPager2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
