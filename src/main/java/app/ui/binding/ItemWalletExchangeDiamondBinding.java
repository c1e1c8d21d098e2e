/*
 * Wraps the views of item_wallet_exchange_diamond in typed fields. inflate builds the layout and
 * hands its root to bind, which finds five child views by id and passes them with the root to the
 * private constructor. If any view is missing, bind throws rather than return a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemWalletExchangeDiamondBinding implements ViewBinding {
	private final BLConstraintLayout rootView;
	public final AppCompatTextView mDiamond;
	public final PiuImageView mIcon;
	/**
	 * A separate child found by id, not the root, though both are BLConstraintLayout.
	 */
	public final BLConstraintLayout mLayout;
	public final BLTextView mPrice;
	public final BLLinearLayout mPriceLayout;
	
	private ItemWalletExchangeDiamondBinding(BLConstraintLayout rootView, AppCompatTextView mDiamond,
			PiuImageView mIcon, BLConstraintLayout mLayout, BLTextView mPrice,
			BLLinearLayout mPriceLayout) {
		this.rootView = rootView;
		this.mDiamond = mDiamond;
		this.mIcon = mIcon;
		this.mLayout = mLayout;
		this.mPrice = mPrice;
		this.mPriceLayout = mPriceLayout;
	}
	
	@Override
	public BLConstraintLayout getRoot() {
		return rootView;
	}
	
	public static ItemWalletExchangeDiamondBinding bind(View rootView) {
		// Holds the id of the current lookup, so after a break it names the first view not found.
		int id;
		missingId:
		{
			id = R.id.mDiamond;
			AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
			if(mDiamond == null) {
				break missingId;
			}
			
			id = R.id.mIcon;
			PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
			if(mIcon == null) {
				break missingId;
			}
			
			id = R.id.mLayout;
			BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
			if(mLayout == null) {
				break missingId;
			}
			
			id = R.id.mPrice;
			BLTextView mPrice = ViewBindings.findChildViewById(rootView, id);
			if(mPrice == null) {
				break missingId;
			}
			
			id = R.id.mPriceLayout;
			BLLinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
			if(mPriceLayout == null) {
				break missingId;
			}
			
			// Throws ClassCastException if the root is not a BLConstraintLayout.
			return new ItemWalletExchangeDiamondBinding((BLConstraintLayout) rootView, mDiamond, mIcon,
					mLayout, mPrice, mPriceLayout);
		}
		// getResourceName turns the numeric id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	public static ItemWalletExchangeDiamondBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	public static ItemWalletExchangeDiamondBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The inflater never attaches, so root is the layout's own root and parent only supplies
		// layout params.
		View root = inflater.inflate(R.layout.item_wallet_exchange_diamond, parent, false);
		// A true flag with a null parent throws NullPointerException at addView.
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
