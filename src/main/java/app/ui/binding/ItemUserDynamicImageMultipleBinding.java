/*
 * Binds a user feed item layout with nine PiuImageView slots, several text views, five
 * PiuIconTextLayout views, an inner ConstraintLayout and a more image, all under a
 * LinearLayoutCompat root. Both inflate overloads funnel into bind, which runs twenty child
 * lookups in a fixed order and builds the binding only when every one succeeds. The root is
 * exposed twice, as getRoot() and as mLayout. All fields are final, so when an item view is
 * reused, its binding keeps pointing at the same children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuIconTextLayout;
import com.calmedor.live.widget.PiuImageView;

public final class ItemUserDynamicImageMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PiuIconTextLayout mCollect;

  @NonNull
  public final PiuIconTextLayout mComment;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final AppCompatTextView mCreateTime;

  /**
   * All nine image slots are looked up by id and each is required, so a layout that declares only
   * eight fails on mImage9.
   */
  @NonNull
  public final PiuImageView mImage1;

  @NonNull
  public final PiuImageView mImage2;

  @NonNull
  public final PiuImageView mImage3;

  @NonNull
  public final PiuImageView mImage4;

  @NonNull
  public final PiuImageView mImage5;

  @NonNull
  public final PiuImageView mImage6;

  @NonNull
  public final PiuImageView mImage7;

  @NonNull
  public final PiuImageView mImage8;

  @NonNull
  public final PiuImageView mImage9;

  /**
   * Same object as getRoot(): bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final PiuIconTextLayout mLocal;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final AppCompatTextView mOperate;

  @NonNull
  public final PiuIconTextLayout mPraise;

  @NonNull
  public final PiuIconTextLayout mRead;

  @NonNull
  public final BLTextView mStatus;

  /**
   * Takes 22 parameters in field order, and bind passes them by position. Swapping two of the same
   * type, such as mImage1 and mImage2, would still compile but wire the wrong views.
   */
  private ItemUserDynamicImageMultipleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PiuIconTextLayout mCollect, @NonNull PiuIconTextLayout mComment,
      @NonNull AppCompatTextView mContent, @NonNull ConstraintLayout mContentLayout,
      @NonNull AppCompatTextView mCreateTime, @NonNull PiuImageView mImage1,
      @NonNull PiuImageView mImage2, @NonNull PiuImageView mImage3,
      @NonNull PiuImageView mImage4, @NonNull PiuImageView mImage5,
      @NonNull PiuImageView mImage6, @NonNull PiuImageView mImage7,
      @NonNull PiuImageView mImage8, @NonNull PiuImageView mImage9,
      @NonNull LinearLayoutCompat mLayout, @NonNull PiuIconTextLayout mLocal,
      @NonNull AppCompatImageView mMore, @NonNull AppCompatTextView mOperate,
      @NonNull PiuIconTextLayout mPraise, @NonNull PiuIconTextLayout mRead,
      @NonNull BLTextView mStatus) {
    this.rootView = rootView;
    this.mCollect = mCollect;
    this.mComment = mComment;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mCreateTime = mCreateTime;
    this.mImage1 = mImage1;
    this.mImage2 = mImage2;
    this.mImage3 = mImage3;
    this.mImage4 = mImage4;
    this.mImage5 = mImage5;
    this.mImage6 = mImage6;
    this.mImage7 = mImage7;
    this.mImage8 = mImage8;
    this.mImage9 = mImage9;
    this.mLayout = mLayout;
    this.mLocal = mLocal;
    this.mMore = mMore;
    this.mOperate = mOperate;
    this.mPraise = mPraise;
    this.mRead = mRead;
    this.mStatus = mStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDynamicImageMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicImageMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_user_dynamic_image_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicImageMultipleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow field declaration order, so a broken layout reports the earliest absent child
    // in that order; for example, if mImage3 and mRead are both missing, the exception names
    // mImage3.
    missingId: {
      id = R.id.mCollect;
      PiuIconTextLayout mCollect = ViewBindings.findChildViewById(rootView, id);
      if (mCollect == null) {
        break missingId;
      }

      id = R.id.mComment;
      PiuIconTextLayout mComment = ViewBindings.findChildViewById(rootView, id);
      if (mComment == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCreateTime;
      AppCompatTextView mCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTime == null) {
        break missingId;
      }

      // The nine image lookups run in numeric order, mImage1 through mImage9, each stopping the
      // search on null.
      id = R.id.mImage1;
      PiuImageView mImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mImage1 == null) {
        break missingId;
      }

      id = R.id.mImage2;
      PiuImageView mImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mImage2 == null) {
        break missingId;
      }

      id = R.id.mImage3;
      PiuImageView mImage3 = ViewBindings.findChildViewById(rootView, id);
      if (mImage3 == null) {
        break missingId;
      }

      id = R.id.mImage4;
      PiuImageView mImage4 = ViewBindings.findChildViewById(rootView, id);
      if (mImage4 == null) {
        break missingId;
      }

      id = R.id.mImage5;
      PiuImageView mImage5 = ViewBindings.findChildViewById(rootView, id);
      if (mImage5 == null) {
        break missingId;
      }

      id = R.id.mImage6;
      PiuImageView mImage6 = ViewBindings.findChildViewById(rootView, id);
      if (mImage6 == null) {
        break missingId;
      }

      id = R.id.mImage7;
      PiuImageView mImage7 = ViewBindings.findChildViewById(rootView, id);
      if (mImage7 == null) {
        break missingId;
      }

      id = R.id.mImage8;
      PiuImageView mImage8 = ViewBindings.findChildViewById(rootView, id);
      if (mImage8 == null) {
        break missingId;
      }

      id = R.id.mImage9;
      PiuImageView mImage9 = ViewBindings.findChildViewById(rootView, id);
      if (mImage9 == null) {
        break missingId;
      }

      // The root is reused as mLayout, because findChildViewById searches only below rootView.
      // This step cannot fail, so id keeps mImage9's value until mLocal assigns it.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mLocal;
      PiuIconTextLayout mLocal = ViewBindings.findChildViewById(rootView, id);
      if (mLocal == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mOperate;
      AppCompatTextView mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mPraise;
      PiuIconTextLayout mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mRead;
      PiuIconTextLayout mRead = ViewBindings.findChildViewById(rootView, id);
      if (mRead == null) {
        break missingId;
      }

      id = R.id.mStatus;
      BLTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast again for the
      // rootView field, so it and mLayout are the same instance.
      return new ItemUserDynamicImageMultipleBinding((LinearLayoutCompat) rootView, mCollect,
          mComment, mContent, mContentLayout, mCreateTime, mImage1, mImage2, mImage3, mImage4,
          mImage5, mImage6, mImage7, mImage8, mImage9, mLayout, mLocal, mMore, mOperate, mPraise,
          mRead, mStatus);
    }
    // id holds the last assigned lookup id, so the name resolved here is the child that was
    // absent, never mLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
