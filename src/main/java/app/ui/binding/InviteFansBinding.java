/*
 * Binds the invite fans layout, which has seven required child views under a ConstraintLayout
 * root. inflate builds the tree from that layout and optionally attaches it. bind then resolves
 * each child by id in field order and constructs the binding only when every lookup succeeds. A
 * missing child ends binding with a NullPointerException that names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class InviteFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mActivated;

  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  /**
   * Found as a descendant of the root, unlike the group member layout, where the refresh layout is
   * the root itself.
   */
  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mTopLayout;

  @NonNull
  public final BLTextView mTotal;

  @NonNull
  public final BLTextView mUnActivated;

  private InviteFansBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mActivated,
      @NonNull PiuCommonSearchLayout mCommonSearch, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mTopLayout,
      @NonNull BLTextView mTotal, @NonNull BLTextView mUnActivated) {
    this.rootView = rootView;
    this.mActivated = mActivated;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTopLayout = mTopLayout;
    this.mTotal = mTotal;
    this.mUnActivated = mUnActivated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static InviteFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added with addView only after
    // inflation, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_invite_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFansBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it still holds the id of the view that came
    // back null.
    int id;
    missingId: {
      id = R.id.mActivated;
      BLTextView mActivated = ViewBindings.findChildViewById(rootView, id);
      if (mActivated == null) {
        break missingId;
      }

      id = R.id.mCommonSearch;
      PiuCommonSearchLayout mCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (mCommonSearch == null) {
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

      id = R.id.mTopLayout;
      LinearLayout mTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = R.id.mTotal;
      BLTextView mTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTotal == null) {
        break missingId;
      }

      id = R.id.mUnActivated;
      BLTextView mUnActivated = ViewBindings.findChildViewById(rootView, id);
      if (mUnActivated == null) {
        break missingId;
      }

      // Every reference is non-null here. rootView is cast to ConstraintLayout last, so a root of
      // another type fails only after all seven children were found.
      return new InviteFansBinding((ConstraintLayout) rootView, mActivated, mCommonSearch,
          mPageRefreshLayout, mRecyclerView, mTopLayout, mTotal, mUnActivated);
    }
    // Resolves the integer id left in id into its resource name, in package:id/mTotal form when
    // mTotal is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
