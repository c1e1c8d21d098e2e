/*
 * Gives typed access to the root and three child views of the dialog_country layout. Either
 * inflate method builds the view tree from that layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order and throws on the first one it cannot find; otherwise
 * it hands all of them to the private constructor. Every field is assigned once there and never
 * changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

/**
 * customized view-binding implements
 */
public final class CountryDialogBinding implements ViewBinding {

	/**
	 * the root view
	 */
	private final BLConstraintLayout rootView;

	// view-references
	public final ConstraintLayout mClose;
	public final RecyclerView mRecyclerView;
	public final PiuCommonSearchLayout mSearchLayout;

	/**
	 * Only bind calls this, and only after all three lookups succeeded, so no field of an instance
	 * is ever null.
	 */
	private CountryDialogBinding(BLConstraintLayout rootView,
			ConstraintLayout mClose,
			RecyclerView mRecyclerView,
			PiuCommonSearchLayout mSearchLayout) {
		this.rootView = rootView;
		this.mClose = mClose;
		this.mRecyclerView = mRecyclerView;
		this.mSearchLayout = mSearchLayout;
	}

	// getRoot()
	@Override
	public BLConstraintLayout getRoot() {
		return this.rootView;
	}



	/**
	 * just bind view from given root
	 */
	public static CountryDialogBinding bind(View root) {
		// id of the first missing view
		int id;
		// R.id.mClose
		int id_mClose = R.id.mClose;
		// Lookups run close, then list, then search, and the first null decides which id the
		// exception names. If both the list and the search layout are absent, only mRecyclerView
		// is reported and mSearchLayout is never looked up.
		ConstraintLayout mClose = ViewBindings.findChildViewById(root, id_mClose);
		if (mClose != null) {
			// R.id.mRecyclerView
			int id_mRecyclerView = R.id.mRecyclerView;
			RecyclerView mRecyclerView = ViewBindings.findChildViewById(root, id_mRecyclerView);
			if (mRecyclerView != null) {
				// R.id.mSearchLayout
				int id_mSearchLayout = R.id.mSearchLayout;
				PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(root, id_mSearchLayout);
				if (mSearchLayout != null) {
					// The cast requires the root itself to be a BLConstraintLayout. Any other root
					// type fails with a ClassCastException even when all three children exist.
					return new CountryDialogBinding((BLConstraintLayout) root, mClose, mRecyclerView, mSearchLayout
					);
				}
				else {
					id = id_mSearchLayout;
				}
			}
			else {
				id = id_mRecyclerView;
			}
		}
		else {
			id = id_mClose;
		}
		// id is assigned on every path that reaches here, because each else branch sets it and the
		// only other exit returns.
		String name = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}



	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 */
	public static CountryDialogBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * create view from layoutInflater, it will call {@link #bind(View)}
	 * @param parent perform call {@link ViewGroup#addView(View)} when attachToParent=true
	 */
	public static CountryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing parent lets the inflater derive the root's layout parameters from it. Attaching
		// is done afterwards with addView because an attached inflate would return parent, and
		// bind must receive the layout root instead.
		View root = inflater.inflate(R.layout.dialog_country, parent, false);
		if (attachToParent) { parent.addView(root); }
		return bind(root);
	}


}
