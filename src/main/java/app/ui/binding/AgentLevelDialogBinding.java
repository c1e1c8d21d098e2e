/*
 * Wraps the dialog_agent_level layout in an object with one final field per named child view, so
 * callers reach each view without repeated id lookups. Callers either inflate, which builds the
 * view tree and hands its root to bind, or call bind on a tree they already hold. bind looks up
 * eleven children in a fixed order. It either returns a fully populated instance or throws, so no
 * instance ever holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class AgentLevelDialogBinding implements RootProvider {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to BLConstraintLayout
   * so callers need no cast.
   */
  private final BLConstraintLayout rootView;

  public final BLConstraintLayout mContent;

  public final PiuImageView mCurrentLevel;

  public final LinearLayoutCompat mHeaderLayout;

  public final PiuImageView mNextLevel;

  public final ProgressBar mProgress;

  public final AppCompatTextView mProgressText;

  public final RecyclerView mRecyclerView;

  public final PiuImageView mSellerLevel;

  public final AppCompatTextView mSubTitle;

  public final AppCompatTextView mTips;

  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null.
   */
  private AgentLevelDialogBinding(BLConstraintLayout rootView, BLConstraintLayout mContent,
      PiuImageView mCurrentLevel, LinearLayoutCompat mHeaderLayout, PiuImageView mNextLevel,
      ProgressBar mProgress, AppCompatTextView mProgressText, RecyclerView mRecyclerView,
      PiuImageView mSellerLevel, AppCompatTextView mSubTitle, AppCompatTextView mTips,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mCurrentLevel = mCurrentLevel;
    this.mHeaderLayout = mHeaderLayout;
    this.mNextLevel = mNextLevel;
    this.mProgress = mProgress;
    this.mProgressText = mProgressText;
    this.mRecyclerView = mRecyclerView;
    this.mSellerLevel = mSellerLevel;
    this.mSubTitle = mSubTitle;
    this.mTips = mTips;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the parent is never dereferenced; the
   * inflated root then gets no layout parameters from a parent.
   */
  public static AgentLevelDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentLevelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater would
    // return the parent instead of the inflated root, and bind would search the wrong view. The
    // parent is still passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.dialog_agent_level, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentLevelDialogBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // which skips the return. For example, if mProgress is absent, the five earlier lookups
    // succeed, id is left at the mProgress id, and the code below reports that name.
    missingId: {
      id = R.id.mContent;
      BLConstraintLayout mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mCurrentLevel;
      PiuImageView mCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentLevel == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      LinearLayoutCompat mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mNextLevel;
      PiuImageView mNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (mNextLevel == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mProgressText;
      AppCompatTextView mProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mProgressText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSellerLevel;
      PiuImageView mSellerLevel = ViewBindings.findChildViewById(rootView, id);
      if (mSellerLevel == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a BLConstraintLayout.
      return new AgentLevelDialogBinding((BLConstraintLayout) rootView, mContent, mCurrentLevel,
          mHeaderLayout, mNextLevel, mProgress, mProgressText, mRecyclerView, mSellerLevel,
          mSubTitle, mTips, mTitle);
    }
    // Turns the numeric id into its full resource name so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
