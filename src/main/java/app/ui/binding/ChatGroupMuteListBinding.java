/*
 * Binds the ten required child views of the activity_chat_group_mute_list layout to typed public
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds each child by
 * id in a fixed order. It either returns a fully populated instance or throws, naming the first id
 * it could not find. The root must be a ConstraintLayout, since bind casts it before storing it
 * for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class ChatGroupMuteListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLImageView mAddIcon;

  public final ConstraintLayout mAddMute;

  public final AppCompatImageView mBack;

  public final ConstraintLayout mGroupMuteSwitch;

  public final AppCompatTextView mMuteSubTips;

  public final AppCompatTextView mMuteTips;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final SwitchButton mSwitchButton;

  public final AppCompatTextView mTips;

  /**
   * mAddMute and mGroupMuteSwitch share a type, as do mMuteSubTips, mMuteTips and mTips, so
   * reordering these arguments here or at the call in bind still compiles but binds fields to the
   * wrong views.
   */
  private ChatGroupMuteListBinding(ConstraintLayout rootView, BLImageView mAddIcon,
      ConstraintLayout mAddMute, AppCompatImageView mBack, ConstraintLayout mGroupMuteSwitch,
      AppCompatTextView mMuteSubTips, AppCompatTextView mMuteTips,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, SwitchButton mSwitchButton,
      AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mAddIcon = mAddIcon;
    this.mAddMute = mAddMute;
    this.mBack = mBack;
    this.mGroupMuteSwitch = mGroupMuteSwitch;
    this.mMuteSubTips = mMuteSubTips;
    this.mMuteTips = mMuteTips;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwitchButton = mSwitchButton;
    this.mTips = mTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatGroupMuteListBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is inflated unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ChatGroupMuteListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, not parent; attaching,
    // when asked for, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_group_mute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatGroupMuteListBinding bind(View rootView) {
    // Tracks the id being looked up; a break leaves it set to the missing view's id.
    int id;
    missingId: {
      id = R.id.mAddIcon;
      BLImageView mAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (mAddIcon == null) {
        break missingId;
      }

      id = R.id.mAddMute;
      ConstraintLayout mAddMute = ViewBindings.findChildViewById(rootView, id);
      if (mAddMute == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mGroupMuteSwitch;
      ConstraintLayout mGroupMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteSwitch == null) {
        break missingId;
      }

      id = R.id.mMuteSubTips;
      AppCompatTextView mMuteSubTips = ViewBindings.findChildViewById(rootView, id);
      if (mMuteSubTips == null) {
        break missingId;
      }

      id = R.id.mMuteTips;
      AppCompatTextView mMuteTips = ViewBindings.findChildViewById(rootView, id);
      if (mMuteTips == null) {
        break missingId;
      }

      // mPageRefreshLayout and mRecyclerView are each searched from rootView, so the lookup does
      // not depend on how they are nested in the layout.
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

      id = R.id.mSwitchButton;
      SwitchButton mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      return new ChatGroupMuteListBinding((ConstraintLayout) rootView, mAddIcon, mAddMute, mBack,
          mGroupMuteSwitch, mMuteSubTips, mMuteTips, mPageRefreshLayout, mRecyclerView,
          mSwitchButton, mTips);
    }
    // Reached only through a break; for example, a missing mSwitchButton yields a message ending
    // in the resource name package:id/mSwitchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
