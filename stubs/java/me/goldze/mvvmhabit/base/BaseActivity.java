// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

/**
 * An activity with a data-binding layout (initContentView) bound to its view model (initViewModel, or
 * else one of the declared type) under initVariableId. Then initData and initViewObservable run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private final UIChangeHost uiChangeHost = new UIChangeHost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(UIChangeHost.<VM>viewModelClass(this));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        uiChangeHost.observe(this, viewModel, this);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        UIChangeHost.startActivity(this, clz, bundle);
    }
}
