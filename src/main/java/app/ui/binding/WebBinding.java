/*
 * Binds the activity_web layout, whose ConstraintLayout root holds a header with back, copy and
 * title views plus two inner layouts. inflate builds the tree and hands it to bind. bind resolves
 * all six children by id in a fixed order and constructs the binding, or throws naming the first
 * absent child. The constructor is private, so every field of an instance is set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class WebBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final AppCompatImageView mCopy;

  public final BLConstraintLayout mHeaderLayout;

  /**
   * A child found by id under the root, and a different object from rootView, because
   * findChildViewById never matches the root view itself.
   */
  public final ConstraintLayout mRootLayout;

  public final AppCompatTextView mTitle;

  public final ConstraintLayout mWebLayout;

  private WebBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatImageView mCopy, @NonNull BLConstraintLayout mHeaderLayout,
      @NonNull ConstraintLayout mRootLayout, @NonNull AppCompatTextView mTitle,
      @NonNull ConstraintLayout mWebLayout) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCopy = mCopy;
    this.mHeaderLayout = mHeaderLayout;
    this.mRootLayout = mRootLayout;
    this.mTitle = mTitle;
    this.mWebLayout = mWebLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate; the caller attaches getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. addView below attaches it only
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id, so a break leaves the first absent one. For example,
    // missing mCopy and mWebLayout reports mCopy.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCopy;
      AppCompatImageView mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      BLConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWebLayout;
      ConstraintLayout mWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebLayout == null) {
        break missingId;
      }

      return new WebBinding((ConstraintLayout) rootView, mBack, mCopy, mHeaderLayout, mRootLayout,
          mTitle, mWebLayout);
    }
    // Reached only after a break. The numeric id is turned into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
