/*
 * Gives typed access to the views of the chat group member list layout. The inflate methods build
 * the layout's view tree and pass its root to bind. bind looks up four required children by id and
 * stores them in the final fields of a new binding. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind a view that is already inflated. In both cases every field is
 * non-null once an instance exists, because bind throws rather than returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class ChatGroupMemberListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final PiuCommonSearchLayout mSearchLayout;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private ChatGroupMemberListBinding(ConstraintLayout rootView,
      AppCompatImageView mBack, PageRefreshLayout mPageRefreshLayout,
      RecyclerView mRecyclerView, PiuCommonSearchLayout mSearchLayout) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatGroupMemberListBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and since
    // attachToParent is false nothing is added to any view.
    return inflate(inflater, null, false);
  }

  public static ChatGroupMemberListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the root is added by hand afterwards, so here parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatGroupMemberListBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break the exception names the first child that
    // was not found.
    int id;
    // Any missing child breaks out with its id for the error message
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ChatGroupMemberListBinding((ConstraintLayout) rootView, mBack,
          mPageRefreshLayout, mRecyclerView, mSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
