/*
 * Wraps the item_guild_party layout so callers get its root and four typed child views without
 * doing their own lookups. Both inflate overloads end in bind. bind checks that each required
 * child exists before it builds the immutable holder. If a child is absent, construction stops
 * with a NullPointerException naming that id. The root also serves as mLayout, so those two
 * references point at one view.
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

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ItemGuildPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mGo;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Same object as the root view; bind assigns it by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemGuildPartyBinding(@NonNull ConstraintLayout rootView, @NonNull PiuPrimaryButton mGo,
      @NonNull PiuImageView mImage, @NonNull ConstraintLayout mLayout,
      @NonNull AppCompatTextView mSubTitle, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mGo = mGo;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mSubTitle = mSubTitle;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // addView below, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_guild_party, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming the missing view; only a
    // complete set of children reaches the return.
    missingId: {
      id = R.id.mGo;
      PiuPrimaryButton mGo = ViewBindings.findChildViewById(rootView, id);
      if (mGo == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast. A root
      // that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-id error.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemGuildPartyBinding((ConstraintLayout) rootView, mGo, mImage, mLayout, mSubTitle,
          mTitle);
    }
    // Reached only through a break. For example, if mSubTitle is absent, id holds R.id.mSubTitle
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
