/*
 * Creates daemon threads named NetThread0, NetThread1 and so on, using a counter that is shared
 * across calls.
 */
package net.lorvania;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NetThreadFactory implements ThreadFactory {

    public AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder name = new StringBuilder();
        name.append("NetThread");
        // getAndIncrement is atomic, so concurrent callers always get distinct numbers.
        name.append(this.threadCount.getAndIncrement());
        Thread thread = new Thread(runnable, name.toString());
        thread.setDaemon(true);
        return thread;
    }
}
