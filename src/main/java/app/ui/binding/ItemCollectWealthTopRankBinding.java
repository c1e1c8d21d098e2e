/*
 * Gives typed access to the twenty-seven child views of the item_collect_wealth_top_rank layout
 * under a LinearLayoutCompat root. The views form three parallel sets named Top1, Top2 and Top3,
 * each with the same eight members, plus three avatar frames numbered 1 to 3. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up all ids in a fixed order
 * and throws naming the first absent one; otherwise it hands every view to the private
 * constructor. Instances hold view references only, and filling in the views is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * <p> ItemCollectWealthTopRankBinding </p>
 */

public final class ItemCollectWealthTopRankBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to LinearLayoutCompat, and returned unchanged
     * by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * The three frame fields share one type and are looked up before any Top set, so a layout
     * lacking a frame fails on that frame's id before any Top1 view is searched.
     */
    @NonNull
    public final UnifiedSVGAImageView mAvatarFrame1;
    @NonNull
    public final UnifiedSVGAImageView mAvatarFrame2;
    @NonNull
    public final UnifiedSVGAImageView mAvatarFrame3;
    /**
     * The Top1 set has eight fields with types BaseUserAvatarView, ConstraintLayout,
     * SeeTagCountryLayout, AppCompatTextView, AppCompatImageView, AppCompatTextView, BLTextView
     * and AppCompatTextView. The Top2 and Top3 sets repeat the same names with the same types in
     * the same order.
     */
    @NonNull
    public final BaseUserAvatarView mTop1Avatar;
    @NonNull
    public final ConstraintLayout mTop1AvatarLayout;
    @NonNull
    public final SeeTagCountryLayout mTop1Country;
    @NonNull
    public final AppCompatTextView mTop1Hot;
    /**
     * mTop1HotIcon is the only AppCompatImageView in its set, so it cannot be swapped with the
     * set's text fields in the constructor call, unlike mTop1Hot, mTop1Nickname and mTop1UserCode.
     */
    @NonNull
    public final AppCompatImageView mTop1HotIcon;
    @NonNull
    public final AppCompatTextView mTop1Nickname;
    @NonNull
    public final BLTextView mTop1Sort;
    @NonNull
    public final AppCompatTextView mTop1UserCode;
    /**
     * First field of the Top2 set; its lookup is the twelfth in bind, after all three frames and
     * the eight Top1 views.
     */
    @NonNull
    public final BaseUserAvatarView mTop2Avatar;
    @NonNull
    public final ConstraintLayout mTop2AvatarLayout;
    @NonNull
    public final SeeTagCountryLayout mTop2Country;
    @NonNull
    public final AppCompatTextView mTop2Hot;
    @NonNull
    public final AppCompatImageView mTop2HotIcon;
    @NonNull
    public final AppCompatTextView mTop2Nickname;
    @NonNull
    public final BLTextView mTop2Sort;
    @NonNull
    public final AppCompatTextView mTop2UserCode;
    /**
     * First field of the Top3 set; its lookup is the twentieth in bind, after the three frames and
     * both earlier sets.
     */
    @NonNull
    public final BaseUserAvatarView mTop3Avatar;
    @NonNull
    public final ConstraintLayout mTop3AvatarLayout;
    @NonNull
    public final SeeTagCountryLayout mTop3Country;
    @NonNull
    public final AppCompatTextView mTop3Hot;
    @NonNull
    public final AppCompatImageView mTop3HotIcon;
    @NonNull
    public final AppCompatTextView mTop3Nickname;
    @NonNull
    public final BLTextView mTop3Sort;
    @NonNull
    public final AppCompatTextView mTop3UserCode;

    /**
     * Only bind calls this. Its twenty-eight parameters are positional and many share a type; for
     * example, nine are AppCompatTextView. Mixing up mTop2Nickname and mTop3Nickname in the call
     * would therefore compile and silently fill the wrong field.
     */
    private ItemCollectWealthTopRankBinding(@NonNull LinearLayoutCompat rootView, @NonNull UnifiedSVGAImageView mAvatarFrame1, @NonNull UnifiedSVGAImageView mAvatarFrame2, @NonNull UnifiedSVGAImageView mAvatarFrame3, @NonNull BaseUserAvatarView mTop1Avatar, @NonNull ConstraintLayout mTop1AvatarLayout, @NonNull SeeTagCountryLayout mTop1Country, @NonNull AppCompatTextView mTop1Hot, @NonNull AppCompatImageView mTop1HotIcon, @NonNull AppCompatTextView mTop1Nickname, @NonNull BLTextView mTop1Sort, @NonNull AppCompatTextView mTop1UserCode, @NonNull BaseUserAvatarView mTop2Avatar, @NonNull ConstraintLayout mTop2AvatarLayout, @NonNull SeeTagCountryLayout mTop2Country, @NonNull AppCompatTextView mTop2Hot, @NonNull AppCompatImageView mTop2HotIcon, @NonNull AppCompatTextView mTop2Nickname, @NonNull BLTextView mTop2Sort, @NonNull AppCompatTextView mTop2UserCode, @NonNull BaseUserAvatarView mTop3Avatar, @NonNull ConstraintLayout mTop3AvatarLayout, @NonNull SeeTagCountryLayout mTop3Country, @NonNull AppCompatTextView mTop3Hot, @NonNull AppCompatImageView mTop3HotIcon, @NonNull AppCompatTextView mTop3Nickname, @NonNull BLTextView mTop3Sort, @NonNull AppCompatTextView mTop3UserCode) {
        // Each field is assigned once here and, being final, never changes, so a binding keeps
        // referring to the views of the tree it was built from.
        this.rootView = rootView;
        this.mAvatarFrame1 = mAvatarFrame1;
        this.mAvatarFrame2 = mAvatarFrame2;
        this.mAvatarFrame3 = mAvatarFrame3;
        this.mTop1Avatar = mTop1Avatar;
        this.mTop1AvatarLayout = mTop1AvatarLayout;
        this.mTop1Country = mTop1Country;
        this.mTop1Hot = mTop1Hot;
        this.mTop1HotIcon = mTop1HotIcon;
        this.mTop1Nickname = mTop1Nickname;
        this.mTop1Sort = mTop1Sort;
        this.mTop1UserCode = mTop1UserCode;
        this.mTop2Avatar = mTop2Avatar;
        this.mTop2AvatarLayout = mTop2AvatarLayout;
        this.mTop2Country = mTop2Country;
        this.mTop2Hot = mTop2Hot;
        this.mTop2HotIcon = mTop2HotIcon;
        this.mTop2Nickname = mTop2Nickname;
        this.mTop2Sort = mTop2Sort;
        this.mTop2UserCode = mTop2UserCode;
        this.mTop3Avatar = mTop3Avatar;
        this.mTop3AvatarLayout = mTop3AvatarLayout;
        this.mTop3Country = mTop3Country;
        this.mTop3Hot = mTop3Hot;
        this.mTop3HotIcon = mTop3HotIcon;
        this.mTop3Nickname = mTop3Nickname;
        this.mTop3Sort = mTop3Sort;
        this.mTop3UserCode = mTop3UserCode;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Same root object on every call; the binding attaches it to nothing except through the
        // three-argument inflate with attachToParent true.
        return rootView;
    }

    @NonNull
    public static ItemCollectWealthTopRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: LayoutInflater builds no layout params for the root, so the width and
        // height set on the layout's root are dropped until the container that later receives it
        // assigns params.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params for the root unless attachToParent is true.
     * With attachToParent true and a null parent, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ItemCollectWealthTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own LinearLayoutCompat root.
        // Passing true would return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.item_collect_wealth_top_rank, parent, false);
        if (attachToParent) {
            // Added only after inflation, so the attach step never changes which view bind
            // receives.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any tree whose root is a LinearLayoutCompat containing all twenty-seven ids binds, whether
     * or not it came from inflate. Each call performs every search again and returns a new object,
     * so keeping the result avoids repeating twenty-seven lookups.
     */
    @NonNull
    public static ItemCollectWealthTopRankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // No statement breaks to this label. The block ends either by the return deep inside it or
        // by falling out after a null lookup, which is the only way to reach the throw below.
        missingId:
        {
            id = R.id.mAvatarFrame1;
            // findChildViewById searches the children of rootView and returns null when rootView
            // is not a ViewGroup; in that case this first lookup fails and the error names
            // mAvatarFrame1.
            UnifiedSVGAImageView mAvatarFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (mAvatarFrame1 != null) {
                id = R.id.mAvatarFrame2;
                UnifiedSVGAImageView mAvatarFrame2 = ViewBindings.findChildViewById(rootView, id);
                if (mAvatarFrame2 != null) {
                    id = R.id.mAvatarFrame3;
                    UnifiedSVGAImageView mAvatarFrame3 = ViewBindings.findChildViewById(rootView, id);
                    if (mAvatarFrame3 != null) {
                        id = R.id.mTop1Avatar;
                        BaseUserAvatarView mTop1Avatar = ViewBindings.findChildViewById(rootView, id);
                        if (mTop1Avatar != null) {
                            id = R.id.mTop1AvatarLayout;
                            ConstraintLayout mTop1AvatarLayout = ViewBindings.findChildViewById(rootView, id);
                            if (mTop1AvatarLayout != null) {
                                id = R.id.mTop1Country;
                                SeeTagCountryLayout mTop1Country = ViewBindings.findChildViewById(rootView, id);
                                if (mTop1Country != null) {
                                    id = R.id.mTop1Hot;
                                    AppCompatTextView mTop1Hot = ViewBindings.findChildViewById(rootView, id);
                                    if (mTop1Hot != null) {
                                        id = R.id.mTop1HotIcon;
                                        AppCompatImageView mTop1HotIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (mTop1HotIcon != null) {
                                            id = R.id.mTop1Nickname;
                                            AppCompatTextView mTop1Nickname = ViewBindings.findChildViewById(rootView, id);
                                            if (mTop1Nickname != null) {
                                                id = R.id.mTop1Sort;
                                                BLTextView mTop1Sort = ViewBindings.findChildViewById(rootView, id);
                                                if (mTop1Sort != null) {
                                                    id = R.id.mTop1UserCode;
                                                    AppCompatTextView mTop1UserCode = ViewBindings.findChildViewById(rootView, id);
                                                    if (mTop1UserCode != null) {
                                                        id = R.id.mTop2Avatar;
                                                        BaseUserAvatarView mTop2Avatar = ViewBindings.findChildViewById(rootView, id);
                                                        if (mTop2Avatar != null) {
                                                            id = R.id.mTop2AvatarLayout;
                                                            ConstraintLayout mTop2AvatarLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (mTop2AvatarLayout != null) {
                                                                id = R.id.mTop2Country;
                                                                SeeTagCountryLayout mTop2Country = ViewBindings.findChildViewById(rootView, id);
                                                                if (mTop2Country != null) {
                                                                    id = R.id.mTop2Hot;
                                                                    // Worked order: the three frames, all of Top1, and
                                                                    // mTop2Avatar, mTop2AvatarLayout and mTop2Country
                                                                    // are present, but mTop2Hot is absent. Fourteen
                                                                    // lookups succeed and the fifteenth returns null.
                                                                    // The last twelve ids are never searched, and the
                                                                    // error names mTop2Hot.
                                                                    AppCompatTextView mTop2Hot = ViewBindings.findChildViewById(rootView, id);
                                                                    if (mTop2Hot != null) {
                                                                        id = R.id.mTop2HotIcon;
                                                                        AppCompatImageView mTop2HotIcon = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mTop2HotIcon != null) {
                                                                            id = R.id.mTop2Nickname;
                                                                            AppCompatTextView mTop2Nickname = ViewBindings.findChildViewById(rootView, id);
                                                                            if (mTop2Nickname != null) {
                                                                                id = R.id.mTop2Sort;
                                                                                BLTextView mTop2Sort = ViewBindings.findChildViewById(rootView, id);
                                                                                if (mTop2Sort != null) {
                                                                                    id = R.id.mTop2UserCode;
                                                                                    AppCompatTextView mTop2UserCode = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (mTop2UserCode != null) {
                                                                                        // Start of the Top3 lookups; reaching this line
                                                                                        // means all three frames and both earlier sets were
                                                                                        // found.
                                                                                        id = R.id.mTop3Avatar;
                                                                                        BaseUserAvatarView mTop3Avatar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (mTop3Avatar != null) {
                                                                                            id = R.id.mTop3AvatarLayout;
                                                                                            ConstraintLayout mTop3AvatarLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (mTop3AvatarLayout != null) {
                                                                                                id = R.id.mTop3Country;
                                                                                                SeeTagCountryLayout mTop3Country = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (mTop3Country != null) {
                                                                                                    id = R.id.mTop3Hot;
                                                                                                    AppCompatTextView mTop3Hot = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (mTop3Hot != null) {
                                                                                                        id = R.id.mTop3HotIcon;
                                                                                                        AppCompatImageView mTop3HotIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (mTop3HotIcon != null) {
                                                                                                            id = R.id.mTop3Nickname;
                                                                                                            AppCompatTextView mTop3Nickname = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (mTop3Nickname != null) {
                                                                                                                id = R.id.mTop3Sort;
                                                                                                                BLTextView mTop3Sort = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (mTop3Sort != null) {
                                                                                                                    id = R.id.mTop3UserCode;
                                                                                                                    AppCompatTextView mTop3UserCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (mTop3UserCode != null) {
                                                                                                                        // Reached only when all twenty-seven lookups
                                                                                                                        // returned views. The cast then throws
                                                                                                                        // ClassCastException if the root is not a
                                                                                                                        // LinearLayoutCompat. The arguments follow the
                                                                                                                        // constructor's parameter order, set by set.
                                                                                                                        return new ItemCollectWealthTopRankBinding((LinearLayoutCompat) rootView,
                                                                                                                                mAvatarFrame1, mAvatarFrame2, mAvatarFrame3, mTop1Avatar, mTop1AvatarLayout,
                                                                                                                                mTop1Country, mTop1Hot, mTop1HotIcon, mTop1Nickname, mTop1Sort, mTop1UserCode,
                                                                                                                                mTop2Avatar, mTop2AvatarLayout, mTop2Country, mTop2Hot, mTop2HotIcon, mTop2Nickname,
                                                                                                                                mTop2Sort, mTop2UserCode, mTop3Avatar, mTop3AvatarLayout, mTop3Country, mTop3Hot,
                                                                                                                                mTop3HotIcon, mTop3Nickname, mTop3Sort, mTop3UserCode);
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
                    }
                }
            }
        }
        // id still holds the lookup that failed, and getResourceName gives its package:type/entry
        // form; for the case above the message ends with id/mTop2Hot.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is an unchecked NullPointerException, so removing or renaming one of these
        // views in the layout without changing this class makes every bind fail at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
