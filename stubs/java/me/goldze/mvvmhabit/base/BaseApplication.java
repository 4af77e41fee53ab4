// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication extends Application {

    /**
     * Hands the application to the framework's utilities.
     */
    public static synchronized void setApplication(Application application) {
        Utils.init(application);
    }
}
