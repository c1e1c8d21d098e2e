/*
 * Binds the item_room_theme layout: a ConstraintLayout root holding a BLLinearLayout, three
 * AppCompatImageViews, a BLView, a PiuImageView, a nested BLConstraintLayout and an
 * AppCompatTextView. Both inflate methods inflate the layout and delegate to bind. bind resolves
 * all eight children by id, in a fixed order, before constructing the instance. Any absent child
 * ends bind with a NullPointerException naming it, so every public field of a returned binding
 * refers to a found view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class ItemRoomThemeBinding implements RootProvider {
	private final @NonNull ConstraintLayout rootView;

	public final @NonNull BLLinearLayout mAdd;

	public final @NonNull AppCompatImageView mClose;

	public final @NonNull AppCompatImageView mGif;

	public final @NonNull AppCompatImageView mIcon;

	public final @NonNull BLView mIconBg;

	public final @NonNull PiuImageView mImage;

	/**
	 * This is a child found by its own id, not the root: the root field is a plain
	 * ConstraintLayout and this is a separate BLConstraintLayout.
	 */
	public final @NonNull BLConstraintLayout mLayout;

	public final @NonNull AppCompatTextView mStatus;

	private ItemRoomThemeBinding(@NonNull ConstraintLayout rootView, @NonNull BLLinearLayout mAdd,
			@NonNull AppCompatImageView mClose, @NonNull AppCompatImageView mGif, @NonNull AppCompatImageView mIcon,
			@NonNull BLView mIconBg, @NonNull PiuImageView mImage, @NonNull BLConstraintLayout mLayout,
			@NonNull AppCompatTextView mStatus) {
		this.rootView = rootView;
		this.mAdd = mAdd;
		this.mClose = mClose;
		this.mGif = mGif;
		this.mIcon = mIcon;
		this.mIconBg = mIconBg;
		this.mImage = mImage;
		this.mLayout = mLayout;
		this.mStatus = mStatus;
	}

	@Override
	public @NonNull ConstraintLayout getRoot() {
		return rootView;
	}

	public static @NonNull ItemRoomThemeBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required child view that is missing.
		int id;
		// Three children share the AppCompatImageView type and only their ids tell them apart, so
		// swapping ids in the layout would bind views to the wrong fields without any error.
		missingId: {
			id = R.id.mAdd;
			BLLinearLayout mAdd = ViewBindings.findChildViewById(rootView, id);
			if (mAdd == null) {
				break missingId;
			}

			id = R.id.mClose;
			AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
			if (mClose == null) {
				break missingId;
			}

			id = R.id.mGif;
			AppCompatImageView mGif = ViewBindings.findChildViewById(rootView, id);
			if (mGif == null) {
				break missingId;
			}

			id = R.id.mIcon;
			AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
			if (mIcon == null) {
				break missingId;
			}

			id = R.id.mIconBg;
			BLView mIconBg = ViewBindings.findChildViewById(rootView, id);
			if (mIconBg == null) {
				break missingId;
			}

			id = R.id.mImage;
			PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
			if (mImage == null) {
				break missingId;
			}

			id = R.id.mLayout;
			BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
			if (mLayout == null) {
				break missingId;
			}

			id = R.id.mStatus;
			AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
			if (mStatus == null) {
				break missingId;
			}

			// The root cast comes last, after all eight lookups succeeded. A root of another type
			// throws ClassCastException here.
			return new ItemRoomThemeBinding((ConstraintLayout) rootView, mAdd, mClose, mGif, mIcon, mIconBg, mImage,
					mLayout, mStatus);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static @NonNull ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the root. When attachToParent is true, the root is appended
		// with addView, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_room_theme, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
