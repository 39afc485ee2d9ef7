/*
 * Location report message that adds position, motion, battery and provider fields, all kept as
 * strings, to the base message fields. toData flattens the whole message into an androidx.work
 * Data key-value map, the form WorkManager passes to its workers.
 */
package weldadex.swiftninja.beans

import androidx.work.Data

class LocationMessageBean: BaseMessageBean() {

    var latitude: String? = null
    var longitude: String? = null
    var bearing: String? = null
    var checkedInAt: String? = null
    var speed: String? = null
    var accuracy: String? = null
    var battery: String? = null
    var charging: String? = null
    var altitude: String? = null
    var provider: String? = null
    var mocked: String? = null

    /**
     * Writes the inherited topic, version, driverId, systemId, environment and imei, then every
     * location field, each under a key equal to its property name; null fields go to putString
     * unchanged.
     */
    fun toData(): Data {
        val builder = Data.Builder();
        builder.putString("topic", topic)
            .putString("version", version)
            .putString("driverId", driverId)
            .putString("systemId", systemId)
            .putString("environment", environment)
            .putString("imei", imei)
            .putString("latitude", latitude)
            .putString("longitude", longitude)
            .putString("bearing", bearing)
            .putString("checkedInAt", checkedInAt)
            .putString("speed", speed)
            .putString("accuracy", accuracy)
            .putString("battery", battery)
            .putString("charging", charging)
            .putString("altitude", altitude)
            .putString("provider", provider)
            .putString("mocked", mocked)
        return builder.build()
    }

}
