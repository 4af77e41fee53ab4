// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only what ddbz
// calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Shows its layout centred, 30dp from each side. */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(View content) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.leftMargin = params.rightMargin = (int) (30 * getResources().getDisplayMetrics().density);
        addView(content, params);
    }
}
