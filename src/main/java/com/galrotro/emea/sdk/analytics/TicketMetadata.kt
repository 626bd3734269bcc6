/*
 * Holds the ticket's placement and owner values, each nullable, and compares instances by value.
 */
package com.galrotro.emea.sdk.analytics

data class TicketMetadata(
  val entrance: String?,
  val section: String?,
  val row: String?,
  val seat: String?,
  val ownerCRMID: String?,
)
