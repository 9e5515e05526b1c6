package com.mibelix.clipdoll;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.dialog.SkuPicDialog;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelix.clipdoll.fragment.DanmakuInputDialogFragment;
import com.mibelix.clipdoll.model.service.RoomService;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.GuideView;
import com.mibelix.clipdoll.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RoomTest extends AppTest {
    private MainActivity main;
    private Store.User me;
    private Intent tap;
    private ActivityController<GameTXActivity> room;
    private Integer watching;

    @Before
    public void sounds() {
        for (int raw : new int[]{R.raw.down, R.raw.success, R.raw.fail})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mibelix.clipdoll/" + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.store.winChance = 0;
        server.store.comfortLosses = 3;
    }

    /** Closes the room as the user would and lets the host run the RoomService it starts, so the machine is free again. */
    @After
    public void leave() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SkuPicDialog && d.isShowing()));
        if (room != null && !room.get().isDestroyed()) room.pause().stop().destroy();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            Robolectric.buildService(RoomService.class, i).create().startCommand(0, 1);
        waitUntil(() -> server.store.machines.stream().noneMatch(m -> m.player == me));
    }

    /** Signs in a new user, picks the tab on the home screen and taps the machine; returns the room that tap opens. */
    private GameTXActivity enterRoom(String tab, String doll) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.WXlogin_btn).performClick();
        waitForToast("登录成功");
        synchronized (server.store) { me = server.store.users.get(server.store.users.size() - 1); }
        me.room = watching;
        main = start(MainActivity.class, nextStarted(login));
        View[] item = new View[1];
        waitUntil(() -> {
            TabLayout tabs = main.findViewById(R.id.page_tabs);
            for (int i = 0; i < tabs.getTabCount(); i++) if (tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
            return (item[0] = machineItem(main.getWindow().getDecorView(), doll)) != null;
        });
        item[0].performClick();
        do tap = nextStarted(main); while (!GameTXActivity.class.getName().equals(tap.getComponent().getClassName()) || tap.hasExtra("teach_one"));
        return open(tap);
    }

    private GameTXActivity open(Intent intent) {
        room = Robolectric.buildActivity(GameTXActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return room.get();
    }

    private static View machineItem(View view, String doll) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == R.id.doll_name && doll.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) if (data.get(i) instanceof SkuEntity && doll.equals(((SkuEntity) data.get(i)).getDoll_name())) ((RecyclerView) view).scrollToPosition(i);
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = machineItem(((ViewGroup) view).getChildAt(i), doll);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(GameTXActivity room, int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Waits for a shown dialog holding the text and returns it. */
    private static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Enters the machine 新手兔 (10 coins, balance 100) and starts a game. */
    private GameTXActivity play() {
        GameTXActivity activity = enterRoom("新手专区", "新手兔");
        waitUntil(() -> text(activity, R.id.game_tx_my_money).equals("余额:100币") && text(activity, R.id.game_tx_price).equals("耗币:10币"));
        activity.findViewById(R.id.start_btn).performClick();
        waitUntil(() -> shown(activity.findViewById(R.id.game_bottom_play_state)));
        return activity;
    }

    /** The start button takes one press a second. */
    private static void pause() {
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    private static void touch(View button, int action) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void enterAndWatch() {
        GameTXActivity activity = enterRoom("新手专区", "新手兔");
        waitUntil(() -> text(activity, R.id.game_tx_price).equals("耗币:10币") && text(activity, R.id.game_tx_my_money).equals("余额:100币"));
        waitUntil(() -> !shown(activity.findViewById(R.id.realplay_loading)));
        Dialog picture = dialogWith("新手兔");
        waitUntil(() -> !picture.isShowing());
        assertTrue(visibleTexts(activity.findViewById(R.id.Lv_danmulist)).contains(me.nickname + " "));
        activity.findViewById(R.id.game_tx_chk).performClick();
        assertFalse(shown(activity.findViewById(R.id.video_view)));
        assertTrue(shown(activity.findViewById(R.id.beside_ll)));
    }

    @Test
    public void startAGameShowsTheCountdownAndThePlayer() {
        GameTXActivity activity = play();
        waitUntil(() -> text(activity, R.id.count_time).equals("29s") || text(activity, R.id.count_time).equals("30s"));
        assertEquals("余额:90币", text(activity, R.id.game_tx_my_money));
        waitUntil(() -> text(activity, R.id.playing_user_state).equals("游戏中") && text(activity, R.id.playing_user_name).equals(me.nickname));
        assertEquals(900, me.balance);
    }

    @Test
    public void startIsRefusedWithoutCoins() {
        GameTXActivity activity = enterRoom("新手专区", "新手兔");
        waitUntil(() -> text(activity, R.id.game_tx_price).equals("耗币:10币"));
        me.balance = 0;
        activity.findViewById(R.id.start_btn).performClick();
        dialogWith("余额不足，请充值");
        server.store.bill(me, "RECHARGE", 0, null);
        pause();
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.start_btn).performClick();
        waitForToast("账户余额不足");
        assertEquals("com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity", nextStarted(activity).getComponent().getClassName());
        assertFalse(shown(activity.findViewById(R.id.game_bottom_play_state)));
    }

    @Test
    public void startIsRefusedWhileAnotherPlaysOrInTheMemberZone() {
        GameTXActivity busy = enterRoom("热门娃娃", "哆啦A梦");
        waitUntil(() -> text(busy, R.id.playing_user_name).equals("娃娃达人") && text(busy, R.id.playing_user_state).equals("游戏中"));
        int games = server.store.games.size();
        busy.findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(games, server.store.games.size());
        room.pause().stop().destroy();
        GameTXActivity vip = enterRoom("会员专区", "会员熊");
        waitUntil(() -> text(vip, R.id.game_tx_price).equals("耗币:39币") && "REGISTER_USER".equals(SpUtils.getString("USER_LEVEL")));
        shadowOf(vip).getNextStartedActivity();
        vip.findViewById(R.id.start_btn).performClick();
        waitForToast("会员专区,请充值后进入");
        assertEquals("com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivity", nextStarted(vip).getComponent().getClassName());
    }

    @Test
    public void startIsRefusedWhileTheRoomSocketIsNotOpen() {
        System.setProperty("clipdoll.socket", "ws://127.0.0.1:9");
        try {
            GameTXActivity activity = enterRoom("新手专区", "新手兔");
            waitUntil(() -> text(activity, R.id.game_tx_price).equals("耗币:10币"));
            activity.findViewById(R.id.start_btn).performClick();
            waitForToast("房间还未连接成功，请稍后");
        } finally {
            System.setProperty("clipdoll.socket", server.socketUrl());
        }
    }

    @Test
    public void holdingADirectionMovesTheClaw() {
        GameTXActivity activity = play();
        Store.Machine machine = server.store.machine(6);
        touch(activity.findViewById(R.id.up_btn), MotionEvent.ACTION_DOWN);
        waitUntil(() -> machine.y >= 56);
        touch(activity.findViewById(R.id.up_btn), MotionEvent.ACTION_UP);
        assertEquals(50, machine.x);
        activity.findViewById(R.id.game_tx_chk).performClick();
        touch(activity.findViewById(R.id.up_btn), MotionEvent.ACTION_DOWN);
        waitUntil(() -> machine.x <= 44);
        touch(activity.findViewById(R.id.up_btn), MotionEvent.ACTION_UP);
    }

    @Test
    public void aLostGameThenOneMoreThatTimesOut() {
        server.store.comfortLosses = 2;
        GameTXActivity activity = play();
        activity.findViewById(R.id.catch_btn).performClick();
        assertTrue(shown(activity.findViewById(R.id.game_bottom_normal_state)));
        Dialog lost = dialogWith("很遗憾，没有抓中");
        pause();
        lost.findViewById(R.id.again_btn).performClick();
        waitUntil(() -> text(activity, R.id.playing_user_state).equals("游戏中") && text(activity, R.id.game_tx_my_money).equals("余额:80币"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        dialogWith("活动进行中");
        dialogWith("分享给好友，领取新手奖励").findViewById(R.id.rootbt).performClick();
        waitUntil(() -> text(activity, R.id.game_tx_my_money).equals("余额:90币") && text(activity, R.id.playing_user_state).equals("空闲中"));
        assertEquals(2, server.store.games.stream().filter(g -> g.user == me && g.over && g.doll == null).count());
    }

    @Test
    public void aWinShowsTheDollAndTheRoomListsTheCatch() {
        server.store.winChance = 1;
        GameTXActivity activity = play();
        activity.findViewById(R.id.catch_btn).performClick();
        waitForToast("您获得了1个娃娃");
        assertTrue(visibleTexts(dialogWith("恭喜您抓中了").getWindow().getDecorView()).contains("新手兔"));
        dialogWith("恭喜获得集字卡");
        assertTrue(server.store.dolls.stream().anyMatch(d -> d.owner == me && d.sku.id == 106));
        assertTrue(me.words.contains(490));
        room.pause().stop().destroy();
        GameTXActivity again = open(tap);
        View pager = again.findViewById(R.id.game_vp);
        waitUntil(() -> visibleTexts(pager).contains(me.nickname));
        WebView detail = (WebView) ((ViewGroup) pager).getChildAt(0).findViewById(R.id.doll_detail_web);
        assertTrue(shadowOf(detail).getLastLoadedUrl().endsWith("?id=106"));
    }

    @Test
    public void danmakuIsSentToTheRoom() {
        GameTXActivity activity = enterRoom("新手专区", "新手兔");
        waitUntil(() -> text(activity, R.id.game_tx_price).equals("耗币:10币"));
        for (String danmaku : new String[]{"   ", "加油"}) {
            activity.findViewById(R.id.send_danmaku_iv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View input = DanmakuInputDialogFragment.getInstance().getView();
            ((TextView) input.findViewById(R.id.danmaku_input_et)).setText(danmaku);
            input.findViewById(R.id.danmaku_send_btn).performClick();
        }
        waitForToast("请输入弹幕内容");
        waitUntil(() -> visibleTexts(activity.findViewById(R.id.Lv_danmulist)).containsAll(java.util.Arrays.asList(me.nickname + ":", "加油")));
    }

    @Test
    public void anOnlookersDetail() {
        Store.User onlooker = server.store.user("围观甲");
        server.store.giveDoll(onlooker, server.store.sku(101));
        onlooker.room = 7;
        server.store.user("围观乙").room = watching = 7;
        GameTXActivity activity = enterRoom("新手专区", "新手猫");
        waitUntil(() -> text(activity, R.id.person_number).endsWith("人围观中"));
        activity.findViewById(R.id.game_circusee1).performClick();
        List<String> texts = visibleTexts(dialogWith("围观甲").getWindow().getDecorView());
        assertTrue(texts.contains("(" + onlooker.id + ")") && texts.contains("共抓中1次"));
    }

    @Test
    public void leavingDuringAGameDropsTheClawFirst() {
        GameTXActivity activity = play();
        activity.onBackPressed();
        dialogWith("还未下爪,确认退出?").findViewById(android.R.id.button1).performClick();
        assertTrue(activity.isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("catch", service.getStringExtra("data"));
        Robolectric.buildService(RoomService.class, service).create().startCommand(0, 1);
        waitUntil(() -> "idle".equals(server.store.machine(6).status));
        assertTrue(server.store.games.stream().anyMatch(g -> g.user == me && g.over));
    }

    @Test
    public void helpRechargeAndShareCardFromTheRoom() {
        GameTXActivity activity = enterRoom("新手专区", "新手兔");
        waitUntil(() -> text(activity, R.id.game_tx_price).equals("耗币:10币"));
        shadowOf(activity).getNextStartedActivity();
        int[] buttons = {R.id.top_bar_help, R.id.go_recharge_tv, R.id.new_user_share_iv};
        String[] screens = {"MVP.Setting.HelpActivity", "MVP.Mine.MyMoneyActivity", "MVP.Setting.CardDetailActivity"};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent next = nextStarted(activity);
            assertEquals("com.mibelix.clipdoll." + screens[i], next.getComponent().getClassName());
            if (i == 0) assertTrue(String.join("", visibleTexts(start(com.mibelix.clipdoll.MVP.Setting.HelpActivity.class, next).getWindow().getDecorView())).contains("常见问题"));
        }
    }

    @Test
    public void teachModeStepsThroughTheGuides() {
        enterRoom("新手专区", "新手兔");
        room.pause().stop().destroy();
        GameTXActivity activity = open(new Intent(tap).putExtra("teach_one", 1));
        for (int step = 0; step < 2; step++) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View guide = content.getChildAt(content.getChildCount() - 1);
            assertTrue(guide instanceof GuideView);
            guide.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof GuideView);
    }
}
