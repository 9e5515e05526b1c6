/*
 * Drives the screens reached from the mine tab (coins, member level, invite codes, rank, help and
 * feedback, about, missions, new-user gift and the lazy task) and checks both what each screen
 * shows and what server.store records afterwards. Each test starts from mineTab(), opens a screen
 * by clicking its label or starting it with an intent, then asserts visible texts, started
 * intents, toasts and store fields. Store changes made before a screen opens, such as user.level
 * or bills, are what that screen must reflect, so they have to come before the open call.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibelix.clipdoll.MVP.Home.MissionActivity;
import com.mibelix.clipdoll.MVP.Mine.*;
import com.mibelix.clipdoll.MVP.Setting.*;
import com.mibelix.clipdoll.MVP.Setting.opinion.OpinionFragment;
import com.mibelix.clipdoll.MVP.Temporary.LazyActivity;
import com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static com.mibelix.clipdoll.R.id;
import static org.junit.Assert.*;

public class MineMoreTest extends MineBase {
    @Test
    public void myCoinsShowBalanceOptionsAndOpenPayment() {
        View mine = mineTab();
        // The level is set on the store user before the coin screen opens, so the screen loads as
        // a middle-level member and shows the time and VIP recharge areas checked below.
        user.level = Store.MIDDLE_USER;
        MyMoneyActivity money = open(mine, "我的金币", MyMoneyActivity.class);
        shows(money, "100币", "充值6获得66币", "¥6", "+6", "充值500获得6500币");
        assertEquals(View.VISIBLE, money.findViewById(id.time).getVisibility());
        assertEquals(View.VISIBLE, money.findViewById(id.vipRechargeLayout).getVisibility());
        // The pay click is made only after the screen has written the level to SharedPreferences
        // under USER_LEVEL, so the click runs with the stored level in place.
        waitUntil(() -> "MIDDLE_USER".equals(SpUtils.getString("USER_LEVEL")));
        row(money, id.my_money_rv, 0).findViewById(id.recharge_pay_layout).performClick();
        // The first row is the ¥6 offer, and it reaches PayWayActivity as price 600, so prices
        // travel in hundredths of the shown amount.
        assertStarts(PayWayActivity.class, money, "price", 600L);
        money.findViewById(id.week).performClick();
        assertStarts(PayWayActivity.class, money, "rechargeState", "WEEk");
    }

    @Test
    public void memberLevelDescribesLevelsAndLeadsToRecharge() {
        View mine = mineTab();
        UserLevelDescribeActivity level = open(mine, "我的邀请码", UserLevelDescribeActivity.class);
        // The text is polled because the level description arrives asynchronously; a user with no
        // stored level is described as the trial level.
        waitUntil(() -> ((TextView) level.findViewById(id.htmlTv)).getText().toString().contains("当前等级: 体验会员"));
        tap(level.findViewById(id.go_recharge_btn));
        assertStarts(MyMoneyActivity.class, level, null, null);
        // Starting the recharge screen also finishes the level screen.
        assertTrue(level.isFinishing());
    }

    @Test
    public void myInviteCodeIsShownAndShared() {
        View mine = mineTab();
        // With a member level already stored, the same "我的邀请码" entry opens MyInviteCodeActivity
        // instead of the level description that the previous test reaches without it.
        SpUtils.put("USER_LEVEL", Store.MIDDLE_USER);
        MyInviteCodeActivity invite = open(mine, "我的邀请码", MyInviteCodeActivity.class);
        shows(invite, user.inviteCode);
        // Opening the screen caches the user's own code under myInviteCode.
        assertEquals(user.inviteCode, SpUtils.getString("myInviteCode"));
        tap(invite.findViewById(id.wx_friend));
        tap(invite.findViewById(id.qq_friend));
        // Both share buttons are tapped, but only one success toast is waited for.
        waitForToast("分享成功");
    }

    @Test
    public void anInviteCodeIsEnteredOnceAndNotOwnCode() {
        View mine = mineTab();
        InputInviteActivity input = open(mine, "填写邀请码", InputInviteActivity.class);
        tap(input.findViewById(id.invite_code_confirm));
        // An empty code is rejected before any server call.
        waitForToast("请输入验证码");
        edit(input, id.invite_code, user.inviteCode);
        tap(input.findViewById(id.invite_code_confirm));
        waitForToast("不能填写自己的邀请码");
        // The store's first user supplies a valid code that is not the signed-in user's own.
        String other = server.store.users.get(0).inviteCode;
        InviteFriendActivity friend = start(InviteFriendActivity.class, new Intent());
        edit(friend, id.invite_code_et, other);
        tap(friend.findViewById(id.invite_friend_commit_btn));
        waitForToast("恭喜你获得50币!");
        // Balances are kept at ten times the shown coins: the 50-coin reward takes the stored 1000
        // to 1500.
        assertEquals(1500, user.balance);
        // Once a code has been accepted on the friend screen, the input screen refuses any further
        // code, so each user can redeem only once across both screens.
        edit(input, id.invite_code, other);
        tap(input.findViewById(id.invite_code_confirm));
        waitForToast("您已经填写过邀请码");
    }

    @Test
    public void rankShowsBoardsAndOwnRank() {
        View mine = mineTab();
        // A 1000000 recharge is shown as 100000 on the board, and it puts this user in first
        // place, as the own-rank and row-0 checks confirm.
        server.store.bill(user, "RECHARGE", 1000000, null);
        RankActivity rank = open(mine, "排行榜", RankActivity.class);
        shows(rank, "日榜", "周榜", "总榜", "--", user.nickname);
        tap(rank.findViewById(id.btnRecharge));
        shows(rank, "已充100000指数");
        assertEquals("1", ((TextView) rank.findViewById(id.userRankTv)).getText().toString());
        assertEquals(user.nickname, ((TextView) row(rank, id.rankRv, 0).findViewById(id.rank_one_name)).getText().toString());
    }

    @Test
    public void helpShowsFaqContactAndSendsOpinions() {
        View mine = mineTab();
        HelpBackActivity help = open(mine, "帮助与反馈", HelpBackActivity.class);
        shows(help, "爆点问题", "售后", "游戏错误", "充值", "意见反馈");
        tap(help.findViewById(id.blister_one));
        // The FAQ entry starts the info screen; its intent is taken from help and launched here.
        HelpBackInfoActivity info = start(HelpBackInfoActivity.class, nextStarted(help));
        shows(info, "客服上班时间");
        tap(help.findViewById(id.help_relation));
        assertStarts(WebActivity.class, help, "title", "联系客服");
        ((ViewPager) help.findViewById(id.viewpager)).setCurrentItem(4);
        View form = null;
        // Scans the attached fragments for the feedback form; if more than one matches, the last
        // one wins.
        for (Fragment f : help.getSupportFragmentManager().getFragments()) if (f instanceof OpinionFragment) form = f.getView();
        View send = form.findViewById(id.opinion_sum);
        send.performClick();
        // An empty form is refused with a toast, and the same button is reused for the next send.
        waitForToast("请填写反馈信息");
        ((EditText) form.findViewById(id.advice_back_et)).setText("娃娃太难抓");
        ((EditText) form.findViewById(id.advice_back_phone_et)).setText("19912345678");
        send.performClick(); // a refused click does not hold the next one back
        waitForToast("反馈成功");
        // Feedback entries are arrays with the message text at index 1; the newest entry is last.
        assertEquals("娃娃太难抓", server.store.feedback.get(server.store.feedback.size() - 1)[1]);

        AdviceBackActivity advice = start(AdviceBackActivity.class, new Intent());
        edit(advice, id.advice_back_et, "希望多上新");
        edit(advice, id.phone_tv, "12345");
        advice.findViewById(id.title_bar_right).performClick();
        // A five-digit phone number fails the phone check before anything is sent.
        waitForToast("请输入正确手机号");
        edit(advice, id.phone_tv, "13800138000");
        advice.findViewById(id.title_bar_right).performClick();
        // No toast is asserted here, so the test polls the store until the new feedback text
        // arrives.
        waitUntil(() -> "希望多上新".equals(server.store.feedback.get(server.store.feedback.size() - 1)[1]));
    }

    @Test
    public void aboutUsCustomerServiceAndPoints() {
        View mine = mineTab();
        AboutUsActivity about = open(mine, "关于我们", AboutUsActivity.class);
        assertEquals("v2.4.5", ((TextView) about.findViewById(id.about_us_version_tv)).getText().toString());
        tap(about.findViewById(id.check_protocol));
        assertStarts(WebActivity.class, about, "title", "用户协议");
        // The tab's view context is the activity hosting it, which is the activity expected to
        // start the web screen.
        click(mine, "联系客服");
        assertStarts(WebActivity.class, (Activity) mine.getContext(), "url", "https://support.example/service");
        click(mine, "我的积分");
        // The points entry only shows a toast with its own label.
        waitForToast("我的积分");
    }

    @Test
    public void missionsAreListedWithTheirStatus() {
        // game() records games for the static user, so sign-in has to come before the games, and
        // the games before the tab is built.
        LoginActivity login = signIn();
        for (int i = 0; i < 5; i++) MineTest.game(101, false);
        MissionActivity missions = open(mineTab(login), "任务列表", MissionActivity.class);
        shows(missions, "每日抓娃娃5次", "每日抓中1个娃娃");
        // Five recorded losses complete the five-grab mission, so row 0 shows its dot; with no
        // win, the one-catch mission in row 1 does not.
        assertEquals(View.VISIBLE, row(missions, id.mission_rv, 0).findViewById(id.mission_dot).getVisibility());
        assertNotEquals(View.VISIBLE, row(missions, id.mission_rv, 1).findViewById(id.mission_dot).getVisibility());
    }

    @Test
    public void newUserGiftIsPickedAndReceived() {
        mineTab();
        NewUserGiftActivity gift = start(NewUserGiftActivity.class, new Intent());
        shows(gift, "新手兔", "新手猫");
        tap(gift.findViewById(id.receive));
        // Claiming before a gift is chosen is refused.
        waitForToast("请选择您的新手礼物");
        // Row 1 is the second gift, 新手猫, which the store check below expects.
        row(gift, id.giftRv, 1).performClick();
        tap(gift.findViewById(id.receive));
        waitForToast("新手奖励领取成功,请到娃娃页面查看");
        assertTrue(gift.isFinishing());
        // A claimed gift becomes a doll in the store, owned by the user.
        assertTrue(server.store.dolls.stream().anyMatch(d -> d.owner == user && d.sku.name.equals("新手猫")));
    }

    @Test
    public void lazyTaskIsTakenAndItsRewardClaimed() {
        mineTab();
        SelectTaskActivity select = start(SelectTaskActivity.class, new Intent());
        select.findViewById(id.simpleness_task).performClick();
        // Choosing the task opens a confirmation dialog, and its submit button accepts the task.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), "确认要接该任务吗，接后不可修改？"));
        ask.findViewById(id.submit).performClick();
        waitForToast("领取任务成功");
        assertEquals("LAZY_TASK", user.taskType);
        // Marking the user as shared and recording a 3000 recharge meet both conditions, so the
        // lazy screen shows both met and claimable.
        user.shared = true;
        server.store.bill(user, "RECHARGE", 3000, null);
        // After the task is accepted, the select screen starts the lazy task screen, which is
        // launched from that intent.
        LazyActivity lazy = start(LazyActivity.class, nextStarted(select));
        shows(lazy, "已分享", "充值达标", "可领取");
        lazy.findViewById(id.lazy_commtent).performClick();
        waitForToast("领取成功");
        assertTrue(user.lazyRewarded);
    }
}
