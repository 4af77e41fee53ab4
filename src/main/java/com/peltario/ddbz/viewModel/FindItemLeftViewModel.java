/*
 * Item view model for one tag in the left column: it holds the label text and a text color, and on
 * a tap it tells FindViewModel which tag was picked.
 */
package com.peltario.ddbz.viewModel;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.peltario.ddbz.bean.FindLeftItemBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 找图片界面左边标签item的点击等逻辑
 */
public class FindItemLeftViewModel extends ItemViewModel<FindViewModel> {
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();

    public FindItemLeftViewModel(FindViewModel viewModel, FindLeftItemBean model) {
        super(viewModel);
        label.set(model.getLabel());
        changeUI(model.isSelect());
    }

    /**
     * Picks one of two fixed colors; refreshUi calls this on every item, so only labels equal to
     * the picked one show the selected color.
     */
    public void changeUI(boolean isSelect){
        if (isSelect){
            textColor.set(Color.parseColor("#fff71a55"));
        }else {
            textColor.set(Color.parseColor("#ff595959"));
        }
    }
    //按钮的点击事件
    public BindingCommand btnClick = new BindingCommand<>(() -> {
        // Posting to itemLeftType makes the fragment reload page 1 for this tag, and refreshUi
        // then recolors the whole column without rebuilding it.
        viewModel.itemLeftType.setValue(label.get());
        viewModel.refreshUi(label.get());
    });
}
