/*
 * Holds no state and only hands the application to the base view model.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(Application application) {
        super(application);
    }
}
