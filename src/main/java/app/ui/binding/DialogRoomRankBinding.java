/*
 * Holds the nine child views of the dialog_room_rank layout under a BLConstraintLayout root. They
 * are a TabLayout, a ViewPager2, an avatar, a nickname, a level layout, experience text, a help
 * image, sort text and a bottom ConstraintLayout. inflate creates the tree and bind resolves every
 * child by id. Binding is all or nothing: a returned instance never has a null field, and a layout
 * lacking any of the nine ids makes bind throw. The class only stores references and does not link
 * the TabLayout to the ViewPager2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class DialogRoomRankBinding implements ViewBinding {
    /**
     * Root returned by getRoot; typed as BLConstraintLayout, so bind requires the inflated
     * layout's root to be that class.
     */
    private final BLConstraintLayout rootView;
    public final BaseUserAvatarView mAvatar;
    public final ConstraintLayout mBottomLayout;
    /**
     * mExp and mNickname are BLTextView while mSort is an AppCompatTextView. Each is cast to the
     * class declared here, so changing a view's class in the layout needs the matching change
     * here.
     */
    public final BLTextView mExp;
    public final BLImageView mHelp;
    public final SeeTagLevelLayout mLevel;
    public final BLTextView mNickname;
    public final AppCompatTextView mSort;
    /**
     * Exposed separately from mViewPager2; nothing in this class connects the two.
     */
    public final TabLayout mTabLayout;
    public final ViewPager2 mViewPager2;

    private DialogRoomRankBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar, ConstraintLayout mBottomLayout, BLTextView mExp, BLImageView mHelp, SeeTagLevelLayout mLevel, BLTextView mNickname, AppCompatTextView mSort, TabLayout mTabLayout, ViewPager2 mViewPager2) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mBottomLayout = mBottomLayout;
        this.mExp = mExp;
        this.mHelp = mHelp;
        this.mLevel = mLevel;
        this.mNickname = mNickname;
        this.mSort = mSort;
        this.mTabLayout = mTabLayout;
        this.mViewPager2 = mViewPager2;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the root is inflated without parent layout params and left unattached.
     */
    public static DialogRoomRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRoomRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false, so the returned view is the inflated root. attachToParent true
        // then adds it with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_room_rank, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Nine lookups in the order mAvatar, mBottomLayout, mExp, mHelp, mLevel, mNickname, mSort,
     * mTabLayout, mViewPager2. Each check guards the next, so only the first missing id is
     * reported. With mHelp and mViewPager2 both absent, the message names mHelp.
     */
    public static DialogRoomRankBinding bind(View rootView) {
        int id;
        BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, R.id.mAvatar);
        if (mAvatar != null) {
            ConstraintLayout mBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mBottomLayout);
            if (mBottomLayout != null) {
                BLTextView mExp = (BLTextView) ViewBindings.findChildViewById(rootView, R.id.mExp);
                if (mExp != null) {
                    BLImageView mHelp = (BLImageView) ViewBindings.findChildViewById(rootView, R.id.mHelp);
                    if (mHelp != null) {
                        SeeTagLevelLayout mLevel = (SeeTagLevelLayout) ViewBindings.findChildViewById(rootView, R.id.mLevel);
                        if (mLevel != null) {
                            BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(rootView, R.id.mNickname);
                            if (mNickname != null) {
                                AppCompatTextView mSort = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mSort);
                                if (mSort != null) {
                                    TabLayout mTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.mTabLayout);
                                    if (mTabLayout != null) {
                                        ViewPager2 mViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.mViewPager2);
                                        if (mViewPager2 != null) {
                                            // Reached only after all nine lookups are non-null.
                                            // rootView is cast here, so a root of the wrong class
                                            // fails after all children were found.
                                            return new DialogRoomRankBinding((BLConstraintLayout) rootView, mAvatar, mBottomLayout, mExp, mHelp, mLevel, mNickname, mSort, mTabLayout, mViewPager2);
                                        }
                                        id = R.id.mViewPager2;
                                    } else {
                                        id = R.id.mTabLayout;
                                    }
                                } else {
                                    id = R.id.mSort;
                                }
                            } else {
                                id = R.id.mNickname;
                            }
                        } else {
                            id = R.id.mLevel;
                        }
                    } else {
                        id = R.id.mHelp;
                    }
                } else {
                    id = R.id.mExp;
                }
            } else {
                id = R.id.mBottomLayout;
            }
        } else {
            id = R.id.mAvatar;
        }
        // id was set by the innermost failing branch and is turned into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
