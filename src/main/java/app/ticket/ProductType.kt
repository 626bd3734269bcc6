package app.ticket

/**
 * Kind of item loaded on a season ticket, matched case-insensitively by name; anything else is
 * [Unknown].
 */
enum class ProductType {
    Event,
    Ticket,
    Membership,
    Unknown,
}
