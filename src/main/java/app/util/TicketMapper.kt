package app.util

import app.model.details.CustomWidget
import app.model.details.TicketCustomField
import app.model.details.UserTicket
import app.model.details.WidgetType
import com.galrotro.emea.sdk.data.remote.tickets.dto.TicketDto

/**
 * Builds a UserTicket. Where both carry a field, printedTicketInfo wins and ticketInfo is the
 * fallback; text fields still missing become "".
 */
fun TicketDto.mapTicket(): UserTicket {
    val ticketDetailsData = this
    // standName and gatesSummary come only from printedTicketInfo. priceTypeNameFull reads the
    // same sources as priceTypeName. A printed totalPrice wins; otherwise the currency code is put
    // directly before the amount, so "EUR" and 25 give "EUR25", and a missing code leaves only the
    // amount. canBeForwarded defaults to true when absent, while every other flag defaults to
    // false. nfcOnly is true only for the text "true" in any letter case. Custom fields without a
    // title are dropped. widgetOrder is split on exactly ", ": "widget2, widget1" gives [Widget2,
    // Widget1], but "widget2,widget1" stays one token, matches nothing and is dropped.
    return UserTicket(
        id = ticketDetailsData.ticketInfo.id,
        ownerName = ticketDetailsData.printedTicketInfo?.ownerName
            ?: ticketDetailsData.ticketInfo.ownerName ?: "",
        ownerCrmId = (ticketDetailsData.printedTicketInfo?.ownerCrmId
            ?: ticketDetailsData.ticketInfo.ownerCrmId) ?: "",
        standName = ticketDetailsData.printedTicketInfo?.standName ?: "",
        gatesSummary = ticketDetailsData.printedTicketInfo?.gatesSummary ?: "",
        turnstilesSummary = (ticketDetailsData.printedTicketInfo?.turnstilesSummary
            ?: ticketDetailsData.ticketInfo.turnstilesSummary) ?: "",
        areaName = (ticketDetailsData.printedTicketInfo?.areaName
            ?: ticketDetailsData.ticketInfo.areaName) ?: "",
        rowName = (ticketDetailsData.printedTicketInfo?.rowName
            ?: ticketDetailsData.ticketInfo.rowName) ?: "",
        seatName = (ticketDetailsData.printedTicketInfo?.seatName
            ?: ticketDetailsData.ticketInfo.seatName) ?: "",
        priceTypeName = (ticketDetailsData.printedTicketInfo?.priceTypeName
            ?: ticketDetailsData.ticketInfo.priceTypeName) ?: "",
        priceTypeNameFull = (ticketDetailsData.printedTicketInfo?.priceTypeName
            ?: ticketDetailsData.ticketInfo.priceTypeName) ?: "",
        totalPrice = (ticketDetailsData.printedTicketInfo?.totalPrice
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
        sponsorshipUrl = ticketDetailsData.printedTicketInfo?.sponsorshipUrl,
        eventBackground = ticketDetailsData.printedTicketInfo?.extraData?.eventBackground,
        priceTypeColour = ticketDetailsData.printedTicketInfo?.extraData?.priceTypeColour,
        nfcOnly = ticketDetailsData.printedTicketInfo?.extraData?.nfcOnly?.equals(
            "true", ignoreCase = true
        ) ?: false,
        widgets = with(ticketDetailsData.printedTicketInfo?.extraData) {
            // Without extraData there are no widgets.
            if (this == null) {
                return@with listOf()
            } else {
                // listOfNotNull drops each slot that lacks a header or a description. The result
                // always keeps slot order 1, 2, 3; widgetOrder is a separate list.
                return@with listOfNotNull(
                    // Check for existence of widget attributes and append type to denote origin.
                    if (this.widget1Header != null && this.widget1Description != null) {
                        // Only header and description are required here; image and button fields
                        // may be null. The type records which slot the widget came from.
                        CustomWidget(
                            image = this.widget1Image,
                            header = this.widget1Header,
                            description = this.widget1Description,
                            button1Text = this.widget1Button1,
                            button1Link = this.widget1Button1Url,
                            button2Text = this.widget1Button2,
                            button2Link = this.widget1Button2Url,
                            type = WidgetType.Widget1
                        )
                    } else {
                        null
                    },
                    if (this.widget2Header != null && this.widget2Description != null) {
                        CustomWidget(
                            image = this.widget2Image,
                            header = this.widget2Header,
                            description = this.widget2Description,
                            button1Text = this.widget2Button1,
                            button1Link = this.widget2Button1Url,
                            button2Text = this.widget2Button2,
                            button2Link = this.widget2Button2Url,
                            type = WidgetType.Widget2
                        )
                    } else {
                        null
                    },
                    if (this.widget3Header != null && this.widget3Description != null) {
                        CustomWidget(
                            image = this.widget3Image,
                            header = this.widget3Header,
                            description = this.widget3Description,
                            button1Text = this.widget3Button1,
                            button1Link = this.widget3Button1Url,
                            button2Text = this.widget3Button2,
                            button2Link = this.widget3Button2Url,
                            type = WidgetType.Widget3
                        )
                    } else {
                        null
                    }
                )
            }
        },
        widgetOrder = ticketDetailsData.printedTicketInfo?.extraData?.widgetOrder?.let { order ->
            // Widget order comes as a ", "-delimited string in the extra data;
            // split it and map each entry to its widget type.
            order.split(", ").mapNotNull { type ->
                // Entries that match no widget type are dropped.
                WidgetType.values().find { it.name.equals(type, ignoreCase = true) }
            }
        } ?: emptyList()
    )
}
