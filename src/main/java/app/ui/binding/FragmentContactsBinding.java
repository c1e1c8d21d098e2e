/*
 * Binds the fragment_contacts layout, whose ConstraintLayout root holds a PiuCommonSearchLayout, a
 * PageRefreshLayout, a RecyclerView and an AppCompatTextView. Callers get an instance from
 * inflate, which inflates the layout and forwards its root, or from bind on a root they already
 * have. Both paths end in the same four lookups. Each lookup must succeed, so the public fields
 * are never null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

import app.viewbinding.RootProvider;

public final class FragmentContactsBinding implements RootProvider {
	private final @NonNull ConstraintLayout rootView;

	public final @NonNull PiuCommonSearchLayout mCommonSearch;

	public final @NonNull PageRefreshLayout mPageRefreshLayout;

	public final @NonNull RecyclerView mRecyclerView;

	public final @NonNull AppCompatTextView mTips;

	private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
			@NonNull PiuCommonSearchLayout mCommonSearch, @NonNull PageRefreshLayout mPageRefreshLayout,
			@NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTips) {
		this.rootView = rootView;
		this.mCommonSearch = mCommonSearch;
		this.mPageRefreshLayout = mPageRefreshLayout;
		this.mRecyclerView = mRecyclerView;
		this.mTips = mTips;
	}

	@Override
	public @NonNull ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Lookups run in declaration order and stop at the first failure, so once one child is missing
	 * the later children are not searched.
	 */
	public static @NonNull FragmentContactsBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required child view that is missing.
		int id;
		missingId: {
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

			id = R.id.mTips;
			AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
			if (mTips == null) {
				break missingId;
			}

			// The root is cast only after every child was found. If a child is missing, that error
			// is thrown first; otherwise a root of the wrong type fails here with
			// ClassCastException.
			return new FragmentContactsBinding((ConstraintLayout) rootView, mCommonSearch,
					mPageRefreshLayout, mRecyclerView, mTips);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static @NonNull FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// A given parent is passed only so the root gets matching layout params. Attaching is left
		// to the flag check that follows.
		View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
