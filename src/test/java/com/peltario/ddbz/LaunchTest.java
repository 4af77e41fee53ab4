/*
 * Drives SplashActivity through its consent popup and through the later-launch path, and follows a
 * consent link into WebActivity. setUp starts the local server and grants the phone-state and
 * external-storage permissions before each test builds its activity. Each test reads the stored
 * "firstInit" flag through SPUtils. It then checks, through the Robolectric shadow, which activity
 * the splash started next.
 */
package com.peltario.ddbz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.activity.SplashActivity;
import com.peltario.ddbz.activity.WebActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1 (launch and consent) and job 10 (web page). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstLaunchAgreeStoresFirstInitAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView title = splash.findViewById(R.id.tv_title);
        assertEquals(splash.getString(R.string.splash_thanks), title.getText().toString());

        splash.findViewById(R.id.btn_agree).performClick();
        // Idling the main looper runs any work the click posted, so the flag and the next activity
        // are settled before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(SPUtils.getInstance().getBoolean("firstInit"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstDisagreeShowsSecondPopupWhoseAgreeGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A first disagree does not leave the splash. The same dialog views get a new title and
        // button text, and firstInit stays unset.
        splash.findViewById(R.id.btn_disagree).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(splash.getString(R.string.splash_tip),
                ((TextView) splash.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(splash.getString(R.string.splash_still_disagree),
                ((TextView) splash.findViewById(R.id.btn_disagree)).getText().toString());
        assertFalse(SPUtils.getInstance().getBoolean("firstInit"));

        splash.findViewById(R.id.btn_agree).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(SPUtils.getInstance().getBoolean("firstInit"));
        // next fails unless MainActivity was the last activity started, and then builds it.
        TestSupport.next(splash, MainActivity.class);
    }

    @Test
    public void laterLaunchOpensMainAfterAboutOneSecondWithoutPopup() throws Exception {
        // Setting firstInit beforehand takes the path with no consent views, so btn_agree is
        // absent from the layout.
        SPUtils.getInstance().put("firstInit", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(splash.findViewById(R.id.btn_agree));
        long start = System.currentTimeMillis();
        // waitFor keeps idling the main looper in real time, so the delayed finish is reached. The
        // 900 ms floor lets the roughly one-second delay come in slightly short.
        TestSupport.waitFor(splash::isFinishing);
        assertTrue(System.currentTimeMillis() - start >= 900);
        TestSupport.next(splash, MainActivity.class);
    }

    @Test
    public void consentLinksOpenTheAgreementsInWebActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = splash.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The consent text must carry exactly two clickable spans, the user agreement first and
        // the privacy policy second, each covering exactly its quoted title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《用户隐私保护政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        // Invoking the privacy span's onClick directly acts as a tap on it. The WebActivity it
        // starts is then built and must have loaded the privacy page address.
        links[1].onClick(content);
        WebActivity web = TestSupport.next(splash, WebActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("http://www.company.example/app/public-user-privacy.html", shadowOf(webView).getLastLoadedUrl());
        // Back on the title image finishes WebActivity.
        web.findViewById(R.id.img_back).performClick();
        assertTrue(web.isFinishing());
    }
}
