/*
 * Turns an exception into text: getStackTrace captures the full printed trace in memory, and
 * getDebugInfo returns only its toString line.
 */
package weldadex.swiftninja.mvvm.utils

import java.io.PrintWriter
import java.io.StringWriter

object ExceptionUtil {

    fun getStackTrace(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        val sStackTrace = sw.toString()
        pw.close()
        return sStackTrace
    }

    fun getDebugInfo(e: Exception): String {
        return e.toString()
    }

}
