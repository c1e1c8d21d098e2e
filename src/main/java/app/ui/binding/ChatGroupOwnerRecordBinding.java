/*
 * Binds the fragment_chat_group_owner_record layout, whose root is itself the paging refresh
 * container and holds a single list. inflate builds the tree and passes it to bind, which finds
 * the list and returns a holder that exposes both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class ChatGroupOwnerRecordBinding implements ViewBinding {
  private final PageRefreshLayout rootView;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  private ChatGroupOwnerRecordBinding(PageRefreshLayout rootView,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  public static ChatGroupOwnerRecordBinding bind(View rootView) {
    // The root doubles as mPageRefreshLayout, so this cast runs before any lookup. A root of
    // another type throws ClassCastException rather than the missing-view error.
    PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;

    int id;
    missingId: {
      // The list is the only child searched for. When it is absent, id still holds its identifier,
      // and the message below names it.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ChatGroupOwnerRecordBinding((PageRefreshLayout) rootView, mPageRefreshLayout,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatGroupOwnerRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatGroupOwnerRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false defers attaching so that addView below does it only on request. The parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_chat_group_owner_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public PageRefreshLayout getRoot() {
    return rootView;
  }
}
