/*
 * One-argument callbacks for CpRelationFragment. Index 0 unboxes an Integer and passes it on as
 * the selected menu item. Any other index treats the argument as a BodyRequest and adds relation
 * request parameters to it.
 */
package com.calmedor.live.modules.cp.ui.fragment;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class CpFragmentAction implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final CpRelationFragment owner;

    public CpFragmentAction(CpRelationFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object i) {
        switch (this.caseIndex) {
            case 0: {
                // A null Integer throws NullPointerException when unboxed here.
                int i1 = (Integer) i;
                return CpRelationFragment.onMenuItemSelected(this.owner, i1);
            }
            default:
                return CpRelationRequestParams.addRelationParams(this.owner, (BodyRequest) i);
        }
    }
}
