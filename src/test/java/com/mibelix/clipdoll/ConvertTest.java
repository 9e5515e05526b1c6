/*
 * Tests the exchange flows: the convert tab and list show their categories, and the convert page
 * moves the user's dolls into slots and submits them. The static helpers sign in, find the current
 * user in the server's store by the id saved on the device, and give dolls under the store's lock.
 * They find views by text, or by list position once layout has settled. The tests check both the
 * screens and the dolls the store holds afterwards.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Mine.MineFragment;
import com.mibelix.clipdoll.MVP.convert.ConvertActivity;
import com.mibelix.clipdoll.MVP.convert.ConvertFragment;
import com.mibelix.clipdoll.MVP.convert.ConvertListActivity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.server.Store;
import com.mibelix.clipdoll.util.SpUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class ConvertTest extends AppTest {
    /**
     * Signs in and opens the main screen from the intent sign-in returns.
     */
    static MainActivity signIn() {
        return start(MainActivity.class, StartTest.signIn());
    }

    static Store.User me() {
        // Matches the user id in the saved login against the store, and fails the test if no user
        // has it.
        int id = ((LoginEntity) SpUtils.getObject("user")).getUser().getId();
        for (Store.User u : server.store.users) if (u.id == id) return u;
        throw new AssertionError("no user " + id);
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        // First fragment of the class among the main screen's fragments; fails instead of
        // returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls);
    }

    /** Taps the clickable view that holds the text. */
    static void click(View root, String text) {
        // The text must be shown under a clickable view; the loop climbs from the matching
        // TextView to its nearest clickable ancestor.
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View v, String text) {
        // Depth-first in child order, returning the first TextView whose whole text matches, or
        // null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The row at the position, once the list has laid out its changes. */
    static View row(Activity a, int rv, int i) {
        RecyclerView r = a.findViewById(rv);
        // Waits for layout and adapter updates to settle, since a holder found earlier could
        // belong to an old position.
        waitUntil(() -> !r.isLayoutRequested() && !r.hasPendingAdapterUpdates() && r.findViewHolderForAdapterPosition(i) != null);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> texts(Activity a) { return visibleTexts(a.getWindow().getDecorView()); }

    static List<Store.Doll> give(Store.User u, int... skus) {
        List<Store.Doll> dolls = new ArrayList<>();
        // Gives the dolls while holding the store's monitor, the same one the tests take when they
        // remove or add dolls.
        synchronized (server.store) { for (int id : skus) dolls.add(server.store.giveDoll(u, server.store.sku(id))); }
        return dolls;
    }

    /** Opens the convert page from the convert list: the row, or the row's 兑换 button. */
    static ConvertActivity openConvert(int position, boolean button) {
        // Waits for the list's heading text before reading rows; either the row or its convert
        // button starts ConvertActivity.
        ConvertListActivity list = start(ConvertListActivity.class, new Intent());
        waitUntil(() -> texts(list).contains("集齐五种即可兑换"));
        View row = row(list, R.id.convertRv, position);
        (button ? row.findViewById(R.id.convert) : row).performClick();
        return start(ConvertActivity.class, nextStarted(list));
    }

    @Test
    public void convertTabListsCategoriesAndOpensTheConvertPage() {
        MainActivity main = signIn();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View tab = fragment(main, ConvertFragment.class).getView();
        waitUntil(() -> visibleTexts(tab).contains("集齐五种即可兑换"));
        assertTrue(visibleTexts(tab).containsAll(asList("娃娃兑换", "集字兑换", "大号皮卡丘", "3个19币及以上的娃娃兑换", "集字大礼包")));
        click(tab, "集字兑换");
        // Switching to the word category removes the doll prize from the list.
        waitUntil(() -> !visibleTexts(tab).contains("大号皮卡丘"));
        // The selected category label takes mainColor.
        assertEquals(main.getResources().getColor(R.color.mainColor), ((TextView) find(tab, "集字兑换")).getCurrentTextColor());
        click(tab, "集字大礼包");
        Intent convert = nextStarted(main);
        assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(491, ((MyDollEntity) convert.getSerializableExtra("data")).getId());
        assertEquals(38, convert.getIntExtra("convertTypeId", 0));
    }

    @Test
    public void convertRowOfMineListsTheConvertibleDolls() {
        MainActivity main = signIn();
        // The 兑换 entry on the Mine page opens the convert list.
        click(fragment(main, MineFragment.class).getView(), "兑换");
        ConvertListActivity list = start(ConvertListActivity.class, nextStarted(main));
        waitUntil(() -> texts(list).contains("集齐五种即可兑换"));
        assertTrue(texts(list).containsAll(asList("兑换专区", "大号皮卡丘", "3个19币及以上的娃娃兑换", "集字大礼包")));
        row(list, R.id.convertRv, 0).performClick();
        Intent convert = nextStarted(list);
        assertEquals(201, ((MyDollEntity) convert.getSerializableExtra("data")).getId());
        assertEquals(37, convert.getIntExtra("convertTypeId", 0));
    }

    @Test
    public void convertTakesTheFilledSlotsAndGivesThePrize() {
        signIn();
        Store.User u = me();
        // Of the five dolls given, three are listed, which fits the row's rule of dolls priced 19
        // coins or more; no 10-coin doll and no 福卡 appear.
        give(u, 101, 101, 103, 106, 488);
        ConvertActivity c = openConvert(0, true);
        RecyclerView mine = c.findViewById(R.id.myDollRv);
        waitUntil(() -> mine.getAdapter().getItemCount() == 3);
        assertTrue(texts(c).containsAll(asList("3个娃娃可兑换", "19币", "29币")));
        assertFalse(texts(c).contains("10币") || texts(c).contains("福卡"));
        // Two dolls in the slots are fewer than the three needed, so confirming only toasts.
        row(c, R.id.myDollRv, 0).performClick();
        row(c, R.id.myDollRv, 0).performClick();
        c.findViewById(R.id.convert_confirm).performClick();
        waitForToast("加入兑换的娃娃数量不够哦！");
        // Tapping a filled slot returns its doll to the list: 3 minus 2 plus 1 leaves 2.
        row(c, R.id.convert_Rv, 0).performClick();
        assertEquals(2, mine.getAdapter().getItemCount());
        // Two more taps fill three slots and empty the list.
        row(c, R.id.myDollRv, 0).performClick();
        row(c, R.id.myDollRv, 0).performClick();
        assertEquals(0, mine.getAdapter().getItemCount());
        c.findViewById(R.id.convert_confirm).performClick();
        waitForToast("兑换中");
        waitForToast("兑换成功");
        waitUntil(() -> c.getFragmentManager().findFragmentByTag("491") != null);
        List<String> owned = new ArrayList<>();
        for (Store.Doll d : server.store.dolls) if (d.owner == u) owned.add(d.sku.name);
        // Afterwards the store holds these dolls for the user, in store order; the three used
        // dolls are gone and the prize is among them.
        assertEquals(asList("新手兔", "福卡", "大号皮卡丘", "喜卡"), owned);
    }

    @Test
    public void collectFiveTakesOnlyWordCardsAndAFailedConvertSaysSo() {
        signIn();
        Store.User u = me();
        // Six dolls are given; five are listed, and the list shows no 19-coin price.
        List<Store.Doll> cards = give(u, 101, 488, 489, 490, 491, 492);
        SpUtils.put("491", true);
        ConvertActivity c = openConvert(1, false);
        RecyclerView mine = c.findViewById(R.id.myDollRv);
        waitUntil(() -> mine.getAdapter().getItemCount() == 5);
        assertFalse(texts(c).contains("19币"));
        for (int i = 0; i < 5; i++) row(c, R.id.myDollRv, 0).performClick();
        // With one card removed from the store the server rejects the convert; once it is put
        // back, the same selection succeeds.
        synchronized (server.store) { server.store.dolls.remove(cards.get(5)); }
        c.findViewById(R.id.convert_confirm).performClick();
        waitForToast("兑换失败");
        synchronized (server.store) { server.store.dolls.add(cards.get(5)); }
        c.findViewById(R.id.convert_confirm).performClick();
        waitForToast("兑换成功");
        // After this success no fragment tagged 491 is shown, and the user's words no longer hold
        // 491.
        assertNull(c.getFragmentManager().findFragmentByTag("491"));
        assertFalse(u.words.contains(491));
    }
}
