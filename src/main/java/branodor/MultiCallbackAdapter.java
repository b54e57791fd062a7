/*
 * Each method casts the shared target to its own type and forwards one call: recording a
 * breadcrumb, warning on a flush timeout, passing a Bluetooth device, running a completion
 * callback, or starting a hub connection task.
 */
package branodor;

import android.bluetooth.BluetoothDevice;

import com.microsoft.signalr.HubConnection;

import eq.s_2;
import eq.v2_2;

import kr.j_2;

import mu.l_2;

public final class MultiCallbackAdapter implements qk.b_2, vm.b_2, qp.a_2, tq.c_2.a_2, l_2.d_2 {
    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(vm.a_2 breadcrumb) {

        sm.b_2 proxy = (sm.b_2) target;
        // The proxy's lock keeps the type check, the copy into proxy.c and the forward together.
        // While proxy.b is a vm.c_2, each breadcrumb is kept in proxy.c as well.
        synchronized (proxy) {
            if (proxy.b instanceof vm.c_2) {
                proxy.c.add(breadcrumb);
            }
            proxy.b.a(breadcrumb);
        }
    }

    @Override
    public final void accept(Object obj) {
        s_2 client = (s_2) target;
        oq.d_2 flush = (oq.d_2) obj;
        if (!flush.d()) {
            client.e.e(v2_2.WARNING, "Timed out waiting for envelope submission.");
        }
    }

    @Override
    public final void b(qu.a_2 breadcrumb) {

        breadcrumb.e((BluetoothDevice) target);
    }

    @Override
    public final void d() {
        jr.a_2 onFinished = (jr.a_2) target;
        j_2.f(onFinished, "$onFinished");
        onFinished.invoke();
    }

    @Override
    public final void run() {
        HubConnection.w((dq.b_2) target);
    }
}
