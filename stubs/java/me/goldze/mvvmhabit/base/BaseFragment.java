// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

/**
 * A fragment with a data-binding layout bound to its view model, as BaseActivity. initParam runs in
 * onCreate; initData and initViewObservable once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private final UIChangeHost uiChangeHost = new UIChangeHost();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MVVMHabit's BaseFragment also adds the view model as a lifecycle observer and registers
        // its RxBus at this point; this stub only binds it and relays its UI events.
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(UIChangeHost.<VM>viewModelClass(this));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        uiChangeHost.observe(this, viewModel, requireActivity());
        initData();
        initViewObservable();
    }

    public void initParam() {
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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
        UIChangeHost.startActivity(requireActivity(), clz, bundle);
    }
}
