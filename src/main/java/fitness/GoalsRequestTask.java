/*
 * Sends one goals request to the fitness service over a raw binder call. j() wraps a
 * GoalsTaskCallback bound to this task in a ck.c_2 parcelable and writes the interface token and
 * that parcelable. It then transacts code 22 on the proxy's binder.
 */
package fitness;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class GoalsRequestTask extends RequestTaskBase {
    public GoalsRequestTask(qj.b0_2 apiClient) {
        super(apiClient, 1);
    }

    @Override
    public final void j(pj.a_2.e_2 client) throws RemoteException {
        rj.b_2 serviceClient = (FitnessServiceClient) client;
        GoalsTaskCallback callback = new GoalsTaskCallback(this);
        InterfaceProxy proxy = (FitnessServiceProxy) serviceClient.u();
        Parcelable request = new ck.c_2(callback);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(proxy.descriptor);
        int value = ParcelSupport.value;
        // Marks the parcelable as present before writing it.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // readException rethrows any exception the service wrote into the reply.
            proxy.binder.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
