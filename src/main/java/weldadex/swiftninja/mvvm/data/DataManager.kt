package weldadex.swiftninja.mvvm.data

import weldadex.swiftninja.mvvm.data.local.db.DbHelper

/**
 * The data contract is just DbHelper, with nothing added.
 */
interface DataManager : DbHelper
