/*
 * Shows a centered privacy-consent popup whose texts all come from a Builder, and onCreate fills
 * the four views of pop_splash from the Builder's fields and wires the two buttons. The Builder
 * must be filled before create(), and setSureClickListener must be called before either button is
 * tapped, because both click handlers call the listener directly.
 */
package com.peltario.ddbz.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.peltario.ddbz.R;

/**
 * 启动时的隐私协议弹框：标题、可点击链接的内容、同意和不同意按钮。
 * A button first dismisses the popup, then calls the listener.
 */
public class SplashPop extends CenterPopupView {
    private final Builder builder;
    private OnSureClickListener sureClickListener;

    /**
     * Private, so instances come only from Builder.create(). The Builder itself is kept rather
     * than copied, so onCreate reads whatever the Builder holds at that moment.
     */
    private SplashPop(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_splash;
    }

    @Override
    protected void onCreate() {
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        TextView agree = findViewById(R.id.btn_agree);
        TextView disagree = findViewById(R.id.btn_disagree);
        title.setText(builder.title);
        // content is a SpannableString, so any ClickableSpan in it reaches the TextView along with
        // the text.
        content.setText(builder.content);
        //让ClickableSpan可以点击
        content.setMovementMethod(LinkMovementMethod.getInstance());
        agree.setText(builder.agree);
        disagree.setText(builder.disAgree);
        // Agree maps to onSure and disagree maps to onCancel.
        agree.setOnClickListener(v -> {
            dismiss();
            sureClickListener.onSure();
        });
        disagree.setOnClickListener(v -> {
            dismiss();
            sureClickListener.onCancel();
        });
    }

    public void setSureClickListener(OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    public interface OnSureClickListener {
        void onSure();

        void onCancel();
    }

    /**
     * Each setter returns the same Builder so calls chain. A field never set reaches its view as
     * null.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private SpannableString content;
        private String agree;
        private String disAgree;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(SpannableString content) {
            this.content = content;
            return this;
        }

        public Builder setAgree(String agree) {
            this.agree = agree;
            return this;
        }

        public Builder setDisAgree(String disAgree) {
            this.disAgree = disAgree;
            return this;
        }

        public SplashPop create() {
            return new SplashPop(this);
        }
    }
}
