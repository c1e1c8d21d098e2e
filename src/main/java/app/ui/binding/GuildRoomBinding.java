/*
 * Binds the guild room fragment layout. Its root is a PageRefreshLayout that is also exposed as
 * the refresh layout field, and it holds one required RecyclerView. inflate produces the tree, and
 * bind finds the list, failing with its resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

@SuppressWarnings("unused")
public final class GuildRoomBinding implements RootProvider {

  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private GuildRoomBinding(@NonNull PageRefreshLayout rootView,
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
  public static GuildRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guild_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildRoomBinding bind(@NonNull View view) {
    // The root view doubles as the refresh layout; only the list must be found.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, because findChildViewById matches only
      // descendants and would not find the root's own id.
      PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) view;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new GuildRoomBinding((PageRefreshLayout) view, pageRefreshLayout, mRecyclerView);
    }
    // Only the list lookup can break out, so id here is always R.id.mRecyclerView.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
