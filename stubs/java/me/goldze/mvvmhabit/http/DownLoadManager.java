// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.http;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL on the io thread into the callback's file, then reports on the main thread.
 */
public class DownLoadManager {
    private static final DownLoadManager INSTANCE = new DownLoadManager();
    private final OkHttpClient client = new OkHttpClient();

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    public void load(String downUrl, final ProgressCallBack<ResponseBody> callBack) {
        Observable.fromCallable(() -> {
            Response response = client.newCall(new Request.Builder().url(downUrl).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + downUrl);
            }
            ResponseBody body = response.body();
            callBack.saveFile(body);
            return body;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> callBack.onStart())
                .subscribe(callBack::onSuccess, callBack::onError, callBack::onCompleted);
    }
}
