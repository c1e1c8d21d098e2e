/*
 * Binds item_recommend_room, a ConstraintLayout root holding a BLConstraintLayout, two image
 * views, a PiuImageView and a title. The inflate overloads inflate the layout and hand its root to
 * bind, which resolves the five children by id one after another. The object is constructed only
 * when none is missing. A missing child ends bind with a NullPointerException that names it, and a
 * root of another type ends it with a ClassCastException.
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
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemRecommendRoomBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. Unlike the layouts whose root doubles as a
   * field, mLayout here is found by id rather than taken from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mAvatarLayout;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLImageView mPlayLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemRecommendRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mAvatarLayout, @NonNull PiuImageView mImage,
      @NonNull BLConstraintLayout mLayout, @NonNull BLImageView mPlayLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatarLayout = mAvatarLayout;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mPlayLayout = mPlayLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller has to attach the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; addView attaches it afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order mAvatarLayout, mImage, mLayout, mPlayLayout, mTitle. If both mImage
    // and mTitle are absent, the message names only mImage.
    missingId: {
      id = R.id.mAvatarLayout;
      // The typed assignment casts the found view, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the error path below.
      AppCompatImageView mAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mPlayLayout;
      BLImageView mPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; only now is the root cast to ConstraintLayout and the instance
      // built.
      return new ItemRecommendRoomBinding((ConstraintLayout) rootView, mAvatarLayout, mImage,
          mLayout, mPlayLayout, mTitle);
    }
    // id still holds the first missing view's id, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
