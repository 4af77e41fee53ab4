// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * What BaseActivity and BaseFragment share: the view model type they are declared with, and carrying
 * out the view model's UI events on their activity.
 */
final class UIChangeHost {
    private AlertDialog dialog;

    /**
     * The second type argument (the view model) of the host's BaseActivity / BaseFragment superclass.
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Object host) {
        Type type = host.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (Class<VM>) BaseViewModel.class;
    }

    static void startActivity(Activity activity, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    void observe(LifecycleOwner owner, BaseViewModel<?> viewModel, Activity activity) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, title -> {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(activity).create();
            }
            dialog.setMessage(title);
            dialog.show();
        });
        uc.dismissDialogEvent.observe(owner, v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        uc.startActivityEvent.observe(owner, params -> startActivity(activity,
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(owner, v -> activity.finish());
    }
}
