/*
 * Forwards one-argument callbacks for CpHomeActivity. The constructor fixes the activity and a
 * case index, and invoke casts its argument to the type that case needs, then passes it with the
 * activity to one static method. Indexes 0 to 4 bind the target user, prop list, prop, level and
 * self user. Any other index adds home request parameters to a BodyRequest.
 */
package com.calmedor.live.modules.cp.ui.activity;

import com.calmedor.live.modules.cp.model.LevelModel;
import com.calmedor.live.modules.cp.model.RelationHomeModel;
import com.calmedor.live.modules.cp.model.UserModel;

import com.drake.net.request.BodyRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CpHomeActivityAction implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final CpHomeActivity activity;

    public CpHomeActivityAction(CpHomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0:
                // Indexes 0 and 4 both take a UserModel but reach different binders, so only the
                // index decides which user view is filled.
                return CpHomeActivity.bindTargetUser(this.activity, (UserModel) o);
            case 1:
                return CpHomeActivity.bindPropList(this.activity, (List) o);
            case 2:
                return CpHomeActivity.bindProp(this.activity, (RelationHomeModel.PropModel) o);
            case 3:
                return CpHomeActivity.bindLevel(this.activity, (LevelModel) o);
            case 4:
                return CpHomeActivity.bindSelfUser(this.activity, (UserModel) o);
            // A null argument passes the cast and reaches the target as null, since only its type
            // is checked here.
            default:
                return CpHomeRequestParams.addHomeParams(this.activity, (BodyRequest) o);
        }
    }
}
