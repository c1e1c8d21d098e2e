/*
 * Dispatches single-argument callbacks of a video detail screen by index. 0 and 2 update praise
 * and collect status from an int. 1 and 4 through 8 bind the follow, praise, collect and count
 * views from an Integer. 3 opens a user from content text, and 9 adds the dynamic id to a request.
 * Any other index opens a user from a link through DynamicDetailLoader. The activity captured at
 * construction is passed to every handler.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import kotlin.jvm.functions.Function1;
import com.drake.net.request.BodyRequest;

public final class DynamicVideoInvoker1 implements Function1 {
    public final int index;
    public final DynamicVideoActivity activity;

    public DynamicVideoInvoker1(DynamicVideoActivity dynamicVideoActivity, int n) {
        this.index = n;
        this.activity = dynamicVideoActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        DynamicVideoActivity dynamicVideoActivity = this.activity;
        // Unlike the other dispatchers here, cases 0 to 9 are all explicit, and the code after the
        // switch serves every other index, for example 10.
        switch (n) {
            case 8: {
                Integer n3 = (Integer)object;
                // Cases that keep a boxed Integer pass a null count through to the binder
                // untouched.
                return DynamicVideoActivity.bindCommentCount(dynamicVideoActivity, n3);
            }
            case 7: {
                Integer n4 = (Integer)object;
                return DynamicVideoActivity.bindShareCount(dynamicVideoActivity, n4);
            }
            case 6: {
                Integer n5 = (Integer)object;
                return DynamicVideoActivity.bindCollectIcon(dynamicVideoActivity, n5);
            }
            case 5: {
                Integer n6 = (Integer)object;
                return DynamicVideoActivity.bindPraiseCount(dynamicVideoActivity, n6);
            }
            case 4: {
                Integer n7 = (Integer)object;
                return DynamicVideoActivity.bindPraiseIcon(dynamicVideoActivity, n7);
            }
            case 3: {
                String string = (String)object;
                return DynamicVideoActivity.openUserFromContent(dynamicVideoActivity, string);
            }
            case 2: {
                int n8 = (Integer)object;
                return DynamicVideoActivity.updateCollectStatus(dynamicVideoActivity, n8);
            }
            case 1: {
                Integer n9 = (Integer)object;
                return DynamicVideoActivity.bindFollowButton(dynamicVideoActivity, n9);
            }
            case 0: {
                int n10 = (Integer)object;
                // Unboxing to int means a null argument throws NullPointerException before the
                // handler runs; case 2 behaves the same way.
                return DynamicVideoActivity.updatePraiseStatus(dynamicVideoActivity, n10);
            }
            case 9: {
                BodyRequest requestBuilder = (BodyRequest)object;
                // The BodyRequest argument is the request being built, and the dynamic id is added
                // to it.
                return DynamicDetailLoader.addDynamicIdParam(dynamicVideoActivity, requestBuilder);
            }
            default: 
        }
        // Reached for any index outside 0 to 9; the argument must be a String or the cast throws.
        String string = (String)object;
        return DynamicDetailLoader.openUserFromLink(dynamicVideoActivity, string);
    }
}
