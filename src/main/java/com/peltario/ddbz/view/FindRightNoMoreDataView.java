/*
 * A fixed, centered line of text used as the refresh layout's bottom view. getView returns the
 * view itself.
 */
package com.peltario.ddbz.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * 找图片列表底部：没有更多数据了
 */
public class FindRightNoMoreDataView extends TextView implements IBottomView {

    public FindRightNoMoreDataView(Context context) {
        super(context);
        setText("没有更多数据了");
        setTextColor(0xFF999999);
        setTextSize(14);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // 40 is converted from dp to pixels, so at density 2.0 the view is 80 px tall.
        setHeight((int) (40 * getResources().getDisplayMetrics().density));
    }

    @Override
    public View getView() {
        return this;
    }
}
