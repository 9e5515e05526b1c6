package com.mibelix.clipdoll;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Home.MyDollFragment;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.MVP.Mine.OrderConfirmActivity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BackpackTest extends AppTest {
    private Store.User user;
    private ActivityController<MainActivity> main;

    private View backpack() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.WXlogin_btn).performClick();
        waitForToast("登录成功");
        Intent next = nextStarted(login);
        user = server.store.users.get(server.store.users.size() - 1);
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(3).select();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (f instanceof MyDollFragment) return f.getView();
        throw new AssertionError("no backpack");
    }

    private Store.Doll doll(int sku, int daysOld) {
        Store.Doll d = server.store.giveDoll(user, server.store.sku(sku));
        d.time -= daysOld * Store.DAY + 60000;
        return d;
    }

    private static void pull(View page) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.findViewById(R.id.my_doll_swipe), "mListener").onRefresh();
    }

    private static List<String> texts(View page) {
        return visibleTexts(page.findViewById(R.id.my_doll_rv));
    }

    private static void tab(View page, int i) {
        ((TabLayout) page.findViewById(R.id.dollStateTb)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(View page, int i) {
        RecyclerView rv = page.findViewById(R.id.my_doll_rv);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backpackSortsDollsIntoKeptExpiredAndShipped() {
        View page = backpack();
        doll(101, 2);
        doll(102, 9);
        doll(103, 1).shipped = true;
        pull(page);
        waitUntil(() -> texts(page).contains("皮卡丘"));
        assertTrue(texts(page).toString(), texts(page).contains("5天后过期"));
        assertFalse(texts(page).contains("小黄鸭"));
        tab(page, 1);
        assertEquals("小黄鸭", texts(page).get(0));
        tab(page, 2);
        assertEquals("哆啦A梦", texts(page).get(0));
        main.pause().resume();
        assertEquals("体验会员: 娃娃3个起包邮, 抓中的娃娃7天内有效", ((android.widget.TextView) page.findViewById(R.id.userLevelTips)).getText().toString());
    }

    @Test
    public void pickedDollsGoToTheOrderScreen() {
        View page = backpack();
        Store.Doll a = doll(101, 0), b = doll(102, 0);
        pull(page);
        waitUntil(() -> texts(page).contains("小黄鸭"));
        click(page, R.id.tvAddFunction);
        assertTrue(visibleTexts(page).contains("取消"));
        click(page, R.id.my_doll_order_btn);
        assertTrue(ShadowToast.showedToast("您还没有选择要寄送的娃娃"));
        tapRow(page, 1);
        click(page, R.id.my_doll_order_btn);
        Intent order = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        List<MyDollEntity> picked = order.getParcelableArrayListExtra("data");
        assertEquals(1, picked.size());
        assertEquals(a.id, picked.get(0).getId());
        click(page, R.id.Rb_all);
        click(page, R.id.my_doll_order_btn);
        assertEquals(2, shadowOf(main.get()).getNextStartedActivity().<MyDollEntity>getParcelableArrayListExtra("data").size());
        click(page, R.id.tvAddFunction);
        assertTrue(visibleTexts(page).contains("选择"));
    }

    @Test
    public void tappingADollOpensItsPageUnlessExpired() {
        View page = backpack();
        doll(102, 9);
        doll(101, 0);
        pull(page);
        waitUntil(() -> texts(page).contains("皮卡丘"));
        tapRow(page, 0);
        Intent web = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity detail = start(WebActivity.class, web);
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("娃娃详情"));
        assertEquals("https://api.example/webview/#/skuPage?id=101", shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        tab(page, 1);
        assertEquals("小黄鸭", texts(page).get(0));
        tapRow(page, 0);
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
