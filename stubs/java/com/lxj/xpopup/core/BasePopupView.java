// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only what ddbz
// calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen dimmed layer over the activity's content holding the subclass's layout. It takes
 * every touch; a touch outside the layout dismisses it only when dismissOnTouchOutside is true.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    private View content;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    protected abstract int getImplLayoutId();

    /** Called once, on the first show, after the layout was inflated into the popup. */
    protected void onCreate() {
    }

    /** Adds the inflated layout (its layout params come from its XML). */
    protected void addContent(View content) {
        addView(content);
    }

    /**
     * Shows at once with no animation and leaves back presses alone, unlike the library's popup,
     * which animates in and by default dismisses on a back press.
     */
    public void show() {
        if (getParent() != null) {
            return;
        }
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addContent(content);
            onCreate();
        }
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect rect = new Rect();
            content.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
