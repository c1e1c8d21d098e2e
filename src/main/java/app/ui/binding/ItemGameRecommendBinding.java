/*
 * Binds the item_game_recommend layout to typed fields: an image, a subtitle, a tag, a title and
 * the root constraint layout, which is also exposed as mLayout. The two inflate overloads inflate
 * the layout and defer to bind. bind checks four children in a fixed order and constructs the
 * binding only after every lookup succeeds. Otherwise it throws a NullPointerException built from
 * the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemGameRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final BLTextView mTag;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemGameRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mImage,
      @NonNull ConstraintLayout mLayout, @NonNull AppCompatTextView mSubTitle,
      @NonNull BLTextView mTag, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mSubTitle = mSubTitle;
    this.mTag = mTag;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params can come from a container, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecommendBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.mImage;
      PiuImageView mImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // mLayout is the root, cast rather than looked up, because the child search covers only
      // views below rootView.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTag;
      BLTextView mTag = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTag == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // All four child lookups have succeeded by this point. Casting the root here makes rootView
      // and mLayout the same object.
      return new ItemGameRecommendBinding((ConstraintLayout) rootView, mImage, mLayout, mSubTitle, mTag,
          mTitle);
    }
    // For example, if mTag is absent, the lookups of mImage and mSubTitle pass, id is left as
    // R.id.mTag, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
