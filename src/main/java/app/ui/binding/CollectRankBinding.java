/*
 * Binds the collect-rank fragment layout, whose root is a BLConstraintLayout, and exposes that
 * root together with seven required descendants, including a TabLayout and a ViewPager2. The root
 * shows up twice: as the private rootView returned by getRoot and as the public field mBg, which
 * are the same object. bind casts the root first, then looks up the seven IDs in order. It either
 * returns a full holder or throws a NullPointerException naming the first ID that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.RootProvider;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * 收集榜单页（R.layout.fragment_collect_rank）。
 */
public final class CollectRankBinding implements RootProvider {

    @NonNull
    private final BLConstraintLayout rootView;

    /**
     * Not looked up by ID; it is the root view itself, so it exists whenever bind gets past its
     * first cast.
     */
    @NonNull
    public final BLConstraintLayout mBg;

    @NonNull
    public final PiuImageView mDecorate;

    @NonNull
    public final PiuImageView mHeaderBg;

    @NonNull
    public final PiuImageView mLight;

    @NonNull
    public final AppCompatImageView mRankReward;

    @NonNull
    public final BLView mTabBgColor;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager2;

    private CollectRankBinding(@NonNull BLConstraintLayout rootView, @NonNull BLConstraintLayout mBg,
            @NonNull PiuImageView mDecorate, @NonNull PiuImageView mHeaderBg, @NonNull PiuImageView mLight,
            @NonNull AppCompatImageView mRankReward, @NonNull BLView mTabBgColor,
            @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mBg = mBg;
        this.mDecorate = mDecorate;
        this.mHeaderBg = mHeaderBg;
        this.mLight = mLight;
        this.mRankReward = mRankReward;
        this.mTabBgColor = mTabBgColor;
        this.mTabLayout = mTabLayout;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach disabled, the inflater returns this layout's own root, which bind expects.
        // The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_collect_rank, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup and has no null check, so a root of another type
            // fails with ClassCastException, not the missing-ID message. id is still unassigned at
            // this point, which is fine because no break can happen before the next line sets it.
            BLConstraintLayout mBg = (BLConstraintLayout) rootView;

            // From here on, each lookup sets id first, so a break reports the current ID. If
            // mRankReward is missing, for example, three lookups succeed, id is R.id.mRankReward,
            // and mTabBgColor, mTabLayout and mViewPager2 are skipped.
            id = R.id.mDecorate;
            PiuImageView mDecorate = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mDecorate == null) break missingId;

            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) break missingId;

            id = R.id.mLight;
            PiuImageView mLight = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mLight == null) break missingId;

            id = R.id.mRankReward;
            AppCompatImageView mRankReward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mRankReward == null) break missingId;

            id = R.id.mTabBgColor;
            BLView mTabBgColor = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (mTabBgColor == null) break missingId;

            id = R.id.mTabLayout;
            TabLayout mTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) break missingId;

            id = R.id.mViewPager2;
            ViewPager2 mViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (mViewPager2 == null) break missingId;

            // The first two arguments are the same object, the root cast to BLConstraintLayout,
            // filling both rootView and mBg.
            return new CollectRankBinding((BLConstraintLayout) rootView, mBg, mDecorate, mHeaderBg, mLight,
                    mRankReward, mTabBgColor, mTabLayout, mViewPager2);
        }
        // Reached only through a break, so id names the descendant that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
