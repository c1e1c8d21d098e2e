/*
 * Gives typed access to the views of the activity_proxy_setting layout under its ConstraintLayout
 * root: back and search icons, a BLConstraintLayout, manage, search button and title texts, a
 * PageRefreshLayout and a RecyclerView. inflate builds the tree and calls bind, and bind can also
 * be used on a view inflated elsewhere. Either way the result is a binding with all eight children
 * present, or a NullPointerException naming the first child that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ActivityProxySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLConstraintLayout mCommonSearch;

  @NonNull
  public final AppCompatTextView mManage;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mSearchBtn;

  @NonNull
  public final AppCompatImageView mSearchIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private and called only from bind once all eight lookups returned non-null views.
   */
  private ActivityProxySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull BLConstraintLayout mCommonSearch,
      @NonNull AppCompatTextView mManage, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mSearchBtn,
      @NonNull AppCompatImageView mSearchIcon, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCommonSearch = mCommonSearch;
    this.mManage = mManage;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchBtn = mSearchBtn;
    this.mSearchIcon = mSearchIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that works without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects, while parent
    // still supplies layout params. Adding the root to parent is left to the explicit addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_proxy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so with both mManage and mTitle missing, the exception names
    // mManage, the first one checked.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCommonSearch;
      BLConstraintLayout mCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (mCommonSearch == null) {
        break missingId;
      }

      id = R.id.mManage;
      AppCompatTextView mManage = ViewBindings.findChildViewById(rootView, id);
      if (mManage == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      AppCompatTextView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSearchIcon;
      AppCompatImageView mSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSearchIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element is of another type
      // throws ClassCastException here instead of binding.
      return new ActivityProxySettingsBinding((ConstraintLayout) rootView, mBack, mCommonSearch,
          mManage, mPageRefreshLayout, mRecyclerView, mSearchBtn, mSearchIcon, mTitle);
    }
    // The name comes from the view's own resources, so id must be defined there; the message reads
    // "Missing required view with ID:" followed by that package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
