/*
 * Binds the item_recommend_user layout to a ConstraintLayout root and twelve children, among them
 * an avatar, noble images, country, sex and dynamic layouts, an online icon, a say-hi image and a
 * signature text. Both inflate methods inflate the layout unattached and delegate to bind. bind
 * looks the twelve children up in a fixed order and throws a NullPointerException naming the first
 * absent one. All references are final, so a binding reflects one root view for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuDynamicLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuSexLayout;
import com.calmedor.live.widget.SeeTagCountryLayout;

/**
 * ItemRecommendUser
 */
public final class ItemRecommendUserBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final PiuImageView mAvatar;

    public final SeeTagCountryLayout mCountry;

    /**
     * mLayout is a child found by id, not the root. findChildViewById cannot return rootView, so
     * this is a separate BLConstraintLayout inside the ConstraintLayout root.
     */
    public final BLConstraintLayout mLayout;

    public final AppCompatTextView mNickname;

    public final PiuImageView mNobleBgImage;

    public final PiuImageView mNobleImage;

    public final BLView mOnlineIcon;

    public final PiuDynamicLayout mPiuDynamicLayout;

    /**
     * Several fields share a type: mRoomPlaying and mLayout; mAvatar, mNobleBgImage and
     * mNobleImage; and mNickname and mSignature. Only argument order ties each of them to its
     * view.
     */
    public final BLConstraintLayout mRoomPlaying;

    public final BLImageView mSayHi;

    public final PiuSexLayout mSex;

    public final AppCompatTextView mSignature;

    /**
     * Fields are assigned in parameter order. A mismatch with the call in bind among same-typed
     * parameters would compile and bind views to the wrong fields.
     */
    private ItemRecommendUserBinding(ConstraintLayout rootView,
            PiuImageView mAvatar,
            SeeTagCountryLayout mCountry,
            BLConstraintLayout mLayout,
            AppCompatTextView mNickname,
            PiuImageView mNobleBgImage,
            PiuImageView mNobleImage,
            BLView mOnlineIcon,
            PiuDynamicLayout mPiuDynamicLayout,
            BLConstraintLayout mRoomPlaying,
            BLImageView mSayHi,
            PiuSexLayout mSex,
            AppCompatTextView mSignature) {
        this.rootView = rootView;
        this.mAvatar = mAvatar;
        this.mCountry = mCountry;
        this.mLayout = mLayout;
        this.mNickname = mNickname;
        this.mNobleBgImage = mNobleBgImage;
        this.mNobleImage = mNobleImage;
        this.mOnlineIcon = mOnlineIcon;
        this.mPiuDynamicLayout = mPiuDynamicLayout;
        this.mRoomPlaying = mRoomPlaying;
        this.mSayHi = mSayHi;
        this.mSex = mSex;
        this.mSignature = mSignature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. With attachToParent true, the root is then
        // added to parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendUserBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups run in field order. If mAvatar is absent, no other lookup is tried and the
            // message names mAvatar.
            id = R.id.mAvatar;
            PiuImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mCountry;
            SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
            if (mCountry == null) {
                break missingId;
            }

            // Found as a descendant by id. A layout whose mLayout id sits on the root alone would
            // fail here, since the root is not searched.
            id = R.id.mLayout;
            BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLayout == null) {
                break missingId;
            }

            id = R.id.mNickname;
            AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
            if (mNickname == null) {
                break missingId;
            }

            id = R.id.mNobleBgImage;
            PiuImageView mNobleBgImage = ViewBindings.findChildViewById(rootView, id);
            if (mNobleBgImage == null) {
                break missingId;
            }

            id = R.id.mNobleImage;
            PiuImageView mNobleImage = ViewBindings.findChildViewById(rootView, id);
            if (mNobleImage == null) {
                break missingId;
            }

            id = R.id.mOnlineIcon;
            BLView mOnlineIcon = ViewBindings.findChildViewById(rootView, id);
            if (mOnlineIcon == null) {
                break missingId;
            }

            id = R.id.mPiuDynamicLayout;
            PiuDynamicLayout mPiuDynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPiuDynamicLayout == null) {
                break missingId;
            }

            // Ninth lookup. When it fails, the eight before it have succeeded, and mSayHi, mSex
            // and mSignature are never searched.
            id = R.id.mRoomPlaying;
            BLConstraintLayout mRoomPlaying = ViewBindings.findChildViewById(rootView, id);
            if (mRoomPlaying == null) {
                break missingId;
            }

            id = R.id.mSayHi;
            BLImageView mSayHi = ViewBindings.findChildViewById(rootView, id);
            if (mSayHi == null) {
                break missingId;
            }

            id = R.id.mSex;
            PiuSexLayout mSex = ViewBindings.findChildViewById(rootView, id);
            if (mSex == null) {
                break missingId;
            }

            // Last lookup. Passing it means all twelve children exist and control falls through to
            // the constructor call.
            id = R.id.mSignature;
            AppCompatTextView mSignature = ViewBindings.findChildViewById(rootView, id);
            if (mSignature == null) {
                break missingId;
            }

            // Built only after all twelve children were found. The cast of the root to
            // ConstraintLayout happens here and throws ClassCastException if the layout's root is
            // of another type.
            return new ItemRecommendUserBinding((ConstraintLayout) rootView, mAvatar, mCountry,
                    mLayout, mNickname, mNobleBgImage, mNobleImage, mOnlineIcon, mPiuDynamicLayout,
                    mRoomPlaying, mSayHi, mSex, mSignature);
        }
        // id names the failed lookup. getResourceName turns it into package:id/entry form and
        // throws Resources.NotFoundException if the int is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException with that name rather than a binding holding a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
