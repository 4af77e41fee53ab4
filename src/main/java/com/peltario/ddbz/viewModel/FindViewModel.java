/*
 * Holds the state of the image-finding screen: the tag column, the paged wallpaper grid, and the
 * paging counters shared by the first request and by pull-up load-more. getWallpaperLibraryList
 * records the page and tag and sends an encrypted request. On success it decrypts a JSON array
 * into grid items, advances pIndex and derives pCount from the server's total. onLoadMoreCommand
 * repeats the stored tag at the next page until pIndex passes pCount, then posts isEnableLoadmore.
 * getLabelList reads type, so a request must be issued before it runs.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.bean.FindLeftItemBean;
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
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
 * 找图片界面的逻辑
 */
public class FindViewModel extends BaseViewModel<DataRepository> {
    //标签点击事件的封装
    public SingleLiveEvent<String> itemLeftType = new SingleLiveEvent<>();
    /**
     * Carries the tapped grid item to the fragment, which opens the detail screen.
     */
    public SingleLiveEvent<FindItemRightViewModel> itemRightType = new SingleLiveEvent<>();
    //请求接口时的类型
    private String type;

    public FindViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //需要请求的数据的页数和数量等信息
    private int pIndex;
    /**
     * pIndex is the next page to request and is advanced only on success; pCount is the page
     * total, the ceiling of count divided by the page size of 10, and it stays 0 until the first
     * successful response.
     */
    private int pCount;


    //标签list的全部选项
    private List<String> labelList = new ArrayList<String>() {
        {
            // Fixed tag order for the left column; "精选" is the handpick entry and is requested
            // with an empty Type.
            add("精选");
            add("美女");
            add("动漫");
            add("欧美");
            add("体育");
            add("影视");
            add("美食");
            add("爱情");
            add("风景");
            add("动物");
            add("明星");
            add("星空");
            add("旅游");
            add("建筑");
            add("文字");
            add("唯美");
        }
    };

    //刷新标签的选中状态
    public void refreshUi(String label){
        // Makes one pass over every item: labels equal to the argument get the selected color, and
        // all others get the unselected one.
        for (int i = 0; i < findLeftList.size(); i++) {
            if (findLeftList.get(i).label.get().equals(label)){
                findLeftList.get(i).changeUI(true);
            }else {
                findLeftList.get(i).changeUI(false);
            }
        }
    }

    //findLeftList显示
    public final ObservableList<FindItemLeftViewModel> findLeftList = new ObservableArrayList<>();
    //绑定findLeft
    public final ItemBinding<FindItemLeftViewModel> itemFindLeftBinding = ItemBinding.of(BR.viewModel, R.layout.item_find_left);
    //findRightList显示
    public final ObservableList<FindItemRightViewModel> findRightList = new ObservableArrayList<>();
    //绑定findRight
    public final ItemBinding<FindItemRightViewModel> itemFindRightBinding = ItemBinding.of(BR.viewModel, R.layout.item_find_right);

    //初始化标签数据
    public void getLabelList(){
        // Rebuilds the whole column from labelList and marks the entry equal to type; type must
        // already have been set by getWallpaperLibraryList, because equals is called on it.
        findLeftList.clear();
        for (String type : labelList) {
            FindLeftItemBean findLeftItemBean = new FindLeftItemBean();
            findLeftItemBean.setLabel(type);
            if (this.type.equals(type)){
                findLeftItemBean.setSelect(true);
            }else {
                findLeftItemBean.setSelect(false);
            }
            FindItemLeftViewModel itemLeftViewModel = new FindItemLeftViewModel(this, findLeftItemBean);
            findLeftList.add(itemLeftViewModel);
        }
    }

    public int getItemRightPosition(FindItemRightViewModel item){
        // Returns the item's index in the grid, or -1 when it is not in the list.
        return findRightList.indexOf(item);
    }

    //请求网络获取所有风格的数据
    public void getWallpaperLibraryList(int pIndex,String type,boolean isHandPick,boolean isLoadMore) {
        // pIndex is recorded here and advanced only in the success callback, so after a failed
        // request the next pull asks for the same page again.
        this.pIndex = pIndex;
        //精选请求的Type为空，记下标签以便加载更多时继续请求精选
        this.type = isHandPick ? "精选" : type;
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> commonParams = BaseParams.getCommonParams(getApplication());
        commonParams.put("Pageindex", pIndex);
        // Page size is fixed at 10, the same divisor used below to compute pCount.
        commonParams.put("Pagesize", 10);
        commonParams.put("Type", type);
        commonParams.put("Banner", false);
        commonParams.put("Hot", false);
        commonParams.put("Like", false);
        commonParams.put("Creative", false);
        commonParams.put("Handpick", isHandPick);
        // The parameter map is serialized to JSON, encrypted with DesUtils, and sent as the single
        // "request" field of a JSON body.
        map.put("request", DesUtils.encrypt3DES(new Gson().toJson(commonParams)));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),new Gson().toJson(map));
        Disposable subscribe = model.getWallpaperLibraryList(requestBody)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the subscription starts; both the success
                        // path and the error path dismiss it.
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
                            // Advances to the next page. With a count of 25, pCount becomes 3, so
                            // after pages 1, 2 and 3 pIndex is 4 and the next pull stops paging.
                            FindViewModel.this.pIndex++;
                            int count = response.getCount();
                            if (count % 10 == 0){
                                pCount = count / 10;
                            }else {
                                pCount = count / 10 + 1;
                            }
                            // A fresh load (isLoadMore false) replaces the grid, while load-more
                            // appends to it.
                            if (!isLoadMore){
                                findRightList.clear();
                            }
                            // The decrypted payload must be a JSON array whose elements Gson maps
                            // to HpImgInfoBean.
                            JSONArray jsonArray = new JSONArray(decrypt3DES);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                String fromJson = jsonArray.getString(j);
                                HpImgInfoBean entity = new Gson().fromJson(fromJson, HpImgInfoBean.class);
                                FindItemRightViewModel itemRightViewModel = new FindItemRightViewModel(FindViewModel.this, entity);
                                findRightList.add(itemRightViewModel);
                            }
                            dismissDialog();
                        }
                        // Called even when the response is not ok, so the footer's loading state
                        // always ends.
                        uc.finishLoadmore.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        // A failure also ends the footer's loading state but leaves pIndex
                        // unchanged.
                        uc.finishLoadmore.call();
                    }
                });
        addSubscribe(subscribe);
    }

    //上拉加载更多的事件封装
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pIndex above pCount means every page has been fetched, so load-more is disabled and
            // the footer is stopped; before any success pCount is 0, so the first pull disables
            // it. Otherwise the stored tag is requested at pIndex with isLoadMore true, so the
            // results append.
            if (pIndex>pCount){
                uc.isEnableLoadmore.setValue(false);
                uc.finishLoadmore.call();
            }else {
                if (type.equals("精选")){
                    getWallpaperLibraryList(pIndex,"",true,true);
                }else {
                    getWallpaperLibraryList(pIndex,type,false,true);
                }
            }
        }
    });
    //封装的UI改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Groups the events the fragment observes to drive the refresh layout's footer.
     */
    public class UIChangeObservable{
        //加载更多结束事件
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> isEnableLoadmore = new SingleLiveEvent<>();
    }

}
