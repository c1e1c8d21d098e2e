/*
 * Gives typed access to the nine child views of the fragment_room_music layout, including a search
 * layout, a Group, a PageRefreshLayout and a RecyclerView. Instances come from inflate, which
 * builds the view tree, attaches it only on request and passes it to bind, or from bind called on
 * a tree that already exists. bind resolves the ids in a fixed order and throws on the first one
 * missing. Callers therefore get either a fully filled binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class FragmentRoomMusicBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mMusicIcon;

  @NonNull
  public final AppCompatImageView mMusicManage;

  @NonNull
  public final AppCompatTextView mMusicTotalTips;

  /**
   * Group is a ConstraintLayout helper view, but bind still requires it to be present like any
   * other child.
   */
  @NonNull
  public final Group mMyMusicLayout;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  @NonNull
  public final ConstraintLayout mTipsLayout;

  @NonNull
  public final AppCompatTextView mTotalTips;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private FragmentRoomMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mMusicIcon, @NonNull AppCompatImageView mMusicManage,
      @NonNull AppCompatTextView mMusicTotalTips, @NonNull Group mMyMusicLayout,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull PiuCommonSearchLayout mSearchLayout, @NonNull ConstraintLayout mTipsLayout,
      @NonNull AppCompatTextView mTotalTips) {
    this.rootView = rootView;
    this.mMusicIcon = mMusicIcon;
    this.mMusicManage = mMusicManage;
    this.mMusicTotalTips = mMusicTotalTips;
    this.mMyMusicLayout = mMyMusicLayout;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mTipsLayout = mTipsLayout;
    this.mTotalTips = mTotalTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRoomMusicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, if mMusicIcon and mMusicManage resolve but
    // mMusicTotalTips does not, id is R.id.mMusicTotalTips when the block is left.
    int id;
    // A break from any check below skips the constructor call and lands on the throw.
    missingId: {
      id = R.id.mMusicIcon;
      AppCompatImageView mMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (mMusicIcon == null) {
        break missingId;
      }

      id = R.id.mMusicManage;
      AppCompatImageView mMusicManage = ViewBindings.findChildViewById(rootView, id);
      if (mMusicManage == null) {
        break missingId;
      }

      id = R.id.mMusicTotalTips;
      AppCompatTextView mMusicTotalTips = ViewBindings.findChildViewById(rootView, id);
      if (mMusicTotalTips == null) {
        break missingId;
      }

      id = R.id.mMyMusicLayout;
      Group mMyMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMyMusicLayout == null) {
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

      id = R.id.mTipsLayout;
      ConstraintLayout mTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTipsLayout == null) {
        break missingId;
      }

      id = R.id.mTotalTips;
      AppCompatTextView mTotalTips = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new FragmentRoomMusicBinding((ConstraintLayout) rootView, mMusicIcon, mMusicManage,
          mMusicTotalTips, mMyMusicLayout, mPageRefreshLayout, mRecyclerView, mSearchLayout,
          mTipsLayout, mTotalTips);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed, so inflation never attaches; with a non-null parent the root still gets
    // that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_room_music, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child still throws here, even after the root has been added to parent.
    return bind(root);
  }
}
