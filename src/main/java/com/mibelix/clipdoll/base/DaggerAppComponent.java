/*
 * Builds the application-wide object graph. The component's initialize step puts one injector
 * factory per activity into a table keyed by activity class, then builds the five dispatching
 * injectors, then sets up the HTTP client and Retrofit providers. Callers get a Builder from
 * builder(), give it an Application and call build(), and the inject methods then fill the
 * application's fields. Later, the activity dispatcher looks up an activity by its exact runtime
 * class and takes a fresh subcomponent builder, which is seeded with that activity and built. The
 * resulting subcomponent creates its own providers, such as a cached presenter, and reads the
 * enclosing component's framework fragment dispatcher.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Game.GameBeginActivity;
import com.mibelix.clipdoll.MVP.Game.GameLoadActivity;
import com.mibelix.clipdoll.MVP.Game.GameRuleActivity;
import com.mibelix.clipdoll.MVP.Game.GameWaitActivity;
import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.MissionActivity;
import com.mibelix.clipdoll.MVP.Home.SearchActivity;
import com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity;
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
import com.mibelix.clipdoll.MVP.SplashActivity;
import com.mibelix.clipdoll.MVP.Temporary.LazyActivity;
import com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity;
import com.mibelix.clipdoll.MVP.convert.ConvertActivity;
import com.mibelix.clipdoll.MVP.convert.ConvertListActivity;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by keeping one Provider or MembersInjector per binding in instance
 * fields. Every field is assigned exactly once, inside initialize during construction. After that
 * the fields are only read: by the two inject methods, and by the inner subcomponent classes
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Gives a brand-new LoginActivity subcomponent builder on each get(). The login subcomponent is
   * one of the few that also creates a presenter, which is cached inside each built subcomponent.
   */
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * Holds the very same object as the builder provider above, retyped as the
   * AndroidInjector.Factory provider that the activity table expects. No second instance is
   * created for it, and every later pair of fields follows the same arrangement.
   */
  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

  /**
   * Leads to the SplashActivity subcomponent. Its inject does nothing, yet its builder still
   * refuses to build until an activity has been seeded.
   */
  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Factory view of the splash builder provider. Through the table, this is what lets a
   * SplashActivity be dispatched instead of rejected as an unknown class.
   */
  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> splashActivityInjectorFactoryProvider;

  private Provider<HelpActivityModule.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> helpActivityInjectorFactoryProvider;

  /**
   * Leads to the PersonalAddressActivity subcomponent, which adds a presenter from
   * AddressPresenterFactory2, cached per built subcomponent.
   */
  private Provider<PersonalAddressActivityModule.PersonalAddressActivitySubcomponent.Builder>
      personalAddressActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      personalAddressActivityInjectorFactoryProvider;

  /**
   * Leads to the PersonalDataActivity subcomponent, which adds a presenter from
   * UserInfoPresenterFactory2, cached per built subcomponent.
   */
  private Provider<PersonalDataActivityModule.PersonalDataActivitySubcomponent.Builder>
      personalDataActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      personalDataActivityInjectorFactoryProvider;

  private Provider<PersonalNameActivityModule.PersonalNameActivitySubcomponent.Builder>
      personalNameActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      personalNameActivityInjectorFactoryProvider;

  /**
   * Leads to the MyMoneyActivity subcomponent, which caches a presenter obtained from
   * UserInfoPresenterFactory.
   */
  private Provider<MyMoneyActivityModule.MyMoneyActivitySubcomponent.Builder>
      myMoneyActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> myMoneyActivityInjectorFactoryProvider;

  /**
   * Leads to the BillActivity subcomponent, which caches a presenter obtained from
   * BillPresenter_Factory.
   */
  private Provider<BillActivityModule.BillActivitySubcomponent.Builder>
      billActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> billActivityInjectorFactoryProvider;

  /**
   * Leads to the GameRecordActivity subcomponent, which caches a presenter obtained from
   * GameRecordPresenter_Factory.
   */
  private Provider<GameRecordActivityModule.GameRecordActivitySubcomponent.Builder>
      gameRecordActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      gameRecordActivityInjectorFactoryProvider;

  private Provider<InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder>
      inviteFriendActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      inviteFriendActivityInjectorFactoryProvider;

  private Provider<AdviceBackActivityModule.AdviceBackActivitySubcomponent.Builder>
      adviceBackActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      adviceBackActivityInjectorFactoryProvider;

  private Provider<AboutUsActivityModule.AboutUsActivitySubcomponent.Builder>
      aboutUsActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> aboutUsActivityInjectorFactoryProvider;

  /**
   * Leads to the GameTXActivity subcomponent, the most involved one. It owns a one-entry support
   * fragment table, three cached dialog fragment providers and an uncached presenter factory.
   */
  private Provider<GameTXActivityModule.GameTXActivitySubcomponent.Builder>
      gameTXActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> gameTXActivityInjectorFactoryProvider;

  /**
   * Leads to the DeliveryAddressActivity subcomponent, which caches a presenter from
   * AddressPresenterFactory.
   */
  private Provider<DeliveryAddressActivityModule.DeliveryAddressActivitySubcomponent.Builder>
      deliveryAddressActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      deliveryAddressActivityInjectorFactoryProvider;

  /**
   * Leads to the OrderConfirmActivity subcomponent, which caches a presenter from
   * ShippingPresenterFactory.
   */
  private Provider<OrderConfirmActivityModule.OrderConfirmActivitySubcomponent.Builder>
      orderConfirmActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      orderConfirmActivityInjectorFactoryProvider;

  private Provider<WebActivityModule.WebActivitySubcomponent.Builder>
      webActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> webActivityInjectorFactoryProvider;

  private Provider<MyInviteCodeActivityModule.MyInviteCodeActivitySubcomponent.Builder>
      myInviteCodeActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      myInviteCodeActivityInjectorFactoryProvider;

  private Provider<InputInviteActivityModule.InputInviteActivitySubcomponent.Builder>
      inputInviteActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      inputInviteActivityInjectorFactoryProvider;

  private Provider<RankActivityModule.RankActivitySubcomponent.Builder>
      rankActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> rankActivityInjectorFactoryProvider;

  private Provider<PayWayActivityModule.PayWayActivitySubcomponent.Builder>
      payWayActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> payWayActivityInjectorFactoryProvider;

  private Provider<MainActivityModule.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;

  /**
   * Leads to the DeliveryRecordActivity subcomponent, which caches a presenter from
   * DeliveryRecordPresenterFactory.
   */
  private Provider<DeliveryRecordActivityModule.DeliveryRecordActivitySubcomponent.Builder>
      deliveryRecordActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      deliveryRecordActivityInjectorFactoryProvider;

  private Provider<ShipmentSuccessActivityModule.ShipmentSuccessActivitySubcomponent.Builder>
      shipmentSuccessActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      shipmentSuccessActivityInjectorFactoryProvider;

  private Provider<UserLevelDescribeActivityModule.UserLevelDescribeActivitySubcomponent.Builder>
      userLevelDescribeActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      userLevelDescribeActivityInjectorFactoryProvider;

  private Provider<SearchActivityModule.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> searchActivityInjectorFactoryProvider;

  private Provider<ConvertListActivityModule.ConvertListActivitySubcomponent.Builder>
      convertListActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      convertListActivityInjectorFactoryProvider;

  private Provider<ConvertActivityModule.ConvertActivitySubcomponent.Builder>
      convertActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> convertActivityInjectorFactoryProvider;

  private Provider<GameLoadActivityModule.GameLoadActivitySubcomponent.Builder>
      gameLoadActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> gameLoadActivityInjectorFactoryProvider;

  private Provider<GameBeginActivityModule.GameBeginActivitySubcomponent.Builder>
      gameBeginActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      gameBeginActivityInjectorFactoryProvider;

  private Provider<GameWaitActivityModule.GameWaitActivitySubcomponent.Builder>
      gameWaitActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> gameWaitActivityInjectorFactoryProvider;

  private Provider<GameRuleActivityModule.GameRuleActivitySubcomponent.Builder>
      gameRuleActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> gameRuleActivityInjectorFactoryProvider;

  private Provider<NewUserGiftActivityModule.NewUserGiftActivitySubcomponent.Builder>
      newUserGiftActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      newUserGiftActivityInjectorFactoryProvider;

  private Provider<CardDetailActivityModule.CardDetailActivitySubcomponent.Builder>
      cardDetailActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      cardDetailActivityInjectorFactoryProvider;

  private Provider<HelpBackActivityModule.HelpBackActivitySubcomponent.Builder>
      helpBackActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> helpBackActivityInjectorFactoryProvider;

  private Provider<HelpBackInfoActivityModule.HelpBackInfoActivitySubcomponent.Builder>
      helpBackInfoActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      helpBackInfoActivityInjectorFactoryProvider;

  private Provider<MissionActivityModule.MissionActivitySubcomponent.Builder>
      missionActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> missionActivityInjectorFactoryProvider;

  private Provider<LazyActivityModule.LazyActivitySubcomponent.Builder>
      lazyActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> lazyActivityInjectorFactoryProvider;

  private Provider<SelectTaskActivityModule.SelectTaskActivitySubcomponent.Builder>
      selectTaskActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      selectTaskActivityInjectorFactoryProvider;

  /**
   * Last of the 39 per-activity pairs. The fields after this one are shared by the whole component
   * rather than tied to one activity.
   */
  private Provider<SecondaryHomeActivityModule.SecondaryHomeActivitySubcomponent.Builder>
      secondaryHomeActivitySubcomponentBuilderProvider;

  private Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>
      secondaryHomeActivityInjectorFactoryProvider;

  /**
   * Calling get() on this provider yields a map whose values are still providers, so no
   * subcomponent builder is created until a lookup for a specific class asks for one.
   */
  private Provider<Map<Class<? extends Activity>, Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Dispatcher that matches an activity to its factory by the activity's exact runtime class. It
   * is handed to both application members injectors, so whichever inject overload runs, the
   * application receives the same kind of dispatcher.
   */
  private Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Dispatcher for broadcast receivers over an empty table, so any receiver passed to it finds no
   * factory.
   */
  private Provider<dagger.android.DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  /**
   * Framework (android.app) fragment dispatcher, also over an empty table. Besides feeding the
   * application injectors, it is passed to the members injector of every activity subcomponent
   * except SplashActivity's.
   */
  private Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Service dispatcher over an empty table; it exists so the application injectors receive all
   * five kinds.
   */
  private Provider<dagger.android.DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  /**
   * Content provider dispatcher over an empty table, the last of the five passed to each
   * application injector.
   */
  private Provider<dagger.android.DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  /**
   * Injects the five dispatcher fields declared on dagger.android.DaggerApplication. It is used
   * only by inject(DaggerApplication).
   */
  private dagger.MembersInjector<dagger.android.DaggerApplication> daggerApplicationMembersInjector;

  /**
   * Client provider built from a cookie-cache factory. This component adds no DoubleCheck around
   * it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Retrofit provider whose single input is the client provider above.
   */
  private Provider<Retrofit> provideBaseRetrofitProvider;

  /**
   * Injects ClipDollApplication with the five dispatchers plus the Retrofit provider.
   */
  private dagger.MembersInjector<ClipDollApplication> clipDollApplicationMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already refused a
   * missing Application. All wiring happens before the constructor returns.
   */
  private DaggerAppComponent(Builder builder) {
    // This check runs only when Java assertions are enabled; with them off the line does nothing.
    assert builder != null;
    // Because initialize runs inside the only constructor, no inject call can ever see an
    // unassigned field.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder typed as the AppComponent.Builder interface, so callers see only
   * application(...) and build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. First come the per-activity builder providers and their
   * factory views, then the activity table, then the dispatchers, then the DaggerApplication
   * injector. The network providers and the ClipDollApplication injector that uses them come last.
   * Each create(...) call reads its arguments' current field values, so an assignment moved below
   * its first use would pass null into that create call.
   */
  private void initialize(Builder builder) {
    // Each call to get() returns a new LoginActivitySubcomponentBuilder, so a builder and the
    // activity stored in it are never shared between two calls. The typed createBuilder() gives
    // the result its builder type, while get() itself returns Object.
    loginActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          // This untyped get() is what the activity table and dispatcher call; it simply forwards
          // to the typed method below.
          @Override
          public Object get() {
            return createBuilder();
          }

          // Each call constructs a builder with no activity set. The dispatcher then seeds it
          // through the factory's create(activity), which in dagger.android calls seedInstance and
          // then build.
          public LoginActivityModule.LoginActivitySubcomponent.Builder createBuilder() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // The raw Provider cast is unchecked. It works because every subcomponent builder extends a
    // dagger.android AndroidInjector.Builder, which is an AndroidInjector.Factory, so the same
    // object can serve in both roles.
    loginActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) loginActivitySubcomponentBuilderProvider;
    // Splash: the builder made here leads to a subcomponent with no initialize step at all, since
    // its inject is a no-op.
    splashActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public SplashActivityModule.SplashActivitySubcomponent.Builder createBuilder() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // SplashActivity is reachable from the activity table only through this factory view.
    splashActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) splashActivitySubcomponentBuilderProvider;
    // Help: plain subcomponent whose members injector, HelpActivityMembersInjector, takes just the
    // two fragment dispatchers.
    helpActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public HelpActivityModule.HelpActivitySubcomponent.Builder createBuilder() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    helpActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) helpActivitySubcomponentBuilderProvider;
    // PersonalAddress: building its subcomponent sets up a support dispatcher, a cached presenter
    // provider and a members injector.
    personalAddressActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public PersonalAddressActivityModule.PersonalAddressActivitySubcomponent.Builder createBuilder() {
            return new PersonalAddressActivitySubcomponentBuilder();
          }
        };
    personalAddressActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) personalAddressActivitySubcomponentBuilderProvider;
    // PersonalData: like PersonalAddress, its subcomponent creates a dispatcher, a cached
    // presenter provider and a members injector.
    personalDataActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public PersonalDataActivityModule.PersonalDataActivitySubcomponent.Builder createBuilder() {
            return new PersonalDataActivitySubcomponentBuilder();
          }
        };
    personalDataActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) personalDataActivitySubcomponentBuilderProvider;
    // PersonalName: plain subcomponent; no presenter is created when it is built.
    personalNameActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public PersonalNameActivityModule.PersonalNameActivitySubcomponent.Builder createBuilder() {
            return new PersonalNameActivitySubcomponentBuilder();
          }
        };
    personalNameActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) personalNameActivitySubcomponentBuilderProvider;
    // MyMoney: its presenter provider is typed RechargeContract.Presenter and is filled from
    // UserInfoPresenterFactory.factory().
    myMoneyActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public MyMoneyActivityModule.MyMoneyActivitySubcomponent.Builder createBuilder() {
            return new MyMoneyActivitySubcomponentBuilder();
          }
        };
    myMoneyActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) myMoneyActivitySubcomponentBuilderProvider;
    // Bill: the presenter comes from BillPresenter_Factory.create(), wrapped in DoubleCheck inside
    // each built subcomponent.
    billActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public BillActivityModule.BillActivitySubcomponent.Builder createBuilder() {
            return new BillActivitySubcomponentBuilder();
          }
        };
    billActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) billActivitySubcomponentBuilderProvider;
    // GameRecord: its presenter is typed GameRecordContract.Presenter and is cached per built
    // subcomponent.
    gameRecordActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public GameRecordActivityModule.GameRecordActivitySubcomponent.Builder createBuilder() {
            return new GameRecordActivitySubcomponentBuilder();
          }
        };
    gameRecordActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) gameRecordActivitySubcomponentBuilderProvider;
    // InviteFriend: plain subcomponent with only the two fragment dispatchers.
    inviteFriendActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder createBuilder() {
            return new InviteFriendActivitySubcomponentBuilder();
          }
        };
    inviteFriendActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) inviteFriendActivitySubcomponentBuilderProvider;
    // AdviceBack: plain subcomponent. Every builder handed out here is a separate object, so two
    // injections never share the activity they were seeded with.
    adviceBackActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public AdviceBackActivityModule.AdviceBackActivitySubcomponent.Builder createBuilder() {
            return new AdviceBackActivitySubcomponentBuilder();
          }
        };
    adviceBackActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) adviceBackActivitySubcomponentBuilderProvider;
    // AboutUs: plain subcomponent; its members injector is AboutUsActivityMembersInjector.
    aboutUsActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public AboutUsActivityModule.AboutUsActivitySubcomponent.Builder createBuilder() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
    aboutUsActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) aboutUsActivitySubcomponentBuilderProvider;
    // GameTX: the subcomponent this leads to creates its own nested fragment builder provider, so
    // one GameTXActivity injection sets up a second level of factories.
    gameTXActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public GameTXActivityModule.GameTXActivitySubcomponent.Builder createBuilder() {
            return new GameTXActivitySubcomponentBuilder();
          }
        };
    gameTXActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) gameTXActivitySubcomponentBuilderProvider;
    // DeliveryAddress: its presenter is typed AddressContract.Presenter and comes from
    // AddressPresenterFactory.factory().
    deliveryAddressActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public DeliveryAddressActivityModule.DeliveryAddressActivitySubcomponent.Builder createBuilder() {
            return new DeliveryAddressActivitySubcomponentBuilder();
          }
        };
    deliveryAddressActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) deliveryAddressActivitySubcomponentBuilderProvider;
    // OrderConfirm: its presenter is typed OrderConfirmContract.Presenter and comes from
    // ShippingPresenterFactory.factory().
    orderConfirmActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public OrderConfirmActivityModule.OrderConfirmActivitySubcomponent.Builder createBuilder() {
            return new OrderConfirmActivitySubcomponentBuilder();
          }
        };
    orderConfirmActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) orderConfirmActivitySubcomponentBuilderProvider;
    // Web: plain subcomponent; its members injector is WebActivityMembersInjector.
    webActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public WebActivityModule.WebActivitySubcomponent.Builder createBuilder() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    webActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) webActivitySubcomponentBuilderProvider;
    // MyInviteCode: plain subcomponent with the two fragment dispatchers.
    myInviteCodeActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public MyInviteCodeActivityModule.MyInviteCodeActivitySubcomponent.Builder createBuilder() {
            return new MyInviteCodeActivitySubcomponentBuilder();
          }
        };
    myInviteCodeActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) myInviteCodeActivitySubcomponentBuilderProvider;
    // InputInvite: plain subcomponent; building it creates only the empty support dispatcher and
    // the members injector.
    inputInviteActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public InputInviteActivityModule.InputInviteActivitySubcomponent.Builder createBuilder() {
            return new InputInviteActivitySubcomponentBuilder();
          }
        };
    inputInviteActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) inputInviteActivitySubcomponentBuilderProvider;
    // Rank: plain subcomponent; its members injector is RankActivityMembersInjector.
    rankActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public RankActivityModule.RankActivitySubcomponent.Builder createBuilder() {
            return new RankActivitySubcomponentBuilder();
          }
        };
    rankActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) rankActivitySubcomponentBuilderProvider;
    // PayWay: plain subcomponent with the two fragment dispatchers.
    payWayActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public PayWayActivityModule.PayWayActivitySubcomponent.Builder createBuilder() {
            return new PayWayActivitySubcomponentBuilder();
          }
        };
    payWayActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) payWayActivitySubcomponentBuilderProvider;
    // Main: plain subcomponent whose support dispatcher has an empty table, like most activities
    // here.
    mainActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public MainActivityModule.MainActivitySubcomponent.Builder createBuilder() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    mainActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) mainActivitySubcomponentBuilderProvider;
    // DeliveryRecord: its subcomponent caches a presenter typed DeliveryRecordContract.Presenter.
    deliveryRecordActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public DeliveryRecordActivityModule.DeliveryRecordActivitySubcomponent.Builder createBuilder() {
            return new DeliveryRecordActivitySubcomponentBuilder();
          }
        };
    deliveryRecordActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) deliveryRecordActivitySubcomponentBuilderProvider;
    // ShipmentSuccess: plain subcomponent with the two fragment dispatchers.
    shipmentSuccessActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public ShipmentSuccessActivityModule.ShipmentSuccessActivitySubcomponent.Builder createBuilder() {
            return new ShipmentSuccessActivitySubcomponentBuilder();
          }
        };
    shipmentSuccessActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) shipmentSuccessActivitySubcomponentBuilderProvider;
    // UserLevelDescribe: plain subcomponent; its members injector is
    // UserLevelDescribeActivityMembersInjector.
    userLevelDescribeActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public UserLevelDescribeActivityModule.UserLevelDescribeActivitySubcomponent.Builder createBuilder() {
            return new UserLevelDescribeActivitySubcomponentBuilder();
          }
        };
    userLevelDescribeActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) userLevelDescribeActivitySubcomponentBuilderProvider;
    // Search: plain subcomponent with the two fragment dispatchers.
    searchActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public SearchActivityModule.SearchActivitySubcomponent.Builder createBuilder() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    searchActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) searchActivitySubcomponentBuilderProvider;
    // ConvertList: plain subcomponent; building it creates the empty support dispatcher and the
    // members injector.
    convertListActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public ConvertListActivityModule.ConvertListActivitySubcomponent.Builder createBuilder() {
            return new ConvertListActivitySubcomponentBuilder();
          }
        };
    convertListActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) convertListActivitySubcomponentBuilderProvider;
    // Convert: plain subcomponent with the two fragment dispatchers.
    convertActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public ConvertActivityModule.ConvertActivitySubcomponent.Builder createBuilder() {
            return new ConvertActivitySubcomponentBuilder();
          }
        };
    convertActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) convertActivitySubcomponentBuilderProvider;
    // GameLoad: plain subcomponent. Unlike GameTX, it has no local fragment factories.
    gameLoadActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public GameLoadActivityModule.GameLoadActivitySubcomponent.Builder createBuilder() {
            return new GameLoadActivitySubcomponentBuilder();
          }
        };
    gameLoadActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) gameLoadActivitySubcomponentBuilderProvider;
    // GameBegin: plain subcomponent with the two fragment dispatchers.
    gameBeginActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public GameBeginActivityModule.GameBeginActivitySubcomponent.Builder createBuilder() {
            return new GameBeginActivitySubcomponentBuilder();
          }
        };
    gameBeginActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) gameBeginActivitySubcomponentBuilderProvider;
    // GameWait: plain subcomponent with the two fragment dispatchers.
    gameWaitActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public GameWaitActivityModule.GameWaitActivitySubcomponent.Builder createBuilder() {
            return new GameWaitActivitySubcomponentBuilder();
          }
        };
    gameWaitActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) gameWaitActivitySubcomponentBuilderProvider;
    // GameRule: plain subcomponent; its members injector is GameRuleActivity_MembersInjector.
    gameRuleActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public GameRuleActivityModule.GameRuleActivitySubcomponent.Builder createBuilder() {
            return new GameRuleActivitySubcomponentBuilder();
          }
        };
    gameRuleActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) gameRuleActivitySubcomponentBuilderProvider;
    // NewUserGift: plain subcomponent with the two fragment dispatchers.
    newUserGiftActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public NewUserGiftActivityModule.NewUserGiftActivitySubcomponent.Builder createBuilder() {
            return new NewUserGiftActivitySubcomponentBuilder();
          }
        };
    newUserGiftActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) newUserGiftActivitySubcomponentBuilderProvider;
    // CardDetail: plain subcomponent; its members injector is CardDetailActivityMembersInjector.
    cardDetailActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public CardDetailActivityModule.CardDetailActivitySubcomponent.Builder createBuilder() {
            return new CardDetailActivitySubcomponentBuilder();
          }
        };
    cardDetailActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) cardDetailActivitySubcomponentBuilderProvider;
    // HelpBack: plain subcomponent with the two fragment dispatchers.
    helpBackActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public HelpBackActivityModule.HelpBackActivitySubcomponent.Builder createBuilder() {
            return new HelpBackActivitySubcomponentBuilder();
          }
        };
    helpBackActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) helpBackActivitySubcomponentBuilderProvider;
    // HelpBackInfo: plain subcomponent; its members injector is
    // HelpBackInfoActivityMembersInjector.
    helpBackInfoActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public HelpBackInfoActivityModule.HelpBackInfoActivitySubcomponent.Builder createBuilder() {
            return new HelpBackInfoActivitySubcomponentBuilder();
          }
        };
    helpBackInfoActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) helpBackInfoActivitySubcomponentBuilderProvider;
    // Mission: plain subcomponent with the two fragment dispatchers.
    missionActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public MissionActivityModule.MissionActivitySubcomponent.Builder createBuilder() {
            return new MissionActivitySubcomponentBuilder();
          }
        };
    missionActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) missionActivitySubcomponentBuilderProvider;
    // Lazy: plain subcomponent, set up the same way as SecondaryHome.
    lazyActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public LazyActivityModule.LazyActivitySubcomponent.Builder createBuilder() {
            return new LazyActivitySubcomponentBuilder();
          }
        };
    lazyActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) lazyActivitySubcomponentBuilderProvider;
    // SelectTask: plain subcomponent with the two fragment dispatchers.
    selectTaskActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public SelectTaskActivityModule.SelectTaskActivitySubcomponent.Builder createBuilder() {
            return new SelectTaskActivitySubcomponentBuilder();
          }
        };
    selectTaskActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) selectTaskActivitySubcomponentBuilderProvider;
    // SecondaryHome: the last builder provider. The table built next reads all 39 factory views,
    // so every one of them must be assigned by then.
    secondaryHomeActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public SecondaryHomeActivityModule.SecondaryHomeActivitySubcomponent.Builder createBuilder() {
            return new SecondaryHomeActivitySubcomponentBuilder();
          }
        };
    // The table on the next statement reads this view, so if it stayed unassigned, the table would
    // receive null for SecondaryHomeActivity.
    secondaryHomeActivityInjectorFactoryProvider =
        (Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>) (Provider) secondaryHomeActivitySubcomponentBuilderProvider;
    // Maps every activity class to the factory that builds its injector subcomponent.
    mapOfClassOfAndProviderOfFactoryOfProvider =
        dagger.internal.MapProviderFactory.<Class<? extends Activity>, dagger.android.AndroidInjector.Factory<? extends Activity>>builder(39)
            .put(LoginActivity.class, loginActivityInjectorFactoryProvider)
            .put(SplashActivity.class, splashActivityInjectorFactoryProvider)
            .put(HelpActivity.class, helpActivityInjectorFactoryProvider)
            .put(PersonalAddressActivity.class, personalAddressActivityInjectorFactoryProvider)
            .put(PersonalDataActivity.class, personalDataActivityInjectorFactoryProvider)
            .put(PersonalNameActivity.class, personalNameActivityInjectorFactoryProvider)
            .put(MyMoneyActivity.class, myMoneyActivityInjectorFactoryProvider)
            .put(BillActivity.class, billActivityInjectorFactoryProvider)
            .put(GameRecordActivity.class, gameRecordActivityInjectorFactoryProvider)
            .put(InviteFriendActivity.class, inviteFriendActivityInjectorFactoryProvider)
            .put(AdviceBackActivity.class, adviceBackActivityInjectorFactoryProvider)
            .put(AboutUsActivity.class, aboutUsActivityInjectorFactoryProvider)
            .put(GameTXActivity.class, gameTXActivityInjectorFactoryProvider)
            .put(DeliveryAddressActivity.class, deliveryAddressActivityInjectorFactoryProvider)
            .put(OrderConfirmActivity.class, orderConfirmActivityInjectorFactoryProvider)
            .put(WebActivity.class, webActivityInjectorFactoryProvider)
            .put(MyInviteCodeActivity.class, myInviteCodeActivityInjectorFactoryProvider)
            .put(InputInviteActivity.class, inputInviteActivityInjectorFactoryProvider)
            .put(RankActivity.class, rankActivityInjectorFactoryProvider)
            .put(PayWayActivity.class, payWayActivityInjectorFactoryProvider)
            .put(MainActivity.class, mainActivityInjectorFactoryProvider)
            .put(DeliveryRecordActivity.class, deliveryRecordActivityInjectorFactoryProvider)
            .put(ShipmentSuccessActivity.class, shipmentSuccessActivityInjectorFactoryProvider)
            .put(UserLevelDescribeActivity.class, userLevelDescribeActivityInjectorFactoryProvider)
            .put(SearchActivity.class, searchActivityInjectorFactoryProvider)
            .put(ConvertListActivity.class, convertListActivityInjectorFactoryProvider)
            .put(ConvertActivity.class, convertActivityInjectorFactoryProvider)
            .put(GameLoadActivity.class, gameLoadActivityInjectorFactoryProvider)
            .put(GameBeginActivity.class, gameBeginActivityInjectorFactoryProvider)
            .put(GameWaitActivity.class, gameWaitActivityInjectorFactoryProvider)
            .put(GameRuleActivity.class, gameRuleActivityInjectorFactoryProvider)
            .put(NewUserGiftActivity.class, newUserGiftActivityInjectorFactoryProvider)
            .put(CardDetailActivity.class, cardDetailActivityInjectorFactoryProvider)
            .put(HelpBackActivity.class, helpBackActivityInjectorFactoryProvider)
            .put(HelpBackInfoActivity.class, helpBackInfoActivityInjectorFactoryProvider)
            .put(MissionActivity.class, missionActivityInjectorFactoryProvider)
            .put(LazyActivity.class, lazyActivityInjectorFactoryProvider)
            .put(SelectTaskActivity.class, selectTaskActivityInjectorFactoryProvider)
            .put(SecondaryHomeActivity.class, secondaryHomeActivityInjectorFactoryProvider)
            .build();
    // This needs the finished activity table, so it must stay after the table assignment.
    // Thirty-nine activity classes are chained into that table, the same figure that is passed as
    // its argument. An activity left out of the chain has no factory in it.
    activityInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // The other four kinds receive dagger.internal.MapProviderFactory.empty() with no arguments, instead of a populated table
    // like the activity provider above. No receiver, framework fragment, service or content
    // provider class is listed anywhere in this component.
    broadcastReceiverInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
    // Every activity subcomponent later reads this field through DaggerAppComponent.this. The
    // field is assigned here during construction, so it is set before any activity can be
    // injected.
    fragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
    // Service dispatcher over an empty table. Its place in this order only matters because the
    // application injectors below read it.
    serviceInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
    // Content provider dispatcher; once it is assigned, all five dispatchers exist for the
    // injector on the next statement.
    contentProviderInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
    // Takes all five dispatchers, so it must come after them. It does not depend on the network
    // providers assigned below.
    daggerApplicationMembersInjector =
        dagger.android.DaggerApplication_MembersInjector.create(
            activityInjectorProvider,
            broadcastReceiverInjectorProvider,
            fragmentInjectorProvider,
            serviceInjectorProvider,
            contentProviderInjectorProvider);
    // The Retrofit provider on the next line reads this field's value as it is then, so these two
    // assignments must stay in this order.
    okHttpClientProvider = OkHttpClientFactory.create(SetCookieCacheFactory.create());
    // Takes the client provider just assigned. Nothing else in this component reads the client
    // provider.
    provideBaseRetrofitProvider = RetrofitFactory.create(okHttpClientProvider);
    // Needs both the five dispatchers and the Retrofit provider, which is why it is the final
    // assignment. Moving it above either of them would pass null into create.
    clipDollApplicationMembersInjector =
        com.mibelix.clipdoll.ClipDollApplication_MembersInjector.create(
            activityInjectorProvider,
            broadcastReceiverInjectorProvider,
            fragmentInjectorProvider,
            serviceInjectorProvider,
            contentProviderInjectorProvider,
            provideBaseRetrofitProvider);
  }

  /**
   * Injection for the dagger.android.DaggerApplication type, through the injector built from the five injector
   * providers only.
   */
  @Override
  public void inject(dagger.android.DaggerApplication application) {
    // With the dagger.android members injector, this sets the activity, receiver, fragment,
    // service and content provider dispatchers on the application.
    daggerApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Injection for ClipDollApplication. Unlike inject(...) above, this path also supplies the Retrofit
   * provider.
   */
  @Override
  public void inject(ClipDollApplication application) {
    // The overload is picked at compile time from the argument's declared type. A
    // ClipDollApplication passed through a DaggerApplication-typed reference therefore goes to the
    // other method and misses the Retrofit provider.
    clipDollApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Per-activity injector for SecondaryHomeActivity. A new instance is made on every build, so its
   * providers are not shared with any other build.
   */
  private final class SecondaryHomeActivitySubcomponentImpl
      implements SecondaryHomeActivityModule.SecondaryHomeActivitySubcomponent {
    /**
     * Support-library fragment dispatcher owned by this subcomponent. Its table is empty, so a
     * support fragment routed here finds no factory.
     */
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Injects SecondaryHomeActivity with the support and framework fragment dispatchers.
     */
    private dagger.MembersInjector<SecondaryHomeActivity> secondaryHomeActivityMembersInjector;

    /**
     * Reached only from buildSubcomponent, after the seeded activity has passed its null check.
     */
    private SecondaryHomeActivitySubcomponentImpl(SecondaryHomeActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Builds the local dispatcher first because the members injector on the following statement
     * reads it.
     */
    private void initialize(SecondaryHomeActivitySubcomponentBuilder builder) {
      // This is built from dagger.internal.MapProviderFactory.empty() with no arguments. GameTXActivity's subcomponent is the
      // only one that passes a filled fragment table here.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Pairs the local support dispatcher with the enclosing component's framework one. The
      // framework field is read at this moment, and the component's constructor has already set
      // it.
      secondaryHomeActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(SecondaryHomeActivity activity) {
      // Delegates to the members injector. The dispatcher calls this right after building the
      // subcomponent, passing the same activity it was seeded with.
      secondaryHomeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the SecondaryHomeActivity to inject. Building fails with IllegalStateException until
   * seedInstance(...) has been called.
   */
  private final class SecondaryHomeActivitySubcomponentBuilder
      extends SecondaryHomeActivityModule.SecondaryHomeActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; buildSubcomponent checks it before constructing the
     * subcomponent.
     */
    private SecondaryHomeActivity seedInstance;

    /**
     * build() is the untyped route into buildSubcomponent(), so it fails the same way when no activity
     * is set.
     */
    @Override
    public dagger.android.AndroidInjector build() {
      // The dispatcher reaches this through create(activity), which seeds first, so through that
      // path the null check below always passes.
      return buildSubcomponent();
    }

    public SecondaryHomeActivityModule.SecondaryHomeActivitySubcomponent buildSubcomponent() {
      // The message uses the canonical name, e.g.
      // com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SecondaryHomeActivity.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the subcomponent constructor, which then runs its own initialize.
      return new SecondaryHomeActivitySubcomponentImpl(this);
    }

    /**
     * The activity is stored through dagger.internal.Preconditions.checkNotNull. A later call replaces the earlier one, and only
     * the latest is checked.
     */
    @Override
    public void seedInstance(SecondaryHomeActivity activity) {
      // A null activity is rejected here with NullPointerException, before it can reach the build
      // check.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for SelectTaskActivity, made fresh on each build of its builder.
   */
  private final class SelectTaskActivitySubcomponentImpl
      implements SelectTaskActivityModule.SelectTaskActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<SelectTaskActivity> selectTaskActivityMembersInjector;

    private SelectTaskActivitySubcomponentImpl(SelectTaskActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(SelectTaskActivitySubcomponentBuilder builder) {
      // Empty table: a support fragment sent through this dispatcher finds no factory.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // The enclosing component's framework dispatcher is read now, when the subcomponent is
      // constructed, not when inject runs.
      selectTaskActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(SelectTaskActivity activity) {
      // Fills SelectTaskActivity's fields from the two dispatcher providers.
      selectTaskActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the SelectTaskActivity to inject. Both build() and buildSubcomponent() fail until it is set.
   */
  private final class SelectTaskActivitySubcomponentBuilder
      extends SelectTaskActivityModule.SelectTaskActivitySubcomponent.Builder {
    /**
     * The only state the builder holds. A fresh builder per dispatch keeps one activity from
     * reaching another's injection.
     */
    private SelectTaskActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Untyped form required by AndroidInjector.Builder; the typed work happens in
      // buildSubcomponent.
      return buildSubcomponent();
    }

    public SelectTaskActivityModule.SelectTaskActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(SelectTaskActivity.class.getCanonicalName() + " must be set");
      }
      // Reached only when an activity is present, so the subcomponent never exists for a missing
      // activity.
      return new SelectTaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectTaskActivity activity) {
      // Null input throws NullPointerException, and the stored activity is left unchanged.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for MissionActivity, with only the two fragment dispatchers.
   */
  private final class MissionActivitySubcomponentImpl
      implements MissionActivityModule.MissionActivitySubcomponent {
    /**
     * A provider of the dispatcher rather than the dispatcher itself; the members injector calls
     * get() when it injects.
     */
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<MissionActivity> missionActivityMembersInjector;

    private MissionActivitySubcomponentImpl(MissionActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(MissionActivitySubcomponentBuilder builder) {
      // Must precede the members injector, which captures this field's value when it is created.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      missionActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Home.MissionActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(MissionActivity activity) {
      // Delegates to MissionActivity_MembersInjector.
      missionActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Yields a MissionActivity injector once seeded. The dispatcher gets a new instance of this
   * class for every lookup.
   */
  private final class MissionActivitySubcomponentBuilder
      extends MissionActivityModule.MissionActivitySubcomponent.Builder {
    /**
     * Null until seeded. The dispatcher seeds it through create(activity) before calling build.
     */
    private MissionActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public MissionActivityModule.MissionActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Home.MissionActivity must be set.
      if (seedInstance == null) {
        // Trips only when build() is called directly on an unseeded builder, since dispatch always
        // seeds first.
        throw new IllegalStateException(MissionActivity.class.getCanonicalName() + " must be set");
      }
      // Constructs the subcomponent, whose initialize sets up its two providers.
      return new MissionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MissionActivity activity) {
      // Calling this again replaces the stored activity; only the latest one is injected.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LazyActivity. Its setup matches SecondaryHomeActivity's: an empty support
   * fragment table plus the enclosing framework fragment provider.
   */
  private final class LazyActivitySubcomponentImpl
      implements LazyActivityModule.LazyActivitySubcomponent {
    /**
     * Empty-table support dispatcher, created anew for each LazyActivity build.
     */
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<LazyActivity> lazyActivityMembersInjector;

    /**
     * The assert runs only with assertions enabled; initialize always runs.
     */
    private LazyActivitySubcomponentImpl(LazyActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Same two-step setup as the other plain subcomponents: dispatcher, then members injector.
     */
    private void initialize(LazyActivitySubcomponentBuilder builder) {
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Captures the current value of both dispatcher fields, so the local one must already be
      // assigned.
      lazyActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Temporary.LazyActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(LazyActivity activity) {
      // Fills LazyActivity's fields through LazyActivity_MembersInjector.
      lazyActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the LazyActivity to inject. A missing activity makes building throw
   * IllegalStateException.
   */
  private final class LazyActivitySubcomponentBuilder
      extends LazyActivityModule.LazyActivitySubcomponent.Builder {
    /**
     * Null until seedInstance stores a LazyActivity; the build check reads it.
     */
    private LazyActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Returns the typed subcomponent as a raw AndroidInjector, which is what the dispatcher
      // expects.
      return buildSubcomponent();
    }

    public LazyActivityModule.LazyActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Temporary.LazyActivity must be set.
      if (seedInstance == null) {
        // Example: an unseeded builder throws IllegalStateException whose text ends in
        // LazyActivity must be set.
        throw new IllegalStateException(LazyActivity.class.getCanonicalName() + " must be set");
      }
      return new LazyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LazyActivity activity) {
      // Null is rejected with NullPointerException, so a successful call always leaves a non-null
      // activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for HelpBackInfoActivity; it holds the two fragment dispatchers only.
   */
  private final class HelpBackInfoActivitySubcomponentImpl
      implements HelpBackInfoActivityModule.HelpBackInfoActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<HelpBackInfoActivity> helpBackInfoActivityMembersInjector;

    private HelpBackInfoActivitySubcomponentImpl(HelpBackInfoActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(HelpBackInfoActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Uses HelpBackInfoActivityMembersInjector with the local and enclosing dispatchers, in that
      // order.
      helpBackInfoActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.HelpBackInfoActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(HelpBackInfoActivity activity) {
      // The dispatcher calls this right after build, with the seeded activity.
      helpBackInfoActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * A new builder comes from the builder provider on every lookup, so seeded state is never
   * reused.
   */
  private final class HelpBackInfoActivitySubcomponentBuilder
      extends HelpBackInfoActivityModule.HelpBackInfoActivitySubcomponent.Builder {
    /**
     * Holds the seeded HelpBackInfoActivity; buildSubcomponent refuses to proceed while it is
     * null.
     */
    private HelpBackInfoActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Forwards to the typed build method, so both entry points share one null check.
      return buildSubcomponent();
    }

    public HelpBackInfoActivityModule.HelpBackInfoActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Setting.HelpBackInfoActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            HelpBackInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpBackInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpBackInfoActivity activity) {
      // Rejects null through checkNotNull; a later call overwrites the earlier activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for HelpBackActivity with the two fragment dispatchers.
   */
  private final class HelpBackActivitySubcomponentImpl
      implements HelpBackActivityModule.HelpBackActivitySubcomponent {
    /**
     * Empty support fragment table, so this activity's support dispatcher cannot route any
     * fragment.
     */
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<HelpBackActivity> helpBackActivityMembersInjector;

    private HelpBackActivitySubcomponentImpl(HelpBackActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(HelpBackActivitySubcomponentBuilder builder) {
      // Assigned before the members injector, which reads it.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // HelpBackActivityMembersInjector receives the local support dispatcher and the
      // component-wide framework dispatcher.
      helpBackActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.HelpBackActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(HelpBackActivity activity) {
      // Delegates to the members injector built in initialize.
      helpBackActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder handed out by the activity table for HelpBackActivity.
   */
  private final class HelpBackActivitySubcomponentBuilder
      extends HelpBackActivityModule.HelpBackActivitySubcomponent.Builder {
    private HelpBackActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public HelpBackActivityModule.HelpBackActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: calling build() before seeding throws IllegalStateException whose text ends in
        // HelpBackActivity must be set.
        throw new IllegalStateException(HelpBackActivity.class.getCanonicalName() + " must be set");
      }
      // Constructing the subcomponent runs its initialize before this returns.
      return new HelpBackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpBackActivity activity) {
      // A null activity throws NullPointerException here, before any build attempt.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for CardDetailActivity with only the two fragment dispatchers.
   */
  private final class CardDetailActivitySubcomponentImpl
      implements CardDetailActivityModule.CardDetailActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<CardDetailActivity> cardDetailActivityMembersInjector;

    private CardDetailActivitySubcomponentImpl(CardDetailActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(CardDetailActivitySubcomponentBuilder builder) {
      // Local dispatcher over an empty table, created for this subcomponent alone.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // CardDetailActivityMembersInjector takes the two dispatchers in local-then-enclosing order.
      cardDetailActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.CardDetailActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(CardDetailActivity activity) {
      // Fills CardDetailActivity's fields.
      cardDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for CardDetailActivity; it keeps only the seeded activity.
   */
  private final class CardDetailActivitySubcomponentBuilder
      extends CardDetailActivityModule.CardDetailActivitySubcomponent.Builder {
    private CardDetailActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public CardDetailActivityModule.CardDetailActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: without seeding, the IllegalStateException text ends in CardDetailActivity must
        // be set.
        throw new IllegalStateException(CardDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new CardDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardDetailActivity activity) {
      // Stores a non-null activity or throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for NewUserGiftActivity with the two fragment dispatchers.
   */
  private final class NewUserGiftActivitySubcomponentImpl
      implements NewUserGiftActivityModule.NewUserGiftActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<NewUserGiftActivity> newUserGiftActivityMembersInjector;

    private NewUserGiftActivitySubcomponentImpl(NewUserGiftActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(NewUserGiftActivitySubcomponentBuilder builder) {
      // Empty support table; no support fragment can be dispatched through this subcomponent.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Captures both dispatcher providers now; the framework one comes from the enclosing
      // component.
      newUserGiftActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.NewUserGiftActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(NewUserGiftActivity activity) {
      // Delegates to NewUserGiftActivityMembersInjector.
      newUserGiftActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for NewUserGiftActivity, a fresh one for each dispatch.
   */
  private final class NewUserGiftActivitySubcomponentBuilder
      extends NewUserGiftActivityModule.NewUserGiftActivitySubcomponent.Builder {
    private NewUserGiftActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public NewUserGiftActivityModule.NewUserGiftActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // NewUserGiftActivity must be set.
        throw new IllegalStateException(NewUserGiftActivity.class.getCanonicalName() + " must be set");
      }
      return new NewUserGiftActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewUserGiftActivity activity) {
      // Null is refused with NullPointerException; the latest non-null activity wins.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for GameRuleActivity with the two fragment dispatchers.
   */
  private final class GameRuleActivitySubcomponentImpl
      implements GameRuleActivityModule.GameRuleActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<GameRuleActivity> gameRuleActivityMembersInjector;

    private GameRuleActivitySubcomponentImpl(GameRuleActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(GameRuleActivitySubcomponentBuilder builder) {
      // Local support dispatcher built on an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Reads the enclosing framework dispatcher at construction time, after the component has
      // assigned it.
      gameRuleActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Game.GameRuleActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(GameRuleActivity activity) {
      // Delegates to GameRuleActivity_MembersInjector.
      gameRuleActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for GameRuleActivity; dispatch seeds it, then builds it.
   */
  private final class GameRuleActivitySubcomponentBuilder
      extends GameRuleActivityModule.GameRuleActivitySubcomponent.Builder {
    private GameRuleActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public GameRuleActivityModule.GameRuleActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Game.GameRuleActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(GameRuleActivity.class.getCanonicalName() + " must be set");
      }
      // Returns a new subcomponent each time, so two builds never share providers.
      return new GameRuleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameRuleActivity activity) {
      // Stores the activity after a null check.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for GameWaitActivity with the two fragment dispatchers.
   */
  private final class GameWaitActivitySubcomponentImpl
      implements GameWaitActivityModule.GameWaitActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<GameWaitActivity> gameWaitActivityMembersInjector;

    private GameWaitActivitySubcomponentImpl(GameWaitActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(GameWaitActivitySubcomponentBuilder builder) {
      // Empty support table, created per build.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // GameWaitActivity_MembersInjector gets the local and enclosing dispatchers.
      gameWaitActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Game.GameWaitActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(GameWaitActivity activity) {
      // Delegates to the members injector assigned in initialize.
      gameWaitActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for GameWaitActivity.
   */
  private final class GameWaitActivitySubcomponentBuilder
      extends GameWaitActivityModule.GameWaitActivitySubcomponent.Builder {
    private GameWaitActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public GameWaitActivityModule.GameWaitActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // GameWaitActivity must be set.
        throw new IllegalStateException(GameWaitActivity.class.getCanonicalName() + " must be set");
      }
      return new GameWaitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameWaitActivity activity) {
      // Rejects null with NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for GameBeginActivity with the two fragment dispatchers.
   */
  private final class GameBeginActivitySubcomponentImpl
      implements GameBeginActivityModule.GameBeginActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<GameBeginActivity> gameBeginActivityMembersInjector;

    private GameBeginActivitySubcomponentImpl(GameBeginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(GameBeginActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Must follow the line above, since it captures that field's value.
      gameBeginActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Game.GameBeginActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(GameBeginActivity activity) {
      // Delegates to GameBeginActivity_MembersInjector.
      gameBeginActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for GameBeginActivity.
   */
  private final class GameBeginActivitySubcomponentBuilder
      extends GameBeginActivityModule.GameBeginActivitySubcomponent.Builder {
    private GameBeginActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public GameBeginActivityModule.GameBeginActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // GameBeginActivity must be set.
        throw new IllegalStateException(GameBeginActivity.class.getCanonicalName() + " must be set");
      }
      return new GameBeginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameBeginActivity activity) {
      // A repeated call replaces the stored activity; null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for GameLoadActivity with the two fragment dispatchers.
   */
  private final class GameLoadActivitySubcomponentImpl
      implements GameLoadActivityModule.GameLoadActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<GameLoadActivity> gameLoadActivityMembersInjector;

    private GameLoadActivitySubcomponentImpl(GameLoadActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(GameLoadActivitySubcomponentBuilder builder) {
      // Empty-table support dispatcher owned by this subcomponent.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // GameLoadActivity_MembersInjector is given the local dispatcher first, then the framework
      // one.
      gameLoadActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Game.GameLoadActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(GameLoadActivity activity) {
      // Delegates to the members injector.
      gameLoadActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for GameLoadActivity; a new one comes from the builder provider on each dispatch.
   */
  private final class GameLoadActivitySubcomponentBuilder
      extends GameLoadActivityModule.GameLoadActivitySubcomponent.Builder {
    private GameLoadActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public GameLoadActivityModule.GameLoadActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // GameLoadActivity must be set.
        throw new IllegalStateException(GameLoadActivity.class.getCanonicalName() + " must be set");
      }
      return new GameLoadActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameLoadActivity activity) {
      // Null is rejected before storage.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for ConvertActivity with the two fragment dispatchers.
   */
  private final class ConvertActivitySubcomponentImpl
      implements ConvertActivityModule.ConvertActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<ConvertActivity> convertActivityMembersInjector;

    private ConvertActivitySubcomponentImpl(ConvertActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(ConvertActivitySubcomponentBuilder builder) {
      // Local support dispatcher on an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Captures both dispatcher providers for ConvertActivity_MembersInjector.
      convertActivityMembersInjector =
          com.mibelix.clipdoll.MVP.convert.ConvertActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(ConvertActivity activity) {
      // Fills ConvertActivity's fields.
      convertActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for ConvertActivity.
   */
  private final class ConvertActivitySubcomponentBuilder
      extends ConvertActivityModule.ConvertActivitySubcomponent.Builder {
    private ConvertActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public ConvertActivityModule.ConvertActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.convert.ConvertActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(ConvertActivity.class.getCanonicalName() + " must be set");
      }
      // Constructs the subcomponent only after the activity check has passed.
      return new ConvertActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConvertActivity activity) {
      // A null activity throws NullPointerException here.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for ConvertListActivity with the two fragment dispatchers.
   */
  private final class ConvertListActivitySubcomponentImpl
      implements ConvertListActivityModule.ConvertListActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<ConvertListActivity> convertListActivityMembersInjector;

    private ConvertListActivitySubcomponentImpl(ConvertListActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(ConvertListActivitySubcomponentBuilder builder) {
      // Empty support table, fresh for each build.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // ConvertListActivity_MembersInjector receives the local and enclosing dispatchers.
      convertListActivityMembersInjector =
          com.mibelix.clipdoll.MVP.convert.ConvertListActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(ConvertListActivity activity) {
      // Delegates to the members injector.
      convertListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for ConvertListActivity.
   */
  private final class ConvertListActivitySubcomponentBuilder
      extends ConvertListActivityModule.ConvertListActivitySubcomponent.Builder {
    private ConvertListActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public ConvertListActivityModule.ConvertListActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // ConvertListActivity must be set.
        throw new IllegalStateException(ConvertListActivity.class.getCanonicalName() + " must be set");
      }
      return new ConvertListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConvertListActivity activity) {
      // Stores the activity or throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for SearchActivity with the two fragment dispatchers.
   */
  private final class SearchActivitySubcomponentImpl
      implements SearchActivityModule.SearchActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<SearchActivity> searchActivityMembersInjector;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(SearchActivitySubcomponentBuilder builder) {
      // Empty-table support dispatcher.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // SearchActivity_MembersInjector captures both dispatcher providers now.
      searchActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Home.SearchActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      // Delegates to the members injector.
      searchActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SearchActivity.
   */
  private final class SearchActivitySubcomponentBuilder
      extends SearchActivityModule.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public SearchActivityModule.SearchActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // SearchActivity must be set.
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      // Null is refused; a non-null activity replaces any earlier one.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for UserLevelDescribeActivity with the two fragment dispatchers.
   */
  private final class UserLevelDescribeActivitySubcomponentImpl
      implements UserLevelDescribeActivityModule.UserLevelDescribeActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<UserLevelDescribeActivity> userLevelDescribeActivityMembersInjector;

    private UserLevelDescribeActivitySubcomponentImpl(
        UserLevelDescribeActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(UserLevelDescribeActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // UserLevelDescribeActivityMembersInjector takes the local and enclosing dispatchers.
      userLevelDescribeActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(UserLevelDescribeActivity activity) {
      // Delegates to the members injector.
      userLevelDescribeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for UserLevelDescribeActivity.
   */
  private final class UserLevelDescribeActivitySubcomponentBuilder
      extends UserLevelDescribeActivityModule.UserLevelDescribeActivitySubcomponent.Builder {
    private UserLevelDescribeActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public UserLevelDescribeActivityModule.UserLevelDescribeActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // UserLevelDescribeActivity must be set.
        throw new IllegalStateException(
            UserLevelDescribeActivity.class.getCanonicalName() + " must be set");
      }
      return new UserLevelDescribeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserLevelDescribeActivity activity) {
      // Rejects null with NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for ShipmentSuccessActivity with the two fragment dispatchers.
   */
  private final class ShipmentSuccessActivitySubcomponentImpl
      implements ShipmentSuccessActivityModule.ShipmentSuccessActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<ShipmentSuccessActivity> shipmentSuccessActivityMembersInjector;

    private ShipmentSuccessActivitySubcomponentImpl(
        ShipmentSuccessActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(ShipmentSuccessActivitySubcomponentBuilder builder) {
      // Empty support table, created per build.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // ShipmentSuccessActivity_MembersInjector captures the two dispatcher providers.
      shipmentSuccessActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.ShipmentSuccessActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(ShipmentSuccessActivity activity) {
      // Delegates to the members injector.
      shipmentSuccessActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for ShipmentSuccessActivity.
   */
  private final class ShipmentSuccessActivitySubcomponentBuilder
      extends ShipmentSuccessActivityModule.ShipmentSuccessActivitySubcomponent.Builder {
    private ShipmentSuccessActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public ShipmentSuccessActivityModule.ShipmentSuccessActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // ShipmentSuccessActivity must be set.
        throw new IllegalStateException(
            ShipmentSuccessActivity.class.getCanonicalName() + " must be set");
      }
      return new ShipmentSuccessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShipmentSuccessActivity activity) {
      // Stores a non-null activity; null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DeliveryRecordActivity that adds a presenter to the two fragment dispatchers.
   * The presenter provider is created per build, so each built subcomponent has its own cached
   * presenter.
   */
  private final class DeliveryRecordActivitySubcomponentImpl
      implements DeliveryRecordActivityModule.DeliveryRecordActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed by DeliveryRecordContract.Presenter. Thanks to DoubleCheck, its first get() result is
     * returned by every later get() on this subcomponent.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.DeliveryRecordContract.Presenter>
        deliveryRecordPresenterProvider;

    /**
     * Members injector taking three providers: the two dispatchers and the presenter.
     */
    private dagger.MembersInjector<DeliveryRecordActivity> deliveryRecordActivityMembersInjector;

    private DeliveryRecordActivitySubcomponentImpl(
        DeliveryRecordActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DeliveryRecordActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // The raw (Provider) cast sets aside generic checking so that
      // DeliveryRecordPresenterFactory.factory()'s result can be wrapped as a Provider of the
      // contract type.
      deliveryRecordPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              (Provider) com.mibelix.clipdoll.MVP.Mine.presenter.DeliveryRecordPresenterFactory.factory());
      // All three arguments must already be assigned, because their current values are captured
      // here.
      deliveryRecordActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.DeliveryRecordActivity_MembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              deliveryRecordPresenterProvider);
    }

    @Override
    public void inject(DeliveryRecordActivity activity) {
      // Delegates to the members injector, which asks the cached presenter provider for its value.
      deliveryRecordActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for DeliveryRecordActivity.
   */
  private final class DeliveryRecordActivitySubcomponentBuilder
      extends DeliveryRecordActivityModule.DeliveryRecordActivitySubcomponent.Builder {
    /**
     * Null until seeded; the build check reads it.
     */
    private DeliveryRecordActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Shares the typed method's null check.
      return buildSubcomponent();
    }

    public DeliveryRecordActivityModule.DeliveryRecordActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Mine.DeliveryRecordActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeliveryRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliveryRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryRecordActivity activity) {
      // Null throws NullPointerException; a later call replaces the activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for MainActivity with the two fragment dispatchers.
   */
  private final class MainActivitySubcomponentImpl
      implements MainActivityModule.MainActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(MainActivitySubcomponentBuilder builder) {
      // Empty support table, so MainActivity's own support dispatcher routes no fragment.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // MainActivityMembersInjector gets the local dispatcher, then the enclosing framework one.
      mainActivityMembersInjector =
          com.mibelix.clipdoll.MVP.MainActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // Delegates to the members injector.
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for MainActivity, fresh per dispatch.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivityModule.MainActivitySubcomponent.Builder {
    /**
     * Holds the seeded MainActivity.
     */
    private MainActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Forwards to buildSubcomponent, so both routes fail the same way when unseeded.
      return buildSubcomponent();
    }

    public MainActivityModule.MainActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.MainActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MainActivity.class.getCanonicalName() + " must be set");
      }
      // Constructs the subcomponent, running its initialize.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // Rejects null with NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for PayWayActivity with the two fragment dispatchers.
   */
  private final class PayWayActivitySubcomponentImpl
      implements PayWayActivityModule.PayWayActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<PayWayActivity> payWayActivityMembersInjector;

    private PayWayActivitySubcomponentImpl(PayWayActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(PayWayActivitySubcomponentBuilder builder) {
      // Empty-table local dispatcher.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // PayWayActivity_MembersInjector captures both dispatcher providers.
      payWayActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.PayWayActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(PayWayActivity activity) {
      // Delegates to the members injector.
      payWayActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for PayWayActivity.
   */
  private final class PayWayActivitySubcomponentBuilder
      extends PayWayActivityModule.PayWayActivitySubcomponent.Builder {
    private PayWayActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public PayWayActivityModule.PayWayActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // PayWayActivity must be set.
        throw new IllegalStateException(PayWayActivity.class.getCanonicalName() + " must be set");
      }
      return new PayWayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayWayActivity activity) {
      // Stores the activity after a null check.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for RankActivity with the two fragment dispatchers.
   */
  private final class RankActivitySubcomponentImpl
      implements RankActivityModule.RankActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<RankActivity> rankActivityMembersInjector;

    private RankActivitySubcomponentImpl(RankActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(RankActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // RankActivityMembersInjector receives the local and enclosing dispatchers.
      rankActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.RankActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(RankActivity activity) {
      // Delegates to the members injector.
      rankActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for RankActivity.
   */
  private final class RankActivitySubcomponentBuilder
      extends RankActivityModule.RankActivitySubcomponent.Builder {
    private RankActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public RankActivityModule.RankActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in RankActivity
        // must be set.
        throw new IllegalStateException(RankActivity.class.getCanonicalName() + " must be set");
      }
      return new RankActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RankActivity activity) {
      // Null is refused with NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for InputInviteActivity with the two fragment dispatchers.
   */
  private final class InputInviteActivitySubcomponentImpl
      implements InputInviteActivityModule.InputInviteActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<InputInviteActivity> inputInviteActivityMembersInjector;

    private InputInviteActivitySubcomponentImpl(InputInviteActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(InputInviteActivitySubcomponentBuilder builder) {
      // Empty support table, fresh for each build.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // InputInviteActivity_MembersInjector captures the two dispatcher providers.
      inputInviteActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.InputInviteActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(InputInviteActivity activity) {
      // Delegates to the members injector.
      inputInviteActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for InputInviteActivity.
   */
  private final class InputInviteActivitySubcomponentBuilder
      extends InputInviteActivityModule.InputInviteActivitySubcomponent.Builder {
    private InputInviteActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public InputInviteActivityModule.InputInviteActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // InputInviteActivity must be set.
        throw new IllegalStateException(InputInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new InputInviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputInviteActivity activity) {
      // Stores the activity or throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for MyInviteCodeActivity with the two fragment dispatchers.
   */
  private final class MyInviteCodeActivitySubcomponentImpl
      implements MyInviteCodeActivityModule.MyInviteCodeActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<MyInviteCodeActivity> myInviteCodeActivityMembersInjector;

    private MyInviteCodeActivitySubcomponentImpl(MyInviteCodeActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(MyInviteCodeActivitySubcomponentBuilder builder) {
      // Local dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // MyInviteCodeActivity_MembersInjector gets the local and enclosing dispatchers.
      myInviteCodeActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.MyInviteCodeActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(MyInviteCodeActivity activity) {
      // Delegates to the members injector.
      myInviteCodeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for MyInviteCodeActivity.
   */
  private final class MyInviteCodeActivitySubcomponentBuilder
      extends MyInviteCodeActivityModule.MyInviteCodeActivitySubcomponent.Builder {
    private MyInviteCodeActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public MyInviteCodeActivityModule.MyInviteCodeActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // MyInviteCodeActivity must be set.
        throw new IllegalStateException(
            MyInviteCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new MyInviteCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyInviteCodeActivity activity) {
      // Null throws NullPointerException; the latest activity is kept.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for WebActivity with the two fragment dispatchers.
   */
  private final class WebActivitySubcomponentImpl
      implements WebActivityModule.WebActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<WebActivity> webActivityMembersInjector;

    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(WebActivitySubcomponentBuilder builder) {
      // Empty-table support dispatcher.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // WebActivityMembersInjector captures both dispatcher providers now.
      webActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.WebActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(WebActivity activity) {
      // Delegates to the members injector.
      webActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for WebActivity.
   */
  private final class WebActivitySubcomponentBuilder
      extends WebActivityModule.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public WebActivityModule.WebActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in WebActivity
        // must be set.
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity activity) {
      // Rejects null before storing.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OrderConfirmActivity with a presenter cached for the life of each built
   * subcomponent.
   */
  private final class OrderConfirmActivitySubcomponentImpl
      implements OrderConfirmActivityModule.OrderConfirmActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed OrderConfirmContract.Presenter; DoubleCheck returns the first value for every later
     * get() on this subcomponent.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.OrderConfirmContract.Presenter>
        orderConfirmPresenterProvider;

    private dagger.MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

    private OrderConfirmActivitySubcomponentImpl(OrderConfirmActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(OrderConfirmActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Wraps ShippingPresenterFactory.factory() through a raw Provider cast so it fits the
      // contract-typed field.
      orderConfirmPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              (Provider) com.mibelix.clipdoll.MVP.Mine.presenter.ShippingPresenterFactory.factory());
      // The presenter provider is the third argument and must be assigned above, since its value
      // is captured here.
      orderConfirmActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.OrderConfirmActivityMembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              orderConfirmPresenterProvider);
    }

    @Override
    public void inject(OrderConfirmActivity activity) {
      // Delegates to the members injector, which takes the presenter from the cached provider.
      orderConfirmActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for OrderConfirmActivity.
   */
  private final class OrderConfirmActivitySubcomponentBuilder
      extends OrderConfirmActivityModule.OrderConfirmActivitySubcomponent.Builder {
    private OrderConfirmActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Shares the typed method's null check.
      return buildSubcomponent();
    }

    public OrderConfirmActivityModule.OrderConfirmActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Mine.OrderConfirmActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OrderConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderConfirmActivity activity) {
      // Null throws NullPointerException; a later call replaces the activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DeliveryAddressActivity with a cached presenter alongside the two
   * dispatchers.
   */
  private final class DeliveryAddressActivitySubcomponentImpl
      implements DeliveryAddressActivityModule.DeliveryAddressActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed AddressContract.Presenter and cached per built subcomponent.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.AddressContract.Presenter>
        deliveryAddressPresenterProvider;

    private dagger.MembersInjector<DeliveryAddressActivity> deliveryAddressActivityMembersInjector;

    private DeliveryAddressActivitySubcomponentImpl(
        DeliveryAddressActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(DeliveryAddressActivitySubcomponentBuilder builder) {
      // Empty support table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // AddressPresenterFactory.factory() is wrapped in DoubleCheck through a raw Provider cast.
      deliveryAddressPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              (Provider) com.mibelix.clipdoll.MVP.Mine.presenter.AddressPresenterFactory.factory());
      // Captures the local dispatcher, the enclosing framework dispatcher and the cached
      // presenter, in that order.
      deliveryAddressActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.DeliveryAddressActivity_MembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              deliveryAddressPresenterProvider);
    }

    @Override
    public void inject(DeliveryAddressActivity activity) {
      // Delegates to the members injector.
      deliveryAddressActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for DeliveryAddressActivity.
   */
  private final class DeliveryAddressActivitySubcomponentBuilder
      extends DeliveryAddressActivityModule.DeliveryAddressActivitySubcomponent.Builder {
    private DeliveryAddressActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public DeliveryAddressActivityModule.DeliveryAddressActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // DeliveryAddressActivity must be set.
        throw new IllegalStateException(
            DeliveryAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliveryAddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryAddressActivity activity) {
      // Stores a non-null activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for GameTXActivity, the only activity subcomponent with a nested subcomponent of
   * its own. It builds a support fragment table holding RecentlyRecordFragment and cached
   * providers for three dialog fragments. It hands all of these, plus a presenter factory, to the
   * members injector.
   */
  private final class GameTXActivitySubcomponentImpl
      implements GameTXActivityModule.GameTXActivitySubcomponent {
    /**
     * Yields a new fragment subcomponent builder on each get(). The builder is an inner class of
     * this subcomponent, so every builder belongs to the GameTX subcomponent that made it.
     */
    private Provider<
            com.mibelix.clipdoll.MVP.Home.module.GameModule_MRecentlyRecordFragment
                .RecentlyRecordFragmentSubcomponent.Builder>
        recentlyRecordFragmentSubcomponentBuilderProvider;

    /**
     * Same object as the field above, retyped for the support fragment table.
     */
    private Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
        recentlyRecordFragmentInjectorFactoryProvider;

    /**
     * One-entry table from fragment class to factory provider; a support fragment of any other
     * class finds nothing here.
     */
    private Provider<
            Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        supportFragmentInjectorFactoriesProvider;

    /**
     * Unlike every other activity subcomponent's, this dispatcher can actually route a fragment:
     * one whose runtime class is exactly RecentlyRecordFragment.
     */
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Cached provider of a RechargeDialogFragment, so within one subcomponent every get() returns
     * the same fragment object.
     */
    private Provider<com.mibelix.clipdoll.fragment.RechargeDialogFragment> firstTabFragmentProvider;

    /**
     * Cached provider of a NonCatchDialogFragment, shared by every get() within one subcomponent.
     */
    private Provider<com.mibelix.clipdoll.fragment.NonCatchDialogFragment> secondTabFragmentProvider;

    /**
     * Cached provider of a LuckyCatchDialogFragment, shared by every get() within one
     * subcomponent.
     */
    private Provider<com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment> thirdTabFragmentProvider;

    /**
     * Members injector taking six providers: two dispatchers, the presenter factory and the three
     * tab fragments.
     */
    private dagger.MembersInjector<GameTXActivity> gameTXActivityMembersInjector;

    private GameTXActivitySubcomponentImpl(GameTXActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters here. The builder provider, its factory view, the table and the dispatcher
     * each feed the next, and the members injector captures the dispatcher and the three fragment
     * providers, so it must stay last.
     */
    private void initialize(GameTXActivitySubcomponentBuilder builder) {
      recentlyRecordFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory() {
            @Override
            public Object get() {
              return createBuilder();
            }

            // Creating the inner builder needs this enclosing GameTX subcomponent, which is why
            // this factory is set up here rather than in the component.
            public com.mibelix.clipdoll.MVP.Home.module.GameModule_MRecentlyRecordFragment
                    .RecentlyRecordFragmentSubcomponent.Builder
                createBuilder() {
              return new RecentlyRecordFragmentSubcomponentBuilder();
            }
          };
      // Unchecked raw cast. It works because the fragment builder is an AndroidInjector.Builder
      // and so also an AndroidInjector.Factory.
      recentlyRecordFragmentInjectorFactoryProvider =
          (Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>)
              (Provider) recentlyRecordFragmentSubcomponentBuilderProvider;
      // The size argument of 1 matches the single put that follows.
      supportFragmentInjectorFactoriesProvider =
          dagger.internal.MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1)
              .put(RecentlyRecordFragment.class, recentlyRecordFragmentInjectorFactoryProvider)
              .build();
      // Assigned after the table because create reads the table provider's current value.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(supportFragmentInjectorFactoriesProvider);
      // The tab fragment providers are wrapped in dagger.internal.DoubleCheck.provider, the same way as the presenter
      // providers in the other subcomponents.
      firstTabFragmentProvider =
          dagger.internal.DoubleCheck.provider(com.mibelix.clipdoll.MVP.Home.module.HomeFragmentModule_ProvideRechargeDialogFragmentFactory.create());
      secondTabFragmentProvider =
          dagger.internal.DoubleCheck.provider(com.mibelix.clipdoll.MVP.Home.module.HomeFragmentModule_ProvideNonCatchDialogFragmentFactory.create());
      thirdTabFragmentProvider =
          dagger.internal.DoubleCheck.provider(com.mibelix.clipdoll.MVP.Home.module.HomeFragmentModule_ProvideLuckyCatchDialogFragmentFactory.create());
      // The presenter argument is GamePresenter_Factory.create() passed as it is. Unlike the three
      // fragment providers it is not wrapped in DoubleCheck, so this subcomponent adds no caching
      // for it.
      gameTXActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Home.GameTXActivity_MembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              com.mibelix.clipdoll.MVP.Home.presenter.GamePresenter_Factory.create(),
              firstTabFragmentProvider,
              secondTabFragmentProvider,
              thirdTabFragmentProvider);
    }

    @Override
    public void inject(GameTXActivity activity) {
      // Delegates to the six-argument members injector.
      gameTXActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragment-level subcomponent with no fields, so building it only runs the assert.
     */
    private final class RecentlyRecordFragmentSubcomponentImpl
        implements com.mibelix.clipdoll.MVP.Home.module.GameModule_MRecentlyRecordFragment
            .RecentlyRecordFragmentSubcomponent {
      private RecentlyRecordFragmentSubcomponentImpl(
          RecentlyRecordFragmentSubcomponentBuilder builder) {
        assert builder != null;
      }

      /**
       * Injection goes through dagger.internal.MembersInjectors.noOp() and uses no provider from this subcomponent.
       */
      @Override
      public void inject(RecentlyRecordFragment fragment) {
        // Dispatch still succeeds, so the fragment is accepted rather than rejected as unknown,
        // but no field is filled.
        dagger.internal.MembersInjectors.noOp().injectMembers(fragment);
      }
    }

    /**
     * Holds the fragment to inject. buildSubcomponent fails until seedInstance(...) has stored one.
     */
    private final class RecentlyRecordFragmentSubcomponentBuilder
        extends com.mibelix.clipdoll.MVP.Home.module.GameModule_MRecentlyRecordFragment
            .RecentlyRecordFragmentSubcomponent.Builder {
      /**
       * Null until a fragment is seeded; the build check reads it.
       */
      private RecentlyRecordFragment seedInstance;

      @Override
      public dagger.android.AndroidInjector build() {
        // Forwards to the typed method so both routes share the null check.
        return buildSubcomponent();
      }

      public com.mibelix.clipdoll.MVP.Home.module.GameModule_MRecentlyRecordFragment
              .RecentlyRecordFragmentSubcomponent
          buildSubcomponent() {
        // The message reads com.mibelix.clipdoll.fragment.RecentlyRecordFragment must be set.
        if (seedInstance == null) {
          throw new IllegalStateException(
              RecentlyRecordFragment.class.getCanonicalName() + " must be set");
        }
        // Passes this builder to the fragment subcomponent's constructor.
        return new RecentlyRecordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecentlyRecordFragment fragment) {
        // Rejects a null fragment with NullPointerException; a later call replaces the stored one.
        seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for GameTXActivity, created anew for each dispatch.
   */
  private final class GameTXActivitySubcomponentBuilder
      extends GameTXActivityModule.GameTXActivitySubcomponent.Builder {
    /**
     * Holds the seeded GameTXActivity.
     */
    private GameTXActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Forwards to buildSubcomponent.
      return buildSubcomponent();
    }

    public GameTXActivityModule.GameTXActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Home.GameTXActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(GameTXActivity.class.getCanonicalName() + " must be set");
      }
      // Constructing the subcomponent runs the whole initialize sequence, nested fragment factory
      // included.
      return new GameTXActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameTXActivity activity) {
      // Null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for AboutUsActivity with the two fragment dispatchers.
   */
  private final class AboutUsActivitySubcomponentImpl
      implements AboutUsActivityModule.AboutUsActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

    private AboutUsActivitySubcomponentImpl(AboutUsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(AboutUsActivitySubcomponentBuilder builder) {
      // Empty-table support dispatcher.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // AboutUsActivityMembersInjector captures the local and enclosing dispatchers.
      aboutUsActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.AboutUsActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(AboutUsActivity activity) {
      // Delegates to the members injector.
      aboutUsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for AboutUsActivity.
   */
  private final class AboutUsActivitySubcomponentBuilder
      extends AboutUsActivityModule.AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public AboutUsActivityModule.AboutUsActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // AboutUsActivity must be set.
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsActivity activity) {
      // Stores the activity after a null check.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for AdviceBackActivity with the two fragment dispatchers.
   */
  private final class AdviceBackActivitySubcomponentImpl
      implements AdviceBackActivityModule.AdviceBackActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<AdviceBackActivity> adviceBackActivityMembersInjector;

    private AdviceBackActivitySubcomponentImpl(AdviceBackActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(AdviceBackActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // AdviceBackActivityMembersInjector receives both dispatcher providers.
      adviceBackActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.AdviceBackActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(AdviceBackActivity activity) {
      // Delegates to the members injector.
      adviceBackActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for AdviceBackActivity.
   */
  private final class AdviceBackActivitySubcomponentBuilder
      extends AdviceBackActivityModule.AdviceBackActivitySubcomponent.Builder {
    private AdviceBackActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public AdviceBackActivityModule.AdviceBackActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // AdviceBackActivity must be set.
        throw new IllegalStateException(AdviceBackActivity.class.getCanonicalName() + " must be set");
      }
      return new AdviceBackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdviceBackActivity activity) {
      // Rejects null with NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for InviteFriendActivity with the two fragment dispatchers.
   */
  private final class InviteFriendActivitySubcomponentImpl
      implements InviteFriendActivityModule.InviteFriendActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<InviteFriendActivity> inviteFriendActivityMembersInjector;

    private InviteFriendActivitySubcomponentImpl(InviteFriendActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(InviteFriendActivitySubcomponentBuilder builder) {
      // Empty support table, fresh per build.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // InviteFriendActivity_MembersInjector captures the two dispatcher providers.
      inviteFriendActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.InviteFriendActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(InviteFriendActivity activity) {
      // Delegates to the members injector.
      inviteFriendActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for InviteFriendActivity.
   */
  private final class InviteFriendActivitySubcomponentBuilder
      extends InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder {
    private InviteFriendActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public InviteFriendActivityModule.InviteFriendActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // InviteFriendActivity must be set.
        throw new IllegalStateException(
            InviteFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendActivity activity) {
      // Stores a non-null activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for GameRecordActivity with a presenter cached per built subcomponent.
   */
  private final class GameRecordActivitySubcomponentImpl
      implements GameRecordActivityModule.GameRecordActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed GameRecordContract.Presenter; DoubleCheck makes later get() calls return the first
     * value.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.GameRecordContract.Presenter>
        gameRecordPresenterProvider;

    private dagger.MembersInjector<GameRecordActivity> gameRecordActivityMembersInjector;

    private GameRecordActivitySubcomponentImpl(GameRecordActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(GameRecordActivitySubcomponentBuilder builder) {
      // Empty support table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // GameRecordPresenter_Factory.create() is wrapped for caching through a raw Provider cast.
      gameRecordPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              (Provider) com.mibelix.clipdoll.MVP.Mine.presenter.GameRecordPresenter_Factory.create());
      // Three captured providers: local dispatcher, framework dispatcher and the cached presenter.
      gameRecordActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.GameRecordActivity_MembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              gameRecordPresenterProvider);
    }

    @Override
    public void inject(GameRecordActivity activity) {
      // Delegates to the members injector.
      gameRecordActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for GameRecordActivity.
   */
  private final class GameRecordActivitySubcomponentBuilder
      extends GameRecordActivityModule.GameRecordActivitySubcomponent.Builder {
    private GameRecordActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public GameRecordActivityModule.GameRecordActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // GameRecordActivity must be set.
        throw new IllegalStateException(GameRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new GameRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameRecordActivity activity) {
      // Null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for BillActivity with a presenter cached per built subcomponent.
   */
  private final class BillActivitySubcomponentImpl
      implements BillActivityModule.BillActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed BillContract.Presenter and cached by DoubleCheck.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.BillContract.Presenter>
        billPresenterProvider;

    private dagger.MembersInjector<BillActivity> billActivityMembersInjector;

    private BillActivitySubcomponentImpl(BillActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(BillActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // BillPresenter_Factory.create() is wrapped for caching through a raw Provider cast.
      billPresenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) com.mibelix.clipdoll.MVP.Mine.presenter.BillPresenter_Factory.create());
      // The presenter provider must be assigned above, since its value is captured here.
      billActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.BillActivity_MembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              billPresenterProvider);
    }

    @Override
    public void inject(BillActivity activity) {
      // Delegates to the members injector.
      billActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for BillActivity.
   */
  private final class BillActivitySubcomponentBuilder
      extends BillActivityModule.BillActivitySubcomponent.Builder {
    private BillActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public BillActivityModule.BillActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Mine.BillActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(BillActivity.class.getCanonicalName() + " must be set");
      }
      return new BillActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BillActivity activity) {
      // Stores the activity after a null check; a repeated call replaces it.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for MyMoneyActivity with a presenter cached per built subcomponent.
   */
  private final class MyMoneyActivitySubcomponentImpl
      implements MyMoneyActivityModule.MyMoneyActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed RechargeContract.Presenter, filled from UserInfoPresenterFactory below.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.RechargeContract.Presenter>
        myMoneyPresenterProvider;

    private dagger.MembersInjector<MyMoneyActivity> myMoneyActivityMembersInjector;

    private MyMoneyActivitySubcomponentImpl(MyMoneyActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(MyMoneyActivitySubcomponentBuilder builder) {
      // Empty-table support dispatcher.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // UserInfoPresenterFactory.factory() is wrapped in DoubleCheck through a raw Provider cast.
      myMoneyPresenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) com.mibelix.clipdoll.MVP.Mine.presenter.UserInfoPresenterFactory.factory());
      // MyMoneyActivityMembersInjector takes both dispatchers and the cached presenter.
      myMoneyActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.MyMoneyActivityMembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              myMoneyPresenterProvider);
    }

    @Override
    public void inject(MyMoneyActivity activity) {
      // Delegates to the members injector.
      myMoneyActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for MyMoneyActivity.
   */
  private final class MyMoneyActivitySubcomponentBuilder
      extends MyMoneyActivityModule.MyMoneyActivitySubcomponent.Builder {
    private MyMoneyActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public MyMoneyActivityModule.MyMoneyActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // MyMoneyActivity must be set.
        throw new IllegalStateException(MyMoneyActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMoneyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMoneyActivity activity) {
      // Null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for PersonalNameActivity with the two fragment dispatchers.
   */
  private final class PersonalNameActivitySubcomponentImpl
      implements PersonalNameActivityModule.PersonalNameActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<PersonalNameActivity> personalNameActivityMembersInjector;

    private PersonalNameActivitySubcomponentImpl(PersonalNameActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(PersonalNameActivitySubcomponentBuilder builder) {
      // Empty support table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // PersonalNameActivity_MembersInjector captures both dispatcher providers.
      personalNameActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.PersonalNameActivity_MembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(PersonalNameActivity activity) {
      // Delegates to the members injector.
      personalNameActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for PersonalNameActivity.
   */
  private final class PersonalNameActivitySubcomponentBuilder
      extends PersonalNameActivityModule.PersonalNameActivitySubcomponent.Builder {
    private PersonalNameActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public PersonalNameActivityModule.PersonalNameActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // PersonalNameActivity must be set.
        throw new IllegalStateException(
            PersonalNameActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalNameActivity activity) {
      // Stores a non-null activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for PersonalDataActivity with a presenter cached per built subcomponent.
   */
  private final class PersonalDataActivitySubcomponentImpl
      implements PersonalDataActivityModule.PersonalDataActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed PersonalDataContract.Presenter and cached by DoubleCheck.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.PersonalDataContract.Presenter>
        personalDataPresenterProvider;

    private dagger.MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

    private PersonalDataActivitySubcomponentImpl(PersonalDataActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(PersonalDataActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Obtains the presenter provider from UserInfoPresenterFactory2.getFactory() and wraps it
      // for caching.
      personalDataPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              (Provider) com.mibelix.clipdoll.MVP.Mine.presenter.UserInfoPresenterFactory2.getFactory());
      // Captures the two dispatchers and the cached presenter.
      personalDataActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.PersonalDataActivityMembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              personalDataPresenterProvider);
    }

    @Override
    public void inject(PersonalDataActivity activity) {
      // Delegates to the members injector.
      personalDataActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for PersonalDataActivity.
   */
  private final class PersonalDataActivitySubcomponentBuilder
      extends PersonalDataActivityModule.PersonalDataActivitySubcomponent.Builder {
    private PersonalDataActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public PersonalDataActivityModule.PersonalDataActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // PersonalDataActivity must be set.
        throw new IllegalStateException(
            PersonalDataActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalDataActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalDataActivity activity) {
      // Null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for PersonalAddressActivity with a presenter cached per built subcomponent.
   */
  private final class PersonalAddressActivitySubcomponentImpl
      implements PersonalAddressActivityModule.PersonalAddressActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed ProvinceAddressContract.Presenter and cached by DoubleCheck.
     */
    private Provider<com.mibelix.clipdoll.MVP.Mine.contract.ProvinceAddressContract.Presenter>
        personalAddressPresenterProvider;

    private dagger.MembersInjector<PersonalAddressActivity> personalAddressActivityMembersInjector;

    private PersonalAddressActivitySubcomponentImpl(
        PersonalAddressActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(PersonalAddressActivitySubcomponentBuilder builder) {
      // Empty support table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // Obtains the presenter provider from AddressPresenterFactory2.getFactory() and wraps it for
      // caching.
      personalAddressPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              (Provider) com.mibelix.clipdoll.MVP.Mine.presenter.AddressPresenterFactory2.getFactory());
      // The presenter provider is the third argument and must already be assigned.
      personalAddressActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Mine.PersonalAddressActivityMembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              personalAddressPresenterProvider);
    }

    @Override
    public void inject(PersonalAddressActivity activity) {
      // Delegates to the members injector.
      personalAddressActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for PersonalAddressActivity.
   */
  private final class PersonalAddressActivitySubcomponentBuilder
      extends PersonalAddressActivityModule.PersonalAddressActivitySubcomponent.Builder {
    private PersonalAddressActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public PersonalAddressActivityModule.PersonalAddressActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in
        // PersonalAddressActivity must be set.
        throw new IllegalStateException(
            PersonalAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalAddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalAddressActivity activity) {
      // Stores the activity after a null check.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity injector for HelpActivity with the two fragment dispatchers.
   */
  private final class HelpActivitySubcomponentImpl
      implements HelpActivityModule.HelpActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    private dagger.MembersInjector<HelpActivity> helpActivityMembersInjector;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(HelpActivitySubcomponentBuilder builder) {
      // Empty-table support dispatcher.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // HelpActivityMembersInjector captures the local and enclosing dispatchers.
      helpActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.HelpActivityMembersInjector.create(
              supportFragmentInjectorProvider, DaggerAppComponent.this.fragmentInjectorProvider);
    }

    @Override
    public void inject(HelpActivity activity) {
      // Delegates to the members injector.
      helpActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for HelpActivity.
   */
  private final class HelpActivitySubcomponentBuilder
      extends HelpActivityModule.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }

    public HelpActivityModule.HelpActivitySubcomponent buildSubcomponent() {
      if (seedInstance == null) {
        // Example: an unseeded build throws IllegalStateException whose text ends in HelpActivity
        // must be set.
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity activity) {
      // Null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for SplashActivity with no fields and no initialize: the constructor only
   * asserts, and inject sets nothing.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivityModule.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      // The only statement in the constructor, and it runs only when assertions are enabled.
      assert builder != null;
    }

    /**
     * Injection goes through dagger.internal.MembersInjectors.noOp() and uses no provider from this subcomponent.
     */
    @Override
    public void inject(SplashActivity activity) {
      // Dispatching a SplashActivity still succeeds through this path, so it is accepted even
      // though nothing is injected.
      dagger.internal.MembersInjectors.noOp().injectMembers(activity);
    }
  }

  /**
   * Builder for SplashActivity. It still enforces seeding even though the subcomponent ignores the
   * activity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    /**
     * Holds the seeded SplashActivity; only the null check reads it.
     */
    private SplashActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Forwards to buildSubcomponent.
      return buildSubcomponent();
    }

    public SplashActivityModule.SplashActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.SplashActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      // Null throws NullPointerException.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LoginActivity with a presenter cached per built subcomponent.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule.LoginActivitySubcomponent {
    private Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Typed LoginContract.Presenter and cached by DoubleCheck.
     */
    private Provider<com.mibelix.clipdoll.MVP.Setting.login.LoginContract.Presenter>
        loginPresenterProvider;

    private dagger.MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(LoginActivitySubcomponentBuilder builder) {
      // Local support dispatcher over an empty table.
      supportFragmentInjectorProvider = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.empty());
      // LoginPresenter_Factory.create() is wrapped for caching through a raw Provider cast.
      loginPresenterProvider =
          dagger.internal.DoubleCheck.provider((Provider) com.mibelix.clipdoll.MVP.Setting.presenter.LoginPresenter_Factory.create());
      // LoginActivityMembersInjector captures the two dispatchers and the cached presenter.
      loginActivityMembersInjector =
          com.mibelix.clipdoll.MVP.Setting.LoginActivityMembersInjector.create(
              supportFragmentInjectorProvider,
              DaggerAppComponent.this.fragmentInjectorProvider,
              loginPresenterProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      // Delegates to the members injector.
      loginActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for LoginActivity, made fresh for each dispatch.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public dagger.android.AndroidInjector build() {
      // Forwards to the typed method so both routes share the null check.
      return buildSubcomponent();
    }

    public LoginActivityModule.LoginActivitySubcomponent buildSubcomponent() {
      // The message reads com.mibelix.clipdoll.MVP.Setting.LoginActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      // Rejects null with NullPointerException; a later call replaces the activity.
      seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Collects the Application before the component exists. Static, so it holds no link to any
   * component instance.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application(...) is called; build() checks it.
     */
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // Delegates to setApplication, so the interface method and the concrete setter share one
      // null check.
      return setApplication(application);
    }

    @Override
    public AppComponent build() {
      // Example: build() without application(...) throws IllegalStateException whose text is
      // android.app.Application must be set.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Constructing the component runs initialize, so the returned component is fully wired.
      return new DaggerAppComponent(this);
    }

    public Builder setApplication(Application application) {
      // Null is rejected with NullPointerException; a second call replaces the stored application.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      // Returning this lets calls chain, as in builder().application(app).build().
      return this;
    }
  }
}
