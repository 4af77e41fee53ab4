/*
 * Drives the search screen. It holds the search text and the clear button's visibility, and passes
 * clicks on back, delete-history and "more" to the screen through single-shot events.
 * getWallpaperLibraryList builds an encrypted request and sends it through the DataRepository. It
 * then decrypts the reply and turns each entry into a SearchItemViewModel in similarRecommendList,
 * which itemSimilarRecommendBinding renders with item_search. A loading dialog is shown while the
 * request runs.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.data.DataRepository;
import com.peltario.ddbz.utils.BaseParams;
import com.peltario.ddbz.utils.DesUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class SearchViewModel extends BaseViewModel<DataRepository> {
    /**
     * Each SearchItemViewModel posts itself here when it is tapped.
     */
    public SingleLiveEvent<SearchItemViewModel> itemType = new SingleLiveEvent<>();
    //更多回调
    public SingleLiveEvent<Boolean> moreCallBack = new SingleLiveEvent<>();
    //删除搜索历史回调
    public SingleLiveEvent<Boolean> searchHistoryDelCallBack = new SingleLiveEvent<>();
    //搜索内容
    public ObservableField<String> searchContent = new ObservableField<>("");
    //清除搜索内容按钮的显示隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt();
    //相似推荐容器
    public final ObservableList<SearchItemViewModel> similarRecommendList = new ObservableArrayList<>();
    //相似推荐Item的ItemBinding
    public final ItemBinding<SearchItemViewModel> itemSimilarRecommendBinding = ItemBinding.of(BR.viewModel, R.layout.item_search);

    public SearchViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //清空搜索框
    public BindingCommand clearSearchContentOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets to the empty string, not null, which matches the field's initial value.
            searchContent.set("");
        }
    });
    //删除搜索记录
    public BindingCommand searchHistoryDelOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the screen; this view model holds no search history itself.
            searchHistoryDelCallBack.setValue(true);
        }
    });
    //输入框焦点的改变的回调事件
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // INVISIBLE keeps the button's space, so the layout does not shift. clearBtnVisibility
            // starts at 0, which is View.VISIBLE, until the first focus change.
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });

    //相似推荐更多
    public BindingCommand similarRecommendMore = new BindingCommand(() -> moreCallBack.setValue(true));

    //获取图片列表
    public void getWallpaperLibraryList() {
        // Body shape: the params are built, serialized with Gson and 3DES-encrypted by DesUtils.
        // The result is placed under the single key "request" of an outer map, which is serialized
        // again as the JSON body.
        Map<String, Object> queryParams = new HashMap<>();
        Map<String, Object> params = BaseParams.getCommonParams(getApplication());
        // Asks for the first page of 6 entries with only Handpick set to true, so at most 6
        // recommendations arrive per call; Type is sent as an empty string.
        params.put("Pageindex", 1);
        params.put("Pagesize", 6);
        params.put("Type", "");
        params.put("Banner", false);
        params.put("Hot", false);
        params.put("Like", false);
        params.put("Creative", false);
        params.put("Handpick", true);
        queryParams.put("request", DesUtils.encrypt3DES(new Gson().toJson(params)));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(queryParams));
        // addSubscribe hands the subscription to the base view model. doOnSubscribe shows the
        // dialog before the request starts, and both the success and error consumers dismiss it.
        addSubscribe(model.getWallpaperLibraryList(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        KLog.json(baseResponse.toString());
                        dismissDialog();
                        //请求数据成功
                        if (baseResponse.isOk()) {
                            // On success the data field holds an encrypted string. Once decrypted,
                            // it is a JSON array whose entries each map to one HpImgInfoBean.
                            String decrypt3DES = DesUtils.decrypt3DES((String) baseResponse.getData());
                            KLog.e(decrypt3DES);
                            // A JSONException from malformed text aborts the loop. RxJava then
                            // routes it to the error consumer below, and items already added stay
                            // in the list.
                            JSONArray jsonArray = new JSONArray(decrypt3DES);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HpImgInfoBean hpImgInfoBean = new Gson().fromJson(jsonArray.getString(i), HpImgInfoBean.class);
                                SearchItemViewModel itemViewModel = new SearchItemViewModel(SearchViewModel.this, hpImgInfoBean);
                                // Items are added in array order, and the list is not cleared
                                // first, so a second call adds to the entries already shown.
                                similarRecommendList.add(itemViewModel);
                            }
                        }
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure only prints the stack trace and closes the dialog; the list is
                        // left as it was.
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }
}
