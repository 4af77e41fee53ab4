/*
 * A thin repository that hands the request body to the Retrofit service and returns its Observable
 * unchanged. With the RxJava2 adapter the request runs only when something subscribes.
 */
package com.peltario.ddbz.data;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 壁纸数据的仓库，请求壁纸接口
 */
public class DataRepository extends BaseModel {
    private final WallpaperService service;

    public DataRepository(WallpaperService service) {
        this.service = service;
    }

    //壁纸列表，请求体为加密后的参数
    public Observable<BaseResponse> getWallpaperLibraryList(RequestBody requestBody) {
        return service.getWallpaperLibraryList(requestBody);
    }

    /**
     * Posts the body as-is to api/wallpaper/list, relative to the base URL set when the Retrofit
     * instance was built.
     */
    public interface WallpaperService {
        @POST("api/wallpaper/list")
        Observable<BaseResponse> getWallpaperLibraryList(@Body RequestBody requestBody);
    }
}
