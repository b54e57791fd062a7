/*
 * Turns a list of SolriTo devices into SolriToConnectivityModel entries in the same order, marking
 * each one Disconnected whatever its real state; it keeps no state, so the shared INSTANCE can be
 * reused.
 */
package app.gardalio;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DevicesToConnectivityMapper extends Lambda implements Function1 {

    public static final DevicesToConnectivityMapper INSTANCE = new DevicesToConnectivityMapper();

    public DevicesToConnectivityMapper() {
      super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        List devices = (List)obj;
        Intrinsics.checkNotNullParameter(devices, "devices");
        
        // For a List, collectionSizeOrDefault returns its size, so the result is presized exactly;
        // an empty input gives an empty list.
        final ArrayList devList = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(devices, 10)
        );
        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
            // An element that is not a SolriTo throws ClassCastException here.
            devList.add(new SolriToConnectivityModel(
                (SolriTo)((SolriTo)iterator.next()), ConnectionState.Disconnected
            ));
        }
        return (List)devList;
    }
}
