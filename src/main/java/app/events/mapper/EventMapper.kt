/*
 * Turns a paged user-event response into a paging load result. On success, each event becomes a
 * MyEventModel and the response's next link becomes the next page key. On error, a Failure is
 * returned. EventMapper.map only forwards to the extension function.
 */
package app.events.mapper

import app.auth2.AuthError
import app.auth2.PagedResponse
import app.auth2.Result2
import app.model.UserEvent
import app.paging.LoadResult
import events.model.MyEventModel

object EventMapper {
    fun map(result: Result2<PagedResponse<UserEvent>, AuthError>): LoadResult<String, MyEventModel> = result.map()
}

fun Result2<PagedResponse<UserEvent>, AuthError>.map(): LoadResult<String, MyEventModel> {
    return when (this) {
        is Result2.Success -> {
            val list = payload.list.map {
                // Guest team letter: the letter after "v"/"vs" in the name, else the name's first letter
                val guestLetter = it.name?.let { name ->
                    val first = name.firstOrNull()?.toString() ?: ""

                    // Matches a standalone "v" or "vs", in any case, followed by whitespace and a
                    // letter. For example, "Lions vs Tigers" yields "T", while "Lions v. Tigers"
                    // has no match and falls back to "L".
                    val regex = Regex("\\bvs?\\s+([A-Za-z])", RegexOption.IGNORE_CASE)
                    val match = regex.find(name)

                    match?.groupValues?.getOrNull(1) ?: first
                } ?: ""
                // The first ticket that has a background wins; this is null when tickets is null
                // or no ticket has one.
                val eventBackground = it.tickets
                    ?.firstOrNull { it.eventBackground != null }
                    ?.eventBackground
                MyEventModel(
                    id = it.id,
                    title = it.name ?: "",
                    date = it.formattedDate ?: "",
                    place = it.hallName ?: "",
                    homeTeamLogo = it.image1Url,
                    guestTeamLogo = it.image2Url,
                    guestTeamLogoLetterPlaceholder = guestLetter,
                    competitionLogo =it.image3Url,
                    color = eventBackground,
                    onlineHeroImageUrl = it.onlineHeroImageUrl

                )
            }
            val nextKey = payload.nextLink

            LoadResult.Success(
                items = ArrayList(list),
                nextKey = nextKey
            )
        }

        is Result2.Error -> {
            // The error's details are not carried into the result.
            LoadResult.Failure()
        }
    }
}
