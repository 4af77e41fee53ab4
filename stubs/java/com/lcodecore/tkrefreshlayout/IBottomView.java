// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout), which no registry
// here serves: only what ddbz calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();
}
