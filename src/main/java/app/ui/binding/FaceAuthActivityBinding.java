/*
 * Wraps the face-auth screen's inflated layout so callers reach its eleven named child views as
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both routes end in bind, which
 * finds every child by id and builds the holder. No view is optional: a single missing id stops
 * binding with an exception naming that id, so the layout and these fields must change together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class FaceAuthActivityBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot, which returns it with its concrete
	 * BLConstraintLayout type.
	 */
	private final BLConstraintLayout rootView;
	public final AppCompatImageView mAppeal;
	public final AppCompatImageView mBack;
	public final AppCompatTextView mDesc;
	public final LinearLayoutCompat mIcon1;
	public final LinearLayoutCompat mIcon2;
	public final LinearLayoutCompat mIcon3;
	public final AppCompatImageView mPlaceholder;
	public final ConstraintLayout mRootLayout;
	public final PiuPrimaryButton mStart;
	public final AppCompatTextView mSubTitle;
	public final AppCompatTextView mTitle;
	
	/**
	 * Private so instances come only from bind, which passes a constructor argument only after
	 * checking it is non-null.
	 */
	private FaceAuthActivityBinding(BLConstraintLayout rootView, AppCompatImageView mAppeal,
			AppCompatImageView mBack, AppCompatTextView mDesc, LinearLayoutCompat mIcon1,
			LinearLayoutCompat mIcon2, LinearLayoutCompat mIcon3, AppCompatImageView mPlaceholder,
			ConstraintLayout mRootLayout, PiuPrimaryButton mStart, AppCompatTextView mSubTitle,
			AppCompatTextView mTitle) {
		this.rootView = rootView;
		this.mAppeal = mAppeal;
		this.mBack = mBack;
		this.mDesc = mDesc;
		this.mIcon1 = mIcon1;
		this.mIcon2 = mIcon2;
		this.mIcon3 = mIcon3;
		this.mPlaceholder = mPlaceholder;
		this.mRootLayout = mRootLayout;
		this.mStart = mStart;
		this.mSubTitle = mSubTitle;
		this.mTitle = mTitle;
	}
	
	@Override
	public BLConstraintLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Looks up each required child under rootView in declaration order and returns the binding
	 * only when all are found; rootView itself must be a BLConstraintLayout or the cast below
	 * throws ClassCastException.
	 */
	public static FaceAuthActivityBinding bind(View rootView) {
		// Holds the id of the lookup in progress so that, after a break, the exception can name
		// exactly the view that was missing.
		int id;
		missingId:
		{
			id = R.id.mAppeal;
			AppCompatImageView mAppeal = ViewBindings.findChildViewById(rootView, id);
			// Any null jumps past the constructor call to the throw; for example, if mDesc is
			// absent, mAppeal and mBack have already been found, id still holds R.id.mDesc, and
			// the message ends with its resource name in package:id/mDesc form.
			if(mAppeal == null) {
				break missingId;
			}
			
			id = R.id.mBack;
			AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
			if(mBack == null) {
				break missingId;
			}
			
			id = R.id.mDesc;
			AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
			if(mDesc == null) {
				break missingId;
			}
			
			id = R.id.mIcon1;
			LinearLayoutCompat mIcon1 = ViewBindings.findChildViewById(rootView, id);
			if(mIcon1 == null) {
				break missingId;
			}
			
			id = R.id.mIcon2;
			LinearLayoutCompat mIcon2 = ViewBindings.findChildViewById(rootView, id);
			if(mIcon2 == null) {
				break missingId;
			}
			
			id = R.id.mIcon3;
			LinearLayoutCompat mIcon3 = ViewBindings.findChildViewById(rootView, id);
			if(mIcon3 == null) {
				break missingId;
			}
			
			id = R.id.mPlaceholder;
			AppCompatImageView mPlaceholder = ViewBindings.findChildViewById(rootView, id);
			if(mPlaceholder == null) {
				break missingId;
			}
			
			id = R.id.mRootLayout;
			ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
			if(mRootLayout == null) {
				break missingId;
			}
			
			id = R.id.mStart;
			PiuPrimaryButton mStart = ViewBindings.findChildViewById(rootView, id);
			if(mStart == null) {
				break missingId;
			}
			
			id = R.id.mSubTitle;
			AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
			if(mSubTitle == null) {
				break missingId;
			}
			
			id = R.id.mTitle;
			AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
			if(mTitle == null) {
				break missingId;
			}
			
			return new FaceAuthActivityBinding((BLConstraintLayout) rootView, mAppeal, mBack, mDesc,
					mIcon1, mIcon2, mIcon3, mPlaceholder, mRootLayout, mStart, mSubTitle, mTitle);
		}
		// Reached only through a break; the resource name is easier to read in a crash report than
		// the raw integer id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/**
	 * Inflates without a parent, so the root gets no layout params from a container and is not
	 * attached anywhere.
	 */
	public static FaceAuthActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	public static FaceAuthActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Passes the parent to the inflater only so it can build matching layout params; attaching
		// is done separately below, and parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
