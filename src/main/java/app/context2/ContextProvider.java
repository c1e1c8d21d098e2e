package app.context2;

import android.content.Context;

public interface ContextProvider {

    Context peekAvailableContext();

    void addOnContextAvailableListener(ContextAvailableListener listener);

    void removeOnContextAvailableListener(ContextAvailableListener listener);
}
