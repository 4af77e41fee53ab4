/*
 * Builds a DataRepository over a Retrofit service that reads its base URL from a string resource,
 * converts bodies with Gson and returns RxJava2 Observables.
 */
package com.peltario.ddbz.app;

import com.peltario.ddbz.R;
import com.peltario.ddbz.data.DataRepository;

import me.goldze.mvvmhabit.utils.Utils;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 注入全局的数据仓库
 */
public class Injection {

    public static DataRepository provideDemoRepository() {
        // Each call builds a new Retrofit instance and a new repository; nothing is cached here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new DataRepository(retrofit.create(DataRepository.WallpaperService.class));
    }
}
