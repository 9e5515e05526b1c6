/*
 * Tests the backpack tab and the shipment flow against the server in this JVM. Each test signs in
 * a new user and puts dolls and addresses straight into the server's store. It then pulls the
 * list, taps views, and checks toasts, started intents and the store's state. The helpers share
 * the user, main and page fields, which backpack sets, so they work only after it has run. Payment
 * outcomes are steered through PayTask.resultStatus and the user's level, which the tests set
 * directly.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Home.MyDollFragment;
import com.mibelix.clipdoll.MVP.Mine.*;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.dialog.PayShipDialog;
import com.mibelix.clipdoll.dialog.WarnDialog;
import com.mibelix.clipdoll.fragment.PayTipFragment;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BackpackTest extends AppTest {
    /**
     * The user that sign-in created, taken as the last one the store holds.
     */
    private Store.User user;
    private ActivityController<MainActivity> main;
    /**
     * Root view of the backpack fragment; the other helpers search inside it.
     */
    private View page;

    @Before
    public void paySound() {
        // Gives the media player shadow info for the pay-success sound (1000 ms, no prepare
        // delay), so a payment that plays it has something to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mibelix.clipdoll/" + R.raw.pay_success), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Signs in, opens the backpack tab and gives the new user the address and these dolls (sku, days old). */
    private void backpack(String addressee, int... dolls) {
        // signIn returns the intent for the main screen, which is opened here through open so that
        // closeAll closes it after the test.
        Intent next = StartTest.signIn();
        // Relies on sign-in having added its user last to the store's list.
        user = server.store.users.get(server.store.users.size() - 1);
        main = open(MainActivity.class, next);
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Takes the view of the MyDollFragment among the fragments the main screen holds once tab
        // 3 is selected.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof MyDollFragment) page = f.getView();
        if (addressee != null) address(addressee);
        // Dolls come as pairs of sku and age in days. Each one's time is moved back by that many
        // days plus a minute, so 102, 9 gives a doll nine days and one minute old. With 7 days of
        // validity, a doll aged 2 days shows 5 days left.
        for (int i = 0; i < dolls.length; i += 2) server.store.giveDoll(user, server.store.sku(dolls[i])).time -= dolls[i + 1] * Store.DAY + 60000;
    }

    private void pull() {
        // Calls the swipe layout's private refresh listener directly, as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.findViewById(R.id.my_doll_swipe), "mListener").onRefresh();
        // Returns only once the list has a row, so pulling an empty backpack times out here.
        waitUntil(() -> count() > 0);
    }

    private void address(String name) {
        Store.Address a = new Store.Address();
        // The address is owned by the current user and gets a fresh store id, so the app's address
        // requests for this user return it.
        a.id = server.store.nextId(); a.owner = user; a.name = name; a.phone = "13800138000"; a.detail = "天河路1号"; a.countyId = 440106;
        server.store.addresses.add(a);
    }

    /**
     * Takes the path a user takes: pull the list, turn on picking, select all, press order, then
     * open the order screen from the intent the main screen started.
     */
    private ActivityController<OrderConfirmActivity> order(String addressee, int... dolls) {
        backpack(addressee, dolls);
        pull();
        click(page, R.id.tvAddFunction);
        click(page, R.id.Rb_all);
        click(page, R.id.my_doll_order_btn);
        ActivityController<OrderConfirmActivity> c = open(OrderConfirmActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // With an addressee, waits until the order screen has loaded it; without one there is
        // nothing to wait for here.
        if (addressee != null) waitUntil(() -> texts(c.get()).contains("收件人:" + addressee));
        return c;
    }

    private List<String> texts() { return visibleTexts(page.findViewById(R.id.my_doll_rv)); }

    private static List<String> texts(Activity a) { return visibleTexts(a.getWindow().getDecorView()); }

    private int count() { return ((RecyclerView) page.findViewById(R.id.my_doll_rv)).getAdapter().getItemCount(); }

    private void tab(int i) {
        ((TabLayout) page.findViewById(R.id.dollStateTb)).getTabAt(i).select();
        // Idling lets the work the tab change posts finish before callers read the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes an activity or a view as the root, then idles the main looper so the click's posted
     * work is done before the next step.
     */
    private static void click(Object root, int id) {
        (root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(RecyclerView rv, int i) {
        // Idles first so the row is laid out and has a view holder, and again after the click so
        // its effects have run.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity a) {
        // Short class name of the next started activity, or null if none was started; reading it
        // takes it off the shadow's list.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void backpackSortsDollsIntoKeptExpiredAndShipped() {
        // 101 is two days old, 102 nine days and so past expiry, and 103 one day old; the next
        // line marks the last doll given, 103, as shipped.
        backpack(null, 101, 2, 102, 9, 103, 1);
        server.store.dolls.get(server.store.dolls.size() - 1).shipped = true;
        // Waits until sign-in has stored a user level before the pull.
        waitUntil(() -> !SpUtils.getString("USER_LEVEL").isEmpty());
        pull();
        // Only 101 stays in the kept tab, because 102 has expired and 103 is shipped; tab 1 then
        // lists 102 and tab 2 lists 103.
        assertEquals(1, count());
        assertTrue(texts().containsAll(java.util.Arrays.asList("皮卡丘", "5天后过期")));
        tab(1);
        assertEquals("小黄鸭", texts().get(0));
        tab(2);
        assertEquals("哆啦A梦", texts().get(0));
        // The membership line is read after a pause and resume of the main screen.
        main.pause().resume();
        assertTrue(visibleTexts(page).contains("体验会员: 娃娃3个起包邮, 抓中的娃娃7天内有效"));
    }

    @Test
    public void pickedDollsGoToTheOrderScreen() {
        backpack(null, 101, 0, 102, 0);
        pull();
        click(page, R.id.tvAddFunction);
        // Ordering with nothing picked only toasts and starts nothing.
        click(page, R.id.my_doll_order_btn);
        assertTrue(ShadowToast.showedToast("您还没有选择要寄送的娃娃"));
        // Both dolls are a minute old, but 102 was given later and is listed first, so row 1 holds
        // 101, the only doll picked.
        tapRow(page.findViewById(R.id.my_doll_rv), 1);
        click(page, R.id.my_doll_order_btn);
        Intent order = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(".MVP.Mine.OrderConfirmActivity", order.getComponent().getShortClassName());
        List<MyDollEntity> picked = order.getParcelableArrayListExtra("data");
        assertEquals(1, picked.size());
        assertEquals("皮卡丘", picked.get(0).getName());
    }

    @Test
    public void tappingADollOpensItsPageUnlessExpired() {
        // 102 is expired and 101 fresh, so the kept tab has only 101 and row 0 opens its page.
        backpack(null, 102, 9, 101, 0);
        pull();
        tapRow(page.findViewById(R.id.my_doll_rv), 0);
        WebActivity detail = start(WebActivity.class, shadowOf(main.get()).getNextStartedActivity());
        assertTrue(texts(detail).contains("娃娃详情"));
        // The page URL carries the sku id of the tapped doll.
        assertEquals("https://api.example/webview/#/skuPage?id=101", shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        tab(1);
        tapRow(page.findViewById(R.id.my_doll_rv), 0);
        // In the expired tab, tapping the expired doll starts no screen.
        assertNull(started(main.get()));
    }

    @Test
    public void freeShipmentEndsOnTheSuccessPage() {
        // Three dolls ship free; the confirm screen shows the address built from the county id and
        // the detail line.
        OrderConfirmActivity order = order("张三", 101, 0, 102, 0, 103, 0).get();
        assertTrue(texts(order).contains("收货地址:广东广州天河区天河路1号"));
        click(order, R.id.order_confirm_pay_btn);
        waitForToast("本次包邮，您的娃娃已经在配送的过程中~");
        ShipmentSuccessActivity success = start(ShipmentSuccessActivity.class, nextStarted(order));
        assertTrue(texts(success).contains("发货成功"));
        click(success, R.id.back_btn);
        // Going back from the success page also finishes the order screen behind it.
        assertTrue(success.isFinishing() && order.isFinishing());
        main.pause().resume();
        // After a resume the kept tab is empty, and all three dolls are now under the shipped tab.
        waitUntil(() -> count() == 0);
        tab(2);
        assertEquals(3, count());
    }

    @Test
    public void orderScreenTakesTheDefaultAPickedOrANewAddress() {
        // Without an address the screen offers to add one, and confirming shows a WarnDialog
        // instead of shipping.
        OrderConfirmActivity order = order(null, 101, 0).get();
        waitUntil(() -> texts(order).contains("添加收货地址"));
        click(order, R.id.order_confirm_pay_btn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WarnDialog);
        click(order, R.id.add_address_rl);
        // The add-address screen is started for a result, and its intent is kept to deliver that
        // result by hand.
        Intent add = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(".MVP.Mine.PersonalAddressActivity", add.getComponent().getShortClassName());
        // Two addresses are added on the server while the add screen is open; after the result
        // arrives the order screen shows the first one.
        address("张三");
        address("李四");
        shadowOf(order).receiveResult(add, 6, null);
        waitUntil(() -> texts(order).contains("收件人:张三"));
        click(order, R.id.order_confirm_default_address);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        // The picker is started from the captured intent. Its second row sets a result, which is
        // fed back to the order screen by hand, and the screen then shows the second address.
        DeliveryAddressActivity picker = start(DeliveryAddressActivity.class, pick);
        RecyclerView rows = picker.findViewById(R.id.deliver_address_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 1);
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(picker.isFinishing() && texts(order).contains("收件人:李四"));
    }

    @Test
    public void postageRulesDecideTheShipment() {
        ActivityController<OrderConfirmActivity> c = order("张三", 101, 0);
        OrderConfirmActivity order = c.get();
        // The level is raised only in the store, as the server would record it.
        user.level = Store.MIDDLE_USER;
        Store.Doll d = server.store.dolls.get(server.store.dolls.size() - 1);
        // A doll 13 days older than the initial minute fails the shipping conditions; reset to
        // now, it passes them, but one doll is below the three-doll free postage, so the app asks
        // for 120 coins.
        d.time -= 13 * Store.DAY;
        click(order, R.id.order_confirm_pay_btn);
        waitForToast("不满足配送条件");
        d.time = System.currentTimeMillis();
        click(order, R.id.order_confirm_pay_btn);
        waitForToast("娃娃3个起包邮，不然就要支付120金币邮费哦！");
        // The money screen was started for a result.
        ShadowActivity.IntentForResult money = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(".MVP.Mine.MyMoneyActivity", money.intent.getComponent().getShortClassName());
        // The empty result is delivered while the screen is paused, as when coming back from
        // another screen, and the tip fragment appears after the resume.
        c.pause();
        shadowOf(order).receiveResult(money.intent, 0, null);
        c.resume();
        waitUntil(() -> order.getFragmentManager().findFragmentByTag("") instanceof PayTipFragment);
        // The recharge is billed on the server; the screen reloads on the next resume, and the
        // test waits for the stored coin count before confirming again.
        server.store.bill(user, "RECHARGE", 1000, null);
        c.pause().resume();
        waitUntil(() -> SpUtils.getInt("USER_COIN") == 200);
        click(order, R.id.order_confirm_pay_btn);
        waitForToast("您的娃娃已经在配送的过程中~");
        assertEquals(".MVP.Mine.ShipmentSuccessActivity", started(order));
        // The postage is taken on the server, read back from the user's balance.
        assertEquals(800, user.balance);
    }

    @Test
    public void postageOfANewMemberGoesToThePayScreenAndStaysUnpaid() {
        OrderConfirmActivity order = order("张三", 101, 0).get();
        // A new member is shown PayShipDialog, whose submit opens the pay screen with price 1200,
        // shown as 12.0, that is, divided by 100.
        click(order, R.id.order_confirm_pay_btn);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayShipDialog);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.submit);
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(1200, next.getLongExtra("price", 0));
        PayWayActivity pay = start(PayWayActivity.class, next);
        assertTrue(texts(pay).contains("12.0"));
        // With PayTask.resultStatus at the value the tests restore, the default method's payment
        // fails.
        click(pay, R.id.confirmpay_btn);
        waitForToast("支付失败");
        click(pay, R.id.dialog_wechat);
        click(pay, R.id.confirmpay_btn);
        assertTrue(StartTest.follow(pay) instanceof WXPayEntryActivity);
        // Each attempt leaves an unpaid POSTAGE order in the store, so the failed attempt and the
        // WeChat attempt make two.
        waitUntil(() -> server.store.orders.stream().filter(o -> o.user == user && o.type.equals("POSTAGE") && !o.paid).count() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A second later the pay screen is still open and no success toast has been shown.
        assertFalse(pay.isFinishing() || ShadowToast.showedToast("支付成功"));
        user.level = Store.MIDDLE_USER;
        // Set to the value that the rest of this test sees end in a success toast.
        PayTask.resultStatus = "9000";
        try {
            click(pay, R.id.dialog_zhifubao);
            click(pay, R.id.confirmpay_btn);
            waitForToast("支付成功");
            waitUntil(() -> pay.isFinishing() && "MIDDLE_USER".equals(SpUtils.getString("USER_LEVEL")));
            assertEquals(".MVP.Mine.ShipmentSuccessActivity", started(order));
        } finally {
            // resultStatus is static, so it is restored in finally even if an assertion fails, or
            // later tests would inherit it.
            PayTask.resultStatus = "6001";
        }
    }

    @Test
    public void aClosedOrderScreenIgnoresALaterRecharge() {
        // The order screen is destroyed before any payment, so nothing may start from it
        // afterwards.
        ActivityController<OrderConfirmActivity> order = order("张三", 101, 0).pause().stop().destroy();
        PayTask.resultStatus = "9000";
        try {
            // The pay screen is started on its own with a price and an empty rechargeState, not
            // from an order.
            PayWayActivity pay = start(PayWayActivity.class, new Intent().putExtra("price", 600L).putExtra("rechargeState", ""));
            click(pay, R.id.confirmpay_btn);
            waitForToast("支付成功");
            assertNull(started(order.get()));
        } finally {
            PayTask.resultStatus = "6001";
        }
    }
}
