/*
 * Supplies a persistent device id as its label: the id stored in the local repository or, when
 * none is stored, a newly built one that is then saved. The built id joins the device maker and
 * model with ANDROID_ID, or with a random UUID when ANDROID_ID is missing or blank.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.logging.Logger
import java.util.Locale
import java.util.UUID

class DeviceIdManager(
    private val localRepository: app.auth2.LocalRepository,
    private val context: Context,
    private val logger: Logger,
) : Labeled {
    override fun getLabel(): String {
            logger.info("[DeviceIdManager]: Get device id called.")
            var deviceId = localRepository.getDeviceId()

            // Generation happens only when nothing is stored, so later calls return the saved id
            // unchanged.
            if (deviceId == null) {
                deviceId = buildDeviceId()
                logger.info("[DeviceIdManager]: Generated device id is $deviceId.")
                localRepository.setDeviceId(deviceId = deviceId)
            }

            return deviceId
        }

    private fun createFallbackDeviceId(): UUID {
        logger.info(
            "[DeviceIdManager]: ANDROID_ID is null. Returning uuid as device id.",
        )

        return UUID.randomUUID()
    }

    private fun buildDeviceId(): String {
        logger.info("[DeviceIdManager]: Generating device id...")
        val androidId: String? = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
        // A missing or blank ANDROID_ID falls back to a random UUID.
        var deviceId: Any = androidId?.takeIf { it.trim().isNotEmpty() } ?: createFallbackDeviceId()
        var manufacturer: String = Build.MODEL

        // Prefixes the maker unless the model already starts with it, ignoring case; e.g. maker
        // "Acme" and model "X1" give "Acme-X1", while model "acme X1" stays as it is.
        if (!manufacturer.startsWith(prefix = Build.MANUFACTURER, ignoreCase = true)) {
            manufacturer = Build.MANUFACTURER + "-" + manufacturer
        }

        // Uppercases only the first character, in the root locale, e.g. "acme X1" becomes "Acme
        // X1".
        manufacturer = if (manufacturer.isNotEmpty()) {
            manufacturer.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        } else {
            manufacturer
        }
        // Spaces become hyphens, e.g. "Acme X1" becomes "Acme-X1", and the id is then appended
        // after one more hyphen, giving "Acme-X1-<id>".
        manufacturer = manufacturer.replace(' ', '-')
        deviceId = "$manufacturer-$deviceId"

        return deviceId
    }
}
