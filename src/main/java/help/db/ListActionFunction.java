/*
 * Binds a HelpDaoImpl and a list into a one-argument function. Given a CallbackEvent, selector 0
 * calls insertAllOnConnection with them, and any other selector calls replaceAllOnConnection; the
 * value must be a CallbackEvent or the cast fails.
 */
package help.db;

import connection.CallbackEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListActionFunction implements Function1 {
    public final int selector;
    public final HelpDaoImpl owner;
    public final List list;

    public ListActionFunction(HelpDaoImpl owner, List list, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: return HelpDaoImpl.insertAllOnConnection(owner, list, (CallbackEvent) value);
            default: return HelpDaoImpl.replaceAllOnConnection(owner, list, (CallbackEvent) value);
        }
    }
}
