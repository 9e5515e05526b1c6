/*
 * Registers one injector per screen so that Dagger's Android support can inject each Activity
 * listed here. For each abstract method, Dagger generates a subcomponent of the application
 * component for the returned Activity type, marks it @ActivityScope and binds its builder into the
 * map keyed by activity class. When an Activity asks to be injected, the dispatching injector
 * looks up its class in that map, builds a fresh subcomponent seeded with that Activity instance
 * and fills its fields. An Activity class with no method here has no factory in the map, so
 * injecting it fails with an exception.
 */
package com.mibelix.clipdoll.base;

import com.mibelix.clipdoll.MVP.Game.GameBeginActivity;
import com.mibelix.clipdoll.MVP.Game.GameLoadActivity;
import com.mibelix.clipdoll.MVP.Game.GameRuleActivity;
import com.mibelix.clipdoll.MVP.Game.GameWaitActivity;
import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.MissionActivity;
import com.mibelix.clipdoll.MVP.Home.SearchActivity;
import com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity;
import com.mibelix.clipdoll.MVP.Home.module.HomeFragmentModule;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Mine.BillActivity;
import com.mibelix.clipdoll.MVP.Mine.DeliveryAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.DeliveryRecordActivity;
import com.mibelix.clipdoll.MVP.Mine.GameRecordActivity;
import com.mibelix.clipdoll.MVP.Mine.InputInviteActivity;
import com.mibelix.clipdoll.MVP.Mine.InviteFriendActivity;
import com.mibelix.clipdoll.MVP.Mine.MyInviteCodeActivity;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Mine.OrderConfirmActivity;
import com.mibelix.clipdoll.MVP.Mine.PayWayActivity;
import com.mibelix.clipdoll.MVP.Mine.PersonalAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.PersonalDataActivity;
import com.mibelix.clipdoll.MVP.Mine.PersonalNameActivity;
import com.mibelix.clipdoll.MVP.Mine.ShipmentSuccessActivity;
import com.mibelix.clipdoll.MVP.Mine.module.AddressPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.BillPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.DeliveryRecordPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.ExtraPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.ExtraSubPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.GameRecordPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.ShippingPresenterModule;
import com.mibelix.clipdoll.MVP.Mine.module.UserInfoPresenterModule;
import com.mibelix.clipdoll.MVP.Setting.AboutUsActivity;
import com.mibelix.clipdoll.MVP.Setting.AdviceBackActivity;
import com.mibelix.clipdoll.MVP.Setting.CardDetailActivity;
import com.mibelix.clipdoll.MVP.Setting.HelpActivity;
import com.mibelix.clipdoll.MVP.Setting.HelpBackActivity;
import com.mibelix.clipdoll.MVP.Setting.HelpBackInfoActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.NewUserGiftActivity;
import com.mibelix.clipdoll.MVP.Setting.RankActivity;
import com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.MVP.Setting.module.SettingPresenterModule;
import com.mibelix.clipdoll.MVP.SplashActivity;
import com.mibelix.clipdoll.MVP.Temporary.LazyActivity;
import com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity;
import com.mibelix.clipdoll.MVP.convert.ConvertActivity;
import com.mibelix.clipdoll.MVP.convert.ConvertListActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

// 为每个Activity生成AndroidInjector子组件
@Module
public abstract class ActivityBindingModule {

    /**
     * The method is never invoked; Dagger reads only its return type and annotations. With no
     * modules list, the subcomponent sees the application-wide bindings plus the Activity instance
     * itself.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract GameLoadActivity bindGameLoadActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GameBeginActivity bindGameBeginActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GameWaitActivity bindGameWaitActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GameRuleActivity bindGameRuleActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewUserGiftActivity bindNewUserGiftActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CardDetailActivity bindCardDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HelpBackActivity bindHelpBackActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HelpBackInfoActivity bindHelpBackInfoActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MissionActivity bindMissionActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SelectTaskActivity bindSelectTaskActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SecondaryHomeActivity bindSecondaryHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LazyActivity bindLazyActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = SettingPresenterModule.class)
    abstract LoginActivity bindLoginActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HelpActivity bindHelpActivity();

    /**
     * Annotation order makes no difference; this entry behaves like the others.
     * ExtraPresenterModule is installed for PersonalAddressActivity, the same module that
     * PersonalAddressActivitySubcomponent lists.
     */
    @ContributesAndroidInjector(modules = ExtraPresenterModule.class)
    @ActivityScope
    abstract PersonalAddressActivity bindPersonalAddressActivity();

    /**
     * ExtraSubPresenterModule is visible only inside PersonalDataActivity's subcomponent. Another
     * activity that needs those bindings must list the module in its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ExtraSubPresenterModule.class)
    abstract PersonalDataActivity bindPersonalDataActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalNameActivity bindPersonalNameActivity();

    /**
     * UserInfoPresenterModule is reachable only from MyMoneyActivity's injection. It is not shared
     * with other screens, even though other entries install modules from the same package.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = UserInfoPresenterModule.class)
    abstract MyMoneyActivity bindMyMoneyActivity();

    /**
     * BillPresenterModule belongs to BillActivity's subcomponent alone. A fresh subcomponent, and
     * so fresh scoped objects, is built each time a BillActivity is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BillPresenterModule.class)
    abstract BillActivity bindBillActivity();

    /**
     * GameRecordPresenterModule is installed here only, so GameRecordActivity is the one screen
     * that can receive its bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GameRecordPresenterModule.class)
    abstract GameRecordActivity bindGameRecordActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract InviteFriendActivity bindInviteFriendActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AdviceBackActivity bindAdviceBackActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AboutUsActivity bindAboutUsActivity();

    /**
     * HomeFragmentModule is installed in this activity's subcomponent, so whatever it binds is
     * reachable from GameTXActivity's injection only.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = HomeFragmentModule.class)
    abstract GameTXActivity bindGameTXActivity();

    /**
     * AddressPresenterModule is scoped to DeliveryAddressActivity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AddressPresenterModule.class)
    abstract DeliveryAddressActivity bindDeliveryAddressActivity();

    /**
     * ShippingPresenterModule is scoped to OrderConfirmActivity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ShippingPresenterModule.class)
    abstract OrderConfirmActivity bindOrderConfirmActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WebActivity bindWebActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyInviteCodeActivity bindMyInviteCodeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract InputInviteActivity bindInputInviteActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RankActivity bindRankActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PayWayActivity bindPayWayActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MainActivity bindMainActivity();

    /**
     * DeliveryRecordPresenterModule is scoped to DeliveryRecordActivity's subcomponent, the last
     * entry here that installs a module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = DeliveryRecordPresenterModule.class)
    abstract DeliveryRecordActivity bindDeliveryRecordActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShipmentSuccessActivity bindShipmentSuccessActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UserLevelDescribeActivity bindUserLevelDescribeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SearchActivity bindSearchActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ConvertListActivity bindConvertListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ConvertActivity bindConvertActivity();
}
