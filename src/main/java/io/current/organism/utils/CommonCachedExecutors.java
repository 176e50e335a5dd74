package io.current.organism.utils;

import nu.vellania.catalyst.base.utils.thread.ThreadUtils;

/**
 * 后台线程：交给应用共用的线程池
 */
public class CommonCachedExecutors {
    public static void runInThread(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }
}
