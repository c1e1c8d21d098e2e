/*
 * Binds the dialog_daily_star layout, a ConstraintLayout root with nine required children. These
 * are text views for award tips, title, daily-star text, experience and tips, a close image, a
 * send-gift text, a progress view and its layout. inflate builds the view tree and passes its root
 * to bind, which returns a holder with final fields and exposes the root through getRoot for
 * RootProvider. If the layout lacks any of the nine ids, bind throws rather than returning a
 * partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class DialogDailyStarBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAwardTips;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final AppCompatTextView mDailyStartExpText;

  /**
   * Typed as BLView, so it offers none of the ProgressBar methods.
   */
  @NonNull
  public final BLView mDailyStartProgress;

  @NonNull
  public final ConstraintLayout mDailyStartProgressLayout;

  @NonNull
  public final AppCompatTextView mDailyStartText;

  @NonNull
  public final AppCompatTextView mDailyStartTips;

  @NonNull
  public final BLTextView mSendGift;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogDailyStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAwardTips, @NonNull BLImageView mClose,
      @NonNull AppCompatTextView mDailyStartExpText, @NonNull BLView mDailyStartProgress,
      @NonNull ConstraintLayout mDailyStartProgressLayout,
      @NonNull AppCompatTextView mDailyStartText, @NonNull AppCompatTextView mDailyStartTips,
      @NonNull BLTextView mSendGift, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAwardTips = mAwardTips;
    this.mClose = mClose;
    this.mDailyStartExpText = mDailyStartExpText;
    this.mDailyStartProgress = mDailyStartProgress;
    this.mDailyStartProgressLayout = mDailyStartProgressLayout;
    this.mDailyStartText = mDailyStartText;
    this.mDailyStartTips = mDailyStartTips;
    this.mSendGift = mSendGift;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyStarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_daily_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyStarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends the block and its id is reported.
    int id;
    missingId: {
      // Example: if every child but mSendGift is present, seven lookups succeed and the eighth
      // breaks with id equal to R.id.mSendGift. mTitle is then never looked up.
      id = R.id.mAwardTips;
      AppCompatTextView mAwardTips = ViewBindings.findChildViewById(rootView, id);
      if (mAwardTips == null) {
        break missingId;
      }

      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mDailyStartExpText;
      AppCompatTextView mDailyStartExpText = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartExpText == null) {
        break missingId;
      }

      id = R.id.mDailyStartProgress;
      BLView mDailyStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartProgress == null) {
        break missingId;
      }

      id = R.id.mDailyStartProgressLayout;
      ConstraintLayout mDailyStartProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartProgressLayout == null) {
        break missingId;
      }

      id = R.id.mDailyStartText;
      AppCompatTextView mDailyStartText = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartText == null) {
        break missingId;
      }

      id = R.id.mDailyStartTips;
      AppCompatTextView mDailyStartTips = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartTips == null) {
        break missingId;
      }

      id = R.id.mSendGift;
      BLTextView mSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mSendGift == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The argument order must match the constructor's
      // parameters, because five of them share the type AppCompatTextView and a swap would still
      // compile.
      return new DialogDailyStarBinding((ConstraintLayout) rootView, mAwardTips, mClose,
          mDailyStartExpText, mDailyStartProgress, mDailyStartProgressLayout, mDailyStartText,
          mDailyStartTips, mSendGift, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
