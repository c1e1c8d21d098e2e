/*
 * Binds the item_home_voice_recommend_other layout: a ConstraintLayout root holding two
 * PiuHomeChatLayout children, mBottom and mTop. Both inflate overloads create the root, optionally
 * add it to the parent, and pass it to bind. bind looks up mBottom and then mTop, and returns the
 * holder only if both exist. Otherwise it throws a NullPointerException naming whichever id was
 * not found first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.room.widget.PiuHomeChatLayout;

public final class ItemHomeVoiceRecommendOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same type as mTop; the two are told apart only by their ids.
   */
  @NonNull
  public final PiuHomeChatLayout mBottom;

  @NonNull
  public final PiuHomeChatLayout mTop;

  private ItemHomeVoiceRecommendOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuHomeChatLayout mBottom, @NonNull PiuHomeChatLayout mTop) {
    this.rootView = rootView;
    this.mBottom = mBottom;
    this.mTop = mTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVoiceRecommendOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVoiceRecommendOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.item_home_voice_recommend_other, parent, false);
    // A true flag with a null parent fails on addView; true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVoiceRecommendOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mBottom;
      PiuHomeChatLayout mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mTop;
      PiuHomeChatLayout mTop = ViewBindings.findChildViewById(rootView, id);
      if (mTop == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast here, so a
      // non-ConstraintLayout root throws ClassCastException.
      return new ItemHomeVoiceRecommendOtherBinding((ConstraintLayout) rootView, mBottom, mTop);
    }
    // For example, if mBottom is missing, mTop is never looked up and the message names
    // R.id.mBottom's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
