/*
 * Adds nothing to IBaseActivityView; implementers need only its callbacks.
 */
package weldadex.swiftninja.views.interfaces;

public interface IReservationRejectionView extends IBaseActivityView {

}
