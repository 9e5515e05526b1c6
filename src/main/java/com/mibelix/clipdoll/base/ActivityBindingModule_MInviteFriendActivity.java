/*
 * Connects InviteFriendActivity to dagger.android by mapping its class to the builder of a
 * dedicated child subcomponent.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.InviteFriendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link InviteFriendActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MInviteFriendActivity.InviteFriendActivitySubcomponent.class)
public abstract class ActivityBindingModule_MInviteFriendActivity {
    private ActivityBindingModule_MInviteFriendActivity() {
    }

    /**
     * This method is abstract and never called. Dagger reads only its parameter type and
     * annotations to put the builder into the map under the InviteFriendActivity key.
     */
    @Binds
    @IntoMap
    @ActivityKey(InviteFriendActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            InviteFriendActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface InviteFriendActivitySubcomponent extends AndroidInjector<InviteFriendActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteFriendActivity> {
        }
    }
}
