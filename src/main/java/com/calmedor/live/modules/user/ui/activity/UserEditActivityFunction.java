/*
 * Exposes ten UserEditActivity actions as Kotlin Function0 values bound to the activity given at
 * construction. They are the photo picker lambda (0), the camera (1), the nickname, signature,
 * birthday, gender and country edits (2 to 6), save (7) and back confirm (8). Any other id runs
 * onPhotoDeleted.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class UserEditActivityFunction implements Function0 {
    public final int id;
    public final UserEditActivity $tmp0;

    public UserEditActivityFunction(UserEditActivity userEditActivity, int id) {
        this.id = id;
        this.$tmp0 = userEditActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return UserEditActivity.runOpenPhotoPicker$lambda$1(this.$tmp0);
            case 1:
                return UserEditActivity.runOpenCamera(this.$tmp0);
            case 2:
                return UserEditActivity.onNicknameClick(this.$tmp0);
            case 3:
                return UserEditActivity.onSignatureClick(this.$tmp0);
            case 4:
                return UserEditActivity.onBirthdayClick(this.$tmp0);
            case 5:
                return UserEditActivity.onGenderClick(this.$tmp0);
            case 6:
                return UserEditActivity.onCountryClick(this.$tmp0);
            case 7:
                return UserEditActivity.onSaveClick(this.$tmp0);
            case 8:
                return UserEditActivity.onBackConfirm(this.$tmp0);
            default:
                // Ids 9 and above and every negative id arrive here. An id outside 0 to 8
                // therefore triggers the photo-deleted handler instead of an error.
                return UserEditActivity.onPhotoDeleted(this.$tmp0);
        }
    }
}
