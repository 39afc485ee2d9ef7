package weldadex.swiftninja.beans

/**
 * Header fields shared by upstream messages: topic, version, driver, system, environment and
 * device id. All stay null until set.
 */
open class BaseMessageBean {
    var topic: String? = null
    var version: String? = null
    var driverId: String? = null
    var systemId: String? = null
    var environment: String? = null
    var imei: String? = null
}
