/*
 * Closed set of page identifiers, each a singleton object, so a `when` over GalroTroPage can cover
 * every case without an else branch.
 */
package com.galrotro.emea.sdk.analytics

sealed class GalroTroPage {
  object Tickets : GalroTroPage()
  object Donate : GalroTroPage()
  object Forward : GalroTroPage()
  object Distribute : GalroTroPage()
  object Resell : GalroTroPage()
  object BeldaVex : GalroTroPage()
  object Events : GalroTroPage()
  object PastEvents : GalroTroPage()
  object TicketsExpanded : GalroTroPage()
  object TicketBarcodeFullscreen : GalroTroPage()
}
