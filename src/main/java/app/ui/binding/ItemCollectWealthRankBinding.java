/*
 * Binds the wealth rank item layout to the same eight views as the charm rank binding, all found
 * by id under the root. The inflate overloads inflate the layout detached, optionally attach it,
 * and then call bind. Instead of a labeled break, bind nests one null check inside the previous
 * one. Each else branch records the id of the lookup that failed, and all failures reach a single
 * throw that names that id. The success path returns from the innermost branch.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.collect.widget.PiuStrokeTextView;

/**
 * customized view-binding implements
 */
public final class ItemCollectWealthRankBinding implements ViewBinding {

	/**
	 * the root view
	 */
	private final BLConstraintLayout rootView;

	// view-references
	public final com.calmedor.live.widget.user.BaseUserAvatarView mAvatar;
	public final com.calmedor.live.widget.SeeTagCountryLayout mCountry;
	public final BLTextView mExp;
	public final AppCompatImageView mIcon;
	/**
	 * Found as a child by id, not taken from the root, so it and rootView are separate views.
	 */
	public final BLConstraintLayout mLayout;
	public final com.calmedor.live.widget.SeeTagLevelLayout mLevel;
	public final BLTextView mNickname;
	public final PiuStrokeTextView mSort;

	private ItemCollectWealthRankBinding(BLConstraintLayout rootView,
			com.calmedor.live.widget.user.BaseUserAvatarView mAvatar,
			com.calmedor.live.widget.SeeTagCountryLayout mCountry,
			BLTextView mExp,
			AppCompatImageView mIcon,
			BLConstraintLayout mLayout,
			com.calmedor.live.widget.SeeTagLevelLayout mLevel,
			BLTextView mNickname,
			PiuStrokeTextView mSort) {
		this.rootView = rootView;
		this.mAvatar = mAvatar;
		this.mCountry = mCountry;
		this.mExp = mExp;
		this.mIcon = mIcon;
		this.mLayout = mLayout;
		this.mLevel = mLevel;
		this.mNickname = mNickname;
		this.mSort = mSort;
	}

	// getRoot()
	@Override
	public BLConstraintLayout getRoot() {
		return this.rootView;
	}



	/**
	 * just bind view from given root
	 */
	public static ItemCollectWealthRankBinding bind(View root) {
		// id of the first missing view
		int id;
		// R.id.mAvatar
		int id_mAvatar = R.id.mAvatar;
		// A lookup runs only when all earlier views were found, so at most one else branch below
		// runs, and it is for the first missing view.
		com.calmedor.live.widget.user.BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(root, id_mAvatar);
		if (mAvatar != null) {
			// R.id.mCountry
			int id_mCountry = R.id.mCountry;
			com.calmedor.live.widget.SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(root, id_mCountry);
			if (mCountry != null) {
				// R.id.mExp
				int id_mExp = R.id.mExp;
				BLTextView mExp = ViewBindings.findChildViewById(root, id_mExp);
				if (mExp != null) {
					// R.id.mIcon
					int id_mIcon = R.id.mIcon;
					AppCompatImageView mIcon = ViewBindings.findChildViewById(root, id_mIcon);
					if (mIcon != null) {
						// R.id.mLayout
						int id_mLayout = R.id.mLayout;
						BLConstraintLayout mLayout = ViewBindings.findChildViewById(root, id_mLayout);
						if (mLayout != null) {
							// R.id.mLevel
							int id_mLevel = R.id.mLevel;
							com.calmedor.live.widget.SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(root, id_mLevel);
							if (mLevel != null) {
								// R.id.mNickname
								int id_mNickname = R.id.mNickname;
								BLTextView mNickname = ViewBindings.findChildViewById(root, id_mNickname);
								if (mNickname != null) {
									// R.id.mSort
									int id_mSort = R.id.mSort;
									PiuStrokeTextView mSort = ViewBindings.findChildViewById(root, id_mSort);
									if (mSort != null) {
										// Reached only when all eight lookups are non-null. The
										// root must be a BLConstraintLayout or the cast throws
										// ClassCastException.
										return new ItemCollectWealthRankBinding((BLConstraintLayout) root, mAvatar, mCountry, mExp, mIcon, mLayout, mLevel, mNickname, mSort
										);
									}
									else {
										// Reached only when the seven earlier views were found and
										// mSort alone is missing.
										id = id_mSort;
									}
								}
								else {
									id = id_mNickname;
								}
							}
							else {
								id = id_mLevel;
							}
						}
						else {
							id = id_mLayout;
						}
					}
					else {
						id = id_mIcon;
					}
				}
				else {
					id = id_mExp;
				}
			}
			else {
				id = id_mCountry;
			}
		}
		else {
			// If mAvatar is missing, no other lookup runs and the error names R.id.mAvatar.
			id = id_mAvatar;
		}
		// Java accepts this read of id because every path that reaches it passed through exactly
		// one else branch that assigned id. The name is returned in the package:type/entry form.
		String name = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}



	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 */
	public static ItemCollectWealthRankBinding inflate(LayoutInflater inflater) {
		// Passes no parent, so no layout params come from a parent and the root stays detached.
		return inflate(inflater, null, false);
	}

	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 * @param parent perform call {@link ViewGroup#addView(View)} when attachToParent=true
	 */
	public static ItemCollectWealthRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot false makes inflate return the item root itself. A non-null parent only
		// supplies layout params.
		View root = inflater.inflate(R.layout.item_collect_wealth_rank, parent, false);
		// attachToParent true needs a non-null parent, since addView is called on it.
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}


}
