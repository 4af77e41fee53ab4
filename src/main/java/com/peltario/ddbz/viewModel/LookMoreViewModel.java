/*
 * Loads one wallpaper category page by page for the look-more screen. getWallpaperLibraryList
 * builds the common parameters plus paging and category flags, encrypts them as JSON, posts them
 * through the repository, then decrypts the returned array and appends its items. The type and the
 * next page index stay in fields, so onLoadMoreCommand can ask for the following page, and pCount
 * comes from the server's total. Item taps arrive through itemType, and uc carries the load-more
 * events to the view.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.data.DataRepository;
import com.peltario.ddbz.utils.BaseParams;
import com.peltario.ddbz.utils.DesUtils;

import java.util.HashMap;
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
 * 查看更多界面的逻辑：1 热门推荐，2 猜你喜欢，3 创意壁纸，4 精选
 */
public class LookMoreViewModel extends BaseViewModel<DataRepository> {
    /**
     * Both arrays are indexed by type - 1, so type must be 1 to 4. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {"热门推荐", "猜你喜欢", "创意壁纸", "精选壁纸"};
    private static final String[] FLAGS = {"Hot", "Like", "Creative", "Handpick"};
    public SingleLiveEvent<LookMoreItemViewModel> itemType = new SingleLiveEvent<>();
    public ObservableField<String> title = new ObservableField<>();
    public final ObservableList<LookMoreItemViewModel> lookMoreList = new ObservableArrayList<>();
    public final ItemBinding<LookMoreItemViewModel> itemLookMoreBinding = ItemBinding.of(BR.viewModel, R.layout.item_look_more);
    //类型，下一次请求的页数和总页数
    private int type;
    /**
     * pIndex advances only after a successful page. A failed request leaves it unchanged, so the
     * next load-more asks for the same page again.
     */
    private int pIndex;
    private int pCount;

    public LookMoreViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //返回
    public BindingCommand back = new BindingCommand(() -> finish());

    //封装的UI改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //加载更多结束事件
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> isEnableLoadmore = new SingleLiveEvent<>();
    }

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // Example: 23 items give pCount 3. After page 3 loads, pIndex is 4, so the next pull
        // disables load-more instead of sending a request.
        if (pIndex > pCount) {
            uc.isEnableLoadmore.setValue(false);
            uc.finishLoadmore.call();
        } else {
            getWallpaperLibraryList(type, pIndex);
        }
    });

    public void getWallpaperLibraryList(int type, int pIndex) {
        this.type = type;
        title.set(TITLES[type - 1]);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> commonParams = BaseParams.getCommonParams(getApplication());
        commonParams.put("Pageindex", pIndex);
        commonParams.put("Pagesize", 10);
        // Type is sent empty and Banner is sent false, and only the flag matching this type is
        // true. For example, type 2 sends Like true and Hot, Creative and Handpick false.
        commonParams.put("Type", "");
        for (int i = 0; i < FLAGS.length; i++) {
            commonParams.put(FLAGS[i], i == type - 1);
        }
        commonParams.put("Banner", false);
        // The whole parameter map travels encrypted as one Base64 string under the key request.
        map.put("request", DesUtils.encrypt3DES(new Gson().toJson(commonParams)));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        addSubscribe(model.getWallpaperLibraryList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe((BaseResponse response) -> {
                    KLog.json(response.toString());
                    dismissDialog();
                    if (response.isOk()) {
                        // Inside the lambda, pIndex is the method argument rather than the field,
                        // so this sets the field to the page just loaded plus one.
                        this.pIndex = pIndex + 1;
                        // This is ceiling division by the page size of 10: a count of 23 gives 32
                        // / 10 = 3 pages, 20 gives 2, and 0 gives 0.
                        pCount = (response.getCount() + 9) / 10;
                        JSONArray jsonArray = new JSONArray(DesUtils.decrypt3DES((String) response.getData()));
                        for (int j = 0; j < jsonArray.length(); j++) {
                            HpImgInfoBean entity = new Gson().fromJson(jsonArray.getString(j), HpImgInfoBean.class);
                            // Items are only appended, and nothing here clears lookMoreList, so
                            // requesting the same page twice lists its items twice.
                            lookMoreList.add(new LookMoreItemViewModel(this, entity));
                        }
                    }
                    // finishLoadmore fires on every outcome, whether ok, not ok or error, so the
                    // view's load-more always ends.
                    uc.finishLoadmore.call();
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissDialog();
                    uc.finishLoadmore.call();
                }));
    }
}
