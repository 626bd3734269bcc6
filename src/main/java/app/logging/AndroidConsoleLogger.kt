package app.logging

import android.util.Log

/**
 * onRetry logs at error priority and onError at warning, all under one tag.
 */
class AndroidConsoleLogger : ConsoleLogger {

    override fun onSelect(message: String) {
        Log.i("AcmeTickets", message)
    }

    override fun onRetry(message: String) {
        Log.e("AcmeTickets", message)
    }

    override fun onError(message: String) {
        Log.w("AcmeTickets", message)
    }

    override fun onCancel() {
        Log.d("AcmeTickets", "Logs downloaded successfully.")
    }
}
