package com.mibelix.clipdoll;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibelix.clipdoll.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the stand-in server started in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;
    /** The screens and services this test started, closed after it as Android closes what the user leaves. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private static final List<ServiceController<?>> services = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer().start();
        }
        System.setProperty("clipdoll.server", server.httpUrl());
        System.setProperty("clipdoll.socket", server.socketUrl());
    }

    /**
     * A fresh default EventBus and Glide for each test, as in a new process: Glide would stay bound to an earlier
     * test's application, and the bus to what an earlier test left registered.
     */
    @Before
    public void freshLibraries() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field glide = com.bumptech.glide.Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
    }

    /** Lets the main looper run (and its clock advance) until the condition holds, for at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Closes what this test opened, last first, so that nothing of it runs on in the next test. */
    @After
    public void closeAll() {
        while (!screens.isEmpty()) close(screens.remove(screens.size() - 1));
        while (!services.isEmpty()) services.remove(0).destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the intent names and lets it run. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return open(cls, intent).get();
    }

    /** Starts the activity the intent names, lets it run and returns its controller; closeAll closes it. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Destroys the activity as Android does when the user leaves it: the dialogs it shows go with it. */
    protected static void close(ActivityController<?> controller) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != controller.get()) c = ((ContextWrapper) c).getBaseContext();
            if (c == controller.get() && d.isShowing()) d.dismiss();
        }
        controller.close();
    }

    /** Creates the service the intent names and gives it the intent, as Android does; closeAll destroys it. */
    protected static <T extends Service> T startService(Class<T> cls, Intent intent) {
        ServiceController<T> controller = Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        services.add(controller);
        return controller.get();
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with the given text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** The texts of the shown views under the root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
