/*
 * Fills the injectable fields of a GamePresenter that already exists, taking the values from two
 * stored providers at injection time. injectMembers sets the model through
 * RxPresenter_MembersInjector before setting mSPHelper. GamePresenter_Factory also calls the
 * static injectMSPHelper after it constructs a presenter.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;
import dagger.MembersInjector;

public final class GamePresenter_MembersInjector implements MembersInjector<GamePresenter> {
  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public GamePresenter_MembersInjector(Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<GamePresenter> create(Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new GamePresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(GamePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Assigns the field directly, so GamePresenter.mSPHelper must stay visible within this package,
   * and no null check is made.
   */
  public static void injectMSPHelper(GamePresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
