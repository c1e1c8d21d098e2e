/*
 * Holds typed references to the thirteen child views of the voice-room fragment layout. Among them
 * are an app bar with a collapsing toolbar, filter icons and text, a live entry block, a paging
 * refresh container, a state layout and two RecyclerViews. The inflate overloads create the layout
 * and pass its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * Every child is mandatory, and the first absent id stops binding with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class FragmentRoomVoiceBinding implements ViewBinding {
	/**
	 * Typed as ConstraintLayout because bind casts the supplied root to that class; mLiveLayout, a
	 * BLConstraintLayout, is a child rather than the root.
	 */
	private final ConstraintLayout rootView;
	public final AppBarLayout mAppBarLayout;
	public final CollapsingToolbarLayout mCollapsingToolbarLayout;
	public final AppCompatImageView mFilterCournty;
	public final AppCompatImageView mFilterIcon;
	public final AppCompatTextView mFilterTips;
	public final AppCompatImageView mLiveIcon;
	public final BLConstraintLayout mLiveLayout;
	public final AppCompatTextView mLiveText;
	public final PageRefreshLayout mPageRefreshLayout;
	public final RecyclerView mPopular;
	public final RecyclerView mRecommend;
	public final StateLayout mStateLayout;
	/**
	 * Declared as a plain View, so only View methods are available on it without a cast.
	 */
	public final View mStatusBar;
	
	private FragmentRoomVoiceBinding(ConstraintLayout rootView, AppBarLayout mAppBarLayout,
			CollapsingToolbarLayout mCollapsingToolbarLayout, AppCompatImageView mFilterCournty,
			AppCompatImageView mFilterIcon, AppCompatTextView mFilterTips, AppCompatImageView mLiveIcon,
			BLConstraintLayout mLiveLayout, AppCompatTextView mLiveText, PageRefreshLayout mPageRefreshLayout,
			RecyclerView mPopular, RecyclerView mRecommend, StateLayout mStateLayout, View mStatusBar) {
		this.rootView = rootView;
		this.mAppBarLayout = mAppBarLayout;
		this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
		this.mFilterCournty = mFilterCournty;
		this.mFilterIcon = mFilterIcon;
		this.mFilterTips = mFilterTips;
		this.mLiveIcon = mLiveIcon;
		this.mLiveLayout = mLiveLayout;
		this.mLiveText = mLiveText;
		this.mPageRefreshLayout = mPageRefreshLayout;
		this.mPopular = mPopular;
		this.mRecommend = mRecommend;
		this.mStateLayout = mStateLayout;
		this.mStatusBar = mStatusBar;
	}
	
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Resolves the thirteen children in a fixed order and stops at the first one not found, so a
	 * later missing view is reported only once every earlier one is present.
	 */
	public static FragmentRoomVoiceBinding bind(View rootView) {
		// Set before each lookup and read only after a break, where it identifies the view that
		// failed.
		int id;
		missingId:
		{
			id = R.id.mAppBarLayout;
			AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
			if(mAppBarLayout == null) {
				break missingId;
			}
			
			id = R.id.mCollapsingToolbarLayout;
			CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
			if(mCollapsingToolbarLayout == null) {
				break missingId;
			}
			
			id = R.id.mFilterCournty;
			AppCompatImageView mFilterCournty = ViewBindings.findChildViewById(rootView, id);
			if(mFilterCournty == null) {
				break missingId;
			}
			
			id = R.id.mFilterIcon;
			AppCompatImageView mFilterIcon = ViewBindings.findChildViewById(rootView, id);
			if(mFilterIcon == null) {
				break missingId;
			}
			
			id = R.id.mFilterTips;
			AppCompatTextView mFilterTips = ViewBindings.findChildViewById(rootView, id);
			if(mFilterTips == null) {
				break missingId;
			}
			
			id = R.id.mLiveIcon;
			AppCompatImageView mLiveIcon = ViewBindings.findChildViewById(rootView, id);
			if(mLiveIcon == null) {
				break missingId;
			}
			
			id = R.id.mLiveLayout;
			BLConstraintLayout mLiveLayout = ViewBindings.findChildViewById(rootView, id);
			if(mLiveLayout == null) {
				break missingId;
			}
			
			id = R.id.mLiveText;
			AppCompatTextView mLiveText = ViewBindings.findChildViewById(rootView, id);
			if(mLiveText == null) {
				break missingId;
			}
			
			id = R.id.mPageRefreshLayout;
			PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
			if(mPageRefreshLayout == null) {
				break missingId;
			}
			
			id = R.id.mPopular;
			RecyclerView mPopular = ViewBindings.findChildViewById(rootView, id);
			if(mPopular == null) {
				break missingId;
			}
			
			id = R.id.mRecommend;
			RecyclerView mRecommend = ViewBindings.findChildViewById(rootView, id);
			if(mRecommend == null) {
				break missingId;
			}
			
			id = R.id.mStateLayout;
			StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
			if(mStateLayout == null) {
				break missingId;
			}
			
			id = R.id.mStatusBar;
			// Even this plain View is required; for example, a layout variant without mStatusBar
			// passes the first twelve checks and then throws, naming mStatusBar.
			View mStatusBar = ViewBindings.findChildViewById(rootView, id);
			if(mStatusBar == null) {
				break missingId;
			}
			
			// Only reached when all thirteen lookups succeeded, so every field of the new binding
			// is non-null; the cast throws ClassCastException if the root is not a
			// ConstraintLayout.
			return new FragmentRoomVoiceBinding((ConstraintLayout) rootView, mAppBarLayout,
					mCollapsingToolbarLayout, mFilterCournty, mFilterIcon, mFilterTips, mLiveIcon, mLiveLayout,
					mLiveText, mPageRefreshLayout, mPopular, mRecommend, mStateLayout, mStatusBar);
		}
		// getResourceName turns the saved integer id into a package:id/name string for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/**
	 * Convenience form with no parent and no attachment; the caller places getRoot() into a
	 * container itself.
	 */
	public static FragmentRoomVoiceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	public static FragmentRoomVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToParent false so the inflater only uses parent for layout params;
		// the optional addView below then attaches the root, which requires a non-null parent.
		View root = inflater.inflate(R.layout.fragment_room_voice, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
