/*
 * Holds a login outcome as a nullable status, driver id and success flag.
 */
package weldadex.swiftninja.mvvm.ui.login.events

class LoginEvent (
        var status: Int? = null,
        var driverId: Long? = null,
        var isSuccess: Boolean? = null
)
