/*
 * Inflates or wraps the dialog_cp_reward layout and holds its background image, close button,
 * RecyclerView and MarqueeTextView title in public final fields. Each inflate path ends in bind.
 * bind finds the four children by id in order and throws if any is absent, so a built instance
 * never has a null field. getRoot() returns the BLConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class DialogCpRewardBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mBgImage;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MarqueeTextView mTitle;

  private DialogCpRewardBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuImageView mBgImage, @NonNull AppCompatImageView mClose,
      @NonNull RecyclerView mRecyclerView, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mClose = mClose;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only creates the tree; addView attaches it when attachToParent is true, which
    // needs a non-null parent. Either way the returned binding wraps the same root.
    View root = inflater.inflate(R.layout.dialog_cp_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpRewardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and falls through to the throw; only the
    // return inside it yields a binding.
    missingId: {
      id = R.id.mBgImage;
      PiuImageView mBgImage =
          (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mClose;
      AppCompatImageView mClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle =
          (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLConstraintLayout; any other root class throws
      // ClassCastException here, after all four lookups have passed.
      return new DialogCpRewardBinding((BLConstraintLayout) rootView, mBgImage, mClose,
          mRecyclerView, mTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message, so an
    // absent close view reports the mClose entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
