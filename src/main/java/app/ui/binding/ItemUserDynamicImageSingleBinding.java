/*
 * Binds the views of an item_user_dynamic_image_single row: content text inside a content layout,
 * an image, a creation time, a status label, an operate label, a more button and five
 * PiuIconTextLayout views. bind walks the children with nested null checks in a fixed order. It
 * builds the binding only at the innermost level, when all twelve children exist; otherwise
 * control falls out of the nesting to a single throw. inflate creates the layout and calls bind.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuIconTextLayout;
import com.calmedor.live.widget.PiuImageView;

public final class ItemUserDynamicImageSingleBinding implements ViewBinding {
    /**
     * Typed LinearLayoutCompat, so bind requires the inflated layout's root to be one.
     */
    private final LinearLayoutCompat rootView;

    public final PiuIconTextLayout mCollect;
    public final PiuIconTextLayout mComment;
    public final AppCompatTextView mContent;
    public final ConstraintLayout mContentLayout;
    public final AppCompatTextView mCreateTime;
    public final PiuImageView mImage;
    /**
     * Holds the same object as rootView; the constructor receives that one view twice.
     */
    public final LinearLayoutCompat mLayout;
    public final PiuIconTextLayout mLocal;
    public final AppCompatImageView mMore;
    public final AppCompatTextView mOperate;
    public final PiuIconTextLayout mPraise;
    public final PiuIconTextLayout mRead;
    public final BLTextView mStatus;

    private ItemUserDynamicImageSingleBinding(LinearLayoutCompat rootView, PiuIconTextLayout mCollect, PiuIconTextLayout mComment, AppCompatTextView mContent, ConstraintLayout mContentLayout, AppCompatTextView mCreateTime, PiuImageView mImage, LinearLayoutCompat mLayout, PiuIconTextLayout mLocal, AppCompatImageView mMore, AppCompatTextView mOperate, PiuIconTextLayout mPraise, PiuIconTextLayout mRead, BLTextView mStatus) {
        this.rootView = rootView;
        this.mCollect = mCollect;
        this.mComment = mComment;
        this.mContent = mContent;
        this.mContentLayout = mContentLayout;
        this.mCreateTime = mCreateTime;
        this.mImage = mImage;
        this.mLayout = mLayout;
        this.mLocal = mLocal;
        this.mMore = mMore;
        this.mOperate = mOperate;
        this.mPraise = mPraise;
        this.mRead = mRead;
        this.mStatus = mStatus;
    }

    /**
     * Each failed check skips every deeper level, and id keeps the value set just before that
     * lookup, so the final throw names the first missing view. For example, if mContent is absent,
     * id is R.id.mContent when control reaches the throw.
     */
    public static ItemUserDynamicImageSingleBinding bind(View rootView) {
        int id = R.id.mCollect;
        PiuIconTextLayout piuIconTextLayout = (PiuIconTextLayout) ViewBindings.findChildViewById(rootView, id);
        if (piuIconTextLayout != null) {
            id = R.id.mComment;
            PiuIconTextLayout piuIconTextLayout2 = (PiuIconTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (piuIconTextLayout2 != null) {
                id = R.id.mContent;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatTextView != null) {
                    id = R.id.mContentLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.mCreateTime;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView2 != null) {
                            id = R.id.mImage;
                            PiuImageView piuImageView = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
                            if (piuImageView != null) {
                                // This cast is reached only after the first six children are
                                // found; a root of another type throws ClassCastException here
                                // instead of the missing-view error.
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
                                id = R.id.mLocal;
                                PiuIconTextLayout piuIconTextLayout3 = (PiuIconTextLayout) ViewBindings.findChildViewById(rootView, id);
                                if (piuIconTextLayout3 != null) {
                                    id = R.id.mMore;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatImageView != null) {
                                        id = R.id.mOperate;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView3 != null) {
                                            id = R.id.mPraise;
                                            PiuIconTextLayout piuIconTextLayout4 = (PiuIconTextLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (piuIconTextLayout4 != null) {
                                                id = R.id.mRead;
                                                PiuIconTextLayout piuIconTextLayout5 = (PiuIconTextLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (piuIconTextLayout5 != null) {
                                                    id = R.id.mStatus;
                                                    BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (bLTextView != null) {
                                                        // The same root object is passed for both rootView
                                                        // and mLayout.
                                                        return new ItemUserDynamicImageSingleBinding(linearLayoutCompat, piuIconTextLayout, piuIconTextLayout2, appCompatTextView, constraintLayout, appCompatTextView2, piuImageView, linearLayoutCompat, piuIconTextLayout3, appCompatImageView, appCompatTextView3, piuIconTextLayout4, piuIconTextLayout5, bLTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemUserDynamicImageSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserDynamicImageSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root, which bind needs. The separate
        // addView handles attaching and needs a non-null parent when attachToParent is true.
        View inflate = inflater.inflate(R.layout.item_user_dynamic_image_single, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayoutCompat root stored at construction, the same view as mLayout.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
