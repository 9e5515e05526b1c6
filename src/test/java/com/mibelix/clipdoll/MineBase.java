package com.mibelix.clipdoll;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Mine.MineFragment;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.SpUtils;

import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The tab 我的 for a user of its own; a tall screen so that lists show every row. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class MineBase extends AppTest {
    static Store.User user;

    /** Signs a new WeChat user in; the main screen's intent waits on the returned screen. */
    static LoginActivity signIn() {
        LoginActivity login = StartTest.weChatSignIn();
        user = server.store.users.get(server.store.users.size() - 1);
        return login;
    }

    /** The main screen (once it has stored the user's level) on the tab 我的 with the account card loaded: the tab's view. */
    static View mineTab(LoginActivity login) {
        MainActivity main = start(MainActivity.class, nextStarted(login));
        waitUntil(() -> user.level.equals(SpUtils.getString("USER_LEVEL")));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
        View tab = mine;
        shows(() -> visibleTexts(tab), "ID:" + user.id);
        return mine;
    }

    static View mineTab() { return mineTab(signIn()); }

    /** Taps the row holding this text and starts the screen it opens. */
    static <T extends Activity> T open(View root, String row, Class<T> cls) {
        click(root, row);
        return start(cls, nextStarted((Activity) root.getContext()));
    }

    static void click(View root, String row) { ((View) find(root, row).getParent()).performClick(); }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void shows(Supplier<List<String>> texts, String... expected) {
        try {
            waitUntil(() -> texts.get().containsAll(Arrays.asList(expected)));
        } catch (AssertionError e) {
            throw new AssertionError(texts.get() + " lacks " + Arrays.asList(expected));
        }
    }

    static void shows(Activity a, String... expected) { shows(() -> texts(a), expected); }

    /** Clicks after the main looper has run, so ButterKnife's click debouncing lets it through. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static void edit(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    static void assertStarts(Class<?> cls, Activity from, String extra, Object value) {
        Intent next = nextStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        if (extra != null) assertEquals(value, next.getExtras().get(extra));
    }

    static List<String> texts(Activity a) { return visibleTexts(a.getWindow().getDecorView()); }

    static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
