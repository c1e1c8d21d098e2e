/*
 * Wraps the wallet screen's layout and gives typed, non-null handles to its views. inflate builds
 * the view tree from activity_wallet and passes it to bind. bind finds each child by id and stops
 * at the first one that is missing; when all are found, it hands them to the private constructor.
 * The fields never change and point into the same tree that getRoot returns.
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

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * 钱包
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PiuImageView mHeaderBg;

  @NonNull
  public final AppCompatImageView mRecord;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This view is found by id among the root's descendants, so it is a layout nested inside the
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PiuImageView mHeaderBg,
      @NonNull AppCompatImageView mRecord, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout mRootLayout, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mHeaderBg = mHeaderBg;
    this.mRecord = mRecord;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type; attaching
    // happens below instead, so with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mRecord;
      AppCompatImageView mRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRecord == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWalletBinding((ConstraintLayout) rootView, mBack, mHeaderBg, mRecord,
          mRecyclerView, mRootLayout, mTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing back icon reports a
    // name ending in id/mBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
