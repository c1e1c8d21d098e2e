/*
 * Holds typed references to the views of the activity_video_preview layout, so callers reach its
 * back button, country badge, text labels, video layout and inner root without repeated lookups.
 * Callers either use an inflate method, which builds the view tree and passes it to bind, or call
 * bind directly on a tree that is already inflated. bind resolves each required child by id. It
 * either returns a binding with every final field filled, or throws naming the first id it could
 * not find.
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
import com.calmedor.live.modules.shortvideo.widget.PiuVodVideoLayout;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCountry;

  @NonNull
  public final BLConstraintLayout mCountryLayout;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PiuVodVideoLayout mPiuVodVideoLayout;

  /**
   * Looked up among the root's descendants, so this is a view nested inside rootView and a
   * different object from it.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCountry,
      @NonNull BLConstraintLayout mCountryLayout, @NonNull AppCompatTextView mDesc,
      @NonNull AppCompatTextView mNickname, @NonNull PiuVodVideoLayout mPiuVodVideoLayout,
      @NonNull ConstraintLayout mRootLayout) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCountry = mCountry;
    this.mCountryLayout = mCountryLayout;
    this.mDesc = mDesc;
    this.mNickname = mNickname;
    this.mPiuVodVideoLayout = mPiuVodVideoLayout;
    this.mRootLayout = mRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the value returned is this layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      // Example: if mCountry is absent, mBack is found, id becomes R.id.mCountry, the null check
      // breaks out, and the message ends with id/mCountry.
      id = R.id.mCountry;
      AppCompatTextView mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mCountryLayout;
      BLConstraintLayout mCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCountryLayout == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPiuVodVideoLayout;
      PiuVodVideoLayout mPiuVodVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPiuVodVideoLayout == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, mBack, mCountry,
          mCountryLayout, mDesc, mNickname, mPiuVodVideoLayout, mRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
