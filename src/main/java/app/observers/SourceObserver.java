// Stand-in for an own class that no file declares: the observer RowingDataHolder adds as the
// MediatorLiveData's source observer (an R8-merged switch observer; only case 6 is used).
package app.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class SourceObserver implements Observer {
    public final int switchId;
    public final MediatorLiveData target;

    public SourceObserver(int switchId, MediatorLiveData target) {
        this.switchId = switchId;
        this.target = target;
    }

    // Inferred from callers: the mediator passes its source's values on unchanged.
    @Override
    public void onChanged(Object value) {
        target.setValue(value);
    }
}
