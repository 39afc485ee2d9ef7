package weldadex.swiftninja.mvvm.base

/**
 * Marker for the MVVM screens (activities and fragments); no caller needs members on it.
 */
interface BaseView
