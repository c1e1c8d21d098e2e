/*
 * Wraps the item_task_prize_sign layout: a ConstraintLayout root with an icon, an inner
 * BLConstraintLayout, a sign icon and a title. inflate creates the view tree and delegates to
 * bind. bind fetches the four children by id and throws on the first one that is not present.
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
import com.calmedor.live.widget.PiuImageView;

public final class ItemTaskPrizeSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mIcon;

  /**
   * Unlike in some sibling bindings, this is a child found by its own id, so it is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatImageView mSignIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemTaskPrizeSignBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull AppCompatImageView mSignIcon,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mSignIcon = mSignIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPrizeSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance: no parent supplies layout params, and nothing is added to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPrizeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_task_prize_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPrizeSignBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mSignIcon;
      AppCompatImageView mSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSignIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ItemTaskPrizeSignBinding((ConstraintLayout) rootView, mIcon, mLayout, mSignIcon,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
