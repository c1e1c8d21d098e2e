/*
 * Binds the five views of the fragment_main_message layout to final fields, reached through
 * inflate or bind and the private constructor they both end in. Lookups go in a fixed order, and
 * the first missing id stops binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class MainMessageBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mAddIcon;

  @NonNull
  public final BLImageView mContactIcon;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final BLImageView mSerchIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  private MainMessageBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mAddIcon,
      @NonNull BLImageView mContactIcon, @NonNull FrameLayout mFrameLayout,
      @NonNull BLImageView mSerchIcon, @NonNull AppCompatTextView mTitle) {
    // Stores the views exactly as bind resolved them; none are checked here.
    this.rootView = rootView;
    this.mAddIcon = mAddIcon;
    this.mContactIcon = mContactIcon;
    this.mFrameLayout = mFrameLayout;
    this.mSerchIcon = mSerchIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is attached by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout without mContactIcon passes this lookup, then breaks with id set to
      // R.id.mContactIcon, and mFrameLayout, mSerchIcon and mTitle are never looked up.
      id = R.id.mAddIcon;
      BLImageView mAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (mAddIcon == null) {
        break missingId;
      }

      id = R.id.mContactIcon;
      BLImageView mContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (mContactIcon == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mSerchIcon;
      BLImageView mSerchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSerchIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though all five lookups succeeded.
      return new MainMessageBinding((ConstraintLayout) rootView, mAddIcon, mContactIcon,
          mFrameLayout, mSerchIcon, mTitle);
    }
    // Turns the failed id into its full package:type/entry name so the exception names the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
