// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * A toast with a custom view, shown at the gravity set.
 */
public final class ToastUtils {
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;
    private static View customView;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setView(int layoutId) {
        customView = LayoutInflater.from(Utils.getContext()).inflate(layoutId, null);
    }

    public static View getView() {
        return customView;
    }

    public static void showCustomShort() {
        // A new Toast each call, with no cancel of the previous one as the library's ToastUtils
        // does.
        Toast toast = new Toast(Utils.getContext());
        toast.setView(customView);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
