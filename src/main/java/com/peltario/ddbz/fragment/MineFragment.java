/*
 * Hosts the Mine page. The base fragment inflates fragment_mine, binds the view model to the
 * layout variable named viewModel, and gets that view model through the app's shared factory.
 */
package com.peltario.ddbz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.app.AppViewModelFactory;
import com.peltario.ddbz.databinding.FragmentMineBinding;
import com.peltario.ddbz.viewModel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The provider is scoped to this fragment, so the same MineViewModel comes back for this
     * fragment. The fragment must already be attached, because getActivity() supplies the
     * application.
     */
    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }
}
