/*
 * Contract that returns all DPZone records as one list.
 */
package weldadex.swiftninja.interactors.interfaces;

import java.util.List;

import weldadex.swiftninja.models.DPZone;

public interface IHyperlocalParcelCreateInteractor {
    List<DPZone> getAllDPZones();
}
