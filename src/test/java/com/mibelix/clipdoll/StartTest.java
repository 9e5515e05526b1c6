/*
 * Drives the app's start-up under Robolectric against a test server: splash, WeChat or QQ sign-in,
 * the user agreement and the main screen. Helpers read the intent an activity started and start
 * that activity with it, so tests walk the screens the way Android would from the launcher intent.
 * start, nextStarted, waitUntil, waitForToast, visibleTexts and server are inherited from AppTest.
 * StartProgram reuses launcher and follow.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.MVP.SplashActivity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.service.CatchDollService;
import com.mibelix.clipdoll.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    static Intent launcher() {
        // Uses the package manager's launcher intent, so the test enters through the manifest's
        // launcher activity.
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mibelix.clipdoll");
    }

    /** Taps WeChat on a new login screen and starts the callback activity WeChat answers with, as Android would. */
    static LoginActivity weChatSignIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // The tap starts the WeChat callback activity; follow starts it, and sign-in is done once
        // the 登录成功 toast appears.
        login.findViewById(R.id.WXlogin_btn).performClick();
        follow(login);
        waitForToast("登录成功");
        // Returns the login screen, since the main-screen intent is one it started and signIn
        // reads it from there.
        return login;
    }

    /** Starts the activity the screen started, the one its intent names, as Android would. */
    static Activity follow(Activity from) {
        Intent next = nextStarted(from);
        // Loads the class the intent's component names, and asSubclass throws ClassCastException
        // if it is not an Activity. The same intent is passed on, so its extras come along. A null
        // component, as with an implicit intent, throws here.
        return start(ReflectionHelpers.loadClass(StartTest.class.getClassLoader(), next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Signs in with WeChat from the login screen and returns the intent that opens the main screen. */
    static Intent signIn() {
        return nextStarted(weChatSignIn());
    }

    @Test
    public void firstStartShowsTheSplashThenLogin() {
        SplashActivity splash = start(SplashActivity.class, launcher());
        // Waits until the splash layout is shown before moving the clock.
        waitUntil(() -> splash.findViewById(R.id.splash_layout).isShown());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2900));
        // After 2900 ms of looper time nothing may have started yet; login must only come later.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        SplashActivity tapped = start(SplashActivity.class, launcher());
        waitUntil(() -> tapped.findViewById(R.id.splash_layout).isShown());
        tapped.findViewById(R.id.pass).performClick();
        tapped.findViewById(R.id.pass).performClick();
        // getNextStartedActivity removes the intent it returns, so the null that follows shows
        // that two taps on pass started one activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(tapped).getNextStartedActivity());
    }

    @Test
    public void outsideTheSplashWindowOrWithTheServerDownItGoesOnAtOnce() throws Exception {
        long start = server.store.splashStart;
        // Moving the server's splashStart a minute ahead puts now outside the splash window: the
        // splash must go straight to login with its layout hidden. The finally restores the old
        // value.
        server.store.splashStart = System.currentTimeMillis() + 60000;
        try {
            SplashActivity splash = start(SplashActivity.class, launcher());
            assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
            assertFalse(splash.findViewById(R.id.splash_layout).isShown());
        } finally {
            server.store.splashStart = start;
        }
        String address = System.getProperty("clipdoll.server");
        // Points the app at port 9 on localhost as the down server; the splash must still go on to
        // login. setProperty rejects null, so the finally needs the property set beforehand.
        System.setProperty("clipdoll.server", "http://127.0.0.1:9");
        try {
            SplashActivity splash = start(SplashActivity.class, launcher());
            assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        } finally {
            System.setProperty("clipdoll.server", address);
        }
    }

    @Test
    public void signInWithWeChatOpensTheMainScreenWithFiveTabs() {
        Intent main = signIn();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Sign-in must have stored the LoginEntity under user with its user part filled.
        assertNotNull(((LoginEntity) SpUtils.getObject("user")).getUser());
        MainActivity activity = start(MainActivity.class, main);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        // containsAll only checks that the five labels are present, so other visible text does not
        // fail it.
        assertTrue(visibleTexts(tabs).containsAll(Arrays.asList("首页", "兑换", "竞技", "背包", "我的")));
    }

    @Test
    public void signInWithQQOpensTheMainScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // QQ sign-in finishes inside the login screen with no callback activity to follow, then
        // starts the main screen.
        login.findViewById(R.id.QQlogin_btn).performClick();
        waitForToast("登录成功");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertNotNull(SpUtils.getObject("user"));
    }

    @Test
    public void theProtocolTextOpensTheUserAgreement() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.user_protocol_tv).performClick();
        // The agreement link must start WebActivity, whose page then shows 用户协议.
        Intent web = nextStarted(login);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = start(WebActivity.class, web);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void aSecondStartGoesFromTheSplashStraightToTheMainScreen() {
        signIn();
        // With a user already stored by signIn, a fresh splash skips login.
        SplashActivity splash = start(SplashActivity.class, launcher());
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void theMainScreenSwitchesTabsStartsTheTickerAndExitsOnASecondBack() {
        MainActivity main = start(MainActivity.class, signIn());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Tab 4 must move the pager to page 4. Each tab keeps its icon's ImageView in its tag, and
        // the test checks the resource each drawable came from: the selected icon on tab 4 and the
        // normal one on tab 0.
        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(R.mipmap.tab_btn_mine_sel, shadowOf(((ImageView) tabs.getTabAt(4).getTag()).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.tab_btn_home_nor, shadowOf(((ImageView) tabs.getTabAt(0).getTag()).getDrawable()).getCreatedFromResId());

        waitUntil(() -> {
            // getNextStartedService removes what it returns, so other services started earlier are
            // skipped until CatchDollService appears.
            Intent service = shadowOf(main).getNextStartedService();
            return service != null && service.getComponent().getClassName().equals(CatchDollService.class.getName());
        });
        assertFalse(SpUtils.getString("USER_LEVEL").isEmpty());

        // The first back only shows 再按一次退出应用, and the second one, straight after, finishes the
        // activity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
