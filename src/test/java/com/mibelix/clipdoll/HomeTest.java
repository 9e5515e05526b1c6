package com.mibelix.clipdoll;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.HomeFragment;
import com.mibelix.clipdoll.MVP.Home.SearchActivity;
import com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.clipdoll.model.service.CatchDollService;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    private MainActivity main;

    /** Signs a new user in and opens the main screen; returns its home tab once the categories are in. */
    private HomeFragment home() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        login.get().findViewById(R.id.WXlogin_btn).performClick();
        waitForToast("登录成功");
        Intent next = nextStarted(login.get());
        login.pause().stop().destroy();
        main = start(MainActivity.class, next);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> ((TabLayout) home.getView().findViewById(R.id.page_tabs)).getTabCount() > 0);
        return home;
    }

    /** The rows of a grid as the user sees them, once it has some. */
    private static List<String> rows(View root, int gridId) {
        RecyclerView grid = root.findViewById(gridId);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            rows.add(String.join(" ", visibleTexts(holder.itemView)));
        }
        return rows;
    }

    /** Shows category tab i and returns its page. */
    private View page(HomeFragment home, int i) {
        ViewPager pager = home.getView().findViewById(R.id.stack_viewpager);
        pager.setCurrentItem(i);
        waitUntil(() -> home.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i) != null);
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i).getView();
    }

    private static void tap(View root, int gridId, int position) {
        RecyclerView grid = root.findViewById(gridId);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 10000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeTabShowsCategoriesBannersAndBalance() {
        HomeFragment home = home();
        TabLayout tabs = home.getView().findViewById(R.id.page_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("全部", "热门娃娃", "会员专区", "新手专区"), titles);
        assertEquals(3, tabs.getSelectedTabPosition());
        assertFalse(((LoginEntity) SpUtils.getObject("user")).isNewUser());
        waitUntil(() -> visibleTexts(home.getView()).contains("100"));
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.mz_banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
    }

    @Test
    public void aCategoryListsItsMachinesAndFoldRooms() {
        HomeFragment home = home();
        View hot = page(home, 1);
        assertEquals(Arrays.asList("皮卡丘 19 空闲中", "小黄鸭 19 空闲中", "哆啦A梦 29 使用中", "海绵宝宝 19 维护中", "萌宠房"), rows(hot, R.id.classify_info_rv));
        tap(hot, R.id.classify_info_rv, 0);
        Intent room = nextStarted(main);
        assertEquals(GameTXActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("皮卡丘", ((SkuEntity) room.getSerializableExtra("data")).getDoll_name());
        tap(hot, R.id.classify_info_rv, 4);
        Intent fold = nextStarted(main);
        assertEquals(SecondaryHomeActivity.class.getName(), fold.getComponent().getClassName());
        SecondaryHomeActivity screen = start(SecondaryHomeActivity.class, fold);
        assertEquals(Arrays.asList("小猫咪 19 空闲中", "小狗狗 19 空闲中"), rows(screen.getWindow().getDecorView(), R.id.Rv_product));
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("萌宠房"));
    }

    @Test
    public void anEmptyFoldRoomSaysSo() {
        HomeFragment home = home();
        View hot = page(home, 1);
        rows(hot, R.id.classify_info_rv);
        server.store.foldRooms.get(0).id = 99;
        tap(hot, R.id.classify_info_rv, 4);
        try {
            start(SecondaryHomeActivity.class, nextStarted(main));
            waitForToast("房间没有娃娃机");
        } finally {
            server.store.foldRooms.get(0).id = 1;
        }
    }

    @Test
    public void searchFindsMachinesByName() {
        home().getView().findViewById(R.id.home_seach).performClick();
        SearchActivity search = start(SearchActivity.class, nextStarted(main));
        View root = search.getWindow().getDecorView();
        EditText input = (EditText) ((ViewGroup) root.findViewById(R.id.search_view)).getChildAt(1);
        input.setText("不存在的娃娃");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForToast("没有符合条件的商品");
        input.setText("小");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("小黄鸭 19 空闲中", "小猫咪 19 空闲中", "小狗狗 19 空闲中"), rows(root, R.id.Rv_product));
        tap(root, R.id.Rv_product, 1);
        Intent room = nextStarted(search);
        assertEquals(GameTXActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("小猫咪", ((SkuEntity) room.getSerializableExtra("data")).getDoll_name());
        assertTrue(search.isFinishing());
    }

    @Test
    public void theTickerShowsWhoCaughtWhat() throws Exception {
        HomeFragment home = home();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedService()) != null && started[0].getComponent().getClassName().equals(CatchDollService.class.getName()));
        CatchDollService service = Robolectric.buildService(CatchDollService.class, started[0]).create().get();
        service.onStartCommand(started[0], 0, 1);
        java.lang.reflect.Field client = CatchDollService.class.getDeclaredField("mClient");
        client.setAccessible(true);
        waitUntil(() -> ((org.java_websocket.client.WebSocketClient) client.get(service)).isOpen());
        // The item slides across and leaves within one step of the test clock: record what enters the lane.
        List<String> shown = new ArrayList<>();
        ((ViewGroup) home.getView().findViewById(R.id.Da_danapp)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { shown.addAll(visibleTexts(child)); }
            public void onChildViewRemoved(View parent, View child) { }
        });
        Store.Machine m = server.store.machine(3);
        Store.User player = m.player;
        synchronized (server.store) {
            m.game = new Store.Game();
            m.game.user = player; m.game.machine = m; m.game.sku = m.sku;
            server.store.finishGame(m, true);
            m.player = player; m.status = "busy";
        }
        waitUntil(() -> shown.containsAll(Arrays.asList("娃娃达人", "哆啦A梦")));
        service.onDestroy();
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        HomeFragment home = home();
        View root = home.getView();
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.mz_banner)).getChildAt(0);
        waitUntil(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).findViewById(R.id.banner_image).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("详情", web.getStringExtra("title"));
        root.findViewById(R.id.Rl_myaccout).performClick();
        assertEquals(MyMoneyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        root.findViewById(R.id.Iv_invite).performClick();
        assertEquals("免费领金币", nextStarted(main).getStringExtra("title"));
        root.findViewById(R.id.Iv_clossin).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.Rl_fab).getVisibility());
    }
}
