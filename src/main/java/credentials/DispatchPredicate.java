/*
 * A java.util.function.Predicate that uses kind to pick one static test helper. The helper gets
 * the stored Function1, cast to its expected type, and the tested object. Kinds 0 to 3 map to
 * converter-companion helpers; any other kind goes to RewardLayout.testWalletDialogFilter.
 */
package credentials;

import com.calmedor.live.modules.wallet.dialog.WalletDialogFilter;
import com.calmedor.live.widget.batter.RewardLayout;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

// Routes test() to one of several predicate bodies, chosen by kind.
public final class DispatchPredicate
implements Predicate {
    /**
     * If kind does not match the runtime type of function, test throws ClassCastException when it
     * casts function.
     */
    public final int kind;
    public final Function1 function;

    public DispatchPredicate(int n, Function1 function1) {
        this.kind = n;
        this.function = function1;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                return CreateRequestConverterCompanion.testBaseModel((BaseModel)this.function, object);
            }
            case 1: {
                return GetRequestConverterCompanion.testConfirmClickListener((ConfirmClickListener)this.function, object);
            }
            case 2: {
                return GetRequestConverterCompanion.testCommentInputDialog((CommentInputDialog)this.function, object);
            }
            case 3: {
                return GetRequestConverterCompanion.testChoiceDialog((ChoiceDialog)this.function, object);
            }
        }
        return RewardLayout.testWalletDialogFilter((WalletDialogFilter)this.function, object);
    }
}
