/*
 * Binds the group member list layout, whose root is itself the refresh layout, to typed fields.
 * The inflate overloads inflate that layout and pass its root to bind. bind casts the root, then
 * looks up the single required RecyclerView and throws with the missing id's name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class ChatGroupMemberBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Same object as rootView, because both fields are set from the one cast in bind.
   */
  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ChatGroupMemberBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the root itself, and then added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any id lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view exception.
    missingId: {
      // The root view itself is the mPageRefreshLayout view
      PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ChatGroupMemberBinding((PageRefreshLayout) rootView, mPageRefreshLayout,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
