/*
 * Holds the extra data of a printed ticket as decoded from a JSON object with upper-case keys.
 * Every property is a nullable String, so a missing key or a JSON null becomes null instead of
 * failing the parse. Values that look numeric or like flags, such as SHOWMINUTES and NFCONLY, stay
 * as text for callers to parse. The three widget groups repeat the same seven-field shape of
 * image, header, description and two button labels with their URLs.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrintedTicketExtraDataDto(
    @Json(name = "EVENTNAME") val eventName: String?,
    @Json(name = "EVENTFORMATTEDDATE") val eventFormattedDate: String?,
    @Json(name = "EVENTDATE") val eventDate: String?,
    @Json(name = "SHOWMINUTES") val showMinutes: String?,
    @Json(name = "SEATTYPETITLE") val seatTypeTitle: String?,
    @Json(name = "SEATTYPEIMAGEURL") val seatTypeImageUrl: String?,
    @Json(name = "EVENTBACKGROUND") val eventBackground: String?,
    @Json(name = "PRICETYPECOLOUR") val priceTypeColour: String?,
    @Json(name = "NFCONLY") val nfcOnly: String?,
    @Json(name = "WIDGET1IMAGE") val widget1Image: String?,
    @Json(name = "WIDGET1HEADER") val widget1Header: String?,
    @Json(name = "WIDGET1DESCRIPTION") val widget1Description: String?,
    @Json(name = "WIDGET1BUTTON1") val widget1Button1: String?,
    @Json(name = "WIDGET1BUTTON1URL") val widget1Button1Url: String?,
    @Json(name = "WIDGET1BUTTON2") val widget1Button2: String?,
    @Json(name = "WIDGET1BUTTON2URL") val widget1Button2Url: String?,
    @Json(name = "WIDGET2IMAGE") val widget2Image: String?,
    @Json(name = "WIDGET2HEADER") val widget2Header: String?,
    @Json(name = "WIDGET2DESCRIPTION") val widget2Description: String?,
    @Json(name = "WIDGET2BUTTON1") val widget2Button1: String?,
    @Json(name = "WIDGET2BUTTON1URL") val widget2Button1Url: String?,
    @Json(name = "WIDGET2BUTTON2") val widget2Button2: String?,
    @Json(name = "WIDGET2BUTTON2URL") val widget2Button2Url: String?,
    @Json(name = "WIDGET3IMAGE") val widget3Image: String?,
    @Json(name = "WIDGET3HEADER") val widget3Header: String?,
    @Json(name = "WIDGET3DESCRIPTION") val widget3Description: String?,
    @Json(name = "WIDGET3BUTTON1") val widget3Button1: String?,
    @Json(name = "WIDGET3BUTTON1URL") val widget3Button1Url: String?,
    @Json(name = "WIDGET3BUTTON2") val widget3Button2: String?,
    @Json(name = "WIDGET3BUTTON2URL") val widget3Button2Url: String?,
    @Json(name = "WIDGETORDER") val widgetOrder: String?,
)
