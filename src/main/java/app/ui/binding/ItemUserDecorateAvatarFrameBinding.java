/*
 * Exposes typed views of the item_user_decorate_avatar_frame layout: a background image, a
 * foreground image, a marquee name and two Guideline helpers. bind resolves five children by id,
 * reuses the ConstraintLayout root as mLayout, and throws on the first missing child. inflate
 * creates the layout and delegates to bind, and getRoot fulfils RootProvider.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class ItemUserDecorateAvatarFrameBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mBgImage;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; holding a reference is enough to
   * change its position, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline mGuideline;

  @NonNull
  public final Guideline mGuideline2;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Same view as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mName;

  private ItemUserDecorateAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mBgImage, @NonNull Guideline mGuideline, @NonNull Guideline mGuideline2,
      @NonNull PiuImageView mImage, @NonNull ConstraintLayout mLayout,
      @NonNull MarqueeTextView mName) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mGuideline = mGuideline;
    this.mGuideline2 = mGuideline2;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mName = mName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDecorateAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDecorateAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_decorate_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDecorateAvatarFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mBgImage;
      PiuImageView mBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mGuideline;
      Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mGuideline2;
      Guideline mGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline2 == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so a later missing mName is still reported
      // correctly; a root that is not a ConstraintLayout fails at this cast with
      // ClassCastException.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      return new ItemUserDecorateAvatarFrameBinding((ConstraintLayout) rootView, mBgImage, mGuideline,
          mGuideline2, mImage, mLayout, mName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
