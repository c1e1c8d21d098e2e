/*
 * Wraps the fragment_guild_data layout in a holder with a TabLayout, a RecyclerView and a text
 * view, all reached under a BLConstraintLayout root. An inflate overload builds the tree and
 * passes the root to bind, which finds the three views by id in a fixed order. bind returns a
 * fully populated instance, or it throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class FragmentGuildDataBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final AppCompatTextView mAmount;

  public final RecyclerView mRecyclerView;

  public final TabLayout mTabLayout;

  private FragmentGuildDataBinding(BLConstraintLayout rootView, AppCompatTextView mAmount,
      RecyclerView mRecyclerView, TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGuildDataBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentGuildDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params, because the inflater is told not to
    // attach. The addView below attaches the root explicitly and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guild_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGuildDataBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned ahead of each lookup so that a break carries the failing id. For
      // example, if both mRecyclerView and mTabLayout are absent, mRecyclerView is the one
      // reported.
      id = R.id.mAmount;
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLConstraintLayout. Any other root type throws a
      // ClassCastException here, after all three children have been found.
      return new FragmentGuildDataBinding((BLConstraintLayout) rootView, mAmount, mRecyclerView,
          mTabLayout);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
