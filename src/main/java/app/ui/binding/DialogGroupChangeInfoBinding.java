/*
 * Binds the dialog_group_change_info layout, whose children are two BLTextViews, an
 * AppCompatTextView, a PiuCircleImageView, an AppCompatEditText and an AppCompatImageView. bind
 * checks all six children by id in a fixed order and throws on the first one that is missing, so a
 * constructed instance has every field filled. The inflate methods inflate the layout and pass its
 * root to bind. The root must be a BLConstraintLayout, or the cast at construction fails with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

import app.viewbinding.RootProvider;

public final class DialogGroupChangeInfoBinding implements RootProvider {
	private final @NonNull BLConstraintLayout rootView;

	public final @NonNull BLTextView mCancel;

	public final @NonNull AppCompatTextView mChange;

	public final @NonNull BLTextView mConfirm;

	public final @NonNull PiuCircleImageView mGroupImage;

	public final @NonNull AppCompatEditText mGroupName;

	public final @NonNull AppCompatImageView mIcon;

	private DialogGroupChangeInfoBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView mCancel,
			@NonNull AppCompatTextView mChange, @NonNull BLTextView mConfirm,
			@NonNull PiuCircleImageView mGroupImage, @NonNull AppCompatEditText mGroupName,
			@NonNull AppCompatImageView mIcon) {
		this.rootView = rootView;
		this.mCancel = mCancel;
		this.mChange = mChange;
		this.mConfirm = mConfirm;
		this.mGroupImage = mGroupImage;
		this.mGroupName = mGroupName;
		this.mIcon = mIcon;
	}

	@Override
	public @NonNull BLConstraintLayout getRoot() {
		return rootView;
	}

	public static @NonNull DialogGroupChangeInfoBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required child view that is missing.
		int id;
		// Order matters only for the error: if mChange and mIcon are both absent, the check for
		// mChange breaks first and the message names mChange.
		missingId: {
			id = R.id.mCancel;
			BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
			if (mCancel == null) {
				break missingId;
			}

			id = R.id.mChange;
			AppCompatTextView mChange = ViewBindings.findChildViewById(rootView, id);
			if (mChange == null) {
				break missingId;
			}

			id = R.id.mConfirm;
			BLTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
			if (mConfirm == null) {
				break missingId;
			}

			id = R.id.mGroupImage;
			PiuCircleImageView mGroupImage = ViewBindings.findChildViewById(rootView, id);
			if (mGroupImage == null) {
				break missingId;
			}

			id = R.id.mGroupName;
			AppCompatEditText mGroupName = ViewBindings.findChildViewById(rootView, id);
			if (mGroupName == null) {
				break missingId;
			}

			id = R.id.mIcon;
			AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
			if (mIcon == null) {
				break missingId;
			}

			return new DialogGroupChangeInfoBinding((BLConstraintLayout) rootView, mCancel, mChange, mConfirm,
					mGroupImage, mGroupName, mIcon);
		}
		// getResourceName turns the int id held at the break into its full resource name, so the
		// message shows a readable id instead of a number. This runs only when a lookup failed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull DialogGroupChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflated root gets no layout params from a container and is left
		// unattached.
		return inflate(inflater, null, false);
	}

	public static @NonNull DialogGroupChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_group_change_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
