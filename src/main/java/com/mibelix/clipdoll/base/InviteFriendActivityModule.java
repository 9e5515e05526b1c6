/*
 * Hooks InviteFriendActivity into Dagger Android injection. The subcomponent declared here is
 * built per activity, and its builder is contributed to the map of injector factories under
 * InviteFriendActivity's class.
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

@Module(subcomponents = InviteFriendActivityModule.InviteFriendActivitySubcomponent.class)
public abstract class InviteFriendActivityModule {

    private InviteFriendActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(InviteFriendActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInviteFriendActivityInjector(InviteFriendActivitySubcomponent.Builder builder);


    /**
     * Bindings annotated with this scope are cached once per subcomponent, which is once per
     * injected activity.
     */
    @ActivityScope
    @Subcomponent
    public interface InviteFriendActivitySubcomponent extends AndroidInjector<InviteFriendActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteFriendActivity> {
        }
    }
}
