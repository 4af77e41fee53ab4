// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout), which no registry
// here serves: only what ddbz calls. Three still dots as the loading footer.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class BallPulseView extends View implements IBottomView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BallPulseView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(0xFF999999);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (40 * density));
    }

    /**
     * The dots are drawn still and never animate in this stub, unlike the library's footer, whose
     * balls pulse.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(cx + i * 14 * density, cy, 4 * density, paint);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
