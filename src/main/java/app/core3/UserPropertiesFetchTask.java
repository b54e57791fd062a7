/*
 * Runnable that asks the connected remote service for user properties and hands them to a receiver
 * as a Bundle. Each property goes in under its name as a string, long or double. The bundle is
 * sent from the finally block, so the receiver gets a reply on every path: empty when the service
 * is disconnected or a RemoteException occurs, filled once the properties have been collected.
 */
package app.core3;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class UserPropertiesFetchTask implements Runnable {
    public final RemoteServiceClient client;
    public final String first;
    public final String second;
    public final RequestMetadata metadata;
    public final boolean flag;
    public final jk.a1_2 receiver;

    public UserPropertiesFetchTask(RemoteServiceClient remoteServiceClient, String str, String str2, RequestMetadata requestMetadata, boolean z, jk.a1_2 bundleReceiver) {
        this.client = remoteServiceClient;
        this.first = str;
        this.second = str2;
        this.metadata = requestMetadata;
        this.flag = z;
        this.receiver = bundleReceiver;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            RemoteService service = this.client.service;
            // A null service means no connection; the early return still runs the finally block,
            // so an empty bundle is sent.
            if (service == null) {
                this.client.runtime.getLog().error.log(this.first, this.second, "Failed to get user properties; not connected to service");
                return;
            }
            rj.n_2.i(this.metadata);
            List<UserProperty> properties = service.getUserProperties(this.first, this.second, this.flag, this.metadata);
            Bundle result = new Bundle();
            if (properties != null) {
                // A property whose three values are all null is skipped; when more than one is
                // set, the string wins, then the long.
                for (UserProperty property : properties) {
                    String str = property.stringValue;
                    if (str != null) {
                        result.putString(property.name, str);
                    } else {
                        Long l = property.longValue;
                        if (l != null) {
                            result.putLong(property.name, l.longValue());
                        } else {
                            Double d2 = property.doubleValue;
                            if (d2 != null) {
                                result.putDouble(property.name, d2.doubleValue());
                            }
                        }
                    }
                }
            }
            // The collected properties are delivered even if the following call fails
            bundle = result;
            this.client.onServiceCalled();
        } catch (RemoteException e) {
            this.client.runtime.getLog().error.log(this.first, e, "Failed to get user properties; remote exception");
        } finally {
            this.client.runtime.getBundleSender().sendBundle(this.receiver, bundle);
        }
    }
}
