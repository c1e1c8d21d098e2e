/*
 * Two-argument callback bound to a RoomBackgroundView, a Function2 and a string. invoke casts the
 * arguments to Boolean and MediaType2 and passes all five values on: to onMediaLoadedSynchronized
 * when the stored integer is 0, to onVideoLoadedSynchronized otherwise.
 */
package com.calmedor.live.widget;

import kotlin.jvm.functions.Function2;

public final class CheckedChangeFunction implements Function2 {
    
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function2 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ RoomBackgroundView f$2;

    /**
     * The view comes first here but is stored as f$2, and the handlers take it ahead of f$0 and
     * f$1. A null first argument throws on booleanValue.
     */
    public /* synthetic */ CheckedChangeFunction(RoomBackgroundView roomBackgroundView, Function2 function2, String str, int i) {
        this.$r8$classId = i;
        this.f$2 = roomBackgroundView;
        this.f$0 = function2;
        this.f$1 = str;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return RoomBackgroundView.onMediaLoadedSynchronized(this.f$2, this.f$0, this.f$1, ((Boolean) obj).booleanValue(), (MediaType2) obj2);
            default:
                return RoomBackgroundView.onVideoLoadedSynchronized(this.f$2, this.f$0, this.f$1, ((Boolean) obj).booleanValue(), (MediaType2) obj2);
        }
    }
}
