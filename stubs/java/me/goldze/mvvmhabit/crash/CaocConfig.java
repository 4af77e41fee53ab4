// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The crash handler's settings. apply() installs the handler: on an uncaught exception it restarts
 * restartActivity, unless the last crash was less than minTimeBetweenCrashesMs ago, then hands the
 * exception on to the handler that was there before.
 */
public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails;
    private boolean showRestartButton;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable;
    private Class<? extends Activity> restartActivityClass;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            if (!config.enabled) {
                return;
            }
            final Context context = Utils.getContext();
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                SharedPreferences sp = context.getSharedPreferences("caoc", Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                long last = sp.getLong("last_crash_timestamp", 0);
                sp.edit().putLong("last_crash_timestamp", now).commit();
                // Opens restartActivity directly and never reads backgroundMode, showErrorDetails,
                // showRestartButton, trackActivities or errorDrawable; CustomActivityOnCrash
                // instead opens an error screen built from those settings and, after a crash that
                // is not a repeat, kills the process rather than passing the exception to the
                // earlier handler, which here always gets it.
                if (config.restartActivityClass != null && now - last >= config.minTimeBetweenCrashesMs) {
                    context.startActivity(new Intent(context, config.restartActivityClass)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            });
        }
    }
}
