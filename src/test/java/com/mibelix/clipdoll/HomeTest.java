/*
 * Robolectric tests for the home tab against AppTest's fake server: category tabs and their
 * machine grids, fold rooms, search, and the catch ticker fed by CatchDollService's socket. They
 * also cover banners and shortcuts, the new-user guide and gift, VIP card coins, and the
 * notification prompt and push services. open starts MainActivity, keeps its controller in main
 * and waits until the category tabs arrive. Tests then read started intents from main, pause or
 * recreate it, or reopen it with a fresh intent. rows, page and tap turn grids and pager pages
 * into checkable text or clicks, while me and caught read or change the store directly; shared
 * store data that a test changes is restored in finally blocks.
 */
package com.mibelix.clipdoll;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.HomeFragment;
import com.mibelix.clipdoll.MVP.Home.SearchActivity;
import com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.dialog.GiftDialog;
import com.mibelix.clipdoll.dialog.HomeGetMoneyDialogFragment;
import com.mibelix.clipdoll.dialog.TeachDialog;
import com.mibelix.clipdoll.dialog.VipCardDialog;
import com.mibelix.clipdoll.fragment.VipMoneyGetTipsDialogFragment;
import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.clipdoll.model.service.CatchDollService;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.util.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.java_websocket.client.WebSocketClient;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    /**
     * Controller of the MainActivity that open started last. It is replaced on each call, so
     * nextStarted, pause and recreate act on the newest screen.
     */
    private ActivityController<MainActivity> main;

    /** Signs a new user in, opens the main screen and returns its home tab once the categories are in. */
    private HomeFragment home() {
        return open(StartTest.signIn());
    }

    private static Store.User me() {
        // The signed-in id comes from the LoginEntity the app saved under "user". The result is
        // null when the store holds no user with that id.
        int id = ((LoginEntity) SpUtils.getObject("user")).getUser().getId();
        for (Store.User u : server.store.users) if (u.id == id) return u;
        return null;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // A one-element array lets the lambda hand back the dialog. When several dialogs match,
        // the last one in the shown list wins.
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private HomeFragment open(Intent intent) {
        main = open(MainActivity.class, intent);
        // The home tab is taken to be the first fragment. A tab count above zero shows that its
        // categories have loaded.
        HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> ((TabLayout) home.getView().findViewById(R.id.page_tabs)).getTabCount() > 0);
        return home;
    }

    private static List<String> tabs(HomeFragment home) {
        TabLayout tabs = home.getView().findViewById(R.id.page_tabs);
        List<String> titles = new ArrayList<>();
        // The selected tab gets a * prefix, so one list checks titles and selection together.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add((tabs.getSelectedTabPosition() == i ? "*" : "") + tabs.getTabAt(i).getText());
        return titles;
    }

    /** The rows of a grid as the user sees them, once it has some. */
    private static List<String> rows(View root, int gridId) {
        RecyclerView grid = root.findViewById(gridId);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A fresh holder of view type 0 is bound at each position, so rows beyond the screen
            // are read too, without layout. Each row's texts are joined with spaces, as in 皮卡丘 19
            // 空闲中.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            rows.add(String.join(" ", visibleTexts(holder.itemView)));
        }
        return rows;
    }

    /** Shows category tab i and returns its page. */
    private static View page(HomeFragment home, int i) {
        ViewPager pager = home.getView().findViewById(R.id.stack_viewpager);
        pager.setCurrentItem(i);
        // Pages are looked up by the tag format FragmentPagerAdapter gives them,
        // android:switcher:<pager id>:<position>. The wait lets setCurrentItem add the page first.
        String tag = "android:switcher:" + pager.getId() + ":" + i;
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag(tag) != null);
        return home.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void tap(View root, int gridId, int position) {
        RecyclerView grid = root.findViewById(gridId);
        // Measuring and laying out a 1000 by 10000 box makes the grid create holders for its rows,
        // which findViewHolderForAdapterPosition needs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 10000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertRoom(String doll, Intent room) {
        assertEquals(GameTXActivity.class.getName(), room.getComponent().getClassName());
        // The room screen receives the machine's SkuEntity under the data extra.
        assertEquals(doll, ((SkuEntity) room.getSerializableExtra("data")).getDoll_name());
    }

    private static void search(View root, String text) {
        // The search view's second child is its text field, and IME_ACTION_SEARCH acts as the
        // keyboard's search key.
        EditText input = (EditText) ((ViewGroup) root.findViewById(R.id.search_view)).getChildAt(1);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeTabShowsCategoriesBannersAndBalance() {
        HomeFragment home = home();
        // A new user lands on the last tab, 新手专区, and postion_type records its index, 3.
        assertEquals(Arrays.asList("全部", "热门娃娃", "会员专区", "*新手专区"), tabs(home));
        waitUntil(() -> SpUtils.getInt("postion_type") == 3);
        waitUntil(() -> visibleTexts(home.getView()).contains("100"));
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.mz_banner)).getChildAt(0);
        // The banner pager must hold the store's two banners.
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // The user is no longer new: the next start stays on 全部.
        assertEquals(Arrays.asList("*全部", "热门娃娃", "会员专区", "新手专区"), tabs(open(new Intent(main.get(), MainActivity.class))));
        // postion_type follows the tab chosen at start, which is now 0.
        waitUntil(() -> SpUtils.getInt("postion_type") == 0);
    }

    @Test
    public void aCategoryListsItsMachinesAndFoldRoomsAnEmptyRoomSaysSo() {
        // Page 1 lists four machines with name, price and status, then a fold room row that shows
        // only its name.
        View hot = page(home(), 1);
        List<String> machines = Arrays.asList("皮卡丘 19 空闲中", "小黄鸭 19 空闲中", "哆啦A梦 29 使用中", "海绵宝宝 19 维护中", "萌宠房");
        assertEquals(machines, rows(hot, R.id.classify_info_rv));
        tap(hot, R.id.classify_info_rv, 0);
        assertRoom("皮卡丘", nextStarted(main.get()));
        // Tapping the fold row opens SecondaryHomeActivity, which lists that room's machines under
        // the room's name.
        tap(hot, R.id.classify_info_rv, 4);
        Intent fold = nextStarted(main.get());
        assertEquals(SecondaryHomeActivity.class.getName(), fold.getComponent().getClassName());
        View screen = start(SecondaryHomeActivity.class, fold).getWindow().getDecorView();
        assertEquals(Arrays.asList("小猫咪 19 空闲中", "小狗狗 19 空闲中"), rows(screen, R.id.Rv_product));
        assertTrue(visibleTexts(screen).contains("萌宠房"));
        // Pointing the fold room at id 99 makes its screen find no machines. finally puts id 1
        // back so later tests see the room unchanged.
        server.store.foldRooms.get(0).id = 99;
        try {
            tap(hot, R.id.classify_info_rv, 4);
            start(SecondaryHomeActivity.class, nextStarted(main.get()));
            waitForToast("房间没有娃娃机");
        } finally {
            server.store.foldRooms.get(0).id = 1;
        }
        // After recreate, the rebuilt home tab must load the same grid.
        main.recreate();
        assertEquals(machines, rows(page((HomeFragment) main.get().getSupportFragmentManager().getFragments().get(0), 1), R.id.classify_info_rv));
    }

    @Test
    public void searchFindsMachinesByName() {
        home().getView().findViewById(R.id.home_seach).performClick();
        SearchActivity activity = start(SearchActivity.class, nextStarted(main.get()));
        View root = activity.getWindow().getDecorView();
        // 小 matches three names. A query with no match shows a toast and leaves the last results
        // on screen.
        search(root, "小");
        List<String> found = Arrays.asList("小黄鸭 19 空闲中", "小猫咪 19 空闲中", "小狗狗 19 空闲中");
        assertEquals(found, rows(root, R.id.Rv_product));
        search(root, "不存在的娃娃");
        waitForToast("没有符合条件的商品");
        assertEquals(found, rows(root, R.id.Rv_product));
        // Opening a result starts its room and finishes the search screen.
        tap(root, R.id.Rv_product, 1);
        assertRoom("小猫咪", nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    /** 娃娃达人 catches the doll of this sku on machine 3 (which stays busy). */
    private static void caught(int sku) {
        synchronized (server.store) {
            // Machine 3's current player is kept and written back after finishGame, together with
            // busy status, so the machine stays in use. finishGame is called with true to report
            // the catch.
            Store.Machine m = server.store.machine(3);
            Store.User player = m.player;
            m.game = new Store.Game();
            m.game.user = player; m.game.sku = server.store.sku(sku);
            server.store.finishGame(m, true);
            m.player = player; m.status = "busy";
        }
    }

    @Test
    public void theTickerShowsCatchesWhileTheHomeTabIsShown() throws Exception {
        HomeFragment home = home();
        Intent[] started = new Intent[1];
        // Service intents other than CatchDollService's are taken off the queue and dropped until
        // that one appears.
        waitUntil(() -> (started[0] = shadowOf(main.get()).getNextStartedService()) != null && started[0].getComponent().getClassName().equals(CatchDollService.class.getName()));
        CatchDollService service = startService(CatchDollService.class, started[0]);
        // mClient is private, so reflection reads it in order to wait for the socket to open.
        Field client = CatchDollService.class.getDeclaredField("mClient");
        client.setAccessible(true);
        waitUntil(() -> ((WebSocketClient) client.get(service)).isOpen());
        // An item slides across and leaves within one step of the test clock: record what enters the lane.
        List<String> shown = new ArrayList<>(), posted = new ArrayList<>();
        ((ViewGroup) home.getView().findViewById(R.id.Da_danapp)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { shown.addAll(visibleTexts(child)); }
            public void onChildViewRemoved(View parent, View child) { }
        });
        // Catching sku 103 puts the winner's name and 哆啦A梦 in the lane.
        caught(103);
        waitUntil(() -> shown.containsAll(Arrays.asList("娃娃达人", "哆啦A梦")));
        // With the main screen paused, a catch still reaches RxBus as a CatchDollUserInfoBean, but
        // it must not enter the lane.
        main.pause();
        Disposable bus = RxBus.getDefault().toObservable(CatchDollUserInfoBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> posted.add(o.getDoll().getName()));
        caught(104);
        waitUntil(() -> posted.contains("海绵宝宝"));
        assertFalse(shown.contains("海绵宝宝"));
        // The bus subscription and the service are ended so that neither carries into the next
        // test.
        bus.dispose();
        service.onDestroy();
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        // A banner is put first in the store. It is taken out again only once the pager has more
        // than one page, so the app has loaded it and later tests see the original list.
        server.store.banners.add(0, new String[]{"banner1.png", "新版本,点击更新", "banner1.png"});
        View root = home().getView();
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.mz_banner)).getChildAt(0);
        try {
            waitUntil(() -> banner.getChildCount() > 1);
        } finally {
            server.store.banners.remove(0);
        }
        // The added banner opens the market page for the app's package; the next one opens
        // WebActivity titled 详情.
        banner.getChildAt(0).findViewById(R.id.banner_image).performClick();
        assertEquals("market://details?id=com.mibelix.clipdoll", nextStarted(main.get()).getDataString());
        banner.getChildAt(1).findViewById(R.id.banner_image).performClick();
        Intent web = nextStarted(main.get());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("详情", web.getStringExtra("title"));
        root.findViewById(R.id.Rl_myaccout).performClick();
        assertEquals(MyMoneyActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        root.findViewById(R.id.Iv_invite).performClick();
        assertEquals("免费领金币", nextStarted(main.get()).getStringExtra("title"));
        // The close button hides the floating Rl_fab.
        root.findViewById(R.id.Iv_clossin).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.Rl_fab).getVisibility());
    }

    /** Taps the guide overlay on top of the main screen. */
    private void tapGuide() {
        // The guide overlay is the last view added to the content frame, so each tap goes to the
        // top layer.
        ViewGroup content = main.get().findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
    }

    @Test
    public void aNewUserIsGuidedToTheGiftAndATeachingRoom() {
        home();
        // The teaching dialog's go button starts the guide, and two overlay taps lead to the gift
        // dialog.
        shown(TeachDialog.class).findViewById(R.id.go_teach).performClick();
        tapGuide();
        tapGuide();
        shown(GiftDialog.class).findViewById(R.id.getgift).performClick();
        waitForToast("新手奖励领取成功,请到娃娃页面查看");
        // The guide ends in a room for 小黄鸭, flagged with teach_one = 1.
        Intent room = nextStarted(main.get());
        assertRoom("小黄鸭", room);
        assertEquals(1, room.getIntExtra("teach_one", 0));
        List<String> gift = new ArrayList<>();
        // The store must hold exactly one doll owned by this user, from 新手专区.
        for (Store.Doll d : server.store.dolls) if (d.owner == me()) gift.add(d.sku.category.name);
        assertEquals(Arrays.asList("新手专区"), gift);
    }

    @Test
    public void aNewUserWhoSkipsTheTutorialIsOfferedFreeCoins() {
        home();
        TeachDialog teach = shown(TeachDialog.class);
        teach.findViewById(R.id.skip_teach).performClick();
        // Skipping opens HomeGetMoneyDialogFragment through the framework fragment manager rather
        // than the support one, and closes the teaching dialog.
        waitUntil(() -> main.get().getFragmentManager().findFragmentByTag("") instanceof HomeGetMoneyDialogFragment);
        assertFalse(teach.isShowing());
    }

    @Test
    public void aVipCardPaysItsDailyCoins() {
        Intent next = StartTest.signIn();
        // The card type is set between sign-in and opening the main screen, so the first load sees
        // a WEEK card.
        me().cardType = "WEEK";
        open(next);
        shown(VipCardDialog.class).findViewById(R.id.Iv_sure).performClick();
        waitUntil(() -> main.get().getFragmentManager().findFragmentByTag("111") instanceof VipMoneyGetTipsDialogFragment);
        // Confirming the card dialog adds the card's daily coins to the store balance, making it
        // 1100.
        assertEquals(1100, me().balance);
    }

    @Test
    public void theMainScreenAsksForNotificationsLoadsTheCampaignAndRegistersForPush() {
        Intent next = StartTest.signIn();
        // With notifications off, the main screen asks with an AlertDialog, and the negative
        // button declines.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        open(next);
        AlertDialog ask = shown(AlertDialog.class);
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).contains("通知"));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !ask.isShowing());
        // Dialogs shown so far are counted so that only those from the reopened screen are
        // checked; that screen must not ask again.
        int asked = ShadowDialog.getShownDialogs().size();
        open(new Intent(main.get(), MainActivity.class));
        for (Dialog d : ShadowDialog.getShownDialogs().subList(asked, ShadowDialog.getShownDialogs().size())) assertFalse(d instanceof AlertDialog);
        // The campaign times from the store end up in ClipDollApplication's pauseTime and
        // resumeTime.
        waitUntil(() -> ClipDollApplication.pauseTime == server.store.activityStart && ClipDollApplication.resumeTime == server.store.activityEnd);
        List<String> services = new ArrayList<>();
        // Every started service is drained from the queue. +id marks an intent that carries a
        // clientid extra, so DemoIntentService must have been started with one.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedService()) != null; ) services.add(i.getComponent().getShortClassName() + (i.hasExtra("clientid") ? "+id" : ""));
        assertTrue(services.containsAll(Arrays.asList(".DemoPushService", ".DemoIntentService+id")));
    }
}
