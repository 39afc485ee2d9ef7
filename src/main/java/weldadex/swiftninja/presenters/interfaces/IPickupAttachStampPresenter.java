/*
 * Checks whether an attached stamp id prefix is valid.
 */
package weldadex.swiftninja.presenters.interfaces;

public interface IPickupAttachStampPresenter {
    boolean isValidStampIdPrefix(String attachedStampIdPrefix);
}
