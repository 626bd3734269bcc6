/*
 * Converts a ticket DTO from the remote tickets API into the app's UserTicket model through one
 * extension function. Most display fields prefer the printed ticket info, fall back to the base
 * ticket info, and then fall back to an empty string, so the model never holds null for them.
 * Extra data on the printed info supplies the seat type, visuals, custom fields, up to three
 * custom widgets and the order those widgets are shown in.
 */
package app.util

import app.model.details.CustomWidget
import app.model.details.TicketCustomField
import app.model.details.UserTicket
import app.model.details.WidgetType
import com.galrotro.emea.sdk.data.remote.tickets.dto.TicketDto

/**
 * Stand and gate come only from the printed info. The id, barcode, NFC and the resale,
 * distribution, forwarding and donation flags come only from the base ticket info. If the printed
 * info is missing, stand, gate and every extra-data field end up empty, null or false.
 */
fun TicketDto.mapTicket(): UserTicket {
    // Custom fields without a title are dropped, and a null value becomes an empty string, so a
    // field titled Gate with no value maps to Gate with an empty value.
    val ticketDetailsData = this
    // For price, a printed total string wins; otherwise the base total puts the amount's string
    // form directly after the currency code, so code EUR and an amount printing as 20 give EUR20,
    // and a null code leaves just the amount. Missing flags default to false except
    // canBeForwarded, which defaults to true. isNfcOnly is true only when the extra-data text
    // equals true ignoring case, so TRUE counts but yes or null do not.
    return UserTicket(
        id = ticketDetailsData.ticketInfo.id,
        ownerName = ticketDetailsData.printedTicketInfo?.ownerName
            ?: ticketDetailsData.ticketInfo.ownerName ?: "",
        ownerCrmId = (ticketDetailsData.printedTicketInfo?.ownerCrmId
            ?: ticketDetailsData.ticketInfo.ownerCrmId) ?: "",
        stand = ticketDetailsData.printedTicketInfo?.standName ?: "",
        gate = ticketDetailsData.printedTicketInfo?.gatesSummary ?: "",
        entrance = (ticketDetailsData.printedTicketInfo?.turnstilesSummary
            ?: ticketDetailsData.ticketInfo.turnstilesSummary) ?: "",
        section = (ticketDetailsData.printedTicketInfo?.areaName
            ?: ticketDetailsData.ticketInfo.areaName) ?: "",
        row = (ticketDetailsData.printedTicketInfo?.rowName
            ?: ticketDetailsData.ticketInfo.rowName) ?: "",
        seat = (ticketDetailsData.printedTicketInfo?.seatName
            ?: ticketDetailsData.ticketInfo.seatName) ?: "",
        priceType = (ticketDetailsData.printedTicketInfo?.priceTypeName
            ?: ticketDetailsData.ticketInfo.priceTypeName) ?: "",
        tariff = (ticketDetailsData.printedTicketInfo?.priceTypeName
            ?: ticketDetailsData.ticketInfo.priceTypeName) ?: "",
        price = (ticketDetailsData.printedTicketInfo?.totalPrice
            ?: ticketDetailsData.ticketInfo.totalPrice?.let {
                "${it.currencyCode ?: ""}${it.amount}"
            }) ?: "",
        barcode = ticketDetailsData.ticketInfo.barcode,
        nfc = ticketDetailsData.ticketInfo.nfc,
        isForResale = ticketDetailsData.ticketInfo.isForResale ?: false,
        isDistributed = ticketDetailsData.ticketInfo.isDistributed ?: false,
        canBeForwarded = ticketDetailsData.ticketInfo.canBeForwarded ?: true,
        canBePutOnResale = ticketDetailsData.ticketInfo.canBePutOnResale ?: false,
        canBeDonated = ticketDetailsData.ticketInfo.canBeDonated ?: false,
        canBeDistributed = ticketDetailsData.ticketInfo.canBeDistributed ?: false,

        // Pick up relevant fields from the extra data section of the PrintedTicketInfo object.
        seatTypeTitle = ticketDetailsData.printedTicketInfo?.extraData?.seatTypeTitle,
        seatTypeImageUrl = ticketDetailsData.printedTicketInfo?.extraData?.seatTypeImageUrl,
        customFields = ticketDetailsData.printedTicketInfo?.customFields?.mapNotNull { field ->
            field.title?.let { TicketCustomField(it, field.value ?: "") }
        } ?: emptyList(),
        sponsorsLogos = ticketDetailsData.printedTicketInfo?.sponsorshipUrl,
        eventBackground = ticketDetailsData.printedTicketInfo?.extraData?.eventBackground,
        priceTypeColour = ticketDetailsData.printedTicketInfo?.extraData?.priceTypeColour,
        isNfcOnly = ticketDetailsData.printedTicketInfo?.extraData?.nfcOnly?.equals(
            "true", ignoreCase = true
        ) ?: false,
        customWidgets = with(ticketDetailsData.printedTicketInfo?.extraData) {
            // Without extra data there are no widgets at all.
            if (this == null) {
                return@with listOf()
            } else {
                // listOfNotNull keeps the qualifying widgets in fixed Widget1, Widget2, Widget3
                // order. Display order is held separately in orderedWidgetTypes, which splits the
                // order text on exactly comma-space and matches names ignoring case. So "widget3,
                // Widget1" gives [Widget3, Widget1], while "Widget3,Widget1" is a single unmatched
                // token and yields an empty list.
                return@with listOfNotNull(
                    // Check for existence of widget attributes and append type to denote origin.
                    if (this.widget1Header != null && this.widget1Description != null) {
                        // A widget appears only when both its header and its description are
                        // present; its image, buttons and button URLs may still be null.
                        CustomWidget(
                            widgetImage = this.widget1Image,
                            widgetHeader = this.widget1Header,
                            widgetDescription = this.widget1Description,
                            widgetButton1 = this.widget1Button1,
                            widgetButton1Url = this.widget1Button1Url,
                            widgetButton2 = this.widget1Button2,
                            widgetButton2Url = this.widget1Button2Url,
                            widgetType = WidgetType.Widget1
                        )
                    } else {
                        null
                    },
                    if (this.widget2Header != null && this.widget2Description != null) {
                        CustomWidget(
                            widgetImage = this.widget2Image,
                            widgetHeader = this.widget2Header,
                            widgetDescription = this.widget2Description,
                            widgetButton1 = this.widget2Button1,
                            widgetButton1Url = this.widget2Button1Url,
                            widgetButton2 = this.widget2Button2,
                            widgetButton2Url = this.widget2Button2Url,
                            widgetType = WidgetType.Widget2
                        )
                    } else {
                        null
                    },
                    if (this.widget3Header != null && this.widget3Description != null) {
                        CustomWidget(
                            widgetImage = this.widget3Image,
                            widgetHeader = this.widget3Header,
                            widgetDescription = this.widget3Description,
                            widgetButton1 = this.widget3Button1,
                            widgetButton1Url = this.widget3Button1Url,
                            widgetButton2 = this.widget3Button2,
                            widgetButton2Url = this.widget3Button2Url,
                            widgetType = WidgetType.Widget3
                        )
                    } else {
                        null
                    }
                )
            }
        },
        orderedWidgetTypes = ticketDetailsData.printedTicketInfo?.extraData?.widgetOrder?.let { order ->
            // Widget order comes as a ", "-delimited string in the extra data;
            // split it and map each entry to its widget type.
            order.split(", ").mapNotNull { type ->
                // Entries that match no widget type are dropped.
                WidgetType.values().find { it.name.equals(type, ignoreCase = true) }
            }
        } ?: emptyList()
    )
}
