package com.lanvivex.ui.podcast

import android.content.Context
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.model.podcast.PodCastPlayerResponse
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.audioplayer.PodcastMyListListner
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.ManuUtils
import kotlin.text.contains
import kotlin.text.split
import kotlin.text.trim

object Utils {


    /**
     * Grouping precedence is seasonS, then series, then language. The result is null only when
     * none of the three is present, and an empty list when one is present but nothing matches.
     */
    fun getPodCastUpNext(responseObject: PodcastLandingScreenAPIResponse, groupValue: String?): ArrayList<PodcastDoc>? {


        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {

            val upNextPodcastList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups!!) {
                    // Season groups contribute docs only when both values are non-empty and equal,
                    // so a null or empty groupValue yields an empty list.
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastList


        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {

            val upNextPodcastList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups!!) {
                    // Series groups follow the same matching rule as season groups.
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastList

        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {

            val upNextPodcastList = ArrayList<PodcastDoc>()


            val groups = responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups

            // Language grouping takes the docs of every group, without matching the group value
            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups!!) {
                    for (groupObject in group.doclist.docs) {
                        upNextPodcastList.add(groupObject)
                    }
                }
            }

            return upNextPodcastList

        } else {
            return null
        }


    }

    /**
     * Follows the same precedence and matching rules as getPodCastUpNext, but reads the clips
     * response.
     */
    fun getPodCastClips(responseObject: PodcastLandingScreenAPIResponse, groupValue: String?): ArrayList<PodcastDoc>? {
        if (responseObject.podcastPlayerClipsResponse?.grouped?.seasonS != null) {

            val upNextPodcastClipsList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerClipsResponse?.grouped?.seasonS?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerClipsResponse?.grouped?.seasonS?.groups!!) {
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastClipsList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastClipsList


        } else if (responseObject.podcastPlayerClipsResponse?.grouped?.series != null) {
            val upNextPodcastClipsList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerClipsResponse?.grouped?.series?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerClipsResponse?.grouped?.series?.groups!!) {
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastClipsList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastClipsList

        } else if (responseObject.podcastPlayerClipsResponse?.grouped?.language != null) {

            val upNextPodcastClipsList = ArrayList<PodcastDoc>()


            val groups = responseObject.podcastPlayerClipsResponse?.grouped?.language?.groups

            // Language grouping takes the docs of every group, without matching the group value
            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerClipsResponse?.grouped?.language?.groups!!) {
                    for (groupObject in group.doclist.docs) {
                        upNextPodcastClipsList.add(groupObject)
                    }
                }
            }

            return upNextPodcastClipsList

        } else {
            return null
        }
    }

    fun spiltSelectedSeries(series: String): Pair<String?, String?> {

        var seasonName: String? = null
        var episodeName: String? = null

        if (series.isNotEmpty()) {
            // Only the first two pieces are used. For example, "Season 1 : Episode 3" gives
            // ("Season 1", "Episode 3"), and "a:b:c" gives ("a", "b").
            if (series.contains(":")) {
                val stringList = series.split(":")
                seasonName = stringList[0].trim()
                episodeName = stringList[1].trim()
            } else {
                // Without a colon, both halves get the whole string. An empty string yields two
                // nulls.
                seasonName = series
                episodeName = series
            }

        } else {

            seasonName = null
            episodeName = null

        }


        return Pair(seasonName, episodeName)

    }

    fun getTagList(tagarraylist: ArrayList<String>?): String {
        var finalString = ""
        // The caller must pass a non-null list. Entries are joined with "|", so ["a", "b", "c"]
        // gives "a|b|c" and an empty list gives "".
        for (i in tagarraylist!!.indices)
        {
            if(i<tagarraylist.size-1) {
                finalString += tagarraylist.get(i) + "|"
            }
            else
            {
                finalString += tagarraylist.get(i)
            }
        }
        return finalString
    }
    fun getCompleteTagList(tagarraylist : ArrayList<String>, analyticProperty : HashMap<String, String>) :HashMap<String,String>{
        // An empty list leaves the map untouched. The same map instance is filled and returned.
        if(tagarraylist.isNotEmpty()) {
            var format =  getTagList(tagarraylist)
            // A list whose entries are all empty strings can join to "", and then no "tag" key is
            // written.
            if(format.length > 0)
            {
                analyticProperty["tag"] = format
            }

            analyticProperty.putAll(ManuUtils.getContentTagwithPipe(tagarraylist))
        }
        return analyticProperty
    }


    fun showPodCastDBAlertDialog(
        context: Context?,
        contentPlayList: ContentPlayList?,
        contentHistory: ContentHistory?,
        rowToDelete: Int,
        podcastMyListListner:PodcastMyListListner?
    ) {
        val podCastDBAlertDialog = PodcastDBAlertDialog(
            context,
            contentPlayList,
            contentHistory,
            rowToDelete,
            podcastMyListListner
        )
        // The dialog is shown only when the context is one of these two activities. Any other
        // context, including null, shows nothing.
        when (context) {
            is HomeActivity -> {
                podCastDBAlertDialog.show(
                    context.supportFragmentManager,
                    PodcastDBAlertDialog.TAG
                )
            }
            is PodCastVideoTemplateActivity -> {
                podCastDBAlertDialog.show(
                    context.supportFragmentManager,
                    PodcastDBAlertDialog.TAG
                )

            }
        }

    }


    // Puts a space after the first 7 characters and trims the rest
    fun parseEpisode(episode: String): String {
        var parsedEpisode = episode
        if (!episode.isNullOrEmpty()) {
            // Strings of 7 characters or fewer come back unchanged. For example, "Episode12"
            // becomes "Episode 12", and "Episode   4" becomes "Episode 4".
            if (episode.length > 7) {
                var strSeason = episode.substring(7, episode.length)
                var strSe = episode.substring(0, 7)
                var strEpisode = strSeason.trim()
                parsedEpisode = strSe + " " + strEpisode
            }
        } else {
            parsedEpisode = episode
        }
        return parsedEpisode

    }

    fun getNewPodcastLabel(
        label: String?, publisedDate: String?, expiryTime: Int,
            awsServerTime: String?,
    ): String {

        // A label is returned only when both the label and the server time are non-empty.
        // Otherwise the result is "".
        return if (!label.isNullOrEmpty() && !awsServerTime.isNullOrEmpty()) {

            // An expiryTime of -1 keeps the label regardless of how old the publish date is.
            if (DateTimeUtility.isShowDiscoverLabel(publisedDate, awsServerTime, expiryTime) || expiryTime == -1) {
                label
            } else {
                ""
            }

        } else {
            ""
        }
    }

    fun getFormatedSeasonName(seasinId: String): String {
        var charArray: CharArray = seasinId.toCharArray()
        var toString: String = seasinId
        // Only the last four characters are used, as two pairs joined by "-". For example, "S2324"
        // gives "23-24". Input shorter than 4 characters is returned as is.
        if (charArray.size >= 4) {
            toString = charArray[charArray.size - 4].toString() + "" +
                    charArray[charArray.size - 3] + "" +
                    "-" + charArray[charArray.size - 2] + "" +
                    charArray[charArray.size - 1]
        }
        return toString
    }

    fun getFormatedSeasonNameInLibrary(seasinId: String): String {
        var charArray: CharArray = seasinId.toCharArray()
        var toString: String = seasinId
        // Uses the same last-four-characters rule as getFormatedSeasonName, joined by "/", so
        // "2324" gives "23/24".
        if (charArray.size >= 4) {
            toString = charArray[charArray.size - 4].toString() + "" +
                    charArray[charArray.size - 3] + "" +
                    "/" + charArray[charArray.size - 2] + "" +
                    charArray[charArray.size - 1]
        }
        return toString
    }

    fun getPreviousDocPosition(
        context: Context?,
        list: ArrayList<PodcastDoc>?,
        episodeNumber: String?
    ): Int {
        if (list != null && list.size > 0) {

            // Returns the first index in list order, not the nearest lower one. For example, with
            // episodeNumber "5" and episodes 7, 4, 3, the result is 1 if that doc is accessible,
            // otherwise 2.
            for (i in list.indices) {

                // A missing or non-numeric episode on either side throws inside the try, so that
                // entry is skipped and the search continues. If no entry qualifies, the result is
                // -1.
                try {
                    val episode: Int? = list[i].episode?.toInt()
                    val episodeNumberVal: Int? = episodeNumber?.toInt()

                    if (episodeNumberVal!! >episode!!){
                        // An entry with a lower episode number still counts only if content access
                        // is granted for it.
                        if (CommonUtils.checkContentAccess(convertPodCastDocToDoc(list[i]), context)) {
                            return i
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return -1
    }

}
