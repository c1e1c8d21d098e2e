/*
 * Binds the item_game layout: its root ConstraintLayout and six children, among them text views,
 * an image, a LinearLayoutCompat and a SeeGradientStrokeTextView. The inflate overloads feed the
 * new root into bind, which finds each child by id in a fixed order and passes them to the private
 * constructor. The class keeps no other state, so one instance belongs to one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

import app.viewbinding.RootProvider;

public final class ItemGameBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final SeeGradientStrokeTextView mPlay;

  @NonNull
  public final AppCompatTextView mPlayNum;

  @NonNull
  public final LinearLayoutCompat mStarLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private ItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mDesc,
      @NonNull PiuImageView mImage, @NonNull SeeGradientStrokeTextView mPlay,
      @NonNull AppCompatTextView mPlayNum, @NonNull LinearLayoutCompat mStarLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mImage = mImage;
    this.mPlay = mPlay;
    this.mPlayNum = mPlayNum;
    this.mStarLayout = mStarLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, after the
    // parent has supplied layout params for the root.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mPlay;
      SeeGradientStrokeTextView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      id = R.id.mPlayNum;
      AppCompatTextView mPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (mPlayNum == null) {
        break missingId;
      }

      id = R.id.mStarLayout;
      // The field is typed LinearLayoutCompat, so the view under this id must be that class or a
      // subclass. Otherwise the assignment from the generic lookup fails with ClassCastException
      // rather than reaching the null check.
      LinearLayoutCompat mStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStarLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemGameBinding((ConstraintLayout) rootView, mDesc, mImage, mPlay, mPlayNum,
          mStarLayout, mTitle);
    }
    // On the failure path with mPlayNum absent, id is R.id.mPlayNum when the block ends. The
    // exception message then gives that id's full resource name, and mStarLayout and mTitle are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
