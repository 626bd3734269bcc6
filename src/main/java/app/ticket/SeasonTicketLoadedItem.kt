/*
 * Describes one item on a season ticket: its event date and product type, plus optional hall,
 * area, row, seat and price type.
 */
package app.ticket

data class SeasonTicketLoadedItem(val id: String,
                                  val name: String,
                                  val eventDate: String,
                                  val productType: ProductType,
                                  val hallName: String?,
                                  val areaName: String?,
                                  val rowName: String?,
                                  val seatName: String?,
                                  val priceType: String?)
