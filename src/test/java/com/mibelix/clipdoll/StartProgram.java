package com.mibelix.clipdoll;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.SplashActivity;

import org.junit.Test;

/**
 * Starts the program (README): the stand-in server, then the app as Android starts it from the launcher
 * intent, printing each screen it reaches; on the login screen it taps the WeChat button.
 */
public class StartProgram extends AppTest {
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity.getWindow().getDecorView()));
    }

    @Test
    public void run() {
        System.out.println("stand-in server: " + server.httpUrl() + " and " + server.socketUrl());
        Activity screen = start(SplashActivity.class, StartTest.launcher());
        while (true) {
            print(screen);
            if (screen instanceof MainActivity) break;
            if (screen instanceof LoginActivity) screen.findViewById(R.id.WXlogin_btn).performClick();
            screen = StartTest.follow(screen);
        }
    }
}
