/*
 * Binds the fragment_user_info layout, whose root is a NestedScrollView, to eight typed child
 * views: an about-me row and its arrow, four SeeUserGoodsTop3 widgets, a RecyclerView and a
 * signature text. The inflate overloads create the tree and pass its root to bind. bind looks up
 * each id in declaration order and constructs the binding only when all are present; otherwise it
 * throws with the first absent id's name. The four SeeUserGoodsTop3 fields share one type and
 * differ only by id, so swapping their lookups or constructor arguments would compile yet wire the
 * wrong widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeUserGoodsTop3;

/**
 * getRoot is typed as NestedScrollView, so callers can use its scrolling methods without a cast.
 */
public final class UserInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayoutCompat mAboutMe;

    @NonNull
    public final BLImageView mAboutMeArrow;

    /**
     * This is one of four SeeUserGoodsTop3 fields that are told apart only by id, so keep each
     * lookup paired with its own R.id.
     */
    @NonNull
    public final SeeUserGoodsTop3 mAvatarFrame;

    @NonNull
    public final SeeUserGoodsTop3 mGiftWall;

    @NonNull
    public final SeeUserGoodsTop3 mMedal;

    /**
     * bind only finds this view; nothing here assigns it an adapter.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final AppCompatTextView mSignature;

    @NonNull
    public final SeeUserGoodsTop3 mVehicle;

    private UserInfoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayoutCompat mAboutMe,
            @NonNull BLImageView mAboutMeArrow, @NonNull SeeUserGoodsTop3 mAvatarFrame,
            @NonNull SeeUserGoodsTop3 mGiftWall, @NonNull SeeUserGoodsTop3 mMedal,
            @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mSignature,
            @NonNull SeeUserGoodsTop3 mVehicle) {
        this.rootView = rootView;
        this.mAboutMe = mAboutMe;
        this.mAboutMeArrow = mAboutMeArrow;
        this.mAvatarFrame = mAvatarFrame;
        this.mGiftWall = mGiftWall;
        this.mMedal = mMedal;
        this.mRecyclerView = mRecyclerView;
        this.mSignature = mSignature;
        this.mVehicle = mVehicle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the NestedScrollView itself rather than
        // parent, which the cast in bind relies on.
        View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
        // This branch needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Eight lookups run in order, and a break from any of them leaves id set to the id of that
        // lookup.
        missingId: {
            id = R.id.mAboutMe;
            LinearLayoutCompat mAboutMe = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (mAboutMe == null) {
                break missingId;
            }

            id = R.id.mAboutMeArrow;
            BLImageView mAboutMeArrow = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (mAboutMeArrow == null) {
                break missingId;
            }

            id = R.id.mAvatarFrame;
            SeeUserGoodsTop3 mAvatarFrame = (SeeUserGoodsTop3) ViewBindings.findChildViewById(rootView, id);
            if (mAvatarFrame == null) {
                break missingId;
            }

            id = R.id.mGiftWall;
            SeeUserGoodsTop3 mGiftWall = (SeeUserGoodsTop3) ViewBindings.findChildViewById(rootView, id);
            if (mGiftWall == null) {
                break missingId;
            }

            id = R.id.mMedal;
            SeeUserGoodsTop3 mMedal = (SeeUserGoodsTop3) ViewBindings.findChildViewById(rootView, id);
            if (mMedal == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSignature;
            AppCompatTextView mSignature = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSignature == null) {
                break missingId;
            }

            id = R.id.mVehicle;
            SeeUserGoodsTop3 mVehicle = (SeeUserGoodsTop3) ViewBindings.findChildViewById(rootView, id);
            if (mVehicle == null) {
                break missingId;
            }

            // The argument order must match the constructor, because mAvatarFrame, mGiftWall,
            // mMedal and mVehicle share a type and a misordering would not be caught at compile
            // time.
            return new UserInfoBinding((NestedScrollView) rootView, mAboutMe, mAboutMeArrow,
                    mAvatarFrame, mGiftWall, mMedal, mRecyclerView, mSignature, mVehicle);
        }
        // For example, if mVehicle is absent but all earlier views exist, id is R.id.mVehicle and
        // the message ends in id/mVehicle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
