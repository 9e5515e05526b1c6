/*
 * Robolectric tests drive the game screens against AppTest's fake server: the H5 game grid, the
 * rock-paper-scissors lobby and its rules, the waiting card, and gold rooms played against the
 * robot or against a second user. Each test signs a user in and edits that user's record in
 * server.store under the store's lock. It then follows the chain of started intents from the lobby
 * through GameWaitActivity or GameLoadActivity to GameBeginActivity. GameService is started by
 * hand from the intent the app queued, and its static socket is closed after every test. Balances
 * are asserted in store units, ten per coin the screens show.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.mibelix.clipdoll.MVP.Game.*;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.model.service.GameService;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.SpUtils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class GamesTest extends AppTest {
    /**
     * The store record of the user that signIn created. Tests change its level, balance and game
     * counts, and read its balance to check payouts.
     */
    Store.User user;

    /** Signs in a new user with this level and balance. */
    void signIn(String level, long balance) {
        // StartTest.signIn returns the main screen's intent before that screen starts, so the
        // level and balance set below are what the app loads first. The wait on USER_LEVEL ends
        // once the main screen has stored the new level.
        Intent main = StartTest.signIn();
        user = ConvertTest.me();
        // The fields are written under the store's monitor, the lock these tests take when
        // changing server data.
        synchronized (server.store) { user.level = level; user.balance = balance; }
        start(MainActivity.class, main);
        waitUntil(() -> level.equals(SpUtils.getString("USER_LEVEL")));
    }

    /** The rock-paper-scissors lobby, which no tab hosts, in a plain activity. */
    static Activity lobby() {
        // commitNow adds GameFragment synchronously, so its view exists on return. The wait on the
        // Balance preference then holds the caller until that entry is written.
        AppCompatActivity a = open(AppCompatActivity.class, null).get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        waitUntil(() -> SpUtils.contains("Balance"));
        return a;
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Returns an empty string when there is no dialog or the latest one is hidden, so waitUntil
     * can poll it. Otherwise it returns the text of the dialog's R.id.content view.
     */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(R.id.content)).getText().toString();
    }

    /**
     * Asserts the latest dialog's text, then clicks one of its buttons, such as R.id.submit or
     * R.id.cancel.
     */
    static void answer(String question, int button) {
        assertEquals(question, dialog());
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Runs the GameService the app started, as Android would. */
    static void runService() {
        // getNextStartedService takes the intent off the application's queue, so each call
        // consumes one started service.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        startService(GameService.class, i);
    }

    /** The other player's phone sends a message. */
    static void send(String token, String session, int type, String msg) throws Exception {
        // Posts a JSON body with the given session id and type, under the opponent's session
        // cookie. msg and session are pasted in unescaped, so they must not contain quotes or
        // backslashes.
        HttpURLConnection c = (HttpURLConnection) new URL(server.httpUrl() + "/rps/sendMessage").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", "SESSION=" + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"msg\":\"" + msg + "\",\"session\":\"" + session + "\",\"type\":" + type + "}").getBytes());
        // The \A delimiter makes next() return the whole response, which must carry state 0.
        assertTrue(new java.util.Scanner(c.getInputStream()).useDelimiter("\\A").next().contains("\"state\":\"0\""));
    }

    @After
    public void closeSocket() {
        // mClient1 is static, so its socket would outlive the test unless it is closed here.
        if (GameService.mClient1 != null) GameService.mClient1.close();
    }

    @Test
    public void h5GamesGridOpensAGame() {
        // Tab 2 hosts H5GameFragment. Its grid must list both games in three columns before a tap
        // starts the web screen with the game's title and address.
        MainActivity main = ConvertTest.signIn();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View tab = ConvertTest.fragment(main, H5GameFragment.class).getView();
        waitUntil(() -> visibleTexts(tab).containsAll(asList("小鸟飞飞飞", "猜拳大战")));
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) tab.findViewById(R.id.h5Rv)).getLayoutManager()).getSpanCount());
        ConvertTest.click(tab, "猜拳大战");
        Intent web = nextStarted(main);
        assertEquals("猜拳大战", web.getStringExtra("title"));
        assertEquals("https://api.game-portal.example/game/rps/index.html", web.getStringExtra("url"));
    }

    @Test
    public void gameXOpensTheBirdGameWithAvatarAndId() {
        MainActivity main = ConvertTest.signIn();
        String id = String.valueOf(ConvertTest.me().id);
        // Waiting for heardimg makes sure the avatar address is stored before the tap, because the
        // game's URL embeds it.
        waitUntil(() -> SpUtils.getString("heardimg").endsWith("avatar.png"));
        ConvertTest.fragment(main, H5GameFragment.class).getView().findViewById(R.id.game_x).performClick();
        // The dialog shown on tap has no content text; submitting it toasts the user's id before
        // the web screen opens.
        answer("", R.id.submit);
        waitForToast(id);
        Intent web = nextStarted(main);
        assertEquals("小鸟飞飞飞", web.getStringExtra("title"));
        // Uri.encode escapes the avatar address so that it stays one query value next to the user
        // id.
        assertEquals("https://api.game-portal.example/game/odd/index.html?imgurl=" + Uri.encode(SpUtils.getString("heardimg")) + "&userid=" + id, web.getStringExtra("url"));
    }

    @Test
    public void lobbyShowsPrizesAndRateAndRefusesRegisteredUsers() {
        // REGISTER_USER is a level the lobby refuses at child_5, as the toast at the end of this
        // test shows.
        signIn(Store.REGISTER_USER, 1000);
        synchronized (server.store) { user.rpsWin = 2; user.rpsAll = 3; }
        Activity a = lobby();
        // 2 wins in 3 games is 0.666…, shown as 66%: the rate is cut off, not rounded to 67.
        waitUntil(() -> "66%".equals(text(a, R.id.game_rate)));
        assertEquals("2", text(a, R.id.game_win));
        // Each of the four prize images must receive a drawable.
        for (int id : new int[]{R.id.doll_game_one, R.id.doll_game_two, R.id.doll_game_three, R.id.doll_game_four})
            waitUntil(() -> ((ImageView) a.findViewById(id)).getDrawable() != null);
        a.findViewById(R.id.child_5).performClick();
        waitForToast("会员专区,请充值后进入");
    }

    @Test
    public void rulesHaveTwoTabs() {
        GameRuleActivity r = start(GameRuleActivity.class, new Intent());
        assertTrue(text(r, R.id.rule_tablayout).startsWith("猜拳金币场游戏规则"));
        TabLayout tabs = r.findViewById(R.id.tablayout1);
        assertEquals(asList("金币场游戏规则", "娃娃场游戏规则"), asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        assertTrue(text(r, R.id.rule_tablayout).startsWith("猜拳娃娃场游戏规则"));
    }

    @Test
    public void waitCardRefusesLowGoldAndQuickStarts() {
        // With robotLoseChance at 1 the robot loses, so the payout at the end of the game is
        // fixed.
        server.store.robotLoseChance = 1;
        signIn(Store.MIDDLE_USER, 100);
        Activity a = lobby();
        a.findViewById(R.id.game_begin).performClick();
        ActivityController<GameWaitActivity> w = open(GameWaitActivity.class, nextStarted(a));
        // wait_gold shows the balance in coins: 100 store units read 10, and after the top-up 1000
        // units read 100.
        waitUntil(() -> "10".equals(text(w.get(), R.id.wait_gold)));
        w.get().findViewById(R.id.game_rule).performClick();
        assertEquals(GameRuleActivity.class.getName(), nextStarted(w.get()).getComponent().getClassName());
        assertTrue(visibleTexts(w.get().getWindow().getDecorView()).containsAll(asList(user.nickname, String.valueOf(user.id), "0")));
        w.get().findViewById(R.id.wait_begin).performClick();
        // With only 10 coins, quick start is refused.
        waitForToast("金币不足请充值");
        synchronized (server.store) { user.balance = 1000; }
        // Pausing and resuming the wait screen makes it show the balance changed underneath it.
        w.pause().resume();
        waitUntil(() -> "100".equals(text(w.get(), R.id.wait_gold)));
        w.get().findViewById(R.id.wait_begin).performClick();
        GameLoadActivity load = start(GameLoadActivity.class, nextStarted(w.get()));
        runService();
        waitUntil(() -> "机器人小萌".equals(text(load, R.id.other_name)));
        start(GameBeginActivity.class, nextStarted(load));
        // Advancing the main looper nine seconds lets the choice countdown run out and the game
        // settle. 1000 - 190 + 380 = 1190: the 19-coin ticket is taken and twice that is paid
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        waitUntil(() -> user.balance == 1000 - 190 + 380);
    }

    @Test
    public void goldRoomBelowPriceRefusedThenRobotAndCountdownPick() {
        server.store.robotLoseChance = 1;
        // A balance of 500 is 50 coins. The 66-coin room refuses it, and the 19-coin room takes
        // 190 units, leaving 310.
        signIn(Store.MIDDLE_USER, 500);
        Activity a = lobby();
        a.findViewById(R.id.child_7).performClick();
        answer("进入游戏将扣一个66金币?", R.id.submit);
        waitForToast("金币不足请充值");
        a.findViewById(R.id.child_5).performClick();
        answer("进入游戏将扣一个19金币?", R.id.submit);
        GameLoadActivity load = start(GameLoadActivity.class, nextStarted(a));
        assertEquals(310, user.balance);
        runService();
        // Backing out after the ticket is paid asks first; cancel keeps the player in the match.
        load.onBackPressed();
        answer("门票已经扣了哦,是否确定退出", R.id.cancel);
        waitUntil(() -> "机器人小萌".equals(text(load, R.id.other_name)));
        GameBeginActivity b = start(GameBeginActivity.class, nextStarted(load));
        // After 1.5 s of the test clock the countdown reads 6s or 7s, depending on where its tick
        // falls. Seven more seconds let it run out and pick for the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(text(b, R.id.begin_countDownView).matches("[67]s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("你赢了", text(b, R.id.begin_result));
        waitUntil(() -> dialog().equals("恭喜您胜利金币已加38"));
        // 310 + 380 = 690: the 38-coin prize, in store units.
        assertEquals(690, user.balance);
    }

    @Test
    public void playerMatchedDrawRestartsAndLeavingLoses() throws Exception {
        signIn(Store.MIDDLE_USER, 380); // exactly the 38-coin room's price
        String token;
        synchronized (server.store) {
            // A second user with a session token the server accepts plays the opponent, both over
            // the socket and over HTTP.
            Store.User other = server.store.user("对手");
            token = "t" + other.id;
            server.store.sessions.put(token, other);
        }
        // A copy-on-write list, because the socket's thread adds messages while the test thread
        // reads them.
        List<String> got = new CopyOnWriteArrayList<>();
        // The socket joins gold room 2 with the opponent's token, and the app entering child_6 is
        // matched against it.
        WebSocketClient opponent = new WebSocketClient(URI.create(server.socketUrl() + "/socket/game_rps?roomId=2&gameRoomTypeEnum=GOLD&token=" + token)) {
            public void onOpen(ServerHandshake h) { }
            public void onMessage(String m) { got.add(m); }
            public void onClose(int code, String reason, boolean remote) { }
            public void onError(Exception e) { }
        };
        opponent.connectBlocking();
        Activity a = lobby();
        a.findViewById(R.id.child_6).performClick();
        answer("进入游戏将扣一个38金币?", R.id.submit);
        GameLoadActivity load = start(GameLoadActivity.class, nextStarted(a));
        runService();
        waitUntil(() -> "对手".equals(text(load, R.id.other_name)));
        GameBeginActivity b = start(GameBeginActivity.class, nextStarted(load));
        // The opponent's first message carries the match's session id, which send needs.
        String session = JsonParser.parseString(got.get(0)).getAsJsonObject().get("session").getAsString();
        b.findViewById(R.id.begin_hammer).performClick();
        b.findViewById(R.id.begin_confirm).performClick();
        // The player's hammer reaches the opponent as a second message, with msg 0.
        waitUntil(() -> "已出拳".equals(text(b, R.id.begin_confirm)) && got.size() == 2);
        assertTrue(got.get(1).contains("\"msg\":\"0\""));
        // Answering with msg 0 gives a draw, after which the round resets to 出拳 and 等待中.
        send(token, session, 6, "0");
        waitUntil(() -> "平局".equals(text(b, R.id.begin_result)));
        waitUntil(() -> "出拳".equals(text(b, R.id.begin_confirm)) && "等待中".equals(text(b, R.id.begin_result)));
        // After this type 7 message, the app asks whether to accept a rematch.
        send(token, session, 7, "1");
        waitUntil(() -> dialog().equals("对方请求与你再战是否接受？"));
        // Closing the socket instead of answering makes the opponent leave. The player wins and
        // gets 76 coins, twice the room's 38, so the balance goes 380 - 380 + 760 = 760.
        opponent.closeBlocking();
        waitForToast("对方已经离开");
        assertEquals("你赢了", text(b, R.id.begin_result));
        waitUntil(() -> dialog().equals("恭喜您胜利金币已加76"));
        assertEquals(380 - 380 + 760, user.balance);
    }
}
