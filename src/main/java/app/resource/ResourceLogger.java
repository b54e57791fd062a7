/*
 * A Function1 that logs the toString of each Resource it receives and returns Unit; the shared
 * instance can be passed wherever a stateless logging callback is needed.
 */
package app.resource;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceLogger extends Lambda implements Function1 {

    public static final ResourceLogger instance = new ResourceLogger();

    public ResourceLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // A null argument throws before anything is logged.
        Intrinsics.checkNotNullParameter(resource, "it");
        Logger.log(resource.toString());
        return Unit.INSTANCE;
    }

}
