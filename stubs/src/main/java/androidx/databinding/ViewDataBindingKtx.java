// Stand-in for ViewDataBindingKtx of androidx.databinding:databinding-ktx, which the build does not
// get (only databinding-runtime/-adapters/-common 9.0.0 are on the class path). Only the member the
// bindings call is here: updateStateFlowRegistration. As in the library, the flow is watched while
// the binding's lifecycle owner is at least STARTED (here through lifecycle's Flow.asLiveData), and
// each value it emits marks the binding's field changed.
package androidx.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.flow.Flow;

public final class ViewDataBindingKtx {

    private static final CreateWeakListener CREATE_STATE_FLOW_LISTENER = new CreateWeakListener() {
        @Override
        public WeakListener create(ViewDataBinding viewDataBinding, int localFieldId,
                ReferenceQueue<ViewDataBinding> referenceQueue) {
            return new StateFlowListener(viewDataBinding, localFieldId, referenceQueue).getListener();
        }
    };

    private ViewDataBindingKtx() {
    }

    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId,
            Flow<?> observable) {
        viewDataBinding.mInStateFlowRegisterObserver = true;
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER);
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false;
        }
    }

    static final class StateFlowListener implements ObservableReference<Flow<?>>, Observer<Object> {
        private final WeakListener<Flow<?>> listener;
        private WeakReference<LifecycleOwner> lifecycleOwnerRef;
        private LiveData<?> collected;

        StateFlowListener(ViewDataBinding binder, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue) {
            listener = new WeakListener<Flow<?>>(binder, localFieldId, this, referenceQueue);
        }

        @Override
        public WeakListener<Flow<?>> getListener() {
            return listener;
        }

        @Override
        public void addListener(Flow<?> target) {
            LifecycleOwner owner = lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
            if (owner != null && target != null) {
                startCollection(owner, target);
            }
        }

        @Override
        public void removeListener(Flow<?> target) {
            stopCollection();
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            LifecycleOwner current = lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get();
            if (current == lifecycleOwner) {
                return;
            }
            stopCollection();
            if (lifecycleOwner == null) {
                lifecycleOwnerRef = null;
                return;
            }
            lifecycleOwnerRef = new WeakReference<LifecycleOwner>(lifecycleOwner);
            Flow<?> target = listener.getTarget();
            if (target != null) {
                startCollection(lifecycleOwner, target);
            }
        }

        private void startCollection(LifecycleOwner owner, Flow<?> flow) {
            stopCollection();
            collected = FlowLiveDataConversions.asLiveData(flow);
            collected.observe(owner, this);
        }

        private void stopCollection() {
            if (collected != null) {
                collected.removeObserver(this);
                collected = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binder = listener.getBinder();
            if (binder != null) {
                binder.handleFieldChange(listener.mLocalFieldId, listener.getTarget(), 0);
            }
        }
    }
}
