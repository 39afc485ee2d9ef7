/*
 * Checks whether a stamp id starts with the prefix stored in shared preferences. The preferences
 * are injected by the constructor through the application component.
 */
package weldadex.swiftninja.presenters.impl;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.presenters.interfaces.IPickupAttachStampPresenter;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;

public class PickupAttachStampPresenterImpl implements IPickupAttachStampPresenter{
    private String stampIdPrefix;
    @Inject
    ISharedPreferencesRepository mSharePrefs;

    public PickupAttachStampPresenterImpl() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public boolean isValidStampIdPrefix(String stampId) {
        // The prefix is read on the first check and then cached, so later changes to the stored
        // prefix are not seen by this instance.
        if (stampIdPrefix == null){
            stampIdPrefix = mSharePrefs.getStampIdPrefix();
        }
        return stampId.startsWith(stampIdPrefix);
    }
}
