package com.mibelix.clipdoll;

import android.content.Intent;

import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {
    private Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mibelix.clipdoll");
    }

    @Test
    public void signInWithWeChatOpensTheMainScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.WXlogin_btn).performClick();
        waitForToast("登录成功");
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = start(MainActivity.class, main);
        System.out.println(visibleTexts(activity.getWindow().getDecorView()));
    }

    @Test
    public void firstStartGoesFromTheSplashToLogin() {
        SplashActivity splash = start(SplashActivity.class, launcher());
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
