package weldadex.swiftninja.mvvm.utils

/**
 * Wraps a value sent through LiveData as a one-off event (see LifecycleOwner.observeEvent).
 */
open class Event<out T>(val content: T)
