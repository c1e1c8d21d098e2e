/*
 * Binds the item_cp_level_reward layout to five final view fields under a BLConstraintLayout root:
 * inflate creates the tree unattached, adds it to parent if asked, and passes it to bind. bind
 * looks up mDesc, mIcon, mLayout, mName and mSignIcon in that order. It throws with the first
 * absent id's resource name, and otherwise builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemCpLevelRewardBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final PiuImageView mIcon;

  /**
   * Found by id among the root's descendants, so it is a different view from getRoot() even though
   * both are BLConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mName;

  @NonNull
  public final AppCompatImageView mSignIcon;

  private ItemCpLevelRewardBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mDesc, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull MarqueeTextView mName,
      @NonNull AppCompatImageView mSignIcon) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mName = mName;
    this.mSignIcon = mSignIcon;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_cp_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpLevelRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported: with mIcon and mName both absent, the message
    // names mIcon.
    missingId: {
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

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

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mSignIcon;
      AppCompatImageView mSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSignIcon == null) {
        break missingId;
      }

      // The cast of rootView comes after every lookup, so a wrong root type shows up as
      // ClassCastException only when all five children exist.
      return new ItemCpLevelRewardBinding((BLConstraintLayout) rootView, mDesc, mIcon, mLayout,
          mName, mSignIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
