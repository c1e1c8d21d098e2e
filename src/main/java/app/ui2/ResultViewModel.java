/*
 * Holds the current RelationshipModel in LiveData. setCP posts the value, so it can be called from
 * any thread, and observers receive it later on the main thread.
 */
package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.relationship.RelationshipModel;
import base.ViewModelBase;

public final class ResultViewModel extends ViewModelBase {
    private final MutableLiveData _cp = new MutableLiveData();

    public final LiveData getCp() {
        return _cp;
    }

    public final void setCP(RelationshipModel cp) {
        _cp.postValue(cp);
    }
}
