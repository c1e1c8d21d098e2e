/*
 * Gives typed access to the root and seventeen child views of the dialog_mall_buy layout. Either
 * inflate method turns the layout into a view tree and passes its root to bind. bind resolves the
 * children one id at a time in field order and throws a NullPointerException naming the first one
 * it cannot find; otherwise it passes all of them to the private constructor. The instance keeps
 * only final references, so it describes the tree it was bound to and must be rebuilt if that tree
 * is replaced.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

/**
 * customized view-binding implements
 */
public final class MallBuyDialogBinding implements ViewBinding {

	/**
	 * the root view
	 */
	private final ConstraintLayout rootView;

	// view-references
	public final ConstraintLayout mAnimationLayout;
	/**
	 * Each field's declared class must match the view class the layout uses for that id; a
	 * different class fails inside bind rather than being stored.
	 */
	public final BLView mBg;
	public final PiuPrimaryButton mBuy;
	public final BLConstraintLayout mContentLayout;
	public final BLConstraintLayout mDialogLayout;
	public final AppCompatTextView mDiamond;
	public final AppCompatImageView mDiamondIcon;
	public final ConstraintLayout mDiamondLayout;
	public final ConstraintLayout mEmptyLayout;
	public final SeeGradientStrokeTextView mGive;
	public final AppCompatTextView mGold;
	public final AppCompatImageView mGoldIcon;
	public final ConstraintLayout mGoldLayout;
	public final AppCompatTextView mName;
	public final AppCompatImageView mPlayIcon;
	public final BLImageView mRecharge;
	public final RecyclerView mRecyclerView;

	/**
	 * Only bind calls this, after every lookup succeeded, so none of the seventeen child fields is
	 * null on any instance. Arguments must follow field order exactly: many share a type, such as
	 * the four AppCompatTextView fields, so a swapped pair would still compile.
	 */
	private MallBuyDialogBinding(ConstraintLayout rootView,
			ConstraintLayout mAnimationLayout,
			BLView mBg,
			PiuPrimaryButton mBuy,
			BLConstraintLayout mContentLayout,
			BLConstraintLayout mDialogLayout,
			AppCompatTextView mDiamond,
			AppCompatImageView mDiamondIcon,
			ConstraintLayout mDiamondLayout,
			ConstraintLayout mEmptyLayout,
			SeeGradientStrokeTextView mGive,
			AppCompatTextView mGold,
			AppCompatImageView mGoldIcon,
			ConstraintLayout mGoldLayout,
			AppCompatTextView mName,
			AppCompatImageView mPlayIcon,
			BLImageView mRecharge,
			RecyclerView mRecyclerView) {
		this.rootView = rootView;
		this.mAnimationLayout = mAnimationLayout;
		this.mBg = mBg;
		this.mBuy = mBuy;
		this.mContentLayout = mContentLayout;
		this.mDialogLayout = mDialogLayout;
		this.mDiamond = mDiamond;
		this.mDiamondIcon = mDiamondIcon;
		this.mDiamondLayout = mDiamondLayout;
		this.mEmptyLayout = mEmptyLayout;
		this.mGive = mGive;
		this.mGold = mGold;
		this.mGoldIcon = mGoldIcon;
		this.mGoldLayout = mGoldLayout;
		this.mName = mName;
		this.mPlayIcon = mPlayIcon;
		this.mRecharge = mRecharge;
		this.mRecyclerView = mRecyclerView;
	}

	// getRoot()
	@Override
	public ConstraintLayout getRoot() {
		// The return type is narrowed from the View that ViewBinding declares, so callers get the
		// ConstraintLayout without a cast.
		return this.rootView;
	}



	/**
	 * just bind view from given root
	 */
	public static MallBuyDialogBinding bind(View root) {
		// id of the first missing view
		int id;
		// R.id.mAnimationLayout
		int id_mAnimationLayout = R.id.mAnimationLayout;
		// findChildViewById returns an unchecked generic result, so a view whose class differs
		// from the variable's type throws ClassCastException here rather than yielding null.
		ConstraintLayout mAnimationLayout = ViewBindings.findChildViewById(root, id_mAnimationLayout);
		// Each successful find opens the next nesting level. Each else branch below records the id
		// that failed first and then falls through to the shared throw at the end.
		if (mAnimationLayout != null) {
			// R.id.mBg
			int id_mBg = R.id.mBg;
			BLView mBg = ViewBindings.findChildViewById(root, id_mBg);
			if (mBg != null) {
				// R.id.mBuy
				int id_mBuy = R.id.mBuy;
				PiuPrimaryButton mBuy = ViewBindings.findChildViewById(root, id_mBuy);
				if (mBuy != null) {
					// R.id.mContentLayout
					int id_mContentLayout = R.id.mContentLayout;
					BLConstraintLayout mContentLayout = ViewBindings.findChildViewById(root, id_mContentLayout);
					if (mContentLayout != null) {
						// R.id.mDialogLayout
						int id_mDialogLayout = R.id.mDialogLayout;
						BLConstraintLayout mDialogLayout = ViewBindings.findChildViewById(root, id_mDialogLayout);
						if (mDialogLayout != null) {
							// R.id.mDiamond
							int id_mDiamond = R.id.mDiamond;
							AppCompatTextView mDiamond = ViewBindings.findChildViewById(root, id_mDiamond);
							if (mDiamond != null) {
								// R.id.mDiamondIcon
								int id_mDiamondIcon = R.id.mDiamondIcon;
								AppCompatImageView mDiamondIcon = ViewBindings.findChildViewById(root, id_mDiamondIcon);
								if (mDiamondIcon != null) {
									// R.id.mDiamondLayout
									int id_mDiamondLayout = R.id.mDiamondLayout;
									ConstraintLayout mDiamondLayout = ViewBindings.findChildViewById(root, id_mDiamondLayout);
									if (mDiamondLayout != null) {
										// R.id.mEmptyLayout
										int id_mEmptyLayout = R.id.mEmptyLayout;
										ConstraintLayout mEmptyLayout = ViewBindings.findChildViewById(root, id_mEmptyLayout);
										if (mEmptyLayout != null) {
											// R.id.mGive
											int id_mGive = R.id.mGive;
											SeeGradientStrokeTextView mGive = ViewBindings.findChildViewById(root, id_mGive);
											if (mGive != null) {
												// R.id.mGold
												int id_mGold = R.id.mGold;
												AppCompatTextView mGold = ViewBindings.findChildViewById(root, id_mGold);
												if (mGold != null) {
													// R.id.mGoldIcon
													int id_mGoldIcon = R.id.mGoldIcon;
													AppCompatImageView mGoldIcon = ViewBindings.findChildViewById(root, id_mGoldIcon);
													if (mGoldIcon != null) {
														// R.id.mGoldLayout
														int id_mGoldLayout = R.id.mGoldLayout;
														ConstraintLayout mGoldLayout = ViewBindings.findChildViewById(root, id_mGoldLayout);
														if (mGoldLayout != null) {
															// R.id.mName
															int id_mName = R.id.mName;
															AppCompatTextView mName = ViewBindings.findChildViewById(root, id_mName);
															if (mName != null) {
																// R.id.mPlayIcon
																int id_mPlayIcon = R.id.mPlayIcon;
																AppCompatImageView mPlayIcon = ViewBindings.findChildViewById(root, id_mPlayIcon);
																if (mPlayIcon != null) {
																	// R.id.mRecharge
																	int id_mRecharge = R.id.mRecharge;
																	BLImageView mRecharge = ViewBindings.findChildViewById(root, id_mRecharge);
																	if (mRecharge != null) {
																		// R.id.mRecyclerView
																		int id_mRecyclerView = R.id.mRecyclerView;
																		RecyclerView mRecyclerView = ViewBindings.findChildViewById(root, id_mRecyclerView);
																		if (mRecyclerView != null) {
																			// Reached only when all seventeen lookups returned
																			// non-null. The root must itself be a
																			// ConstraintLayout or the cast throws.
																			return new MallBuyDialogBinding((ConstraintLayout) root, mAnimationLayout, mBg, mBuy, mContentLayout, mDialogLayout, mDiamond, mDiamondIcon, mDiamondLayout, mEmptyLayout, mGive, mGold, mGoldIcon, mGoldLayout, mName, mPlayIcon, mRecharge, mRecyclerView
																			);
																		}
																		else {
																			// For example, a layout missing both mRecharge and
																			// mRecyclerView stops at the mRecharge branch first.
																			// The message names mRecharge, and the list id is
																			// never looked up.
																			id = id_mRecyclerView;
																		}
																	}
																	else {
																		id = id_mRecharge;
																	}
																}
																else {
																	id = id_mPlayIcon;
																}
															}
															else {
																id = id_mName;
															}
														}
														else {
															id = id_mGoldLayout;
														}
													}
													else {
														id = id_mGoldIcon;
													}
												}
												else {
													id = id_mGold;
												}
											}
											else {
												id = id_mGive;
											}
										}
										else {
											id = id_mEmptyLayout;
										}
									}
									else {
										id = id_mDiamondLayout;
									}
								}
								else {
									id = id_mDiamondIcon;
								}
							}
							else {
								id = id_mDiamond;
							}
						}
						else {
							id = id_mDialogLayout;
						}
					}
					else {
						id = id_mContentLayout;
					}
				}
				else {
					id = id_mBuy;
				}
			}
			else {
				id = id_mBg;
			}
		}
		else {
			id = id_mAnimationLayout;
		}
		// id is definitely assigned here because every path that does not return sets it.
		// getResourceName yields the full package:type/entry form, which the message quotes.
		String name = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}



	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 */
	public static MallBuyDialogBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent, so layout attributes on the root that depend on a parent's
		// layout parameters are not applied.
		return inflate(inflater, null, false);
	}

	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 * @param parent perform call {@link ViewGroup#addView(View)} when attachToParent=true
	 */
	public static MallBuyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToParent is never forwarded to the inflater, which with attachment would return
		// parent instead of the layout root. Attaching happens through addView afterwards, so bind
		// always receives the inflated root.
		View root = inflater.inflate(R.layout.dialog_mall_buy, parent, false);
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}


}
