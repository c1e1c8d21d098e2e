/*
 * Binds the fragment_agent_recharge layout to typed references for its search button, search
 * input, search container and list. Callers either inflate the layout here or pass an already
 * inflated root to bind. bind looks up each required child by id and fails at the first one not
 * found, naming it. getRoot returns the ConstraintLayout that holds them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * Fields are set once in the private constructor, so an instance exists only after bind has found
 * every child.
 */
public final class AgentRechargeBinding implements RootProvider {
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

  private AgentRechargeBinding(@NonNull ConstraintLayout rootView,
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
  public static AgentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params from the
    // parent without adding the view; adding it is done explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_agent_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the missing
    // view; if mBtnSearch is found but mCommonSearch is not, the message names mCommonSearch.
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

      // The root is cast to ConstraintLayout, so a root of any other type fails here even when
      // every child is present.
      return new AgentRechargeBinding((ConstraintLayout) rootView, mBtnSearch, mCommonSearch,
          mCpSearchLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
