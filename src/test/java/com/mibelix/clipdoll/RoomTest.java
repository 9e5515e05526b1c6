/*
 * Exercises the game room end to end. Each test signs in a fresh WeChat user, opens the main
 * screen, finds the machine by its doll name in a home tab, follows the started intent into
 * GameTXActivity, then drives buttons, touch events and dialogs while checking room texts and
 * server.store's machines, games, bills and dolls. enterRoom fills the shared fields me, main and
 * tap, and open fills room; the helpers text, click, shown, hold and nextScreen read room, so they
 * work only after a room is open. sounds() registers the three raw sounds and sets winChance to 0
 * so games lose unless a test raises it; leave() runs the RoomService started on exit so the
 * machine is free before the next test.
 */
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
import com.mibelix.clipdoll.MVP.Setting.HelpActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RoomTest extends AppTest {
    private MainActivity main;
    private Store.User me;
    /**
     * The intent that opened the room, kept so tests can reopen the same room.
     */
    private Intent tap;
    private ActivityController<GameTXActivity> room;

    @Before
    public void sounds() {
        // ShadowMediaPlayer needs media info for each data source it plays; each sound is
        // registered with a 1000 ms duration and no preparation delay.
        for (int raw : new int[]{R.raw.down, R.raw.success, R.raw.fail})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mibelix.clipdoll/" + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // With winChance 0, catches lose by default; tests that need a win or a different
        // comfortLosses set it before play().
        server.store.winChance = 0;
        server.store.comfortLosses = 3;
    }

    /** Leaves the room and lets the host run the RoomService it starts, so the machine is free again. */
    @After
    public void leave() {
        closeAll();
        // Drains the started services and runs only those for RoomService.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (i.getComponent().getClassName().equals(RoomService.class.getName())) startService(RoomService.class, i);
        // Waits until no machine still lists this test's user as its player.
        waitUntil(() -> server.store.machines.stream().noneMatch(m -> m.player == me));
    }

    /** Signs in a new user, picks the home tab and taps the machine; opens the room that tap starts. */
    private GameTXActivity enterRoom(String tab, String doll) {
        LoginActivity login = StartTest.weChatSignIn();
        // The newest store user is the one just signed in; the store is locked while it is read.
        synchronized (server.store) { me = server.store.users.get(server.store.users.size() - 1); }
        main = start(MainActivity.class, nextStarted(login));
        View[] item = new View[1];
        // Each poll selects the tab again and searches the tree, because the tabs and machine list
        // load asynchronously.
        waitUntil(() -> {
            TabLayout tabs = main.findViewById(R.id.page_tabs);
            for (int i = 0; i < tabs.getTabCount(); i++) if (tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
            return (item[0] = machineItem(main.getWindow().getDecorView(), doll)) != null;
        });
        item[0].performClick();
        // Skips started intents until one for the room that has no teach_one extra, which leaves
        // tap as the plain room intent.
        do tap = nextStarted(main); while (!GameTXActivity.class.getName().equals(tap.getComponent().getClassName()) || tap.hasExtra("teach_one"));
        return open(tap);
    }

    /** The room of 新手兔 (10 coins; a new user has 100) once its price shows. */
    private GameTXActivity enter() {
        GameTXActivity activity = enterRoom("新手专区", "新手兔");
        // The price and a balance of 100 confirm that the room has loaded this user's data.
        waitUntil(() -> text(R.id.game_tx_price).equals("耗币:10币") && text(R.id.game_tx_my_money).equals("余额:100币"));
        return activity;
    }

    private GameTXActivity open(Intent intent) {
        room = open(GameTXActivity.class, intent);
        return room.get();
    }

    private static View machineItem(View view, String doll) {
        // Invisible subtrees are skipped, so machines on tabs that are not shown are never
        // matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == R.id.doll_name && doll.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData();
            // Scrolls to the matching sku so that its item gets bound, and can be found on a later
            // poll.
            for (int i = 0; i < data.size(); i++) if (data.get(i) instanceof SkuEntity && doll.equals(((SkuEntity) data.get(i)).getDoll_name())) ((RecyclerView) view).scrollToPosition(i);
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = machineItem(((ViewGroup) view).getChildAt(i), doll);
            if (found != null) return found;
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) room.get().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        room.get().findViewById(id).performClick();
    }

    private boolean shown(int id) {
        return room.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static boolean noPicture() {
        // True when no shown SkuPicDialog is still on screen.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SkuPicDialog && d.isShowing());
    }

    private static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // Polls every shown dialog for the text; if several match, the last one wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    private GameTXActivity play() {
        GameTXActivity activity = enter();
        click(R.id.start_btn);
        // The play panel appears only after the server has accepted the start.
        waitUntil(() -> shown(R.id.game_bottom_play_state));
        return activity;
    }

    /** The start button takes one press a second. */
    private static void pause() {
        // Sleeps just over one second so the next start press is not dropped.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    private void hold(int id, int action) {
        // Sends a touch event with the given action at the origin; DOWN and UP bracket a hold.
        room.get().findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private String nextScreen() {
        // Returns the short class name of the next activity started from the room, such as
        // .MVP.Mine.MyMoneyActivity.
        return nextStarted(room.get()).getComponent().getShortClassName();
    }

    @Test
    public void enterAndWatch() {
        GameTXActivity activity = enter();
        waitUntil(() -> !shown(R.id.realplay_loading));
        // On entry the room shows the doll's picture dialog, which closes itself.
        Dialog picture = dialogWith("新手兔");
        waitUntil(() -> !picture.isShowing());
        // Entering posts the user's nickname followed by a space to the danmaku list.
        assertTrue(visibleTexts(activity.findViewById(R.id.Lv_danmulist)).contains(me.nickname + " "));
        click(R.id.game_tx_chk);
        // The view switch hides the video and shows the side view.
        assertTrue(!shown(R.id.video_view) && shown(R.id.beside_ll));
        // A busy status broadcast on machine 6's channel makes the room show that player as
        // playing.
        server.broadcast("message/6", Store.map("type", 1, "machine_id", 6, "status", "busy", "player", Store.map("id", 1, "nickname", "无头像")));
        waitUntil(() -> text(R.id.playing_user_name).equals("无头像") && text(R.id.playing_user_state).equals("游戏中"));
    }

    @Test
    public void startAGameShowsTheCountdownAndThePlayer() {
        play();
        // The countdown may already have ticked, so either 30s or 29s is accepted.
        waitUntil(() -> text(R.id.count_time).matches("(29|30)s") && text(R.id.playing_user_state).equals("游戏中") && text(R.id.playing_user_name).equals(me.nickname));
        assertEquals("余额:90币", text(R.id.game_tx_my_money));
        // Starting spends 10 coins: the 100 shown drops to 90, and the stored 1000 to 900.
        assertEquals(900, me.balance);
    }

    @Test
    public void startIsRefusedWithoutCoins() {
        enter();
        me.balance = 0;
        click(R.id.start_btn);
        // With a zero balance the first press is refused with a dialog.
        dialogWith("余额不足，请充值");
        server.store.bill(me, "RECHARGE", 0, null);
        pause();
        click(R.id.start_btn);
        // The second press, after the one-second pause, is refused with a toast and leads to the
        // recharge screen, and the play panel never appears.
        waitForToast("账户余额不足");
        assertEquals(".MVP.Mine.MyMoneyActivity", nextScreen());
        assertFalse(shown(R.id.game_bottom_play_state));
    }

    @Test
    public void startIsRefusedWhileAnotherPlaysOrInTheMemberZone() {
        enterRoom("热门娃娃", "哆啦A梦");
        // This machine is already being played by another user, so the start press must not create
        // a game.
        waitUntil(() -> text(R.id.playing_user_name).equals("娃娃达人") && text(R.id.playing_user_state).equals("游戏中"));
        int games = server.store.games.size();
        click(R.id.start_btn);
        // Advances the main looper one second so that any start request would have been handled
        // before the game count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(games, server.store.games.size());
        close(room);
        enterRoom("会员专区", "会员熊");
        // A new user's stored level is REGISTER_USER, which the member zone refuses, sending the
        // user to the level description.
        waitUntil(() -> text(R.id.game_tx_price).equals("耗币:39币") && "REGISTER_USER".equals(SpUtils.getString("USER_LEVEL")));
        click(R.id.start_btn);
        waitForToast("会员专区,请充值后进入");
        assertEquals(".MVP.Setting.UserLevelDescribeActivity", nextScreen());
    }

    @Test
    public void startIsRefusedWhileTheRoomSocketIsNotOpen() {
        // Points the room socket at a local port where no socket opens; the finally block restores
        // the server's URL so later tests can connect.
        System.setProperty("clipdoll.socket", "ws://127.0.0.1:9");
        try {
            enter();
            click(R.id.start_btn);
            waitForToast("房间还未连接成功，请稍后");
        } finally {
            System.setProperty("clipdoll.socket", server.socketUrl());
        }
    }

    @Test
    public void holdingADirectionMovesTheClaw() {
        play();
        // Machine 6 is the machine of the room that play() enters.
        Store.Machine machine = server.store.machine(6);
        hold(R.id.up_btn, MotionEvent.ACTION_DOWN);
        // In the default view the up button moves the claw along y, from 50 to at least 56, while
        // x stays at 50.
        waitUntil(() -> machine.y >= 56);
        hold(R.id.up_btn, MotionEvent.ACTION_UP);
        assertEquals(50, machine.x);
        // After the view switch, the same up button moves the claw along x instead, down to 44 or
        // less.
        click(R.id.game_tx_chk);
        hold(R.id.up_btn, MotionEvent.ACTION_DOWN);
        waitUntil(() -> machine.x <= 44);
        hold(R.id.up_btn, MotionEvent.ACTION_UP);
    }

    @Test
    public void aLostGameThenOneMoreThatTimesOut() {
        // Set before play() so this run's losses count against a limit of 2.
        server.store.comfortLosses = 2;
        play();
        click(R.id.catch_btn);
        // A catch returns the bottom panel to its normal state and shows the loss dialog.
        assertTrue(shown(R.id.game_bottom_normal_state));
        Dialog lost = dialogWith("很遗憾，没有抓中");
        pause();
        lost.findViewById(R.id.again_btn).performClick();
        // Playing again spends another 10 coins, taking the shown balance from 90 to 80.
        waitUntil(() -> text(R.id.playing_user_state).equals("游戏中") && text(R.id.game_tx_my_money).equals("余额:80币"));
        // Advancing past the 30-second countdown makes the second game time out without a catch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        dialogWith("活动进行中");
        dialogWith("分享给好友，领取新手奖励").findViewById(R.id.rootbt).performClick();
        // After the share dialog's button, the shown balance returns to 90 and the machine goes
        // idle.
        waitUntil(() -> text(R.id.game_tx_my_money).equals("余额:90币") && text(R.id.playing_user_state).equals("空闲中"));
        // Both games end as finished games with no doll.
        assertEquals(2, server.store.games.stream().filter(g -> g.user == me && g.over && g.doll == null).count());
    }

    @Test
    public void aWinShowsTheDollAndTheRoomListsTheCatch() {
        // winChance 1 makes this catch a win.
        server.store.winChance = 1;
        play();
        click(R.id.catch_btn);
        waitForToast("您获得了1个娃娃");
        assertTrue(visibleTexts(dialogWith("恭喜您抓中了").getWindow().getDecorView()).contains("新手兔"));
        dialogWith("恭喜获得集字卡");
        // The win is stored as a doll of sku 106 owned by the user, and word 490 is added to the
        // user's words.
        assertTrue(server.store.dolls.stream().anyMatch(d -> d.owner == me && d.sku.id == 106) && me.words.contains(490));
        close(room);
        // Reopening the room with the same intent shows the catch in the pager, and its detail
        // page loads with id 106.
        ViewGroup pager = open(tap).findViewById(R.id.game_vp);
        waitUntil(() -> visibleTexts(pager).contains(me.nickname));
        WebView detail = pager.getChildAt(0).findViewById(R.id.doll_detail_web);
        assertTrue(shadowOf(detail).getLastLoadedUrl().endsWith("?id=106"));
    }

    @Test
    public void danmakuIsSentToTheRoom() {
        GameTXActivity activity = enter();
        // A blank message is refused with a toast, and a real one is sent to the room.
        for (String danmaku : new String[]{"   ", "加油"}) {
            click(R.id.send_danmaku_iv);
            // Idling lets the input dialog fragment show, so that getInstance() has a view.
            shadowOf(Looper.getMainLooper()).idle();
            View input = DanmakuInputDialogFragment.getInstance().getView();
            ((TextView) input.findViewById(R.id.danmaku_input_et)).setText(danmaku);
            input.findViewById(R.id.danmaku_send_btn).performClick();
        }
        waitForToast("请输入弹幕内容");
        // A sent message shows in the list as the nickname with a colon, followed by the text.
        waitUntil(() -> visibleTexts(activity.findViewById(R.id.Lv_danmulist)).containsAll(Arrays.asList(me.nickname + ":", "加油")));
    }

    @Test
    public void anOnlookersDetail() {
        Store.User onlooker = server.store.user("围观甲");
        server.store.giveDoll(onlooker, server.store.sku(101));
        onlooker.room = 7;
        // Two users are placed in room 7 as onlookers; the first owns one doll.
        server.store.user("围观乙").room = 7;
        enterRoom("新手专区", "新手猫");
        waitUntil(() -> text(R.id.person_number).endsWith("人围观中"));
        click(R.id.game_circusee1);
        List<String> texts = visibleTexts(dialogWith("围观甲").getWindow().getDecorView());
        // The onlooker's dialog shows their id in brackets and one catch, and has no order text.
        assertTrue(texts.contains("(" + onlooker.id + ")") && texts.contains("共抓中1次") && !texts.contains("已下单"));
    }

    @Test
    public void leavingDuringAGameDropsTheClawFirst() {
        GameTXActivity activity = play();
        activity.onBackPressed();
        // Leaving mid-game asks for confirmation; button1 is the dialog's positive button.
        dialogWith("还未下爪,确认退出?").findViewById(android.R.id.button1).performClick();
        waitUntil(activity::isFinishing);
        Intent service;
        // Finishing starts RoomService with a catch command; earlier started services are skipped
        // until that one is found.
        do service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); while (!service.getComponent().getClassName().equals(RoomService.class.getName()));
        assertEquals("catch", service.getStringExtra("data"));
        startService(RoomService.class, service);
        // Running that service drops the claw, so the machine returns to idle and the game ends.
        waitUntil(() -> "idle".equals(server.store.machine(6).status) && server.store.games.stream().anyMatch(g -> g.user == me && g.over));
    }

    @Test
    public void helpRechargeAndShareCardFromTheRoom() {
        enter();
        // Drops an activity the room started earlier, so that the next check sees only the help
        // screen.
        shadowOf(room.get()).getNextStartedActivity();
        click(R.id.top_bar_help);
        Intent help = nextStarted(room.get());
        assertTrue(String.join("", visibleTexts(start(HelpActivity.class, help).getWindow().getDecorView())).contains("常见问题"));
        click(R.id.go_recharge_tv);
        assertEquals(".MVP.Mine.MyMoneyActivity", nextScreen());
        click(R.id.new_user_share_iv);
        assertEquals(".MVP.Setting.CardDetailActivity", nextScreen());
    }

    @Test
    public void teachModeStepsThroughTheGuides() {
        enter();
        close(room);
        // The teach_one extra opens the room in teach mode, which does not show the doll picture
        // dialog.
        ViewGroup content = open(new Intent(tap).putExtra("teach_one", 1)).findViewById(android.R.id.content);
        waitUntil(() -> text(R.id.game_tx_price).equals("耗币:10币"));
        assertTrue(noPicture());
        for (int step = 0; step < 2; step++) {
            // Each guide is added as the last child of the content view; a click plus an idle
            // moves to the next one, and after two there are none left.
            View guide = content.getChildAt(content.getChildCount() - 1);
            assertTrue(guide instanceof GuideView);
            guide.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof GuideView);
    }
}
