/*
 * Wraps the views of the cp_house_icon layout so callers reach the AppCompatImageView and the
 * MarqueeTextView through typed fields instead of repeated lookups. Either inflate method builds
 * the view tree and hands its root to bind, which finds the two children and builds the one
 * instance. bind can also be called directly on a root that was inflated elsewhere. The root is a
 * ConstraintLayout that is exposed twice, through getRoot and through mSeeCountTipsLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

import app.viewbinding.RootProvider;

public final class CpHouseIconBinding implements RootProvider {
	private final @NonNull ConstraintLayout rootView;

	public final @NonNull AppCompatImageView mCpHouseIcon;

	public final @NonNull MarqueeTextView mCpHouseTitle;

	public final @NonNull ConstraintLayout mSeeCountTipsLayout;

	private CpHouseIconBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView mCpHouseIcon, @NonNull MarqueeTextView mCpHouseTitle,
			@NonNull ConstraintLayout mSeeCountTipsLayout) {
		this.rootView = rootView;
		this.mCpHouseIcon = mCpHouseIcon;
		this.mCpHouseTitle = mCpHouseTitle;
		this.mSeeCountTipsLayout = mSeeCountTipsLayout;
	}

	@Override
	public @NonNull ConstraintLayout getRoot() {
		return rootView;
	}

	public static @NonNull CpHouseIconBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required child view that is missing.
		int id;
		missingId: {
			id = R.id.mCpHouseIcon;
			AppCompatImageView mCpHouseIcon = ViewBindings.findChildViewById(rootView, id);
			if (mCpHouseIcon == null) {
				break missingId;
			}

			id = R.id.mCpHouseTitle;
			MarqueeTextView mCpHouseTitle = ViewBindings.findChildViewById(rootView, id);
			if (mCpHouseTitle == null) {
				break missingId;
			}

			// This view is not looked up by id: the field is the root itself, so it is the same
			// object that getRoot returns.
			ConstraintLayout mSeeCountTipsLayout = (ConstraintLayout) rootView;

			return new CpHouseIconBinding((ConstraintLayout) rootView, mCpHouseIcon,
					mCpHouseTitle, mSeeCountTipsLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull CpHouseIconBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static @NonNull CpHouseIconBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach, so the parent only supplies layout params and
		// attaching happens below. Passing true with a null parent throws NullPointerException at
		// addView.
		View root = inflater.inflate(R.layout.cp_house_icon, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
