/*
 * Loads locally stored image records for one of three lists and shows them as bound list items.
 * The screen calls getDaoList with a type code, which picks the title and the ImgDetailDao query.
 * Each returned ImgInfoDetail becomes a MineCDMItemViewModel in mineCDMList, and
 * itemMineCDMListBinding renders it with item_mine_cdm. itemType is the channel for item clicks,
 * and back closes the screen.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.bean.ImgInfoDetail;
import com.peltario.ddbz.dao.ImgDetailDao;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineCDMViewModel extends BaseViewModel {
    //item点击事件
    public SingleLiveEvent<MineCDMItemViewModel> itemType = new SingleLiveEvent<>();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //Item集合
    public final ObservableList<MineCDMItemViewModel> mineCDMList = new ObservableArrayList<>();
    //Item的ItemBinding
    public final ItemBinding<MineCDMItemViewModel> itemMineCDMListBinding = ItemBinding.of(BR.viewModel, R.layout.item_mine_cdm);
    //返回按钮
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //数据源
    private List<ImgInfoDetail> itemList;

    public MineCDMViewModel(Application application) {
        super(application);
    }

    /**
     * Type codes 1, 2 and 3 are the values MineViewModel puts under the "type" key, for the
     * collected, downloaded and made lists. Each code sets the matching title and runs the
     * matching query.
     */
    public void getDaoList(int type) {
        if (type == 1) {
            title.set("我的收藏");
            itemList = ImgDetailDao.queryImgListByCollect();
        } else if (type == 2) {
            title.set("我的下载");
            itemList = ImgDetailDao.queryImgListByDownLoad();
        } else if (type == 3) {
            title.set("我的制作");
            itemList = ImgDetailDao.queryImgListByMake();
        }
        for (ImgInfoDetail imgInfoDetail : itemList) {
            // Each item is built with this view model as its parent and the record it shows.
            MineCDMItemViewModel itemViewModel = new MineCDMItemViewModel(this, imgInfoDetail);
            mineCDMList.add(itemViewModel);
        }
    }

}
