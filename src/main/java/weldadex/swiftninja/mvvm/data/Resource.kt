package weldadex.swiftninja.mvvm.data

/**
 * Success and Loading carry optional data, while DataError carries only an error code and null
 * data.
 */
sealed class Resource<out T>(val data: T? = null, val errorCode: Int? = null) {
    class Success<out T>(data: T?) : Resource<T>(data)
    class Loading<out T>(data: T? = null) : Resource<T>(data)
    class DataError<out T>(errorCode: Int) : Resource<T>(null, errorCode)
}
