/*
 * Gives typed access to the root and eleven child views of the activity_room_finish layout. Either
 * inflate method builds the view tree from that layout and hands its root to bind. bind looks up
 * the ids in field order and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it constructs an instance whose fields all refer to children of that root. The fields
 * are final and set only by the private constructor.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

/**
 * customized view-binding implements
 */
public final class RoomFinishBinding implements ViewBinding {

	/**
	 * the root view
	 */
	private final ConstraintLayout rootView;

	// view-references
	public final com.calmedor.live.widget.PiuCircleImageView mAvatar;
	public final com.calmedor.live.widget.PiuImageView mBg;
	/**
	 * Here mClose is an AppCompatImageView, while the country dialog binding declares an mClose of
	 * type ConstraintLayout. Each binding checks the id against its own layout and type, so the
	 * shared name implies nothing between them.
	 */
	public final AppCompatImageView mClose;
	public final BLConstraintLayout mFollow;
	public final AppCompatImageView mIcon;
	public final AppCompatTextView mLikeTips;
	public final AppCompatTextView mNickname;
	public final RecyclerView mRecyclerView;
	/**
	 * mRootLayout is a child located by its own id and is separate from rootView. getRoot returns
	 * the view bind received, not this field.
	 */
	public final ConstraintLayout mRootLayout;
	public final AppCompatTextView mTips;
	public final AppCompatTextView mTitle;

	/**
	 * Only bind invokes this, after all eleven lookups succeed, so no child field is null. Six
	 * arguments share the two AppCompat types, so a reordering would compile and silently swap
	 * views.
	 */
	private RoomFinishBinding(ConstraintLayout rootView,
			com.calmedor.live.widget.PiuCircleImageView mAvatar,
			com.calmedor.live.widget.PiuImageView mBg,
			AppCompatImageView mClose,
			BLConstraintLayout mFollow,
			AppCompatImageView mIcon,
			AppCompatTextView mLikeTips,
			AppCompatTextView mNickname,
			RecyclerView mRecyclerView,
			ConstraintLayout mRootLayout,
			AppCompatTextView mTips,
			AppCompatTextView mTitle) {
		this.rootView = rootView;
		this.mAvatar = mAvatar;
		this.mBg = mBg;
		this.mClose = mClose;
		this.mFollow = mFollow;
		this.mIcon = mIcon;
		this.mLikeTips = mLikeTips;
		this.mNickname = mNickname;
		this.mRecyclerView = mRecyclerView;
		this.mRootLayout = mRootLayout;
		this.mTips = mTips;
		this.mTitle = mTitle;
	}

	// getRoot()
	@Override
	public ConstraintLayout getRoot() {
		// Returns the view passed to bind, typed as ConstraintLayout so no cast is needed at call
		// sites.
		return this.rootView;
	}



	/**
	 * just bind view from given root
	 */
	public static RoomFinishBinding bind(View root) {
		// id of the first missing view
		int id;
		// R.id.mAvatar
		int id_mAvatar = R.id.mAvatar;
		// The lookup order here fixes which id an error reports. A wrong view class for an id
		// throws ClassCastException on this assignment rather than returning null.
		com.calmedor.live.widget.PiuCircleImageView mAvatar = ViewBindings.findChildViewById(root, id_mAvatar);
		if (mAvatar != null) {
			// R.id.mBg
			int id_mBg = R.id.mBg;
			com.calmedor.live.widget.PiuImageView mBg = ViewBindings.findChildViewById(root, id_mBg);
			if (mBg != null) {
				// R.id.mClose
				int id_mClose = R.id.mClose;
				AppCompatImageView mClose = ViewBindings.findChildViewById(root, id_mClose);
				if (mClose != null) {
					// R.id.mFollow
					int id_mFollow = R.id.mFollow;
					BLConstraintLayout mFollow = ViewBindings.findChildViewById(root, id_mFollow);
					if (mFollow != null) {
						// R.id.mIcon
						int id_mIcon = R.id.mIcon;
						AppCompatImageView mIcon = ViewBindings.findChildViewById(root, id_mIcon);
						if (mIcon != null) {
							// R.id.mLikeTips
							int id_mLikeTips = R.id.mLikeTips;
							AppCompatTextView mLikeTips = ViewBindings.findChildViewById(root, id_mLikeTips);
							if (mLikeTips != null) {
								// R.id.mNickname
								int id_mNickname = R.id.mNickname;
								AppCompatTextView mNickname = ViewBindings.findChildViewById(root, id_mNickname);
								if (mNickname != null) {
									// R.id.mRecyclerView
									int id_mRecyclerView = R.id.mRecyclerView;
									RecyclerView mRecyclerView = ViewBindings.findChildViewById(root, id_mRecyclerView);
									if (mRecyclerView != null) {
										// R.id.mRootLayout
										int id_mRootLayout = R.id.mRootLayout;
										ConstraintLayout mRootLayout = ViewBindings.findChildViewById(root, id_mRootLayout);
										if (mRootLayout != null) {
											// R.id.mTips
											int id_mTips = R.id.mTips;
											AppCompatTextView mTips = ViewBindings.findChildViewById(root, id_mTips);
											if (mTips != null) {
												// R.id.mTitle
												int id_mTitle = R.id.mTitle;
												AppCompatTextView mTitle = ViewBindings.findChildViewById(root, id_mTitle);
												if (mTitle != null) {
													// Reached only when all eleven lookups succeeded.
													// The passed root must itself be a ConstraintLayout
													// or the cast throws.
													return new RoomFinishBinding((ConstraintLayout) root, mAvatar, mBg, mClose, mFollow, mIcon, mLikeTips, mNickname, mRecyclerView, mRootLayout, mTips, mTitle
													);
												}
												else {
													// For example, a layout that has mTips but lacks
													// mTitle lands here, and the exception message names
													// mTitle.
													id = id_mTitle;
												}
											}
											else {
												id = id_mTips;
											}
										}
										else {
											id = id_mRootLayout;
										}
									}
									else {
										id = id_mRecyclerView;
									}
								}
								else {
									id = id_mNickname;
								}
							}
							else {
								id = id_mLikeTips;
							}
						}
						else {
							id = id_mIcon;
						}
					}
					else {
						id = id_mFollow;
					}
				}
				else {
					id = id_mClose;
				}
			}
			else {
				id = id_mBg;
			}
		}
		else {
			id = id_mAvatar;
		}
		// Each else branch above assigns id before control arrives here. The message then carries
		// the full resource name of the first missing view rather than its number.
		String name = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}



	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 */
	public static RoomFinishBinding inflate(LayoutInflater inflater) {
		// Uses no parent and no attachment, so root layout attributes depending on a parent's
		// layout parameters are not applied.
		return inflate(inflater, null, false);
	}

	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 * @param parent perform call {@link ViewGroup#addView(View)} when attachToParent=true
	 */
	public static RoomFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Attachment is kept out of the inflate call because the inflater would then return
		// parent, and bind would search the wrong root. addView attaches afterwards, and bind
		// receives the inflated root in both cases.
		View root = inflater.inflate(R.layout.activity_room_finish, parent, false);
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}


}
