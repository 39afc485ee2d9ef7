/*
 * Declares an interface with no members, which AppDbHelper implements.
 */
package weldadex.swiftninja.mvvm.data.local.db

interface DbHelper {
}
