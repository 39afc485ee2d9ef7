/*
 * Contract for reading all stored DP zones as one unfiltered list.
 */
package weldadex.swiftninja.base.dao;

import java.util.List;

import weldadex.swiftninja.models.DPZone;

public interface IDPZoneDaoAccess {
    List<DPZone> getAllDPZones();
}
