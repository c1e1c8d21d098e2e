/*
 * Puts thirty static LiveRoomViewModel actions on LiveModel behind one one-argument function type,
 * so one class serves as the callback for each of them and only the stored selector tells
 * instances apart. For selectors 0 through 28, invoke casts its argument to LiveModel, calls the
 * action with the same number, and returns that action's result unchanged. Actions 30 and 31 are
 * reached through ViewModelActionFunction1 instead.
 */
package com.calmedor.live.modules.live.ui.vm;

import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function1;

public final class LiveModelActionFunction1 implements Function1 {
    /**
     * The selector is stored once and read on every invoke. There is no range check, so a value
     * outside 0 to 28, including a negative one, is not rejected but runs action 29.
     */
    public LiveModelActionFunction1(int i) {
        this.selector = i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        Object result;
        switch (this.selector) {
            case 0:
                // The cast runs before the call, so a non-LiveModel argument throws
                // ClassCastException. A null passes the cast and reaches the action as null.
                result = LiveRoomViewModel.liveModelAction0((LiveModel) p1);
                break;
            case 1:
                result = LiveRoomViewModel.liveModelAction1((LiveModel) p1);
                break;
            case 2:
                result = LiveRoomViewModel.liveModelAction2((LiveModel) p1);
                break;
            case 3:
                result = LiveRoomViewModel.liveModelAction3((LiveModel) p1);
                break;
            case 4:
                result = LiveRoomViewModel.liveModelAction4((LiveModel) p1);
                break;
            case 5:
                result = LiveRoomViewModel.liveModelAction5((LiveModel) p1);
                break;
            case 6:
                result = LiveRoomViewModel.liveModelAction6((LiveModel) p1);
                break;
            case 7:
                result = LiveRoomViewModel.liveModelAction7((LiveModel) p1);
                break;
            case 8:
                result = LiveRoomViewModel.liveModelAction8((LiveModel) p1);
                break;
            case 9:
                result = LiveRoomViewModel.liveModelAction9((LiveModel) p1);
                break;
            case 10:
                result = LiveRoomViewModel.liveModelAction10((LiveModel) p1);
                break;
            case 11:
                result = LiveRoomViewModel.liveModelAction11((LiveModel) p1);
                break;
            case 12:
                result = LiveRoomViewModel.liveModelAction12((LiveModel) p1);
                break;
            case 13:
                result = LiveRoomViewModel.liveModelAction13((LiveModel) p1);
                break;
            case 14:
                result = LiveRoomViewModel.liveModelAction14((LiveModel) p1);
                break;
            case 15:
                result = LiveRoomViewModel.liveModelAction15((LiveModel) p1);
                break;
            case 16:
                result = LiveRoomViewModel.liveModelAction16((LiveModel) p1);
                break;
            case 17:
                result = LiveRoomViewModel.liveModelAction17((LiveModel) p1);
                break;
            case 18:
                result = LiveRoomViewModel.liveModelAction18((LiveModel) p1);
                break;
            case 19:
                result = LiveRoomViewModel.liveModelAction19((LiveModel) p1);
                break;
            case 20:
                result = LiveRoomViewModel.liveModelAction20((LiveModel) p1);
                break;
            case 21:
                result = LiveRoomViewModel.liveModelAction21((LiveModel) p1);
                break;
            case 22:
                result = LiveRoomViewModel.liveModelAction22((LiveModel) p1);
                break;
            case 23:
                result = LiveRoomViewModel.liveModelAction23((LiveModel) p1);
                break;
            case 24:
                result = LiveRoomViewModel.liveModelAction24((LiveModel) p1);
                break;
            case 25:
                result = LiveRoomViewModel.liveModelAction25((LiveModel) p1);
                break;
            case 26:
                result = LiveRoomViewModel.liveModelAction26((LiveModel) p1);
                break;
            case 27:
                result = LiveRoomViewModel.liveModelAction27((LiveModel) p1);
                break;
            case 28:
                result = LiveRoomViewModel.liveModelAction28((LiveModel) p1);
                break;
            // This branch covers selector 29 and also any unexpected value: both 30 and -1 land
            // here rather than failing.
            default:
                result = LiveRoomViewModel.liveModelAction29((LiveModel) p1);
                break;
        }
        return result;
    }

    /**
     * It is declared after invoke but assigned in the constructor. Being final, it cannot be
     * changed to retarget an existing instance.
     */
    public final int selector;
}
