/*
 * Fills the injectable fields of a NewPlusCleanMainPresenter from two providers: create builds the
 * injector, and each injectMembers call asks each provider once, setting the model through
 * RxPresenter_MembersInjector and then the preferences helper directly.
 */
package com.quatatec.cleanking.ui.newclean.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.ui.newclean.model.NewScanModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewPlusCleanMainPresenter_MembersInjector implements MembersInjector<NewPlusCleanMainPresenter> {

    private final Provider<NewScanModel> mModelProvider;
    private final Provider<NoClearSPHelper> mPreferencesHelperProvider;

    public NewPlusCleanMainPresenter_MembersInjector(Provider<NewScanModel> mModelProvider, Provider<NoClearSPHelper> mPreferencesHelperProvider) {
        this.mModelProvider = mModelProvider;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    }

    public static MembersInjector<NewPlusCleanMainPresenter> create(Provider<NewScanModel> mModelProvider, Provider<NoClearSPHelper> mPreferencesHelperProvider) {
        return new NewPlusCleanMainPresenter_MembersInjector(mModelProvider, mPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(NewPlusCleanMainPresenter instance) {
        // The model is handed to RxPresenter_MembersInjector instead of being assigned here.
        RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
        injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    }

    /**
     * Static, so a helper already in hand can be set without a provider; the direct assignment
     * needs mPreferencesHelper to be visible in this package.
     */
    public static void injectMPreferencesHelper(NewPlusCleanMainPresenter instance, NoClearSPHelper mPreferencesHelper) {
        instance.mPreferencesHelper = mPreferencesHelper;
    }
}
