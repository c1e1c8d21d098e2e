/*
 * Binds the fragment_live_connection_invite layout, which has a ConstraintLayout root. It exposes
 * two lists with their tip texts, a Group and a PageRefreshLayout. inflate builds the view tree
 * and then defers to bind. bind resolves the six children one by one and constructs the binding
 * only after every one is found, so a layout missing any of them fails at bind time instead of on
 * later use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class LiveConnectionInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mAudienceList;

  @NonNull
  public final AppCompatTextView mAudienceTips;

  /**
   * A ConstraintLayout Group holds no views itself. Setting its visibility applies that visibility
   * to the views it references.
   */
  @NonNull
  public final Group mFriendGroup;

  @NonNull
  public final RecyclerView mFriendList;

  @NonNull
  public final AppCompatTextView mFriendTips;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  private LiveConnectionInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mAudienceList, @NonNull AppCompatTextView mAudienceTips,
      @NonNull Group mFriendGroup, @NonNull RecyclerView mFriendList,
      @NonNull AppCompatTextView mFriendTips, @NonNull PageRefreshLayout mPageRefreshLayout) {
    this.rootView = rootView;
    this.mAudienceList = mAudienceList;
    this.mAudienceTips = mAudienceTips;
    this.mFriendGroup = mFriendGroup;
    this.mFriendList = mFriendList;
    this.mFriendTips = mFriendTips;
    this.mPageRefreshLayout = mPageRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveConnectionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConnectionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_connection_invite, parent, false);
    // Inflation above never attaches, so the view is added exactly once. parent must be non-null
    // when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConnectionInviteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id names the
    // missing view. The six checks run in declaration order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.mAudienceList;
      RecyclerView mAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (mAudienceList == null) {
        break missingId;
      }

      id = R.id.mAudienceTips;
      AppCompatTextView mAudienceTips = ViewBindings.findChildViewById(rootView, id);
      if (mAudienceTips == null) {
        break missingId;
      }

      id = R.id.mFriendGroup;
      // A Group is still a View with an id, so it is found the same way as the other children.
      Group mFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (mFriendGroup == null) {
        break missingId;
      }

      id = R.id.mFriendList;
      RecyclerView mFriendList = ViewBindings.findChildViewById(rootView, id);
      if (mFriendList == null) {
        break missingId;
      }

      id = R.id.mFriendTips;
      AppCompatTextView mFriendTips = ViewBindings.findChildViewById(rootView, id);
      if (mFriendTips == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LiveConnectionInviteBinding((ConstraintLayout) rootView, mAudienceList,
          mAudienceTips, mFriendGroup, mFriendList, mFriendTips, mPageRefreshLayout);
    }
    // For example, if the first four lookups succeed and mFriendTips is absent, id is
    // R.id.mFriendTips when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
