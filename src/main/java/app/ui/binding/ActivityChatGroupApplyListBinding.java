/*
 * Inflates or wraps the activity_chat_group_apply_list layout and holds its back image,
 * PageRefreshLayout and RecyclerView in public final fields. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and builds the holder only when all three exist;
 * otherwise it throws and names the first id it could not find. The instance keeps no other state,
 * and getRoot() returns the ConstraintLayout that was inflated or passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class ActivityChatGroupApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityChatGroupApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the inflater has no parent from which
    // to give the root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it when asked, and parent still
    // supplies layout params. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_group_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupApplyListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the absent view.
    // If mBack and mRecyclerView are both absent, only mBack is reported.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout =
          (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another class throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityChatGroupApplyListBinding((ConstraintLayout) rootView, mBack,
          mPageRefreshLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
