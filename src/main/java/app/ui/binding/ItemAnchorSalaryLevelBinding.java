/*
 * Gives typed access to the three children of a salary-level list item: a BLView, an inner
 * BLConstraintLayout and a PiuImageView. Items are created through inflate or bound from an
 * existing root, and both routes end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemAnchorSalaryLevelBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	public final BLView mCurrentLevel;
	public final BLConstraintLayout mLayout;
	public final PiuImageView mLevelIcon;
	
	private ItemAnchorSalaryLevelBinding(ConstraintLayout rootView, BLView mCurrentLevel,
			BLConstraintLayout mLayout, PiuImageView mLevelIcon) {
		this.rootView = rootView;
		this.mCurrentLevel = mCurrentLevel;
		this.mLayout = mLayout;
		this.mLevelIcon = mLevelIcon;
	}
	
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Views are checked in the order mCurrentLevel, mLayout, mLevelIcon, and the first missing one
	 * ends binding with an exception carrying its resource name instead of returning a partly
	 * filled binding.
	 */
	public static ItemAnchorSalaryLevelBinding bind(View rootView) {
		int id;
		missingId:
		{
			id = R.id.mCurrentLevel;
			BLView mCurrentLevel = ViewBindings.findChildViewById(rootView, id);
			if(mCurrentLevel == null) {
				break missingId;
			}
			
			id = R.id.mLayout;
			BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
			if(mLayout == null) {
				break missingId;
			}
			
			id = R.id.mLevelIcon;
			PiuImageView mLevelIcon = ViewBindings.findChildViewById(rootView, id);
			if(mLevelIcon == null) {
				break missingId;
			}
			
			// The root must be a ConstraintLayout for this cast to succeed; mLayout is a separate
			// child, not the root.
			return new ItemAnchorSalaryLevelBinding((ConstraintLayout) rootView, mCurrentLevel,
					mLayout, mLevelIcon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	public static ItemAnchorSalaryLevelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	public static ItemAnchorSalaryLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflating with the parent but attachToParent false gives the root layout params from
		// that container while leaving it detached until addView below or another container
		// attaches it.
		View root = inflater.inflate(R.layout.item_anchor_salary_level, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
