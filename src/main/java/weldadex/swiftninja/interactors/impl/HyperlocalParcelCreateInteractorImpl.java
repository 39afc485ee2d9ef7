/*
 * Supplies the hyperlocal parcel creation flow with every stored DP zone, read straight through
 * dpZoneDaoAccess from BaseDaoAccess.
 */
package weldadex.swiftninja.interactors.impl;

import java.util.List;

import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.interactors.interfaces.IHyperlocalParcelCreateInteractor;
import weldadex.swiftninja.models.DPZone;

public class HyperlocalParcelCreateInteractorImpl extends BaseDaoAccess implements IHyperlocalParcelCreateInteractor {

    @Override
    public List<DPZone> getAllDPZones() {
        return dpZoneDaoAccess.getAllDPZones();
    }

}
