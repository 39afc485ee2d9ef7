/*
 * Single callback that hands the view a validation outcome as a boolean.
 */
package weldadex.swiftninja.views.interfaces;

public interface IHandoverConfirmationView {

    void validated(boolean isValid);
}
