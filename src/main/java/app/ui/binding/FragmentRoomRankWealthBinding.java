/*
 * Binds the fragment_room_rank_wealth layout, collecting eight children of a BLConstraintLayout
 * root: two BLViews, two PiuImageViews, a PageRefreshLayout, an AppCompatImageView, a RecyclerView
 * and a TabLayout. The root itself is also stored under mRankLayout. bind is the only way to
 * construct the class, and the inflate methods feed it their freshly inflated root. A missing
 * child stops bind with a NullPointerException naming that child's id, and no partial binding is
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class FragmentRoomRankWealthBinding implements RootProvider {
	private final @NonNull BLConstraintLayout rootView;

	public final @NonNull BLView mBgLayout;

	public final @NonNull PiuImageView mDecorate;

	public final @NonNull PiuImageView mLight;

	public final @NonNull PageRefreshLayout mPageRefreshLayout;

	/**
	 * Holds the same object as rootView, because bind assigns the root here instead of searching
	 * for a child.
	 */
	public final @NonNull BLConstraintLayout mRankLayout;

	public final @NonNull AppCompatImageView mRankReward;

	public final @NonNull RecyclerView mRecyclerView;

	public final @NonNull BLView mTabBgColor;

	public final @NonNull TabLayout mTabLayout;

	private FragmentRoomRankWealthBinding(@NonNull BLConstraintLayout rootView,
			@NonNull BLView mBgLayout, @NonNull PiuImageView mDecorate, @NonNull PiuImageView mLight,
			@NonNull PageRefreshLayout mPageRefreshLayout, @NonNull BLConstraintLayout mRankLayout,
			@NonNull AppCompatImageView mRankReward, @NonNull RecyclerView mRecyclerView,
			@NonNull BLView mTabBgColor, @NonNull TabLayout mTabLayout) {
		this.rootView = rootView;
		this.mBgLayout = mBgLayout;
		this.mDecorate = mDecorate;
		this.mLight = mLight;
		this.mPageRefreshLayout = mPageRefreshLayout;
		this.mRankLayout = mRankLayout;
		this.mRankReward = mRankReward;
		this.mRecyclerView = mRecyclerView;
		this.mTabBgColor = mTabBgColor;
		this.mTabLayout = mTabLayout;
	}

	@Override
	public @NonNull BLConstraintLayout getRoot() {
		return rootView;
	}

	public static @NonNull FragmentRoomRankWealthBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required child view that is missing.
		int id;
		// Each step stores the id before its lookup, so a break leaves id set to the first child
		// not found. For a root lacking both mLight and mTabLayout, the message names mLight.
		missingId: {
			id = R.id.mBgLayout;
			BLView mBgLayout = ViewBindings.findChildViewById(rootView, id);
			if (mBgLayout == null) {
				break missingId;
			}

			id = R.id.mDecorate;
			PiuImageView mDecorate = ViewBindings.findChildViewById(rootView, id);
			if (mDecorate == null) {
				break missingId;
			}

			id = R.id.mLight;
			PiuImageView mLight = ViewBindings.findChildViewById(rootView, id);
			if (mLight == null) {
				break missingId;
			}

			id = R.id.mPageRefreshLayout;
			PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (mPageRefreshLayout == null) {
				break missingId;
			}

			// This cast runs partway through the lookups. A root that is not a BLConstraintLayout
			// throws ClassCastException here only if mBgLayout through mPageRefreshLayout were all
			// found; a missing one of those is reported first.
			BLConstraintLayout mRankLayout = (BLConstraintLayout) rootView;

			id = R.id.mRankReward;
			AppCompatImageView mRankReward = ViewBindings.findChildViewById(rootView, id);
			if (mRankReward == null) {
				break missingId;
			}

			id = R.id.mRecyclerView;
			RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (mRecyclerView == null) {
				break missingId;
			}

			id = R.id.mTabBgColor;
			BLView mTabBgColor = ViewBindings.findChildViewById(rootView, id);
			if (mTabBgColor == null) {
				break missingId;
			}

			id = R.id.mTabLayout;
			TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
			if (mTabLayout == null) {
				break missingId;
			}

			// rootView is cast again for the root field; it is the same object already held in
			// mRankLayout.
			return new FragmentRoomRankWealthBinding((BLConstraintLayout) rootView, mBgLayout, mDecorate,
					mLight, mPageRefreshLayout, mRankLayout, mRankReward, mRecyclerView, mTabBgColor,
					mTabLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull FragmentRoomRankWealthBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static @NonNull FragmentRoomRankWealthBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is not forwarded to the inflater, so the root is always built detached
		// and is only added by the explicit addView call. Passing true with a null parent fails
		// there with NullPointerException.
		View root = inflater.inflate(R.layout.fragment_room_rank_wealth, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
