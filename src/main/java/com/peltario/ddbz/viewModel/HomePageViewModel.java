/*
 * Supplies the home screen's banner and three wallpaper sections, and turns taps into single-shot
 * events that the fragment observes. getWallpaperLibraryList always asks for page 1 with an empty
 * Type and handpick off. Its four boolean flags choose which section the server returns and, on
 * success, which list the decrypted beans go into. Banner beans collect in bannerList and the
 * whole list is posted through bannerListCallBack, while the section lists are observable and
 * bound to item_hp through their ItemBinding fields.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 主页面的viewModel层逻辑
 */
public class HomePageViewModel extends BaseViewModel<DataRepository> {
    //封装一个界面发生改变的观察者
    public SingleLiveEvent<HpItemViewModel> itemType = new SingleLiveEvent<>();
    /**
     * Posted with true by searchCommand; the fragment reacts to the event and ignores the value.
     */
    public SingleLiveEvent<Boolean> searchCallBack = new SingleLiveEvent<>();
    /**
     * Carries 1, 2 or 3 for the hot, guess-like and creative more buttons, and HomePageFragment
     * forwards the value as LookMoreActivity's type extra.
     */
    public SingleLiveEvent<Integer> moreCallBack = new SingleLiveEvent<>();
    /**
     * Receives the whole accumulated banner list after each successful banner response.
     */
    public SingleLiveEvent<List<HpImgInfoBean>> bannerListCallBack = new SingleLiveEvent<>();

    //banner部分的数据
    private List<HpImgInfoBean> bannerList = new ArrayList<>();

    // 热门推荐显示list
    public final ObservableList<HpItemViewModel> itemHotRecommendList = new ObservableArrayList<>();
    // 热门推荐绑定
    public final ItemBinding<HpItemViewModel> itemHotRecommendBinding = ItemBinding.of(BR.viewModel, R.layout.item_hp);
    // 猜你喜欢显示list
    public final ObservableList<HpItemViewModel> itemGuessLikeMoreList = new ObservableArrayList<>();
    // 猜你喜欢绑定
    public final ItemBinding<HpItemViewModel> itemGuessLikeMoreBinding = ItemBinding.of(BR.viewModel, R.layout.item_hp);
    // 创意壁纸显示list
    public final ObservableList<HpItemViewModel> itemCreativeWallpaperList = new ObservableArrayList<>();
    // 创意壁纸绑定
    public final ItemBinding<HpItemViewModel> itemCreativeWallpaperBinding = ItemBinding.of(BR.viewModel, R.layout.item_hp);

    //搜索的点击事件
    public BindingCommand searchCommand = new BindingCommand(() -> {
        searchCallBack.setValue(true);
    });
    //热门推荐更多的点击事件
    public BindingCommand hotRecommendMore = new BindingCommand(() -> {
        moreCallBack.setValue(1);
    });
    //猜你喜欢里更多的点击事件
    public BindingCommand guessLikeMore = new BindingCommand(() -> {
        moreCallBack.setValue(2);
    });
    //创意壁纸更多事件
    public BindingCommand creativeWallpaperMore = new BindingCommand(() -> {
        moreCallBack.setValue(3);
    });


    //加载主界面需要的数据  条数 是否banner 是否热门 猜你喜欢 创意
    public void getWallpaperLibraryList(int recordsNum,boolean isBanner,boolean isHot,boolean isLike,boolean isCreative) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> commonParams = BaseParams.getCommonParams(getApplication());
        // Always requests page 1, and recordsNum sets Pagesize, so one call yields at most
        // recordsNum beans for its section.
        commonParams.put("Pageindex", 1);
        commonParams.put("Pagesize", recordsNum);
        commonParams.put("Type", "");
        commonParams.put("Banner",isBanner);
        commonParams.put("Hot", isHot);
        commonParams.put("Like", isLike);
        commonParams.put("Creative", isCreative);
        commonParams.put("Handpick",false);
        // Uses the same scheme as the find screen: the JSON parameters are encrypted and sent as
        // the single "request" field.
        map.put("request", DesUtils.encrypt3DES(new Gson().toJson(commonParams)));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),new Gson().toJson(map));
        Disposable subscribe = model.getWallpaperLibraryList(requestBody)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        KLog.json(response.toString());
                        dismissDialog();
                        if (response.isOk()){
                            String decrypt3DES = DesUtils.decrypt3DES((String) response.getData());
                            KLog.e(decrypt3DES);
                            JSONArray jsonArray = new JSONArray(decrypt3DES);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                String fromJson = jsonArray.getString(j);
                                HpImgInfoBean entity = new Gson().fromJson(fromJson, HpImgInfoBean.class);
                                // The flags are checked independently, so a call with several
                                // flags true would add each bean to several lists; the fragment
                                // sets only one flag per call.
                                if (isBanner){
                                    // Beans are appended without clearing, so repeated banner
                                    // requests make the list grow.
                                    bannerList.add(entity);
                                }
                                if (isHot){
                                    HpItemViewModel itemViewModel = new HpItemViewModel(HomePageViewModel.this, entity);
                                    itemHotRecommendList.add(itemViewModel);
                                }
                                if (isLike){
                                    HpItemViewModel itemViewModel = new HpItemViewModel(HomePageViewModel.this, entity);
                                    itemGuessLikeMoreList.add(itemViewModel);
                                }
                                if (isCreative){
                                    HpItemViewModel itemViewModel = new HpItemViewModel(HomePageViewModel.this, entity);
                                    itemCreativeWallpaperList.add(itemViewModel);
                                }

                            }
                            // The list is posted only after the whole array has been parsed, so
                            // the banner gets one adapter per response.
                            if (isBanner){
                                bannerListCallBack.setValue(bannerList);
                            }
                        }
                        // The error path dismisses the dialog and posts nothing, which leaves
                        // every list unchanged.
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                });
        addSubscribe(subscribe);
    }

    public HomePageViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
}
