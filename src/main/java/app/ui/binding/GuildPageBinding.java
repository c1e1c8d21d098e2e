/*
 * Gives typed access to the twenty child views of the activity_guild_page layout under a
 * ConstraintLayout root, among them image views, text views, tag layouts, a CardView, a button and
 * an inner ConstraintLayout. It implements RootProvider rather than ViewBinding, and getRoot is
 * the method it overrides. Callers either inflate the layout through an inflate overload, which
 * defers to bind, or call bind directly on an existing tree. bind checks every child before
 * constructing the object, so every public field is non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuNiceNumberLayout;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Fields are final and set once in the constructor, so a binding is a fixed snapshot of one
 * inflated tree; another inflate call yields a new binding with new views.
 */
public final class GuildPageBinding implements RootProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseUserAvatarView mAvatar;

    @NonNull
    public final BLImageView mBack;

    @NonNull
    public final AppCompatTextView mCode;

    @NonNull
    public final AppCompatImageView mCopy;

    @NonNull
    public final AppCompatTextView mCount;

    @NonNull
    public final PiuImageView mGuildLevelImage;

    @NonNull
    public final PiuImageView mHeaderBg;

    @NonNull
    public final CardView mHeaderLayout;

    @NonNull
    public final PiuCircleImageView mImage;

    @NonNull
    public final AppCompatTextView mIntroduction;

    @NonNull
    public final PiuPrimaryButton mJoin;

    @NonNull
    public final SeeTagCountryLayout mMasterCountry;

    @NonNull
    public final SeeTagLevelLayout mMasterLevel;

    @NonNull
    public final MarqueeTextView mName;

    @NonNull
    public final PiuNiceNumberLayout mNiceNumberLayout;

    @NonNull
    public final AppCompatTextView mNickname;

    @NonNull
    public final AppCompatTextView mNotification;

    @NonNull
    public final AppCompatImageView mRank;

    @NonNull
    public final BLTextView mRankText;

    /**
     * mRootLayout is found with findChildViewById, which searches the root's descendants and not
     * the root itself, so it is an inner ConstraintLayout distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Parameter order must match the argument list in bind. mCode, mCount, mIntroduction,
     * mNickname and mNotification are all AppCompatTextView, so reordering them would still
     * compile but wire the wrong views.
     */
    private GuildPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseUserAvatarView mAvatar, @NonNull BLImageView mBack,
            @NonNull AppCompatTextView mCode, @NonNull AppCompatImageView mCopy,
            @NonNull AppCompatTextView mCount, @NonNull PiuImageView mGuildLevelImage,
            @NonNull PiuImageView mHeaderBg, @NonNull CardView mHeaderLayout,
            @NonNull PiuCircleImageView mImage, @NonNull AppCompatTextView mIntroduction,
            @NonNull PiuPrimaryButton mJoin, @NonNull SeeTagCountryLayout mMasterCountry,
            @NonNull SeeTagLevelLayout mMasterLevel, @NonNull MarqueeTextView mName,
            @NonNull PiuNiceNumberLayout mNiceNumberLayout, @NonNull AppCompatTextView mNickname,
            @NonNull AppCompatTextView mNotification, @NonNull AppCompatImageView mRank,
            @NonNull BLTextView mRankText, @NonNull ConstraintLayout mRootLayout) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mBack = mBack;
        this.mCode = mCode;
        this.mCopy = mCopy;
        this.mCount = mCount;
        this.mGuildLevelImage = mGuildLevelImage;
        this.mHeaderBg = mHeaderBg;
        this.mHeaderLayout = mHeaderLayout;
        this.mImage = mImage;
        this.mIntroduction = mIntroduction;
        this.mJoin = mJoin;
        this.mMasterCountry = mMasterCountry;
        this.mMasterLevel = mMasterLevel;
        this.mName = mName;
        this.mNiceNumberLayout = mNiceNumberLayout;
        this.mNickname = mNickname;
        this.mNotification = mNotification;
        this.mRank = mRank;
        this.mRankText = mRankText;
        this.mRootLayout = mRootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received as rootView, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static GuildPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's own layout_ attributes get no LayoutParams at inflate time,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns this layout's root even when a parent
        // is given; parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_guild_page, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the returned root the inflated view. If attachToParent is
            // true, a null parent makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildPageBinding bind(@NonNull View rootView) {
        // Resolve each required child; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            // For example, if the layout lacks mHeaderLayout, the seven lookups before it succeed.
            // id is then set to R.id.mHeaderLayout, the search returns null, and control leaves
            // the block with that ID, skipping the remaining twelve.
            id = R.id.mAvatar;
            // findChildViewById returns null both when the ID is absent and when rootView is not a
            // ViewGroup, so a root with no children fails on this first lookup.
            BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mBack;
            BLImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mCode;
            AppCompatTextView mCode = ViewBindings.findChildViewById(rootView, id);
            if (mCode == null) {
                break missingId;
            }

            id = R.id.mCopy;
            AppCompatImageView mCopy = ViewBindings.findChildViewById(rootView, id);
            if (mCopy == null) {
                break missingId;
            }

            id = R.id.mCount;
            AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
            if (mCount == null) {
                break missingId;
            }

            id = R.id.mGuildLevelImage;
            PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (mGuildLevelImage == null) {
                break missingId;
            }

            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) {
                break missingId;
            }

            id = R.id.mHeaderLayout;
            // The view under this ID must be a CardView or a subclass of it. The assignment casts
            // the result, so any other type throws ClassCastException.
            CardView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderLayout == null) {
                break missingId;
            }

            id = R.id.mImage;
            PiuCircleImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mIntroduction;
            AppCompatTextView mIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (mIntroduction == null) {
                break missingId;
            }

            id = R.id.mJoin;
            PiuPrimaryButton mJoin = ViewBindings.findChildViewById(rootView, id);
            if (mJoin == null) {
                break missingId;
            }

            id = R.id.mMasterCountry;
            SeeTagCountryLayout mMasterCountry = ViewBindings.findChildViewById(rootView, id);
            if (mMasterCountry == null) {
                break missingId;
            }

            id = R.id.mMasterLevel;
            SeeTagLevelLayout mMasterLevel = ViewBindings.findChildViewById(rootView, id);
            if (mMasterLevel == null) {
                break missingId;
            }

            id = R.id.mName;
            MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mNiceNumberLayout;
            PiuNiceNumberLayout mNiceNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (mNiceNumberLayout == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mNotification;
            AppCompatTextView mNotification = ViewBindings.findChildViewById(rootView, id);
            if (mNotification == null) {
                break missingId;
            }

            id = R.id.mRank;
            AppCompatImageView mRank = ViewBindings.findChildViewById(rootView, id);
            if (mRank == null) {
                break missingId;
            }

            id = R.id.mRankText;
            BLTextView mRankText = ViewBindings.findChildViewById(rootView, id);
            if (mRankText == null) {
                break missingId;
            }

            // Looked up last, among descendants like every other child; it is never the view
            // passed in as rootView.
            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            // rootView is cast rather than searched, so the layout's top element must be a
            // ConstraintLayout, or this throws ClassCastException after all twenty lookups have
            // passed.
            return new GuildPageBinding((ConstraintLayout) rootView, mAvatar, mBack, mCode, mCopy,
                    mCount, mGuildLevelImage, mHeaderBg, mHeaderLayout, mImage, mIntroduction, mJoin, mMasterCountry,
                    mMasterLevel, mName, mNiceNumberLayout, mNickname, mNotification, mRank, mRankText,
                    mRootLayout);
        }
        // Reached only through a break, so id always holds the ID of the first missing view.
        // getResourceName renders it as package:id/entry, which ends in id/mHeaderLayout in the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
