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
import com.mibelix.clipdoll.MVP.Mine.PayWayActivity;
import com.mibelix.clipdoll.dialog.PayShipDialog;
import com.alipay.sdk.app.PayTask;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.fragment.PayTipFragment;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.MVP.Mine.PersonalAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.DeliveryAddressActivity;
import com.mibelix.clipdoll.dialog.WarnDialog;
import com.mibelix.clipdoll.MVP.Mine.ShipmentSuccessActivity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BackpackTest extends AppTest {
    private Store.User user;
    private ActivityController<MainActivity> main;
    private View page;

    @Before
    public void paySound() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mibelix.clipdoll/" + R.raw.pay_success), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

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

    private static int count(View page) {
        return ((RecyclerView) page.findViewById(R.id.my_doll_rv)).getAdapter().getItemCount();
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

    private Store.Address address(String name) {
        Store.Address a = new Store.Address();
        a.id = server.store.nextId(); a.owner = user; a.name = name; a.phone = "13800138000"; a.detail = "天河路1号"; a.countyId = 440106;
        server.store.addresses.add(a);
        return a;
    }

    /** Ships all kept dolls of these kinds: the backpack's select all and order button, then the order screen. */
    private ActivityController<OrderConfirmActivity> order(String addressee, int... skus) {
        page = backpack();
        if (addressee != null) address(addressee);
        for (int sku : skus) doll(sku, 0);
        pull(page);
        waitUntil(() -> count(page) == skus.length);
        click(page, R.id.tvAddFunction);
        click(page, R.id.Rb_all);
        click(page, R.id.my_doll_order_btn);
        return Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
    }

    private static String started(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void freeShipmentEndsOnTheSuccessPage() {
        OrderConfirmActivity order = order("张三", 101, 102, 103).get();
        waitUntil(() -> visibleTexts(order.getWindow().getDecorView()).contains("收件人:张三"));
        assertTrue(visibleTexts(order.getWindow().getDecorView()).contains("收货地址:广东广州天河区天河路1号"));
        click(order.getWindow().getDecorView(), R.id.order_confirm_pay_btn);
        waitForToast("本次包邮，您的娃娃已经在配送的过程中~");
        Intent next = nextStarted(order);
        ShipmentSuccessActivity success = start(ShipmentSuccessActivity.class, next);
        assertTrue(visibleTexts(success.getWindow().getDecorView()).contains("发货成功"));
        click(success.getWindow().getDecorView(), R.id.back_btn);
        assertTrue(success.isFinishing() && order.isFinishing());
        main.pause().resume();
        waitUntil(() -> texts(page).isEmpty());
        tab(page, 2);
        assertEquals(3, count(page));
    }

    @Test
    public void orderScreenTakesTheDefaultAPickedOrANewAddress() {
        OrderConfirmActivity order = order(null, 101).get();
        View screen = order.getWindow().getDecorView();
        waitUntil(() -> visibleTexts(screen).contains("添加收货地址"));
        click(screen, R.id.order_confirm_pay_btn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WarnDialog);
        click(screen, R.id.add_address_rl);
        Intent add = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(PersonalAddressActivity.class.getName(), add.getComponent().getClassName());
        address("张三");
        address("李四");
        shadowOf(order).receiveResult(add, 6, null);
        waitUntil(() -> visibleTexts(screen).contains("收件人:张三"));
        click(screen, R.id.order_confirm_default_address);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        DeliveryAddressActivity picker = start(DeliveryAddressActivity.class, pick);
        RecyclerView rows = picker.findViewById(R.id.deliver_address_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(visibleTexts(screen).contains("收件人:李四"));
    }

    @Test
    public void postageRulesDecideTheShipment() {
        ActivityController<OrderConfirmActivity> c = order("张三", 101);
        OrderConfirmActivity order = c.get();
        View screen = order.getWindow().getDecorView();
        waitUntil(() -> visibleTexts(screen).contains("收件人:张三"));
        user.level = Store.MIDDLE_USER;
        Store.Doll d = server.store.dolls.get(server.store.dolls.size() - 1);
        d.time -= 13 * Store.DAY;
        click(screen, R.id.order_confirm_pay_btn);
        waitForToast("不满足配送条件");
        d.time = System.currentTimeMillis();
        click(screen, R.id.order_confirm_pay_btn);
        waitForToast("娃娃3个起包邮，不然就要支付120金币邮费哦！");
        ShadowActivity.IntentForResult money = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(MyMoneyActivity.class.getName(), money.intent.getComponent().getClassName());
        c.pause();
        shadowOf(order).receiveResult(money.intent, 0, null);
        c.resume();
        waitUntil(() -> order.getFragmentManager().findFragmentByTag("") instanceof PayTipFragment);
        server.store.bill(user, "RECHARGE", 1000, null);
        c.pause().resume();
        waitUntil(() -> SpUtils.getInt("USER_COIN") == 200);
        click(screen, R.id.order_confirm_pay_btn);
        waitForToast("您的娃娃已经在配送的过程中~");
        assertEquals(".MVP.Mine.ShipmentSuccessActivity", started(order));
        assertEquals(800, user.balance);
    }

    private long orders() {
        return server.store.orders.stream().filter(o -> o.user == user).count();
    }

    @Test
    public void postageOfANewMemberGoesToThePayScreenAndStaysUnpaid() {
        OrderConfirmActivity order = order("张三", 101).get();
        View screen = order.getWindow().getDecorView();
        waitUntil(() -> visibleTexts(screen).contains("收件人:张三"));
        click(screen, R.id.order_confirm_pay_btn);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayShipDialog);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.submit);
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(1200, next.getLongExtra("price", 0));
        PayWayActivity pay = start(PayWayActivity.class, next);
        View ps = pay.getWindow().getDecorView();
        assertTrue(visibleTexts(ps).contains("12.0"));
        click(ps, R.id.confirmpay_btn);
        waitForToast("支付失败");
        click(ps, R.id.dialog_wechat);
        click(ps, R.id.confirmpay_btn);
        waitUntil(() -> orders() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(pay.isFinishing() || ShadowToast.showedToast("支付成功"));
        for (Store.Order o : server.store.orders) if (o.user == user) assertTrue(o.type.equals("POSTAGE") && !o.paid);
        assertEquals(1, count(page));
        user.level = Store.MIDDLE_USER;
        PayTask.resultStatus = "9000";
        try {
            click(ps, R.id.dialog_zhifubao);
            click(ps, R.id.confirmpay_btn);
            waitForToast("支付成功");
            waitUntil(() -> pay.isFinishing() && "MIDDLE_USER".equals(SpUtils.getString("USER_LEVEL")));
            assertEquals(".MVP.Mine.ShipmentSuccessActivity", started(order));
        } finally {
            PayTask.resultStatus = "6001";
        }
    }

    @Test
    public void aClosedOrderScreenIgnoresALaterRecharge() {
        ActivityController<OrderConfirmActivity> order = order("张三", 101).pause().stop().destroy();
        PayTask.resultStatus = "9000";
        try {
            PayWayActivity pay = start(PayWayActivity.class, new Intent().putExtra("price", 600L).putExtra("rechargeState", ""));
            click(pay.getWindow().getDecorView(), R.id.confirmpay_btn);
            waitForToast("支付成功");
            assertNull(started(order.get()));
        } finally {
            PayTask.resultStatus = "6001";
        }
    }
}
