/*
 * Holds whether provisioning succeeded; the flag stays false until set.
 */
package weldadex.swiftninja.mvvm.ui.login.events

class ProvisionEvent (
        var isSuccess: Boolean = false
        )
