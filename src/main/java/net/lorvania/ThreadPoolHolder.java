/*
 * Builds a thread pool that uses NetThreadFactory, then creates three object maps.
 */
package net.lorvania;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.utils.ObjectMap;

public final class ThreadPoolHolder {
    public ThreadPoolHolder() {
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or to a new one, and a thread that is idle for 60 seconds ends.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue(), new NetThreadFactory());
        executor.allowCoreThreadTimeOut(false);
        new ObjectMap<>();
        new ObjectMap<>();
        new ObjectMap<>();
    }
}
