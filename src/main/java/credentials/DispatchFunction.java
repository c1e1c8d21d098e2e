/*
 * A java.util.function.Function whose behavior is fixed at construction. The kind number selects a
 * static helper, and apply passes that helper the stored Function1, cast to the helper's expected
 * type, together with the argument. Kinds 0 to 9 each have their own helper; any other value,
 * including a negative one, goes to AmountFormatter.applyAppFunction.
 */
package credentials;

import androidx.camera.core.impl.utils.JNwI;

import com.calmedor.live.app.AppFunction;
import com.calmedor.live.app.api.interceptor.InterceptorSupport;
import com.calmedor.live.base.utils.AmountFormatter;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

// Routes apply() to one of several function bodies, chosen by kind.
public final class DispatchFunction
implements Function {
    /**
     * Must match the runtime type of function; for example, kind 2 needs a ConfirmDialogInflater,
     * and any other type makes the cast in apply throw ClassCastException.
     */
    public final int kind;
    public final Function1 function;

    public DispatchFunction(int n, Function1 function1) {
        this.kind = n;
        this.function = function1;
    }

    @Override
    public final Object apply(Object object) {
        // Cases 0 to 8 go to the two converter companions, and case 9 goes to InterceptorSupport.
        // Every case returns directly, so no case falls through to the final return.
        switch (this.kind) {
            case 0: {
                return CreateRequestConverterCompanion.applyTransactionReflectionCache((TransactionReflectionCache)this.function, object);
            }
            case 1: {
                return CreateRequestConverterCompanion.applyNobleException((NobleException)this.function, object);
            }
            case 2: {
                return GetRequestConverterCompanion.applyConfirmDialogInflater((ConfirmDialogInflater)this.function, object);
            }
            case 3: {
                return GetRequestConverterCompanion.applyDynamicImageFragment((DynamicImageFragment)this.function, object);
            }
            case 4: {
                return GetRequestConverterCompanion.applyGroupInfoApiCall((GroupInfoApiCall)this.function, object);
            }
            case 5: {
                return GetRequestConverterCompanion.applyGameWebPresenter((GameWebPresenter)this.function, object);
            }
            case 6: {
                return GetRequestConverterCompanion.applyDialogHost((DialogHost)this.function, object);
            }
            case 7: {
                return GetRequestConverterCompanion.applyGroupApplicationHandlerOne((GroupApplicationHandlerOne)this.function, object);
            }
            case 8: {
                return GetRequestConverterCompanion.applyEmojiFragmentListener((EmojiFragmentListener)this.function, object);
            }
            case 9: {
                return InterceptorSupport.applyMapping((JNwI)this.function, object);
            }
        }
        return AmountFormatter.applyAppFunction((AppFunction)this.function, object);
    }
}
