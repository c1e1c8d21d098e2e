/*
 * Inflates or binds the guild invite dialog layout and exposes its paging refresh layout,
 * RecyclerView, search layout, share button and title as final fields. Callers get a binding from
 * either inflate overload or from bind on an existing view. bind checks each required child in a
 * fixed order and either builds the binding or throws naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogGuildInviteMemberBinding implements ViewBinding {
  /**
   * This is the layout root; getRoot returns it. bind casts whatever view it is given to
   * BLConstraintLayout, so a root of another type fails with ClassCastException.
   */
  private final BLConstraintLayout rootView;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final PiuCommonSearchLayout mSearchLayout;

  public final PiuPrimaryButton mShare;

  public final AppCompatTextView mTitle;

  private DialogGuildInviteMemberBinding(BLConstraintLayout rootView,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
      PiuCommonSearchLayout mSearchLayout, PiuPrimaryButton mShare, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mShare = mShare;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogGuildInviteMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGuildInviteMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the parent supply layout params.
    // Adding the view afterwards keeps the returned root the inflated view itself. attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_guild_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGuildInviteMemberBinding bind(View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order. If both mSearchLayout and mTitle are absent, the exception
      // names mSearchLayout, because it is checked first and the block is left at once.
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

      id = R.id.mShare;
      PiuPrimaryButton mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogGuildInviteMemberBinding((BLConstraintLayout) rootView,
          mPageRefreshLayout, mRecyclerView, mSearchLayout, mShare, mTitle);
    }
    // Reached only through a break. At that point id still holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
