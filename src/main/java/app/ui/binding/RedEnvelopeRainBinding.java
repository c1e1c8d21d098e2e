/*
 * Collects the thirteen views of R.layout.dialog_red_envelope_rain; one of them is held as a
 * nested RedEnvelopeRainBaseBinding rather than as a raw view. inflate creates the tree without
 * letting the inflater attach it, optionally adds it to the parent, and calls bind. bind finds
 * each child by id in alphabetical order of the id names and binds the nested layout as soon as
 * its container is found. It then returns a fully populated instance or throws a
 * NullPointerException naming the first missing id. Every field is final and is set only through
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeMarqueeTextView;

public final class RedEnvelopeRainBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final PiuImageView mBackgImage;

    public final PiuImageView mBadgeImage;

    /**
     * Holds a binding, not a view: the view found under R.id.mBaseInfoLayout is handed to
     * RedEnvelopeRainBaseBinding.bind and only the result is kept.
     */
    public final RedEnvelopeRainBaseBinding mBaseInfoLayout;

    public final BLConstraintLayout mCountDownTips;

    public final BLTextView mHour;

    public final BLTextView mMinute;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRankList;

    public final AppCompatTextView mRoundTips;

    public final BLTextView mSecond;

    public final StateLayout mStateLayout;

    public final SeeMarqueeTextView mTips;

    public final AppCompatTextView mTop50Tips;

    private RedEnvelopeRainBinding(ConstraintLayout rootView, PiuImageView mBackgImage,
            PiuImageView mBadgeImage, RedEnvelopeRainBaseBinding mBaseInfoLayout,
            BLConstraintLayout mCountDownTips, BLTextView mHour, BLTextView mMinute,
            PageRefreshLayout mPageRefreshLayout, RecyclerView mRankList,
            AppCompatTextView mRoundTips, BLTextView mSecond, StateLayout mStateLayout,
            SeeMarqueeTextView mTips, AppCompatTextView mTop50Tips) {
        this.rootView = rootView;
        this.mBackgImage = mBackgImage;
        this.mBadgeImage = mBadgeImage;
        this.mBaseInfoLayout = mBaseInfoLayout;
        this.mCountDownTips = mCountDownTips;
        this.mHour = mHour;
        this.mMinute = mMinute;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRankList = mRankList;
        this.mRoundTips = mRoundTips;
        this.mSecond = mSecond;
        this.mStateLayout = mStateLayout;
        this.mTips = mTips;
        this.mTop50Tips = mTop50Tips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RedEnvelopeRainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedEnvelopeRainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // is what bind and its cast to ConstraintLayout expect; attaching, when asked for, is done
        // separately with addView.
        View root = inflater.inflate(R.layout.dialog_red_envelope_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RedEnvelopeRainBinding bind(View rootView) {
        // 'id' keeps the last looked-up view id for the error when a view is missing.
        int id;
        // The order matters for reporting: when several ids are absent, for example mHour and
        // mTop50Tips, the exception names mHour because the block is left at the first miss.
        missingId: {
            id = R.id.mBackgImage;
            PiuImageView mBackgImage = ViewBindings.findChildViewById(rootView, id);
            if (mBackgImage == null) {
                break missingId;
            }

            id = R.id.mBadgeImage;
            PiuImageView mBadgeImage = ViewBindings.findChildViewById(rootView, id);
            if (mBadgeImage == null) {
                break missingId;
            }

            id = R.id.mBaseInfoLayout;
            // Fetched as a plain View because only its presence is checked here; the typed work
            // happens in the nested bind below.
            View mBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBaseInfoLayout == null) {
                break missingId;
            }
            // This nested bind runs before mCountDownTips and every later lookup, so any exception
            // it raises surfaces first; the null check just above means it never receives null.
            RedEnvelopeRainBaseBinding binding_mBaseInfoLayout = RedEnvelopeRainBaseBinding.bind(mBaseInfoLayout);

            id = R.id.mCountDownTips;
            BLConstraintLayout mCountDownTips = ViewBindings.findChildViewById(rootView, id);
            if (mCountDownTips == null) {
                break missingId;
            }

            id = R.id.mHour;
            BLTextView mHour = ViewBindings.findChildViewById(rootView, id);
            if (mHour == null) {
                break missingId;
            }

            id = R.id.mMinute;
            BLTextView mMinute = ViewBindings.findChildViewById(rootView, id);
            if (mMinute == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRankList;
            RecyclerView mRankList = ViewBindings.findChildViewById(rootView, id);
            if (mRankList == null) {
                break missingId;
            }

            id = R.id.mRoundTips;
            AppCompatTextView mRoundTips = ViewBindings.findChildViewById(rootView, id);
            if (mRoundTips == null) {
                break missingId;
            }

            id = R.id.mSecond;
            BLTextView mSecond = ViewBindings.findChildViewById(rootView, id);
            if (mSecond == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mTips;
            SeeMarqueeTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            id = R.id.mTop50Tips;
            AppCompatTextView mTop50Tips = ViewBindings.findChildViewById(rootView, id);
            if (mTop50Tips == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout is only detected
            // after all thirteen lookups and the nested bind succeed, and it fails with
            // ClassCastException rather than the missing-view message.
            return new RedEnvelopeRainBinding((ConstraintLayout) rootView, mBackgImage, mBadgeImage,
                    binding_mBaseInfoLayout, mCountDownTips, mHour, mMinute, mPageRefreshLayout,
                    mRankList, mRoundTips, mSecond, mStateLayout, mTips, mTop50Tips);
        }
        // getResourceName turns the int id back into its package:type/entry form, so the message
        // ends in something like id/mStateLayout rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
