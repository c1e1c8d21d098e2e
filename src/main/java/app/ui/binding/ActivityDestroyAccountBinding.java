/*
 * Wraps the activity_destroy_account layout and exposes eight of its descendant views as typed
 * final fields. Every instance comes from bind, which can be called directly on an existing view
 * or reached through inflate after the layout resource is inflated. bind looks the children up one
 * at a time in a fixed order and stops at the first missing one, so a returned binding never holds
 * a null field. getRoot hands back the top-level view that was given to bind.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCheckBox;

public final class ActivityDestroyAccountBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout. A root of any other type
     * makes bind fail with ClassCastException, and only after every child lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView mBack;

    public final BLTextView mConfirm;

    public final PiuCheckBox mIsAgree;

    public final ConstraintLayout mIsAgreeLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mRemark;

    public final AppCompatTextView mTips;

    public final AppCompatTextView mTitle;

    private ActivityDestroyAccountBinding(ConstraintLayout rootView, AppCompatImageView mBack,
            BLTextView mConfirm, PiuCheckBox mIsAgree, ConstraintLayout mIsAgreeLayout,
            RecyclerView mRecyclerView, AppCompatTextView mRemark, AppCompatTextView mTips,
            AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mConfirm = mConfirm;
        this.mIsAgree = mIsAgree;
        this.mIsAgreeLayout = mIsAgreeLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRemark = mRemark;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }

    public static ActivityDestroyAccountBinding bind(View view) {
        // Holds the id of the lookup being tried at each step, so when a check fails, the error
        // below names exactly the view that was absent.
        int id;
        id = R.id.mBack;
        // findChildViewById searches beneath the given view instead of matching the view itself,
        // and returns null rather than throwing when the id is absent. Each null test below
        // funnels that case into the single failure path at the end.
        AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (mBack != null) {
            id = R.id.mConfirm;
            BLTextView mConfirm = (BLTextView) ViewBindings.findChildViewById(view, id);
            if (mConfirm != null) {
                id = R.id.mIsAgree;
                PiuCheckBox mIsAgree = (PiuCheckBox) ViewBindings.findChildViewById(view, id);
                if (mIsAgree != null) {
                    id = R.id.mIsAgreeLayout;
                    ConstraintLayout mIsAgreeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (mIsAgreeLayout != null) {
                        id = R.id.mRecyclerView;
                        RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (mRecyclerView != null) {
                            id = R.id.mRemark;
                            AppCompatTextView mRemark = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (mRemark != null) {
                                id = R.id.mTips;
                                AppCompatTextView mTips = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (mTips != null) {
                                    id = R.id.mTitle;
                                    AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (mTitle != null) {
                                        return new ActivityDestroyAccountBinding((ConstraintLayout) view, mBack, mConfirm, mIsAgree, mIsAgreeLayout, mRecyclerView, mRemark, mTips, mTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if mRemark is missing, id
        // still equals R.id.mRemark here and the message names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ActivityDestroyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDestroyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View v = inflater.inflate(R.layout.activity_destroy_account, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
