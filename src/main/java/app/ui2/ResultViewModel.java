package app.ui2;

import androidx.lifecycle.W2Auw;
import androidx.lifecycle.p_2;

import app.relationship.RelationshipModel;
import app.viewmodel.ViewModelBase;

public final class ResultViewModel extends ViewModelBase {
    private final p_2 _cp = new p_2();

    /**
     * Returns the same _cp holder that setCP posts new values into.
     */
    public final W2Auw getCp() {
        return _cp;
    }

    public final void setCP(RelationshipModel cp) {
        _cp.postValue(cp);
    }
}
