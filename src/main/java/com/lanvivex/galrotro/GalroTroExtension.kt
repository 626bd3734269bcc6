/*
 * Holds top-level connection settings and helpers for the SDK. GalroTroExtension parses a
 * decrypted settings string into the globals below, builds an SDK wrapper from them and has a
 * fresh GalroTroViewModel authenticate with it. splitDecryptValue is the parser that writes those
 * globals. A key missing from the string leaves its global at its last value. The two extension
 * functions turn SDK pages and analytics metadata into the text that analytics events carry.
 */
package com.lanvivex.galrotro

import android.content.Context
import com.galrotro.emea.sdk.GalroTroConfig
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage

/**
 * Empty until splitDecryptValue finds the matching key. Inside GalroTroHomeFragment these names
 * resolve to its own private fields, not to these globals.
 */
var SEAT_GEEK_REDIRECT_URL = ""
var SEAT_GEEK_API_URL = ""
var SEAT_GEEK_WEB_APP = ""
var SEAT_GEEK_TENANT_ID = ""
var SEAT_GEEK_API_KEY = ""
var SEAT_GEEK_CLIENT_KEY = ""
/**
 * No parser writes this flag. GalroTroExtension reads it, and so does the fragment's
 * createGalroTroSdkWrapper, which has no field of the same name.
 */
var GALROTRO_LOGGING = false

/**
 * The activity is passed as the SDK wrapper's applicationContext as it is, so whatever Context the
 * caller gives is what the wrapper receives.
 */
fun GalroTroExtension(activity: Context, decryptValue: String) {
    // Parsing must come first, since GalroTroConfig reads these globals when it is built.
    splitDecryptValue(decryptValue)
    val galroTroSdk = GalroTroSdkCustomWrapper(galroTroConfig = GalroTroConfig(
        apiKey = SEAT_GEEK_API_KEY,
        clientKey = SEAT_GEEK_CLIENT_KEY,
        redirectUrlForGalroTroSellIntegration = SEAT_GEEK_REDIRECT_URL,
        baseUrl = SEAT_GEEK_API_URL,
        webApp = SEAT_GEEK_WEB_APP,
        tenantId = SEAT_GEEK_TENANT_ID,
        loggingEnabled = GALROTRO_LOGGING,
        showBackButton = true
    ), applicationContext = activity)

    // The view model is built directly, not through a ViewModelProvider, so no lifecycle owner
    // holds it. Nothing here keeps or observes it after authenticate is called.
    val galroTroViewModel = GalroTroViewModel()
    galroTroViewModel.setUp(galroTroSdk)
    galroTroViewModel.authenticate()
}

/**
 * Any page not listed falls to else and yields "", so an unlisted page reaches analytics with an
 * empty page name.
 */
fun GalroTroPage.name(): String {
    return when (this) {
        GalroTroPage.Events -> "events"
        GalroTroPage.PastEvents -> "pastEvents"
        GalroTroPage.Tickets -> "tickets"
        GalroTroPage.TicketsExpanded -> "ticketsExpanded"
        GalroTroPage.TicketBarcodeFullscreen -> "ticketBarcodeFullscreen"
        GalroTroPage.Forward -> "forward"
        GalroTroPage.Resell -> "resell"
        GalroTroPage.Donate -> "donate"
        GalroTroPage.Distribute -> "distribute"
        else ->  ""
    }
}

/**
 * Example: event metadata gives "Name:<event>, Date:<date>". A multi-ticket view gives the event
 * name and only the ticket count. An empty-metadata value gives "empty", and any other subtype
 * gives "".
 */
fun GalroTroAnalyticsMetadata.toStringLogs(): String {
    return when (this) {
        is GalroTroAnalyticsMetadata.EventMetadata -> "Name:${this.eventName}, Date:${this.eventDate}"
        is GalroTroAnalyticsMetadata.SingleTicketMetadata -> "Owner:" + this.ticketMetadata.ownerCRMID + ", Entrance:" + this.ticketMetadata.entrance + ", Section:" + this.ticketMetadata.section + ", Row:" + this.ticketMetadata.row + ", Seat:" + this.ticketMetadata.seat
        is GalroTroAnalyticsMetadata.MultipleTicketsMetadata -> "Name:${this.eventMetadata.eventName}, Tickets:${this.ticketsMetadata.size}"
        is GalroTroAnalyticsMetadata.EmptyMetadata -> "empty"
        else -> ""
    }
}

fun manageGalroTroConfigIsEnable(){
}
/**
 * Expects ';'-separated key=value pairs. For "a=1;b=2" the entries are "a=1" and "b=2". An empty
 * input gives the single entry "", which is reported as invalid, and so is the empty piece after a
 * trailing ';'.
 */
fun splitDecryptValue(decryptValue: String) {

    // Step 1: Split the string by semicolons
    val entries = decryptValue.split(";")

    // Step 2: Create a map to store the key-value pairs
    val map = mutableMapOf<String, String>()

    // Step 3: Populate the map by parsing each entry
    for (entry in entries) {
        // An entry counts only when it splits into exactly two parts. "k" gives one part and
        // "k=a=b" gives three, so both are skipped.
        val keyValue = entry.split("=")
        if (keyValue.size == 2) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            map[keyValue[0]] = keyValue[1]
        } else {
            // The entry itself is not printed, as it may carry a secret
            println("Invalid entry format")
        }
    }

    // Step 4: Retrieve values by their keys
    if (map.containsKey("clientid")) {
        // Note the crossed names: "clientid" fills the API key and "secret" fills the client key.
        // containsKey has just confirmed the entry, and the map holds no nulls, so the !! lookup
        // cannot throw.
        SEAT_GEEK_API_KEY = map["clientid"]!!
    }
    if (map.containsKey("secret")) {
        SEAT_GEEK_CLIENT_KEY = map["secret"]!!
    }
    if (map.containsKey("esroURL")) {
        SEAT_GEEK_REDIRECT_URL = map["esroURL"]!!
    }

    if (map.containsKey("apiUrl")) {
        SEAT_GEEK_API_URL = map["apiUrl"]!!
    }

    if (map.containsKey("tenantId")) {
        SEAT_GEEK_TENANT_ID = map["tenantId"]!!
    }

    if (map.containsKey("galroTroWebApp")) {
        SEAT_GEEK_WEB_APP = map["galroTroWebApp"]!!
    }

}
