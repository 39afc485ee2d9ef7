/*
 * Empty view contract; implementing it adds no methods.
 */
package weldadex.swiftninja.views.interfaces;

public interface IFailureReasonView {

}
