/*
 * An empty DbHelper implementation with the @Singleton annotation; it adds no behaviour of its
 * own.
 */
package weldadex.swiftninja.mvvm.data.local.db

import javax.inject.Singleton

@Singleton
class AppDbHelper : DbHelper {

}
