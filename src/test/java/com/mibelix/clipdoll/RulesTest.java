/*
 * Checks the rules that server envelopes and the SpUtils store follow, under Robolectric.
 * Envelopes are parsed from JSON with Gson and sent through ResultTransformer or
 * BaseModelTransformer by run. The settings test calls SpUtils directly and checks defaults, types
 * and clearing.
 */
package com.mibelix.clipdoll;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.error.transformer.ResultTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The envelope and settings rules every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson fills data as a
     * String; a key missing from the JSON leaves its field at the Java default, null here.
     */
    private static BaseModel<String> envelope(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseModel<String>>() { }.getType());
    }

    private static <T> TestObserver<T> run(Observable<T> observable) throws InterruptedException {
        // Idles the main looper and sleeps 5 ms in turn until the stream completes or errors, so
        // work posted to the main thread gets to run. There is no timeout: it returns only once
        // the observer has terminated.
        TestObserver<T> test = observable.test();
        while (!test.isTerminated()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return test;
    }

    @Test
    public void resultTransformerUnwrapsDataAndTurnsAnyOtherStateIntoTheServersMessage() throws Exception {
        // State "0" is the success case, and the value emitted is the envelope's data, "ok".
        run(Observable.just(envelope("{\"state\":\"0\",\"msg\":\"\",\"data\":\"ok\"}")).compose(new ResultTransformer<>()))
                .assertValue("ok");
        // A non-zero state, here 36666, must emit nothing and end in an error whose message is the
        // envelope's msg.
        run(Observable.just(envelope("{\"state\":\"36666\",\"msg\":\"账户余额不足\",\"data\":\"\"}")).compose(new ResultTransformer<>()))
                .assertNoValues().assertError(e -> "账户余额不足".equals(e.getMessage()));
    }

    @Test
    public void baseModelTransformerPassesARefusedEnvelopeOn() throws Exception {
        // No data key, so data stays null; this refused envelope must not become an error.
        BaseModel<String> refused = envelope("{\"state\":\"30004\",\"msg\":\"排队中\"}");
        run(Observable.just(refused).compose(new BaseModelTransformer<>())).assertNoErrors().assertValue(refused);
    }

    @Test
    public void settingsGiveTheDefaultsCallersRelyOnAndKeepTheirTypes() {
        // An unset string key reads as "", not null, while an unset object key reads as null.
        assertEquals("", SpUtils.getString("errorsoket"));
        assertNull(SpUtils.getObject("user"));
        SpUtils.put("Balance", 25L);
        // A long stored under Balance must read back through getInt as 25.
        assertEquals(25, SpUtils.getInt("Balance"));
        // The whole LoginEntity is stored, and getObject must return that class with nested user
        // id 7.
        SpUtils.put("user", new Gson().fromJson("{\"user\":{\"id\":7},\"newUser\":true}", LoginEntity.class));
        LoginEntity user = (LoginEntity) SpUtils.getObject("user");
        assertEquals(7, user.getUser().getId());
        // Putting null clears the key, so getObject gives null again.
        SpUtils.put("user", null);
        assertNull(SpUtils.getObject("user"));
    }
}
