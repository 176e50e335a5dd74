/*
 * Supplies GameListPresenter instances. get() builds the presenter from the activity provider,
 * then injects the RxPresenter model and the preference helper, in that order, using the static
 * injector methods. Every call yields a new presenter and draws one value from each of the three
 * providers. create() is a static shortcut for the constructor.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class GameListPresenter_Factory implements Provider {
   private final Provider<NoClearSPHelper> mSPHelperProvider;
   private final Provider<RxAppCompatActivity> activityProvider;
   private final Provider<PresenterModel> mModelProvider;

   public GameListPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
      this.activityProvider = activityProvider;
      this.mModelProvider = mModelProvider;
      this.mSPHelperProvider = mSPHelperProvider;
   }

   @Override
   public GameListPresenter get() {
      // Construction needs only the activity; the model and helper are fields, so they are set
      // after the object exists.
      GameListPresenter result = new GameListPresenter(this.activityProvider.get());
      RxPresenter_MembersInjector.injectMModel(result, this.mModelProvider.get());
      GameListPresenter_MembersInjector.injectMSPHelper(result, this.mSPHelperProvider.get());
      return result;
   }

   public static GameListPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
      return new GameListPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
   }

   /**
    * This bypasses field injection, so the returned presenter has neither its model nor its helper
    * set.
    */
   public static GameListPresenter newInstance(RxAppCompatActivity activity) {
      return new GameListPresenter(activity);
   }
}
