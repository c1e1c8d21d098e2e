/*
 * Inflates the fragment_agent_transfer layout and holds typed references to its four required
 * child views under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the object only when all of them are found. As a
 * result, every public field is non-null once an instance exists, and a missing child stops
 * construction with a NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class AgentTransferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mBtnSearch;

  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  @NonNull
  public final BLLinearLayout mCpSearchLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check.
   */
  private AgentTransferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuPrimaryButton mBtnSearch, @NonNull PiuCommonSearchLayout mCommonSearch,
      @NonNull BLLinearLayout mCpSearchLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mBtnSearch = mBtnSearch;
    this.mCommonSearch = mCommonSearch;
    this.mCpSearchLayout = mCpSearchLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; passing parent only lets the inflater build layout
    // params of the parent's type, and the view is added below only when asked. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_agent_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentTransferFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnSearch;
      PiuPrimaryButton mBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearch == null) {
        break missingId;
      }

      id = R.id.mCommonSearch;
      PiuCommonSearchLayout mCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (mCommonSearch == null) {
        break missingId;
      }

      id = R.id.mCpSearchLayout;
      BLLinearLayout mCpSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCpSearchLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new AgentTransferFragmentBinding((ConstraintLayout) rootView, mBtnSearch, mCommonSearch,
          mCpSearchLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
