/*
 * Covers the mine tab itself and the account screens behind it: user card, current task, personal
 * data, logout, addresses, bills, game records and deliveries. The static helpers game, address
 * and delivery put records straight into server.store for the current static user, so screens have
 * data without going through the UI; game is also used by MineMoreTest. session reads the app's
 * SESSION cookie so that logout tests can check the server dropped it. Each test then drives the
 * screens and asserts both the visible texts and the resulting store state.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mibelix.clipdoll.MVP.Mine.*;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.clipdoll.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.mibelix.clipdoll.R.id;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends MineBase {
    /**
     * Adds a finished game on the sku's machine; only a won game gets a doll, created through
     * giveDoll, and a lost one keeps doll null.
     */
    static void game(int sku, boolean won) {
        Store.Game g = new Store.Game();
        g.user = user; g.sku = server.store.sku(sku); g.machine = g.sku.machine; g.over = true;
        if (won) g.doll = server.store.giveDoll(user, g.sku);
        server.store.games.add(g);
    }

    static Store.Address address(String name, int county) {
        Store.Address a = new Store.Address();
        // Builds an address with a fresh store id, a fixed phone and detail, and appends it, so
        // addresses added in a row keep their order in the store.
        a.id = server.store.nextId(); a.owner = user; a.name = name; a.phone = "13800138000"; a.detail = "1号"; a.countyId = county;
        server.store.addresses.add(a);
        return a;
    }

    static String session() {
        // Searches the application's cookie cache for the SESSION cookie and returns its value, or
        // null when there is none.
        for (okhttp3.Cookie c : ClipDollApplication.cookieCache) if (c.name().equals("SESSION")) return c.value();
        return null;
    }

    @Test
    public void accountCardShowsUserLevelMusicAndMissionDot() {
        LoginActivity login = signIn();
        user.level = Store.MIDDLE_USER;
        SpUtils.put("USER_LEVEL", user.level); // as an earlier start stored it: the tab reads it when it is built
        for (int i = 0; i < 5; i++) game(101, false);
        View mine = mineTab(login);
        // The card shows the stored 1000 balance as 100 coins, and the level stored above as its
        // label.
        shows(() -> visibleTexts(mine), user.nickname, "ID:" + user.id, "100", "初级会员");
        // Five losses complete a mission, so the mission dot on the tab becomes visible once the
        // tab has loaded.
        waitUntil(() -> mine.findViewById(id.home1_radshape).getVisibility() == View.VISIBLE);
        CheckBox music = mine.findViewById(id.setting_music_chk);
        // Music starts on; one click turns it off and stores false under the music key.
        assertTrue(music.isChecked());
        music.performClick();
        assertFalse(SpUtils.getBoolean("music"));
    }

    @Test
    public void currentTaskIsClaimedWhenComplete() {
        LoginActivity login = signIn();
        for (int i = 0; i < 5; i++) game(101, false);
        View mine = mineTab(login);
        shows(() -> visibleTexts(mine), "每日抓娃娃5次");
        View receive = mine.findViewById(id.receive);
        // Five losses complete the current task, so its receive button starts out clickable.
        assertTrue(receive.isClickable());
        receive.performClick();
        waitForToast("领取成功");
        assertFalse(receive.isClickable());
        // Claiming adds 100 to the stored 1000 (10 shown coins) and makes the button unclickable,
        // so it cannot be claimed twice.
        assertEquals(1100, user.balance);
    }

    @Test
    public void personalDataChangesAvatarAndNameAndLogsOut() throws Exception {
        View mine = mineTab();
        ((View) mine.findViewById(id.setting_user_avatar).getParent()).performClick();
        // The avatar view's parent is the clickable row that opens the personal data screen.
        PersonalDataActivity data = start(PersonalDataActivity.class, nextStarted((Activity) mine.getContext()));
        shows(data, user.nickname, "" + user.id);
        // Writes a 40x30 PNG to external storage so the image picker has a picture to list.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "cat.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(data.findViewById(id.personal_data_avatar));
        ImageGridActivity picker = start(ImageGridActivity.class, nextStarted(data));
        ((AdapterView<?>) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are handed to the data screen by hand.
        shadowOf(data).receiveResult(new Intent(data, ImageGridActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForToast("上传图片成功");
        // The uploaded avatar is stored under an upload/ path.
        assertTrue(user.avatar.startsWith("upload/"));

        tap(data.findViewById(id.personal_data_name));
        PersonalNameActivity name = start(PersonalNameActivity.class, nextStarted(data));
        tap(name.findViewById(id.personal_save_btn));
        // Saving an empty nickname is refused.
        waitForToast("昵称不能为空");
        ((EditText) name.findViewById(id.personal_name_et)).setText("娃娃迷");
        tap(name.findViewById(id.personal_save_btn));
        // The name screen's result is passed back by hand, as with the picker, so the data screen
        // can show the new name.
        shadowOf(data).receiveResult(new Intent(data, PersonalNameActivity.class), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        shows(data, "娃娃迷");
        waitUntil(() -> user.nickname.equals("娃娃迷"));

        // The session value is read before logout so the test can then check that the server
        // removed that session.
        String session = session();
        tap(data.findViewById(id.logout_btn));
        assertStarts(LoginActivity.class, data, null, null);
        // Logout clears the stored user and ends the server session.
        assertNull(SpUtils.get("user"));
        assertFalse(server.store.sessions.containsKey(session));
    }

    @Test
    public void logoutFromTheTabFinishesEveryScreen() {
        View mine = mineTab();
        Activity main = (Activity) mine.getContext();
        String session = session();
        click(mine, "退出登录");
        // Logging out from the tab first shows a progress dialog, then starts login and finishes
        // the hosting activity.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登出中..."));
        assertStarts(LoginActivity.class, main, null, null);
        assertTrue(main.isFinishing());
        assertNull(SpUtils.get("user"));
        assertFalse(server.store.sessions.containsKey(session));
    }

    @Test
    public void aSecondWeChatSignInAfterLogoutReachesTheSameAccount() {
        View mine = mineTab();
        Store.User first = user;
        click(mine, "退出登录");
        assertStarts(LoginActivity.class, (Activity) mine.getContext(), null, null);
        mineTab();
        // Signing in again with WeChat after logout resolves to the very same store user object,
        // not a copy.
        assertSame(first, user);
    }

    @Test
    public void addressesAreListedMadeDefaultDeletedAndPicked() {
        View mine = mineTab();
        address("张三", 110101);
        Store.Address b = address("李四", 440305), c = address("王五", 310115);
        DeliveryAddressActivity list = open(mine, "收货地址", DeliveryAddressActivity.class);
        // The list shows the names and each address's region text joined to its detail.
        shows(list, "张三", "李四", "王五", "北京北京东城1号", "广东深圳南山区1号");
        // The first address added is the default.
        assertEquals("默认地址", label(list, 0));
        // Row 2 is the third address; making it default moves it to index 0 in the store, while on
        // screen the mark moves to row 2.
        row(list, id.deliver_address_rv, 2).findViewById(id.delivery_address_default_ll).performClick();
        waitForToast("设置默认地址成功");
        assertSame(c, server.store.addresses.get(0));
        assertEquals("默认地址", label(list, 2));
        // deleting a row above the default keeps the mark on the default
        row(list, id.deliver_address_rv, 1).findViewById(id.delivery_address_delete_ll).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), "确认删除该地址么？"));
        tap(ask.findViewById(id.submit));
        // The row disappears only after the server answers, so the list text is polled.
        waitUntil(() -> !texts(list).contains("李四"));
        assertFalse(server.store.addresses.contains(b));
        // With the middle row gone, the default address now sits in row 1 and keeps its mark.
        assertEquals("默认地址", label(list, 1));

        // The data=true extra opens the list in pick mode; a freshly loaded list puts the default
        // address first, so row 0 is the one made default above.
        DeliveryAddressActivity pick = start(DeliveryAddressActivity.class, new Intent().putExtra("data", true));
        row(pick, id.deliver_address_rv, 0).performClick();
        // In pick mode a row click returns result code 4 with the chosen address as an
        // AddressEntity under data.
        assertEquals(4, shadowOf(pick).getResultCode());
        assertEquals("王五", ((AddressEntity) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getName());
    }

    static String label(Activity a, int position) {
        // Reads the default-mark text of the address row at the given position.
        return ((TextView) row(a, id.deliver_address_rv, position).findViewById(id.delivery_address_chk_text)).getText().toString();
    }

    @Test
    public void anAddressIsAddedWithThePickerAndEdited() {
        DeliveryAddressActivity list = open(mineTab(), "收货地址", DeliveryAddressActivity.class);
        tap(list.findViewById(id.add_new_address));
        PersonalAddressActivity add = start(PersonalAddressActivity.class, nextStarted(list));
        View submit = add.findViewById(id.title_bar_right);
        submit.performClick();
        // Submitting with empty fields is refused before the phone check.
        waitForToast("请补全信息重试");
        edit(add, id.personal_address_name, "张三");
        edit(add, id.personal_address_phone, "12345");
        edit(add, id.personal_address_detail, "科技园1号");
        // The previous alert dialog is remembered so the wait below can tell when the region
        // picker has opened a new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(add.findViewById(id.personal_address_city));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Selecting the second entry of each list fills in the region text checked below.
        pickSecondOfEach(picker.getWindow().getDecorView());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows(add, "广东深圳南山区");
        submit.performClick();
        // The five-digit phone is only checked after every field is filled.
        waitForToast("请输入正确手机号");
        edit(add, id.personal_address_phone, "13800138000");
        submit.performClick();
        waitForToast("添加新地址成功");
        // A successful add returns result code 6, and the picked region is stored as county
        // 440305.
        assertEquals(6, shadowOf(add).getResultCode());
        Store.Address added = server.store.addresses.get(server.store.addresses.size() - 1);
        assertEquals(440305, added.countyId);

        DeliveryAddressActivity again = start(DeliveryAddressActivity.class, new Intent());
        // Clicking a row outside pick mode opens the address for editing, with its fields filled
        // in.
        row(again, id.deliver_address_rv, 0).performClick();
        PersonalAddressActivity edit = start(PersonalAddressActivity.class, nextStarted(again));
        shows(edit, "张三", "广东深圳南山区", "科技园1号");
        edit(edit, id.personal_address_detail, "科技园2号");
        edit.findViewById(id.title_bar_right).performClick();
        waitForToast("修改地址成功");
        // Editing changes the existing store record in place, so the object captured after the add
        // shows the new detail.
        assertEquals("科技园2号", added.detail);
    }

    /** Picks the second entry of each of the picker's lists: 广东, 深圳, 南山区. */
    static void pickSecondOfEach(View v) {
        // Clicks position 1 in every ListView found, then recurses into the children of each
        // ViewGroup.
        if (v instanceof ListView) ((ListView) v).performItemClick(null, 1, 1);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) pickSecondOfEach(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void billsShowTitleDateAndAmountOrTheEmptyView() {
        View mine = mineTab();
        // Removes this user's bills so the first visit shows the empty view.
        server.store.bills.removeIf(b -> b.user == user);
        MyMoneyActivity money = open(mine, "我的金币", MyMoneyActivity.class);
        tap(money.findViewById(id.title_bar_right));
        shows(start(BillActivity.class, nextStarted(money)), "暂无记录");
        Store.Bill month = server.store.bill(user, "WX_MONTH_VIP", 9800, null);
        server.store.bill(user, "GRAB_DOLL", -190, server.store.sku(101));
        server.store.bill(user, "RECHARGE", 1200, null);
        tap(money.findViewById(id.title_bar_right));
        BillActivity bills = start(BillActivity.class, nextStarted(money));
        // Amounts are shown at a tenth of the stored value: 9800 as 980, -190 as -19 and 1200 as
        // 120, and a grab bill is titled with its sku's doll name.
        shows(bills, "皮卡丘", "-19", "微信购买月卡", "980", "微信充值", "120", DateUtils.formatDate(month.time, null));
    }

    @Test
    public void gameRecordsShowEachGame() {
        View mine = mineTab();
        // The screen is opened again after the games are added, because the first visit showed the
        // empty state.
        shows(open(mine, "游戏记录", GameRecordActivity.class), "暂无游戏记录");
        game(101, true);
        game(102, false);
        shows(open(mine, "游戏记录", GameRecordActivity.class), "ID:" + user.id, "小黄鸭", "抓取失败", "皮卡丘", "抓取成功");
    }

    @Test
    public void deliveryRecordsShowShippedAndPendingAndTheirDolls() {
        View mine = mineTab();
        // A null tracking number makes the delivery pending, and a set one makes it shipped.
        delivery(null, 101);
        delivery("SF1000000001", 102, 105);
        DeliveryRecordActivity records = open(mine, "发货记录", DeliveryRecordActivity.class);
        // A delivery is titled by its first doll plus 等 and counted as x2 or x1 by its number of
        // dolls.
        shows(records, "ID:" + user.id, "小黄鸭等", "已发货", "SF1000000001", "x2", "皮卡丘等", "待发货", "x1");
        row(records, id.game_record_rv, 0).performClick();
        // Clicking a record adds a dialog fragment with the empty tag; the test polls until it is
        // attached.
        waitUntil(() -> records.getFragmentManager().findFragmentByTag("") != null);
        DialogFragment dolls = (DialogFragment) records.getFragmentManager().findFragmentByTag("");
        shows(() -> visibleTexts(dolls.getDialog().getWindow().getDecorView()), "小黄鸭", "会员熊");
    }

    static void delivery(String tracking, int... skus) {
        Store.Delivery d = new Store.Delivery();
        d.owner = user; d.trackingNo = tracking; d.dolls = new ArrayList<>();
        // Each sku becomes a new doll owned by the user, and that doll is added to the delivery.
        for (int sku : skus) d.dolls.add(server.store.giveDoll(user, server.store.sku(sku)));
        server.store.deliveries.add(d);
    }
}
