/*
 * Keeps an encoded log file in app-private storage and exports it. Each write runs in a coroutine
 * under a mutex: it adds the message to an in-memory buffer, which is loaded from the file on
 * first use, then re-encodes the whole buffer and overwrites the file. Export shares the file's
 * text before Android 10 and copies the file into Downloads from Android 10 on.
 */
package app.logging

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FileLoggerImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val consoleLogger: ConsoleLogger
) : FileLogger {

    /**
     * Serialises write coroutines so buffer updates and file rewrites never interleave; without it
     * two writes could overwrite each other's file contents.
     */
    private val mutex: Mutex = Mutex()

    private val cipher: Lazy<XorBase64Codec> = lazy {
        XorBase64Codec
    }

    companion object {
        const val LOG_FILE_NAME = "acme_tickets_logs.txt"
    }

    /**
     * Null until the first write, then holds the entire log text, so the file is read once per
     * instance and each later write only appends.
     */
    private var logBuffer: StringBuilder? = null

    override fun write(message: String) {

        coroutineScope.launch {

            mutex.withLock {

                try {

                    val cipher: XorBase64Codec = cipher.value
                    val newLogs: String = readAndAppend(message)
                    val byteArray: ByteArray = cipher.encodeText(newLogs)

                    // MODE_PRIVATE truncates the file, so it always holds the full re-encoded
                    // buffer, never an appended fragment.
                    context.openFileOutput(LOG_FILE_NAME, Context.MODE_PRIVATE).use {

                        it.write(byteArray)
                    }

                } catch (e: IOException) {

                    // If the failure came while opening or writing the file, the buffer already
                    // holds the message, so the next successful write still saves it.
                    consoleLogger.error("Error writing to log file: ${e.message}")
                }
            }
        }
    }

    override fun exportLogs() {

        try {

            val logFile: File = File(context.filesDir, LOG_FILE_NAME)
            
            if (logFile.exists()) {

                // Below Android 10 (Q) the file's text goes out as a plain-text share through a
                // chooser; from Q on the file is copied into Downloads through MediaStore.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    val logContent: String = buildString {

                        // Each line gets a trailing newline, so the shared text ends with one even
                        // if the file did not.
                        val reader = BufferedReader(FileReader(logFile))
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            append(line)
                            append("\n")
                        }
                        reader.close()
                    }

                    val shareIntent: Intent = Intent().apply {

                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, logContent)
                    }

                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            null
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )

                } else {

                    copyToDownloads(file = logFile)
                    Toast.makeText(context, "Logs were downloaded to downloads.", Toast.LENGTH_SHORT).show()
                }

                consoleLogger.onLogsExported()

            } else {

                consoleLogger.error("Log file not found.")
                Toast.makeText(context, "Logs file is not found.", Toast.LENGTH_SHORT).show()
            }

        } catch (e: IOException) {

            consoleLogger.error("Error downloading logs: ${e.message}")
            Toast.makeText(context, "Error downloading logs.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Creates a Downloads entry named after the log file and streams the raw file bytes into it;
     * with no URI or no stream, nothing is copied and no error is raised.
     */
    fun copyToDownloads(file: File) {

        val values = ContentValues().apply {

            put(MediaStore.MediaColumns.DISPLAY_NAME, LOG_FILE_NAME)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val contentResolver = context.contentResolver
        val uri: Uri? = contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            values
        )

        uri?.let {

            val inputStream = file.inputStream()
            inputStream.use { input ->
                contentResolver.openOutputStream(it).use { stream ->
                    if (stream != null) {
                        input.copyTo(stream)
                    }
                }
            }
        }
    }

    /**
     * Returns the whole log including the new message; the first call reads the file line by line,
     * Base64-decodes the joined text and passes the bytes through xorBytes, or starts empty if
     * there is no file.
     */
    private fun readAndAppend(message: String): String {

        if (logBuffer == null) {

            val file = File(context.filesDir, LOG_FILE_NAME)
            val existingLogs = if (file.exists()) {

                val cipher = cipher.value
                val logContent = buildString {
                    val reader = BufferedReader(FileReader(file))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        append(line)
                        append("\n")
                    }
                    reader.close()
                }

                val decodedBytes = Base64.decode(logContent, Base64.DEFAULT)
                String(cipher.xorBytes(decodedBytes))
            } else {
                ""
            }

            logBuffer = StringBuilder(existingLogs)
        }

        // For example, a buffer holding "a\n" and the message "b" give "a\nb\n", which the caller
        // then encodes in full.
        return logBuffer!!.append(message).append("\n").toString()
    }
}
