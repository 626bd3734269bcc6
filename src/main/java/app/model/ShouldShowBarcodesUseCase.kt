/*
 * Decides whether ticket barcodes for an event may be displayed yet, using the hide period from
 * the locally stored SDK configuration. The hide period, an "HH:MM:SS" string, is subtracted from
 * the event start time, and barcodes are shown once that moment has passed. Missing or unparsable
 * input yields true, while a failed configuration read yields an error result.
 */
package app.model

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.captions.GetSdkConfigurationDefaultUseCase
import app.logging.Logger
import app.sync.DateUtils
import java.util.Calendar

class ShouldShowBarcodesUseCase(
    private val getSdkConfigurationUseCase: GetSdkConfigurationDefaultUseCase,
    private val logger: Logger
) {

    suspend fun shouldShowBarcodes(eventStartTime: String?): Result2<Boolean, DefaultProvider> {
        // Only the local repository is read here and no remote fetch is tried, so a missing local
        // configuration ends in the error branch below.
        return when (val configuration = getSdkConfigurationUseCase.localRepository.getSdkConfiguration()) {
            is Result2.Success -> {
                val hideUntil = configuration.payload.hideTicketBarcodeUntil
                val startTimeLog = "Calculating if the barcode display time has already come. Event start time '$eventStartTime'. Hide tickets until '$hideUntil'."
                logger.info("[ShouldShowEventTicketsBarcodes]: $startTimeLog.")

                // Barcodes are shown unless the hide period is known and still running
                val showTicket = if (eventStartTime != null && hideUntil != null) {
                    // An event start time that DateUtils cannot parse falls through to showing
                    // barcodes.
                    val eventStartDate = DateUtils.parseDateTime(eventStartTime)
                    if (eventStartDate != null) {
                        val startTime = try {
                            val tempCalendar = Calendar.getInstance()
                            tempCalendar.time = eventStartDate
                            // Example: a start of 20:00:00 with hideUntil "02:30:00" gives a show
                            // time of 17:30:00; Calendar.add rolls across midnight, so "21:00:00"
                            // lands on the previous evening at 23:00:00.
                            val tempSplitTime = hideUntil.split(":")
                            val hours = tempSplitTime[0].toInt()
                            val minutes = tempSplitTime[1].toInt()
                            val seconds = tempSplitTime[2].toInt()
                            tempCalendar.add(Calendar.HOUR_OF_DAY, -hours)
                            tempCalendar.add(Calendar.MINUTE, -minutes)
                            tempCalendar.add(Calendar.SECOND, -seconds)
                            tempCalendar.time
                        } catch (exception: Exception) {
                            null
                        }

                        if (startTime != null) {
                            logger.info("[ShouldShowEventTicketsBarcodes]: Time when ticket can be shown is '$startTime'..")
                            // Whether the computed show time has passed becomes the returned flag.
                            val hasEventStarted = DateUtils.hasPassed(startTime)
                            logger.info("[ShouldShowEventTicketsBarcodes]: Has the event time already come = $hasEventStarted..")
                            hasEventStarted
                        } else {
                            logger.info("[ShouldShowEventTicketsBarcodes]: Could not subtract hide tickets until from event start time..")
                            true
                        }
                    } else {
                        logger.info("[ShouldShowEventTicketsBarcodes]: Could not convert event start time to Date..")
                        true
                    }
                } else {
                    true
                }

                val showLog = "Tickets barcodes will ${if(showTicket) "" else "not "}be shown."
                logger.info("[ShouldShowEventTicketsBarcodes]: $showLog.")
                return Result2.Success(showTicket)
            }
            is Result2.Error -> {
                logger.info("[ShouldShowEventTicketsBarcodes]: Could not get configuration from local repository..")
                // The error carries no detail of why the configuration read failed.
                Result2.Error(DefaultProvider.INSTANCE)
            }
        }
    }
}
