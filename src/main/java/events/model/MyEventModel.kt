/*
 * Plain data for one listed event; the logo, colour and image fields may be null, the rest may
 * not.
 */
package events.model

data class MyEventModel(

    val id: String,

    val title: String,

    val date: String,

    val place: String,

    val homeTeamLogo: String?,

    val guestTeamLogo: String?,

    val guestTeamLogoLetterPlaceholder: String,

    val competitionLogo: String?,

    val color: String?,

    val onlineHeroImageUrl: String?,
)
