/*
 * Binds the item_mic_status layout: a ConstraintLayout root with the mStatus view, its mStatusBg
 * image and the mStatusTips text. It implements RootProvider rather than ViewBinding, with getRoot
 * overriding that interface. inflate builds the tree and calls bind. bind requires all three
 * children before building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class ItemMicStatusBinding implements RootProvider {
  /**
   * Exposed through getRoot; none of the public fields alias it.
   */
  private final ConstraintLayout rootView;

  public final BLView mStatus;

  public final AppCompatImageView mStatusBg;

  public final BLTextView mStatusTips;

  private ItemMicStatusBinding(ConstraintLayout rootView, BLView mStatus, AppCompatImageView mStatusBg,
      BLTextView mStatusTips) {
    this.rootView = rootView;
    this.mStatus = mStatus;
    this.mStatusBg = mStatusBg;
    this.mStatusTips = mStatusTips;
  }

  @NonNull
  public static ItemMicStatusBinding bind(@NonNull View view) {
    int id;
    // Lookups run mStatus, mStatusBg, mStatusTips. If mStatus is present but mStatusBg is absent,
    // id is R.id.mStatusBg at the break, mStatusTips is never searched, and the throw below names
    // mStatusBg.
    missingId: {
      id = R.id.mStatus;
      BLView mStatus = ViewBindings.findChildViewById(view, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusBg;
      AppCompatImageView mStatusBg = ViewBindings.findChildViewById(view, id);
      if (mStatusBg == null) {
        break missingId;
      }

      id = R.id.mStatusTips;
      BLTextView mStatusTips = ViewBindings.findChildViewById(view, id);
      if (mStatusTips == null) {
        break missingId;
      }

      // All three children exist at this point. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemMicStatusBinding((ConstraintLayout) view, mStatus, mStatusBg, mStatusTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemMicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mic_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
