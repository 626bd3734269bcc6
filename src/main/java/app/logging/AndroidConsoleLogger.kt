package app.logging

import android.util.Log

/**
 * Each method logs at the priority it is named after, all under one tag.
 */
class AndroidConsoleLogger : ConsoleLogger {

    override fun info(message: String) {
        Log.i("AcmeTickets", message)
    }

    override fun error(message: String) {
        Log.e("AcmeTickets", message)
    }

    override fun warning(message: String) {
        Log.w("AcmeTickets", message)
    }

    override fun onLogsExported() {
        Log.d("AcmeTickets", "Logs downloaded successfully.")
    }
}
