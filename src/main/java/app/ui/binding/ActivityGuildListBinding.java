/*
 * Holds typed references to the seventeen named views inside the guild list screen layout, so
 * callers can reach them without repeated lookups. Callers either call inflate, which builds the
 * view tree and passes it to bind, or hand an existing tree straight to bind. bind checks every
 * required child in a fixed order and builds the object only once all of them are found; otherwise
 * it throws and names the first absent ID. Every field is final and points into the same tree,
 * whose top is returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

public final class ActivityGuildListBinding implements RootProvider {
  /**
   * Top of the inflated tree; it is private and exposed through getRoot with its specific
   * BLConstraintLayout type.
   */
  private final BLConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final ConstraintLayout mBottomLayout;

  public final AppCompatTextView mGuildId;

  public final PiuCircleImageView mGuildImage;

  public final PiuImageView mGuildLevelImage;

  public final AppCompatTextView mGuildMemberCount;

  public final AppCompatImageView mGuildMemberCountIcon;

  public final AppCompatTextView mGuildName;

  public final PiuImageView mHeaderBg;

  public final SeeGradientStrokeTextView mMine;

  public final ConstraintLayout mOperateLayout;

  /**
   * Found by ID like the other children, so it sits below the root rather than being the root.
   */
  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  /**
   * A descendant found by ID, so it is a different object from rootView despite its name.
   */
  public final ConstraintLayout mRootLayout;

  public final BLConstraintLayout mSearchLayout;

  public final AppCompatTextView mSort;

  public final AppCompatTextView mTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityGuildListBinding(BLConstraintLayout rootView, AppCompatImageView mBack,
      ConstraintLayout mBottomLayout, AppCompatTextView mGuildId,
      PiuCircleImageView mGuildImage, PiuImageView mGuildLevelImage,
      AppCompatTextView mGuildMemberCount, AppCompatImageView mGuildMemberCountIcon,
      AppCompatTextView mGuildName, PiuImageView mHeaderBg, SeeGradientStrokeTextView mMine,
      ConstraintLayout mOperateLayout, PageRefreshLayout mPageRefreshLayout,
      RecyclerView mRecyclerView, ConstraintLayout mRootLayout, BLConstraintLayout mSearchLayout,
      AppCompatTextView mSort, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBottomLayout = mBottomLayout;
    this.mGuildId = mGuildId;
    this.mGuildImage = mGuildImage;
    this.mGuildLevelImage = mGuildLevelImage;
    this.mGuildMemberCount = mGuildMemberCount;
    this.mGuildMemberCountIcon = mGuildMemberCountIcon;
    this.mGuildName = mGuildName;
    this.mHeaderBg = mHeaderBg;
    this.mMine = mMine;
    this.mOperateLayout = mOperateLayout;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mSearchLayout = mSearchLayout;
    this.mSort = mSort;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  public static ActivityGuildListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  public static ActivityGuildListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps attachment under the explicit addView below, while a non-null parent can
    // still supply layout parameters for the root; in both cases inflate returns the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_guild_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a BLConstraintLayout or the cast before the return
   * throws ClassCastException; the lookups search only the root's descendants.
   */
  public static ActivityGuildListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, which
    // skips the return and reaches the throw. For example, if mBack is found but mBottomLayout is
    // not, id equals R.id.mBottomLayout at the break, so the message names that entry even when
    // later views are also absent.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      ConstraintLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mGuildId;
      AppCompatTextView mGuildId = ViewBindings.findChildViewById(rootView, id);
      if (mGuildId == null) {
        break missingId;
      }

      id = R.id.mGuildImage;
      PiuCircleImageView mGuildImage = ViewBindings.findChildViewById(rootView, id);
      if (mGuildImage == null) {
        break missingId;
      }

      id = R.id.mGuildLevelImage;
      PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (mGuildLevelImage == null) {
        break missingId;
      }

      id = R.id.mGuildMemberCount;
      AppCompatTextView mGuildMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (mGuildMemberCount == null) {
        break missingId;
      }

      id = R.id.mGuildMemberCountIcon;
      AppCompatImageView mGuildMemberCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGuildMemberCountIcon == null) {
        break missingId;
      }

      id = R.id.mGuildName;
      AppCompatTextView mGuildName = ViewBindings.findChildViewById(rootView, id);
      if (mGuildName == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mMine;
      SeeGradientStrokeTextView mMine = ViewBindings.findChildViewById(rootView, id);
      if (mMine == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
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

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      BLConstraintLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSort;
      AppCompatTextView mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast only after the child
      // checks.
      return new ActivityGuildListBinding((BLConstraintLayout) rootView, mBack, mBottomLayout,
          mGuildId, mGuildImage, mGuildLevelImage, mGuildMemberCount, mGuildMemberCountIcon,
          mGuildName, mHeaderBg, mMine, mOperateLayout, mPageRefreshLayout, mRecyclerView,
          mRootLayout, mSearchLayout, mSort, mTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
