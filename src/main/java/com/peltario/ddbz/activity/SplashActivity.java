/*
 * Splash screen that shows a consent popup on first launch and otherwise moves to MainActivity
 * after a short delay. First launch is detected through the "firstInit" boolean. Agreeing stores
 * that flag as true and requests the phone-state and storage permissions, then opens MainActivity
 * whether or not they were granted. Declining shows a second popup, and declining again sends the
 * user to the home screen and ends the process. On later launches a timer opens MainActivity and
 * is disposed if the activity is destroyed.
 */
package com.peltario.ddbz.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.peltario.ddbz.BR;
import com.peltario.ddbz.R;
import com.peltario.ddbz.databinding.ActivitySplashBinding;
import com.peltario.ddbz.dialog.SplashPop;
import com.peltario.ddbz.utils.ImeiUtils;
import com.peltario.ddbz.viewModel.SplashViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Holds the timer from gotoMainPage; it stays null on the first-launch path.
     */
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        showSplashPop();
    }

    /**
     * 具体弹框过程
     */
    private void showSplashPop() {
        //第一次进来， 显示弹框
        if (!SPUtils.getInstance().getBoolean("firstInit")) {
            // Two character ranges of splash_content become clickable links styled red; the
            // offsets must lie inside that text or setSpan throws.
            SplashPop splashPop = getSplashPop(getString(R.string.splash_thanks), getSpannableString(getString(R.string.splash_content), 36, 42, 43, 53), getString(R.string.splash_agree), getString(R.string.splash_disagree));
            splashPop.setSureClickListener(new SplashPop.OnSureClickListener() {
                @Override
                public void onSure() {
                    // The flag is saved before the permission request, so the consent popup is not
                    // shown again even if the user leaves during the permission prompt.
                    SPUtils.getInstance().put("firstInit", true);
                    //申请权限后跳转进入首页
                    requestPermission();
                }

                @Override
                public void onCancel() {

                    KLog.e("onCancel1");
                    // The second popup reuses the same linked content, with a different title and
                    // decline label.
                    SplashPop secondSplashPop = getSplashPop(getString(R.string.splash_tip), getSpannableString(getString(R.string.splash_content), 36, 42, 43, 53), getString(R.string.splash_agree), getString(R.string.splash_still_disagree));
                    secondSplashPop.setSureClickListener(new SplashPop.OnSureClickListener() {
                        @Override
                        public void onSure() {
                            SPUtils.getInstance().put("firstInit", true);
                            requestPermission();
                        }

                        @Override
                        public void onCancel() {
                            exit();
                            KLog.e("onCancel2");
                        }
                    });
                    createPopup(secondSplashPop);
                }
            });
            createPopup(splashPop);
        } else {//否则
            gotoMainPage();
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        //申请权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // With several permissions, RxPermissions emits a single boolean that is true only when
        // all of them are granted; the IMEI is stored under "IMEI" only in that case, but goToMain
        // runs either way.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            Log.e("requestPermissionResult", granted + "");
            if (granted) {
                String IMEIcode = ImeiUtils.getIMEI(Utils.getContext());
                SPUtils.getInstance().put("IMEI", IMEIcode);
            }
            goToMain();
        });
    }

    /**
     * 展示文字可以点击的样式
     */
    private SpannableString getSpannableString(String content, int start1, int end1, int start2, int end2) {

        SpannableString span = new SpannableString(content);
        // Each clickable range opens WebActivity with a fixed url and an empty title.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.company.example/app/public-user-aggrement.html");
                bundle.putString("title", "");
                startActivity(WebActivity.class, bundle);
            }
        }, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This UnderlineSpan paints the range red and turns the underline off, so the link is
        // marked by colour alone.
        span.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        }, start1, end1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.company.example/app/public-user-privacy.html");
                bundle.putString("title", "");
                startActivity(WebActivity.class, bundle);
            }
        }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        }, start2, end2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * 创建弹窗
     */
    @SuppressLint("RestrictedApi")
    private void createPopup(SplashPop popup) {
        // Touches outside do not close the popup, so the user has to pick one of its buttons.
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(popup).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KLog.e("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时取消一秒后的跳转
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 退出程序
     */
    protected void exit() {
        // The home intent is started first to bring up the launcher, then System.exit ends the
        // process.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // This catches both the down and the up event of the back key before the default dispatch,
        // so for back, onKeyDown and onBackPressed are not reached through this path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 跳转主界面
     */
    private void goToMain() {
        startActivity(MainActivity.class);
        finish();
    }

    private SplashPop getSplashPop(String title, SpannableString content, String agree, String disagree) {
        return new SplashPop.Builder(this).setTitle(title).setContent(content).setAgree(agree).setDisAgree(disagree).create();
    }

    private void gotoMainPage() {
        //一秒后跳转到首页
        disposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        KLog.e(aLong);
                        // Only the second emission, value 1, opens MainActivity, which gives the
                        // one-second delay.
                        if (aLong == 1) {
                            goToMain();
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // By completion the field is already assigned, since completion comes a
                        // second after subscribe returns; finish runs again here after goToMain.
                        disposable.dispose();
                        finish();
                    }
                }).subscribe();

    }
}
