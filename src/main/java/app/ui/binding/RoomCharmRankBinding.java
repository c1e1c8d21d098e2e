/*
 * Gives typed access to the root and eight child views of the fragment_room_rank_charm layout,
 * among them a tab strip, a refresh container and a list. Either inflate method turns the layout
 * into a view tree and passes its root to bind. bind checks the eight ids in field order and
 * either throws a NullPointerException naming the first missing one or builds the binding.
 * Instances hold nothing beyond the final references set by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

/**
 * customized view-binding implements
 */
public final class RoomCharmRankBinding implements ViewBinding {

	/**
	 * the root view
	 */
	private final BLConstraintLayout rootView;

	// view-references
	public final BLView mBgLayout;
	/**
	 * mDecorate and mLight share a type, so only the constructor's argument order keeps them
	 * apart.
	 */
	public final com.calmedor.live.widget.PiuImageView mDecorate;
	public final com.calmedor.live.widget.PiuImageView mLight;
	public final PageRefreshLayout mPageRefreshLayout;
	public final AppCompatImageView mRankReward;
	public final RecyclerView mRecyclerView;
	public final BLView mTabBgColor;
	public final TabLayout mTabLayout;

	/**
	 * Called solely from bind once every lookup has succeeded, so none of the eight child fields
	 * is null.
	 */
	private RoomCharmRankBinding(BLConstraintLayout rootView,
			BLView mBgLayout,
			com.calmedor.live.widget.PiuImageView mDecorate,
			com.calmedor.live.widget.PiuImageView mLight,
			PageRefreshLayout mPageRefreshLayout,
			AppCompatImageView mRankReward,
			RecyclerView mRecyclerView,
			BLView mTabBgColor,
			TabLayout mTabLayout) {
		this.rootView = rootView;
		this.mBgLayout = mBgLayout;
		this.mDecorate = mDecorate;
		this.mLight = mLight;
		this.mPageRefreshLayout = mPageRefreshLayout;
		this.mRankReward = mRankReward;
		this.mRecyclerView = mRecyclerView;
		this.mTabBgColor = mTabBgColor;
		this.mTabLayout = mTabLayout;
	}

	// getRoot()
	@Override
	public BLConstraintLayout getRoot() {
		// Returns the view that was passed to bind, typed as BLConstraintLayout so callers need no
		// cast.
		return this.rootView;
	}



	/**
	 * just bind view from given root
	 */
	public static RoomCharmRankBinding bind(View root) {
		// id of the first missing view
		int id;
		// R.id.mBgLayout
		int id_mBgLayout = R.id.mBgLayout;
		// A view of the wrong class for an id throws ClassCastException on assignment instead of
		// producing null.
		BLView mBgLayout = ViewBindings.findChildViewById(root, id_mBgLayout);
		if (mBgLayout != null) {
			// R.id.mDecorate
			int id_mDecorate = R.id.mDecorate;
			com.calmedor.live.widget.PiuImageView mDecorate = ViewBindings.findChildViewById(root, id_mDecorate);
			if (mDecorate != null) {
				// R.id.mLight
				int id_mLight = R.id.mLight;
				com.calmedor.live.widget.PiuImageView mLight = ViewBindings.findChildViewById(root, id_mLight);
				if (mLight != null) {
					// R.id.mPageRefreshLayout
					int id_mPageRefreshLayout = R.id.mPageRefreshLayout;
					// The refresh container and the list are looked up independently. bind only
					// requires that each exists under root, not that the list sits inside the
					// container.
					PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(root, id_mPageRefreshLayout);
					if (mPageRefreshLayout != null) {
						// R.id.mRankReward
						int id_mRankReward = R.id.mRankReward;
						AppCompatImageView mRankReward = ViewBindings.findChildViewById(root, id_mRankReward);
						if (mRankReward != null) {
							// R.id.mRecyclerView
							int id_mRecyclerView = R.id.mRecyclerView;
							RecyclerView mRecyclerView = ViewBindings.findChildViewById(root, id_mRecyclerView);
							if (mRecyclerView != null) {
								// R.id.mTabBgColor
								int id_mTabBgColor = R.id.mTabBgColor;
								BLView mTabBgColor = ViewBindings.findChildViewById(root, id_mTabBgColor);
								if (mTabBgColor != null) {
									// R.id.mTabLayout
									int id_mTabLayout = R.id.mTabLayout;
									TabLayout mTabLayout = ViewBindings.findChildViewById(root, id_mTabLayout);
									if (mTabLayout != null) {
										// Reached only when all eight children were found. The
										// root itself must be a BLConstraintLayout or the cast
										// throws.
										return new RoomCharmRankBinding((BLConstraintLayout) root, mBgLayout, mDecorate, mLight, mPageRefreshLayout, mRankReward, mRecyclerView, mTabBgColor, mTabLayout
										);
									}
									else {
										// For example, with mTabBgColor present but mTabLayout
										// absent, this branch runs and the message names
										// mTabLayout.
										id = id_mTabLayout;
									}
								}
								else {
									id = id_mTabBgColor;
								}
							}
							else {
								id = id_mRecyclerView;
							}
						}
						else {
							id = id_mRankReward;
						}
					}
					else {
						id = id_mPageRefreshLayout;
					}
				}
				else {
					id = id_mLight;
				}
			}
			else {
				id = id_mDecorate;
			}
		}
		else {
			id = id_mBgLayout;
		}
		// Every non-returning path assigns id in one of the else branches, so the resource name
		// always refers to the first lookup that failed.
		String name = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}



	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 */
	public static RoomCharmRankBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent, so root layout attributes that need a parent's layout
		// parameters are dropped.
		return inflate(inflater, null, false);
	}

	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 * @param parent perform call {@link ViewGroup#addView(View)} when attachToParent=true
	 */
	public static RoomCharmRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches, so it always returns the layout root for bind. Attaching,
		// when requested, is a separate addView; a null parent with attachToParent true reaches
		// that call.
		View root = inflater.inflate(R.layout.fragment_room_rank_charm, parent, false);
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}


}
