/*
 * Process-wide holder for an Application and a Context, reached through a holder-class singleton.
 * Both fields stay null until initApplication and initContext run, and later calls replace them.
 */
package nu.vellania.catalyst.base.utils;

import android.app.Application;
import android.content.Context;

/**
 * @Describe: 保存全局的Context 信息
 */

public class ContextUtil {
    private Context context;
    private Application mApplication;

    public static ContextUtil get() {
        return InstanceHolder.getInstance();
    }

    /**
     * JVM class initialisation creates INSTANCE once, when the holder is first used, without
     * explicit locking.
     */
    public static final class InstanceHolder {
        public static final ContextUtil INSTANCE = new ContextUtil();

        public static ContextUtil getInstance() {
            return INSTANCE;
        }
    }

    public void initApplication(Application application) {
        this.mApplication = application;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public Application getApplication() {
        return mApplication;
    }

    public Context getContext() {
        return context;
    }

}
