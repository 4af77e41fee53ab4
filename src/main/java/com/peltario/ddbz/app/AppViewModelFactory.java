/*
 * Builds the app's view models from one process-wide factory. Each view model gets the
 * Application, and those that load data also share one DataRepository from Injection. Callers
 * obtain the factory through getInstance, and the framework then calls create with the requested
 * class. destroyInstance drops the singleton, so the next getInstance builds a fresh factory and
 * repository.
 */
package com.peltario.ddbz.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltario.ddbz.data.DataRepository;
import com.peltario.ddbz.viewModel.FindViewModel;
import com.peltario.ddbz.viewModel.HomePageViewModel;
import com.peltario.ddbz.viewModel.LookMoreViewModel;
import com.peltario.ddbz.viewModel.MainViewModel;
import com.peltario.ddbz.viewModel.MineViewModel;
import com.peltario.ddbz.viewModel.SearchViewModel;
import com.peltario.ddbz.viewModel.SplashViewModel;

/**
 * Description: 全局获取ViewModel入口
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * factory to another thread. The field holds the Application, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DataRepository mRepository;

    /**
     * The Application from the first call is kept. Later calls return the same factory and ignore
     * their argument.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(HomePageViewModel.class)) {
            return (T) new HomePageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FindViewModel.class)) {
            return (T) new FindViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(LookMoreViewModel.class)) {
            return (T) new LookMoreViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
