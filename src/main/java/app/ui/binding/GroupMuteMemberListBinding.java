/*
 * Binds the activity_chat_group_mute_member_list layout: a back image, a confirm text view, a
 * PageRefreshLayout, a RecyclerView and a search layout, under a ConstraintLayout root. The
 * inflate overloads build the view tree and hand it to bind. bind resolves the five children by id
 * in a fixed order and stops at the first absent one with a NullPointerException naming it.
 * Holders therefore exist only for trees that contain every child, and their public final fields
 * can be used without null checks.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

/**
 * Instances come only from the private constructor, which bind alone calls after every lookup has
 * succeeded.
 */
public final class GroupMuteMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mConfirm;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  private GroupMuteMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull BLTextView mConfirm,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull PiuCommonSearchLayout mSearchLayout) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mConfirm = mConfirm;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMuteMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is not attached anywhere until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMuteMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so the root is added to the parent
    // exactly once, by the addView below. A true flag with a null parent throws at that addView.
    View root = inflater.inflate(R.layout.activity_chat_group_mute_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMuteMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and breaking out of this block skips the constructor.
    // Only the id of the first failed lookup survives to the error message.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      BLTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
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

      // Casting assumes the bound view is the ConstraintLayout root; passing a child view or a
      // differently rooted layout throws ClassCastException.
      return new GroupMuteMemberListBinding((ConstraintLayout) rootView, mBack, mConfirm,
          mPageRefreshLayout, mRecyclerView, mSearchLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message. If
    // mPageRefreshLayout were missing, the text would name that id, even if later views were also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
