/*
 * Turns repository responses into the state behind a match lineup, momentum and influencer screen,
 * and keeps that state between polls. getLineUp maps each lineup response by marking
 * substitutions, splitting bench players from starters, ordering starters by formation slots
 * loaded from assets and attaching goal and card events, then caches the result. The momentum
 * calls pull timer, momentum, live-audio and spotlight data out of their responses and post the
 * momentum model through a single-fire LiveData event. The influencer calls merge influence data
 * into the cached lineup, so getLineUp must have produced a response first. Most mappers also copy
 * what they store onto NextGenMainFragment.mAltLineupViewModel, so that shared reference sees the
 * same values.
 */
package com.lanvivex.ui.nextgen

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel

import com.google.common.base.Preconditions
import com.lanvivex.R
import com.lanvivex.constants.Constant
import com.lanvivex.model.headtoheadstats.HeadDoc
import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse
import com.lanvivex.model.influencerandhistogram.InfluencerApiResponse
import com.lanvivex.model.influencerandhistogram.InfluencerDoc
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.influencerandhistogram.TeamDetail
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.model.lineup.MatchEvents
import com.lanvivex.model.lineup.PlayerData
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.momentumscreen.MomentumCombinedData
import com.lanvivex.model.momentumscreen.MomentumScreenModal
import com.lanvivex.model.momentumscreen.SpotLightDataFromUnitedNow
import com.lanvivex.model.momentumscreen.TeamMomentumDoc
import com.lanvivex.model.momentumscreen.TeamMomentumResponse
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.networkinterface.repository.AltLineUpRepository
import com.lanvivex.networkinterface.repository.HeadToHeadRepository
import com.lanvivex.networkinterface.repository.InfluencerRepository
import com.lanvivex.networkinterface.repository.TeamMomentumRepository
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Extends AndroidViewModel so the lineup mapper can read string resources through getApplication.
 * It keeps the previous formation, substitution counts, timer and momentum doc so that each new
 * polled response can be compared with, or fall back on, the one before it.
 */
class AltLineUpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Last lineup response that getLineUp fully processed. putInfluencerDataInLineup reads players
     * from it, and getCombinedMomentumMatchDayData builds spotlight data only while it is still
     * null.
     */
    var mLineUpAPIResponse: LineupAPIResponse? = null
    var isHistogramVisible: Boolean = false
    var mInfluencerResponce: InfluencerDoc? = null
    /**
     * Player shown in the histogram. When a non-empty ordered player map has been set, the getter
     * ignores the stored field and looks the player up by the selected histogram ID.
     */
    var influencersPlayers: InfluencersPlayers? = null
        get() {

            // With a non-empty map, an ID that is not a key gives null rather than the stored
            // field. This includes a null ID when no player was selected, unless the map holds a
            // null key.
            if (mOrderedTeamPlayerModels != null) {
                if (mOrderedTeamPlayerModels!!.size > 0) {
                    return mOrderedTeamPlayerModels!!.get(mSelectedPlayerIDForHistogram)
                }
            }

            return field
        }

    /**
     * Formation strings last seen for each side. A differing value in a new response triggers a
     * formation reload and the formation-changed flag.
     */
    private var currentHomeFormation: String? = null
    private var currentAwayFormation: String? = null

    /**
     * Formation slot numbers in display order, loaded from assets for the current formation.
     * getLineUp dereferences them with !! when ordering starters, so a load must have succeeded
     * before a team is processed.
     */
    private var homeFormationMap: ArrayList<Int>? = null
    private var awayFormationMap: ArrayList<Int>? = null

    private val mLineUpRepository: AltLineUpRepository
    private val mTeamMomentumRepository: TeamMomentumRepository
    private val mInfluencerRepository: InfluencerRepository

    /**
     * Key into mOrderedTeamPlayerModels for the influencersPlayers getter; set through
     * setmPlayerID.
     */
    private var mSelectedPlayerIDForHistogram: String? = null

    /**
     * Influence entries matched to lineup players, rebuilt for one side on each
     * putInfluencerDataInLineup call that finds lineup players.
     */
    var mUpdatedHomeLineupInfluenceData: ArrayList<InfluencersPlayers>? = null
    var mUpdatedAwayLineupInfluenceData: ArrayList<InfluencersPlayers>? = null
    private var mOrderedTeamPlayerModels: HashMap<String, InfluencersPlayers>? = null

    /**
     * Substitution counts from the previous lineup response. A different count in the next
     * response marks that response as having new events. Both start at 0, so a first response with
     * no substitutions is not flagged.
     */
    private var eventCountHome = 0
    private var eventCountAway = 0

    /**
     * Assigned inside the lineup mapper, so it holds the tag only once a lineup response has
     * arrived, not when the request is made.
     */
    private var mRequestTag: String? = null

    private val mHeadToHeadRepository: HeadToHeadRepository
    /**
     * Stat docs from the last head-to-head response, reset to null before each new one is read.
     */
    var headDocArrayList: ArrayList<HeadDoc>? = null

    /**
     * Last momentum doc received. It is kept when a later response carries none, so readers may
     * see data from an earlier poll.
     */
    var teamMomentumDoc: TeamMomentumDoc? = null
    var timerResponse: Doc? = null
    /**
     * Fires with the momentum model after each momentum response, with its audio icon flag already
     * set.
     */
    var teamMomentumResponseEvent: SingleLiveEvent<MomentumScreenModal>
    var selectedTab = -1


    var momentumScreenModal: MomentumScreenModal? = null

    /**
     * Non-momentum stats per side. getMomentumPercentage fills them, and getStatsSeekBarPercentage
     * reads them by index, so the two lists pair up by position.
     */
    var homeTeamStatDoc = ArrayList<SeasonStatDoc>()
    var awayTeamStatDoc = ArrayList<SeasonStatDoc>()
    /**
     * The setter stores a new list built from the given one, so later adds or removes on the
     * caller's list are not seen here. The elements themselves are shared.
     */
    var combinedTeamPlayerList = ArrayList<InfluencersPlayers>()
        set (value) {
            field = ArrayList<InfluencersPlayers>(value)
        }

    /**
     * Live audio metadata copied from the schedule stream when its live-audio flag is on.
     */
    var liveAudioTitle: String? = null
    var liveAudioEpisode: String? = null
    var podcastAudioDescResponse: TeamMomentumDoc? = null
    var liveAudioBgImage: String? = null
    var audioStreamId: String? = null

    /**
     * Spotlight header data built from match-day data while no lineup response has been cached.
     */
    var mCustomSpotlightResponse: SpotLightDataFromUnitedNow? = null
    /**
     * Each repository comes from its getInstance accessor. The event object is created once and
     * reused for every momentum response.
     */
    init {
        mLineUpRepository = AltLineUpRepository.getInstance()
        mTeamMomentumRepository = TeamMomentumRepository.getInstance()
        mInfluencerRepository = InfluencerRepository.getInstance()
        mHeadToHeadRepository = HeadToHeadRepository.getInstance()
        teamMomentumResponseEvent = SingleLiveEvent()
    }

    fun getmLineUpAPIResponse(): LineupAPIResponse? {
        return mLineUpAPIResponse
    }

    fun setmLineUpAPIResponse(mLineUpAPIResponse: LineupAPIResponse) {
        this.mLineUpAPIResponse = mLineUpAPIResponse
    }

    fun getmOrderedTeamPlayerModels(): HashMap<String, InfluencersPlayers>? {
        return mOrderedTeamPlayerModels
    }

    fun setmOrderedTeamPlayerModels(mOrderedTeamPlayerModels: HashMap<String, InfluencersPlayers>) {
        this.mOrderedTeamPlayerModels = mOrderedTeamPlayerModels
    }

    /**
     * Returns the repository's lineup stream, mapped so that each emitted response is rearranged
     * for display before subscribers see it. The mapping also updates the cached formation,
     * substitution counts and lineup on this ViewModel. The change flags compare each response
     * with the one handled before it.
     */
    fun getLineUp(playerTag: String, requestTag: String): Observable<LineupAPIResponse?> {

        // Only playerTag is checked at runtime. requestTag is a non-null Kotlin parameter and is
        // checked on entry anyway.
        Preconditions.checkNotNull(playerTag)

        val lineupResponse =
            mLineUpRepository.getLineUp(playerTag, requestTag!!)

        return lineupResponse.map(Function<LineupAPIResponse, LineupAPIResponse> { response ->

            mRequestTag = requestTag

            val matchData = response.getMatchData()

            // Flags the response when the away substitution count differs from the last one seen,
            // then remembers the new count. Example: successive counts of 0, 2 and 2 give no flag,
            // then a flag, then no flag.
            if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().awayTeam != null && response.getMatchEventsResponse().awayTeam.getSubstitutions() != null && eventCountAway != response.getMatchEventsResponse().awayTeam.getSubstitutions().size) {
                eventCountAway = response.getMatchEventsResponse().awayTeam.getSubstitutions().size
                response.isEventChanged = true
            }
            // Same check for the home side. A change on either side alone is enough to set
            // isEventChanged.
            if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().homeTeam != null && response.getMatchEventsResponse().homeTeam.getSubstitutions() != null && eventCountHome != response.getMatchEventsResponse().homeTeam.getSubstitutions().size) {
                eventCountHome = response.getMatchEventsResponse().homeTeam.getSubstitutions().size
                response.isEventChanged = true
            }

            // All lineup work, including the away side, sits inside this check. A response without
            // home team data is therefore returned untouched and is not cached.
            if (matchData.homeTeam != null) {
                // A missing or blank formation falls back to "442", so a formation string is
                // always present before the asset lookup and comparison below.
                if (matchData.homeTeam.getFormationUsed() != null) {
                    val formation = matchData.homeTeam.getFormationUsed()

                    if (formation.trim { it <= ' ' }.isEmpty()) {
                        matchData.homeTeam.setFormationUsed("442")
                    }
                } else {
                    matchData.homeTeam.setFormationUsed("442")
                }

                // A new or changed formation sets the formation-changed flag and reloads the slot
                // order. An unchanged formation reuses the slot order already loaded, so the asset
                // is read only on change.
                if (currentHomeFormation == null || currentHomeFormation != matchData.homeTeam.getFormationUsed()) {
                    response.setHasFormationChanged(true)
                    currentHomeFormation = matchData.homeTeam.getFormationUsed()
                    homeFormationMap = CommonUtils.loadFormationFromAsset(currentHomeFormation!!)
                }

                // Holds, in turn: starters ordered by slot, starters before ordering, bench
                // players, and the full player list from the response.
                var homePlayers = ArrayList<TeamPlayerData>()
                val homePlayersTemp = ArrayList<TeamPlayerData>()
                var homeSubsPlayersTemp = ArrayList<TeamPlayerData>()
                val homePlayersFull = matchData.homeTeam.getPlayers()

                // Marks both players of each home substitution. The incoming player gets isSubOn
                // true plus the outgoing player's name and jersey number. The outgoing player gets
                // false plus the incoming player's. Both get the substitution minute. Players are
                // matched by comparing the event player's FID with the lineup player ID.
                if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().homeTeam != null && response.getMatchEventsResponse().homeTeam.getSubstitutions() != null && response.getMatchEventsResponse().homeTeam.getSubstitutions().size > 0) {
                    for (data in response.getMatchEventsResponse().homeTeam.getSubstitutions()) {
                        var subOnPlayerID = ""
                        var subOffPlayerID = ""
                        subOnPlayerID =
                            if (data.getSubOnPlayer() != null) data.getSubOnPlayer()
                                .getFID() else ""
                        subOffPlayerID =
                            if (data.getSubOffPlayer() != null) data.getSubOffPlayer()
                                .getFID() else ""
                        var subOnPlayerFound = false
                        var subOffPlayerFound = false
                        for (i in homePlayersFull.indices) {
                            val tempPlayerItem = homePlayersFull[i]
                            if (tempPlayerItem != null) {
                                if (tempPlayerItem.player.getPlayerId() == subOnPlayerID) {
                                    tempPlayerItem.setPlayerSubOn(true)
                                    tempPlayerItem.setSubstitutionMins(data.getTime())
                                    tempPlayerItem.setSubPlayerName(data.getSubOffPlayer()?.getKnownName())
                                    tempPlayerItem.setSubPlayerJerseyNo(data.getSubOffPlayer()?.getJerseyNo())
                                    homePlayersFull[i] = tempPlayerItem
                                    subOnPlayerFound = true
                                } else if (tempPlayerItem.player.getPlayerId() == subOffPlayerID) {
                                    tempPlayerItem.setPlayerSubOn(false)
                                    tempPlayerItem.setSubstitutionMins(data.getTime())
                                    tempPlayerItem.setSubPlayerName(data.getSubOnPlayer()?.getKnownName())
                                    tempPlayerItem.setSubPlayerJerseyNo(data.getSubOnPlayer()?.getJerseyNo())
                                    homePlayersFull[i] = tempPlayerItem
                                    subOffPlayerFound = true
                                }
                            }
                            // Stops scanning once both players of this substitution are found.
                            // Otherwise the whole lineup is scanned.
                            if (subOnPlayerFound && subOffPlayerFound) {
                                break
                            }
                        }
                    }
                }

                // Players whose position equals the localized subtitle string, ignoring case, go
                // to the bench list. Everyone else is treated as a starter, including players with
                // no formation place.
                for (i in homePlayersFull.indices) {
                    if (homePlayersFull[i].getPosition()
                            .equals(getApplication<Application>().resources.getString(R.string.subtitle), ignoreCase = true)
                    ) {
                        homeSubsPlayersTemp.add(homePlayersFull[i])
                    } else {
                        homePlayersTemp.add(homePlayersFull[i])
                    }
                }

                // Orders starters by formation slot. For each slot number in turn, the first
                // starter whose formation place equals that number as text is added. Example:
                // slots [1, 4, 2] put the players with places "1", "4" and "2" in that order. A
                // starter whose place matches no slot is left out, and a slot with no player is
                // skipped.
                for (i in homeFormationMap!!.indices) {

                    for (j in homePlayersTemp.indices) {

                        if (homePlayersTemp[j].player.getFormationPlace() == homeFormationMap!![i].toString()) {
                            homePlayers.add(homePlayersTemp[j])
                            break
                        }
                    }
                }

                //away formation change check

                if (matchData.awayTeam.getFormationUsed() != null) {
                    // The away formation gets the same blank-to-"442" fallback as the home side.
                    val formation = matchData.awayTeam.getFormationUsed()
                    if (formation.trim { it <= ' ' }.isEmpty()) {
                        matchData.awayTeam.setFormationUsed("442")
                    }
                } else {
                    matchData.awayTeam.setFormationUsed("442")
                }

                // A formation change on either side sets the single formation-changed flag on the
                // response, and the away slot order is reloaded only for an away change.
                if (currentAwayFormation == null || currentAwayFormation != matchData.awayTeam.getFormationUsed()) {
                    response.setHasFormationChanged(true)
                    currentAwayFormation = matchData.awayTeam.getFormationUsed()
                    awayFormationMap = CommonUtils.loadFormationFromAsset(currentAwayFormation!!)
                }


                var awayPlayers = ArrayList<TeamPlayerData>()
                val awayPlayersTemp = ArrayList<TeamPlayerData>()
                var awaySubsPlayersTemp = ArrayList<TeamPlayerData>()
                val awayPlayersFull = matchData.awayTeam.getPlayers()


                // Same substitution marking as the home side, against the away lineup and its own
                // substitution list.
                if (response.getMatchEventsResponse() != null && response.getMatchEventsResponse().awayTeam != null && response.getMatchEventsResponse().awayTeam.getSubstitutions() != null && response.getMatchEventsResponse().awayTeam.getSubstitutions().size > 0) {
                    for (data in response.getMatchEventsResponse().awayTeam.getSubstitutions()) {
                        var subOnPlayerID = ""
                        var subOffPlayerID = ""
                        subOnPlayerID =
                            if (data.getSubOnPlayer() != null) data.getSubOnPlayer()
                                .getFID() else ""
                        subOffPlayerID =
                            if (data.getSubOffPlayer() != null) data.getSubOffPlayer()
                                .getFID() else ""
                        var subOnPlayerFound = false
                        var subOffPlayerFound = false
                        for (i in awayPlayersFull.indices) {
                            val tempPlayerItem = awayPlayersFull[i]
                            if (tempPlayerItem != null) {
                                if (tempPlayerItem.player.getPlayerId() == subOnPlayerID) {
                                    tempPlayerItem.setPlayerSubOn(true)
                                    tempPlayerItem.setSubstitutionMins(data.getTime())
                                    tempPlayerItem.setSubPlayerName(data.getSubOffPlayer()?.getKnownName())
                                    tempPlayerItem.setSubPlayerJerseyNo(data.getSubOffPlayer()?.getJerseyNo())
                                    awayPlayersFull[i] = tempPlayerItem
                                    subOnPlayerFound = true
                                } else if (tempPlayerItem.player.getPlayerId() == subOffPlayerID) {
                                    tempPlayerItem.setPlayerSubOn(false)
                                    tempPlayerItem.setSubstitutionMins(data.getTime())
                                    tempPlayerItem.setSubPlayerName(data.getSubOnPlayer()?.getKnownName())
                                    tempPlayerItem.setSubPlayerJerseyNo(data.getSubOnPlayer()?.getJerseyNo())
                                    awayPlayersFull[i] = tempPlayerItem
                                    subOffPlayerFound = true
                                }
                            }
                            if (subOnPlayerFound && subOffPlayerFound) {
                                break
                            }
                        }
                    }
                }

                // Same bench and starter split as the home side, using the same localized subtitle
                // string.
                for (i in awayPlayersFull.indices) {
                    if (awayPlayersFull[i].getPosition()
                            .equals(getApplication<Application>().resources.getString(R.string.subtitle), ignoreCase = true)
                    ) {
                        awaySubsPlayersTemp.add(awayPlayersFull[i])
                    } else {
                        awayPlayersTemp.add(awayPlayersFull[i])
                    }
                }

                // Same slot ordering as the home side, using the away formation's slot numbers.
                for (i in awayFormationMap!!.indices) {

                    for (j in awayPlayersTemp.indices) {

                        if (awayPlayersTemp[j].player.getFormationPlace() == awayFormationMap!![i].toString()) {
                            awayPlayers.add(awayPlayersTemp[j])
                            break
                        }
                    }
                }

                // goals of each team are matched against the players of both teams
                homePlayers = checkEvents(
                    homePlayers,
                    response.getMatchEventsResponse()?.homeTeam?.listOfRedCard,
                    Constant.MatchEventTypeUI.Red.toString()
                )
                // Bench players are matched against the same event lists as starters. Each list is
                // passed through checkEvents separately, since checkEvents only touches the list
                // it is given.
                homeSubsPlayersTemp = checkEvents(
                    homeSubsPlayersTemp,
                    response.getMatchEventsResponse()?.homeTeam?.listOfRedCard,
                    Constant.MatchEventTypeUI.Red.toString()
                )
                homePlayers = checkEvents(
                    homePlayers,
                    response.getMatchEventsResponse()?.homeTeam?.listOfYellowCards,
                    Constant.MatchEventTypeUI.Yellow.toString()
                )
                homeSubsPlayersTemp = checkEvents(
                    homeSubsPlayersTemp,
                    response.getMatchEventsResponse()?.homeTeam?.listOfYellowCards,
                    Constant.MatchEventTypeUI.Yellow.toString()
                )
                homePlayers = checkEvents(
                    homePlayers,
                    response.getMatchEventsResponse()?.homeTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                homeSubsPlayersTemp = checkEvents(
                    homeSubsPlayersTemp,
                    response.getMatchEventsResponse()?.homeTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                // Each call appends to players' own goal lists, so call order decides order within
                // a list. For away players, goals from the home list come before goals from the
                // away list; home players get the reverse.
                awayPlayers = checkEvents(
                    awayPlayers,
                    response.getMatchEventsResponse()?.homeTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                awaySubsPlayersTemp = checkEvents(
                    awaySubsPlayersTemp,
                    response.getMatchEventsResponse()?.homeTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                awayPlayers = checkEvents(
                    awayPlayers,
                    response.getMatchEventsResponse()?.awayTeam?.listOfRedCard,
                    Constant.MatchEventTypeUI.Red.toString()
                )
                awaySubsPlayersTemp = checkEvents(
                    awaySubsPlayersTemp,
                    response.getMatchEventsResponse()?.awayTeam?.listOfRedCard,
                    Constant.MatchEventTypeUI.Red.toString()
                )
                awayPlayers = checkEvents(
                    awayPlayers,
                    response.getMatchEventsResponse()?.awayTeam?.listOfYellowCards,
                    Constant.MatchEventTypeUI.Yellow.toString()
                )
                awaySubsPlayersTemp = checkEvents(
                    awaySubsPlayersTemp,
                    response.getMatchEventsResponse()?.awayTeam?.listOfYellowCards,
                    Constant.MatchEventTypeUI.Yellow.toString()
                )
                awayPlayers = checkEvents(
                    awayPlayers,
                    response.getMatchEventsResponse()?.awayTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                awaySubsPlayersTemp = checkEvents(
                    awaySubsPlayersTemp,
                    response.getMatchEventsResponse()?.awayTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                homePlayers = checkEvents(
                    homePlayers,
                    response.getMatchEventsResponse()?.awayTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )
                homeSubsPlayersTemp = checkEvents(
                    homeSubsPlayersTemp,
                    response.getMatchEventsResponse()?.awayTeam?.listOfGoals,
                    Constant.MatchEventTypeUI.Goal.toString()
                )

                // The rearranged lists replace those on the response. The same response object is
                // then cached here and on the shared ViewModel reference.
                response.setHomePlayers(homePlayers)
                response.setHomeSubsPlayers(homeSubsPlayersTemp)
                response.setAwayPlayers(awayPlayers)
                response.setAwaySubsPlayers(awaySubsPlayersTemp)

                mLineUpAPIResponse = response

                NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse = response
            }

            // Returned whether or not the home-team block ran, so subscribers receive every
            // response the repository emits.
            response
        })
    }


    /**
     * Appends each event to every player in the list whose player ID equals the event's player ID,
     * case-sensitively. The target list is chosen from eventType (goal, red or yellow) and created
     * on first use. Events or players with an empty ID are skipped. A null event list leaves the
     * players unchanged, and an unrecognised eventType adds nothing. The list passed in is
     * modified in place and returned.
     */
    fun checkEvents(
        playersTemp: ArrayList<TeamPlayerData>,
        matchTeamData: ArrayList<MatchEvents>?,
        eventType: String
    ): ArrayList<TeamPlayerData> {
        var playersTemp = playersTemp
        if (matchTeamData != null) {
            for (events in matchTeamData) {
                for (i in playersTemp.indices) {
                    if (!TextUtils.isEmpty(events?.player?.getPlayerId()) && !TextUtils.isEmpty(
                            playersTemp[i].player?.getPlayerId()
                        ) && events?.player?.getPlayerId().equals(
                            playersTemp[i].player?.getPlayerId(),
                            false
                        )
                    ) {
                        // eventType is compared as text against the enum values' toString, so
                        // callers must pass one of those three strings for anything to be stored.
                        if (eventType == Constant.MatchEventTypeUI.Goal.toString()) {
                            if (playersTemp[i].listOfGoals == null) {
                                playersTemp[i].listOfGoals = ArrayList()
                            }
                            playersTemp[i].listOfGoals.add(events)
                        } else if (eventType == Constant.MatchEventTypeUI.Red.toString()) {
                            if (playersTemp[i].listOfRedCard == null) {
                                playersTemp[i].listOfRedCard = ArrayList()
                            }
                            playersTemp[i].listOfRedCard.add(events)
                        } else if (eventType == Constant.MatchEventTypeUI.Yellow.toString()) {
                            if (playersTemp[i].listOfYellowCards == null) {
                                playersTemp[i].listOfYellowCards = ArrayList()
                            }
                            playersTemp[i].listOfYellowCards.add(events)
                        }
                    }
                }
            }
        }
        return playersTemp
    }


    /**
     * Picks the display name. A known name that is not blank wins, then a last name that is not
     * blank; otherwise the result is an empty string, also for a null player. Blank means nothing
     * is left after trimming spaces and control characters. Example: a known name of only spaces
     * plus a non-empty last name yields the last name.
     */
    fun getVisiblePlayerName(player: PlayerData?): String {
        return when {
            player != null && player.getKnownName() != null && player.getKnownName()
                .trim { it <= ' ' }.isNotEmpty() -> {
                player.getKnownName()
            }
            player != null && player.getLastName() != null && player.getLastName()
                .trim { it <= ' ' }.isNotEmpty() -> {
                player.getLastName()
            }
            // This branch gives the same empty string as the else branch.
            player != null && player.getLastName() != null -> {
                ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Maps the head-to-head response to its stat doc list and caches it here and on the shared
     * reference. It emits null when the nested response is null.
     */
    fun getTwoPlayerStats(playerId: String, requestTag: String): Observable<ArrayList<HeadDoc>?> {
        Preconditions.checkNotNull(playerId)
        val twoPlayersStats =
            mHeadToHeadRepository.getSinlgeStats(playerId, requestTag)

        return twoPlayersStats.map(Function<HeadToHeadMatchStatsResponse, ArrayList<HeadDoc>?> { response ->
            var headDoc = HeadDoc()
            // Cleared first, so a response without data leaves null rather than the previous
            // request's stats.
            headDocArrayList = null
            val headResponse = response.headResponse.response
            if (headResponse != null) {
                headDocArrayList = headResponse.statDoc
            }

            NextGenMainFragment.mAltLineupViewModel?.headDocArrayList = headDocArrayList
            headDocArrayList

        })
    }

    /**
     * Maps a momentum response to its momentum doc and copies timer, live-audio and momentum state
     * onto the shared ViewModel. In each of the three audio branches the full model is posted
     * through teamMomentumResponseEvent. The returned doc is the last one received, which may come
     * from an earlier response.
     */
    fun getTeamMomentum(matchId: String, requestTag: String): Observable<TeamMomentumDoc?> {
        Preconditions.checkNotNull(matchId)
        val mPonzoSelectedMatches =
            mTeamMomentumRepository.getTeamMomentumData(matchId, requestTag)

        return mPonzoSelectedMatches.map(Function<MomentumScreenModal, TeamMomentumDoc?> { momentumScreenModal ->
            val teamMomentumResponse = momentumScreenModal.getTeamMomentumResponse()
            // Only the first timer doc is used. timerResponse keeps its old value when the list is
            // missing or empty.
            if (momentumScreenModal.getTimerResponse() != null && momentumScreenModal.getTimerResponse().getResponse() != null && momentumScreenModal.getTimerResponse().getResponse().getDocs() != null && momentumScreenModal.getTimerResponse().getResponse().getDocs().size > 0
            ) {
                timerResponse = momentumScreenModal.getTimerResponse().getResponse().getDocs().get(0)
                NextGenMainFragment.mAltLineupViewModel?.timerResponse = timerResponse
            }
            // teamMomentumDoc is replaced only when the new response has a doc.
            if (teamMomentumResponse != null) {
                val response = teamMomentumResponse.response
                if (response != null) {
                    if (response.doc != null) {
                        teamMomentumDoc = response.doc
                    }
                }
            }

            val audioStreamResponse = momentumScreenModal.getAudioStreamResponse()
            val epgStream = momentumScreenModal.epgLiveStreamResponse

            // Live-audio details are copied only when the schedule stream's flag is on. Otherwise
            // the audio icon is hidden whatever the audio stream holds.
            if (epgNullcheck(epgStream) == true) {
                NextGenMainFragment.mAltLineupViewModel?.podcastAudioDescResponse = epgStream?.response?.doc
                NextGenMainFragment.mAltLineupViewModel?.liveAudioTitle = epgStream?.response?.doc?.getScheduleMetaData()?.title
                // An absent episode leaves the previously stored episode in place instead of
                // clearing it.
                epgStream?.response?.doc?.episode_s?.let {
                    NextGenMainFragment.mAltLineupViewModel?.liveAudioEpisode = epgStream?.response?.doc?.episode_s
                }
                // With no schedule image, the background becomes an empty string. With an image
                // but no crop, it becomes null.
                epgStream?.response?.doc?.getScheduleMetaData()?.image?.let{
                     NextGenMainFragment.mAltLineupViewModel?.liveAudioBgImage = epgStream?.response?.doc?.getScheduleMetaData()?.image?.imageCrop?.original

                } ?: run{
                    NextGenMainFragment.mAltLineupViewModel?.liveAudioBgImage = ""

                }

                // The icon is shown and the stream ID stored only when audioNullcheck finds both
                // the container flag and a stream ID.
                if (audioNullcheck(momentumScreenModal) == true) {
                    momentumScreenModal?.setShowAudioIcon(true)
                    NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal = momentumScreenModal
                    NextGenMainFragment.mAltLineupViewModel?.audioStreamId = audioStreamResponse?.response?.doc?.getAudioStreamId()!!

                    // postValue can be called from any thread and hands the value to observers on
                    // the main thread.
                    teamMomentumResponseEvent.postValue(momentumScreenModal)
                } else {
                    momentumScreenModal?.setShowAudioIcon(false)
                    NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal = momentumScreenModal

                    teamMomentumResponseEvent.postValue(momentumScreenModal)
                }

            } else {
                momentumScreenModal?.setShowAudioIcon(false)
                NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal = momentumScreenModal

                teamMomentumResponseEvent.postValue(momentumScreenModal)
            }

            // The shared reference gets the current doc even when this response had none, so both
            // hold the same value.
            NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc = teamMomentumDoc

            teamMomentumDoc
        })
    }

    /**
     * True only when every link down to the doc exists and its live-audio flag for this screen is
     * set. The result is never null despite the nullable type, which is why callers compare it
     * with true.
     */
    private fun epgNullcheck(mLiveAudioStreamResponse: TeamMomentumResponse?): Boolean? {
        if (mLiveAudioStreamResponse != null && mLiveAudioStreamResponse.response != null && mLiveAudioStreamResponse.response.doc != null && mLiveAudioStreamResponse.response.doc.isEnableLiveAudioMatchCenterB()) {
            return true
        }
        return false;

    }


    /**
     * True only when the container doc's live-audio flag is on and the audio stream response
     * carries a non-null stream ID. A null model or any missing link gives false.
     */
    private fun audioNullcheck(momentumScreenModal: MomentumScreenModal?): Boolean? {
        if (momentumScreenModal != null && momentumScreenModal.getMuTvContainerResponse() != null) {
            if (momentumScreenModal.getMuTvContainerResponse()?.response != null && momentumScreenModal.getMuTvContainerResponse()?.response?.doc != null && momentumScreenModal.getMuTvContainerResponse()?.response?.doc?.isEnableLiveAudioMatchCenter()!! && momentumScreenModal.getAudioStreamResponse() != null && momentumScreenModal.getAudioStreamResponse()!!.response != null && momentumScreenModal.getAudioStreamResponse()!!.response.doc != null && momentumScreenModal.getAudioStreamResponse()?.response?.doc?.getAudioStreamId() != null
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Combined variant that passes the constant "NOW_POLLING" to the repository. It handles audio
     * and timer data like getTeamMomentum, but posts nothing when the momentum model is null.
     * While no lineup has been cached, it also builds the spotlight header from match-day data.
     */
    fun getCombinedMomentumMatchDayData(matchId: String, requestTag: String): Observable<TeamMomentumDoc?> {
        Preconditions.checkNotNull(matchId)
        val mCombinedMomentumData =
            mTeamMomentumRepository.getCombinedMomentumData(matchId, requestTag, "NOW_POLLING")


        return mCombinedMomentumData.map(Function<MomentumCombinedData, TeamMomentumDoc?> { combinedMomentumData ->


            val teamMomentumResponse =
                combinedMomentumData.momentumScreenModal?.teamMomentumResponse
            val audioStreamResponse =
                combinedMomentumData.momentumScreenModal?.audioStreamResponse
            val epgStream = combinedMomentumData.momentumScreenModal?.epgLiveStreamResponse

            if (epgNullcheck(epgStream) == true) {
                NextGenMainFragment.mAltLineupViewModel?.podcastAudioDescResponse = epgStream?.response?.doc
                NextGenMainFragment.mAltLineupViewModel?.liveAudioTitle = epgStream?.response?.doc?.getScheduleMetaData()?.title
                epgStream?.response?.doc?.episode_s?.let {
                    NextGenMainFragment.mAltLineupViewModel?.liveAudioEpisode = epgStream?.response?.doc?.episode_s
                }
                // Unlike getTeamMomentum, a missing image here leaves the background null rather
                // than an empty string.
                NextGenMainFragment.mAltLineupViewModel?.liveAudioBgImage = epgStream?.response?.doc?.getScheduleMetaData()?.image?.imageCrop?.original
                // When the schedule flag is on but audio is unavailable, the icon is hidden. With
                // no momentum model, nothing is posted in any branch.
                if (audioNullcheck(combinedMomentumData?.momentumScreenModal) == true) {
                    NextGenMainFragment.mAltLineupViewModel?.audioStreamId = audioStreamResponse?.response?.doc?.getAudioStreamId()!!
                    combinedMomentumData?.momentumScreenModal?.setShowAudioIcon(true)
                    NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal = combinedMomentumData?.momentumScreenModal
                    teamMomentumResponseEvent.postValue(combinedMomentumData?.momentumScreenModal)
                }
                else if (combinedMomentumData?.momentumScreenModal != null) {//set momentumScreenModal AlternateLineupViewModel
                    combinedMomentumData?.momentumScreenModal?.setShowAudioIcon(false)
                    NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal = combinedMomentumData?.momentumScreenModal
                    teamMomentumResponseEvent.postValue(combinedMomentumData?.momentumScreenModal)
                }
            } else if (combinedMomentumData?.momentumScreenModal != null) {//set momentumScreenModal AlternateLineupViewModel
                combinedMomentumData?.momentumScreenModal?.setShowAudioIcon(false)
                NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal = combinedMomentumData?.momentumScreenModal
                teamMomentumResponseEvent.postValue(combinedMomentumData?.momentumScreenModal)
            }

            // Timer handling matches getTeamMomentum: only the first doc is used, and the old
            // value is kept when the list is empty.
            combinedMomentumData?.momentumScreenModal?.timerResponse?.response?.docs?.let {
                if (it.size > 0) {
                    timerResponse = combinedMomentumData?.momentumScreenModal?.timerResponse?.response?.docs?.get(0)
                    NextGenMainFragment.mAltLineupViewModel?.timerResponse = timerResponse

                }
            }

            // Spotlight data is built only before any lineup response has been cached, and only
            // when match-day data is present. Every field comes from the first spotlight doc and
            // from the first match of that doc's first content value.
            if (mLineUpAPIResponse == null && combinedMomentumData.matchDayData != null) {
                val spotLightResponse = combinedMomentumData?.matchDayData?.spotLightResponse
                val customSpotlightResponse = SpotLightDataFromUnitedNow()
                combinedMomentumData?.matchDayData?.let { it ->
                    it.spotLightResponse?.response?.docs?.let { docs ->
                        if (docs != null && docs!!.size > 0) {

                            docs?.get(0)?.optacontent?.value?.let{value ->
                                if(value != null && value.size > 0) {
                                    // Fields are filled only when the first content value has
                                    // match data. Otherwise the spotlight object stays with
                                    // default values.
                                    if(value?.get(0)?.listMatchData != null) {
                                        customSpotlightResponse.competitionName = value?.get(0)?.competitionName
                                        customSpotlightResponse.matchDate = docs?.get(0)?.matchDateTdt
                                        customSpotlightResponse.homeCrestImage = value?.get(0)?.listMatchData?.get(0)?.homeTeam?.teamCrestIamge
                                        customSpotlightResponse.awayCrestImage = value?.get(0)?.listMatchData?.get(0)?.awayTeam?.teamCrestIamge
                                        customSpotlightResponse.homeTeamName = value?.get(0)?.listMatchData?.get(0)?.homeTeam?.teamName
                                        customSpotlightResponse.awayTeamName = value?.get(0)?.listMatchData?.get(0)?.awayTeam?.teamName
                                        customSpotlightResponse.homeTeamShortName = value?.get(0)?.listMatchData?.get(0)?.homeTeam?.getShortName()
                                        customSpotlightResponse.awayTeamShortName = value?.get(0)?.listMatchData?.get(0)?.awayTeam?.getShortName()
                                        customSpotlightResponse.serverTime = combinedMomentumData?.matchDayData?.getAwsServerTimeStamp()
                                        customSpotlightResponse.contentType = docs?.get(0)?.contentTypeText
                                    }
                                }
                            }
                        }
                    }
                }
                // The spotlight object is stored even when no fields could be filled, so a
                // non-null value does not mean its fields are set.
                mCustomSpotlightResponse = customSpotlightResponse
            }

            // Applied after the audio and spotlight steps. As in getTeamMomentum, the doc is
            // replaced only when this response has one.
            if (teamMomentumResponse != null) {
                val response = teamMomentumResponse.response
                if (response != null) {
                    if (response.doc != null) {
                        teamMomentumDoc = response.doc
                    }
                }
            }

            NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc = teamMomentumDoc
            teamMomentumDoc
        })
    }

    /**
     * Splits one side's stats. Every item except the momentum one goes into that side's list,
     * which is cleared first, and the momentum item is returned. With no momentum item a new empty
     * SeasonStatDoc is returned; with several, the last one wins. Call it once per side before
     * getStatsSeekBarPercentage so both lists are filled.
     */
    fun getMomentumPercentage(
        teamStats: ArrayList<SeasonStatDoc>,
        isHomeTeam: Boolean
    ): SeasonStatDoc {
        var seasonStatDoc: SeasonStatDoc = SeasonStatDoc()
        // Only the side selected by isHomeTeam is cleared, so the other side's list from an
        // earlier call stays as it was.
        if (homeTeamStatDoc != null && isHomeTeam) {
            homeTeamStatDoc.clear()
        }
        if (awayTeamStatDoc != null && !isHomeTeam) {
            awayTeamStatDoc.clear()
        }

        for (item in teamStats) {
            if (!item.getmStatskey()
                    .equals(Constant.TeamMomentumStats.STATS_MOMENTUM.toString(), ignoreCase = true)
            ) {
                if (isHomeTeam) {
                    homeTeamStatDoc.add(item)
                } else {
                    awayTeamStatDoc.add(item)
                }
            } else {
                seasonStatDoc = item
            }
        }

        // The shared reference is given these same list objects, not copies.
        NextGenMainFragment.mAltLineupViewModel?.homeTeamStatDoc = homeTeamStatDoc
        NextGenMainFragment.mAltLineupViewModel?.awayTeamStatDoc = awayTeamStatDoc


        return seasonStatDoc
    }

    /**
     * Returns the home share of one stat as a percentage of both teams' values at the same index.
     * Example: home 6 and away 4 give 6 * 100 / 10 = 60. Both zero gives NaN from float division,
     * and an index past the end of either list throws.
     */
    fun getStatsSeekBarPercentage(position: Int): Float {
        val homeTeamValue = homeTeamStatDoc[position].getmStatsValue().toFloat()
        val awayTeamValue = awayTeamStatDoc[position].getmStatsValue().toFloat()
        val totalValue = homeTeamValue + awayTeamValue
        return homeTeamValue * 100 / totalValue
    }

    /**
     * Converts a percentage of the device width to pixels using integer maths, so the result is
     * truncated. Example: width 1080 and value 33 give 35640 / 100 = 356.
     */
    fun calculateWidth(context: Context, value: Int): Int {
        val deviceWidth: Int = DeviceUtility.getDeviceWidth(context)
        return deviceWidth * value / 100
    }


    /**
     * Maps the influencer response to the first doc in its list, or to a new empty InfluencerDoc
     * when the nested response is null. The result is cached here and on the shared reference.
     */
    fun getInfluencer(playerTag: String, requestTag: String): Observable<InfluencerDoc?> {
        Preconditions.checkNotNull(playerTag)
        val influencerResponse =
            mInfluencerRepository.getInfluencer(playerTag, requestTag)

        return influencerResponse.map(Function<InfluencerApiResponse, InfluencerDoc?> { response ->
            var influencerDoc = InfluencerDoc()

            val influencerResponse = response.getInfluencerResponse().getResponse()
            if (influencerResponse != null) {
                influencerDoc = (influencerResponse.getInfluencerDoc())[0]

            }
            mInfluencerResponce = influencerDoc
            NextGenMainFragment.mAltLineupViewModel?.mInfluencerResponce = influencerDoc
            influencerDoc

        })
    }


    /**
     * Copies best mate and rival IDs onto each influencer player from the first
     * best-mate-and-rival entry whose player ID matches, ignoring case. Players with no match keep
     * their current values. Nothing happens for null team details or an empty entry list.
     */
    fun putBestMAteAndRivalDataInInfluencer(
        teamDetails: TeamDetail?,
        teamData: com.lanvivex.model.influencerandhistogram.TeamData
    ) {
        if (teamDetails != null && teamData.getmBRTeamDetail() != null && teamData.getmBRTeamDetail().size > 0) {
            val mainteamInfluencersPlayers = teamDetails.getmInfluencersPlayer()
            val bestMAteAndRivalTeam = teamData.getmBRTeamDetail()

            for (i1 in mainteamInfluencersPlayers.indices) {
                for (i2 in bestMAteAndRivalTeam.indices) {
                    if (mainteamInfluencersPlayers[i1].getmPLayerId()
                            .equals(bestMAteAndRivalTeam[i2].getPlayerID(), ignoreCase = true)
                    ) {
                        mainteamInfluencersPlayers[i1].setmBestMatePlayerId(
                            bestMAteAndRivalTeam[i2].getmBestMateID()
                        )
                        mainteamInfluencersPlayers[i1]
                            .setmRivalPlayerId(bestMAteAndRivalTeam[i2].getmBattleOpponentID())
                        break
                    }
                }
            }
        }
    }


    /**
     * Attaches each influencer entry to the cached lineup player with the same ID, ignoring case,
     * and collects the matched entries, in influencer order, into that side's updated list. With
     * no cached lineup or no players, the side's list keeps its previous value.
     */
    fun putInfluencerDataInLineup(teamDetails: TeamDetail, isHomeTeam: Boolean) {
        // isHomeTeamMU is true only when the team ID is "1". The same value is stamped on every
        // matched entry of this team.
        val isHomeTeamMU: Boolean = teamDetails.getTeamID() != null && teamDetails.getTeamID() == "1"
        if (isHomeTeam) {
            if (mLineUpAPIResponse != null) {
                mLineUpAPIResponse?.let {
                    if (it.getMatchData() != null) {
                        if (it.getMatchData().homeTeam != null) {
                            if (it.getMatchData().homeTeam.getPlayers() != null) {
                                if (it.getMatchData().homeTeam.getPlayers().size > 0) {
                                    val homePlayersFull =
                                        it.getMatchData().homeTeam.getPlayers();

                                    val mUpdateHomeLineupInfluenceData = ArrayList<InfluencersPlayers>()


                                    // An influencer with no matching lineup player is not added,
                                    // so the result can be shorter than the influencer list.
                                    for (i in teamDetails.getmInfluencersPlayer().indices) {
                                        if (teamDetails.getmInfluencersPlayer()[i] != null) {

                                            for (j in homePlayersFull.indices) {
                                                if (teamDetails.getmInfluencersPlayer()[i]
                                                        .getmPLayerId()
                                                        .equals(
                                                            homePlayersFull[j].player.getPlayerId(),
                                                            ignoreCase = true
                                                        )
                                                ) {
                                                    homePlayersFull[j].player
                                                        .setInfluencersPlayers(
                                                            teamDetails.getmInfluencersPlayer()[i]
                                                        )
                                                    teamDetails.getmInfluencersPlayer()[i]
                                                        .setHomeTeamMU(isHomeTeamMU)
                                                    mUpdateHomeLineupInfluenceData.add(
                                                        teamDetails.getmInfluencersPlayer()[i]
                                                    )
                                                    break
                                                }
                                            }
                                        }
                                    }

                                    mUpdatedHomeLineupInfluenceData = mUpdateHomeLineupInfluenceData

                                    // This early return has the same effect as falling through,
                                    // since nothing follows the if/else.
                                    return
                                }
                            }
                        }
                    }
                }

            }
        } else {
            // Same matching for the away lineup; it stores into the away list and does not touch
            // the home list.
            if (mLineUpAPIResponse != null) {
                mLineUpAPIResponse?.let {
                    if (it.getMatchData() != null) {
                        if (it.getMatchData().awayTeam != null) {
                            if (it.getMatchData().awayTeam.getPlayers() != null) {
                                if (it.getMatchData().awayTeam.getPlayers().size > 0) {
                                    val awayPlayersFull =
                                        it.getMatchData().awayTeam.getPlayers();

                                    val mUpdateAwayLineupInfluenceData = ArrayList<InfluencersPlayers>()


                                    for (i in teamDetails.getmInfluencersPlayer().indices) {
                                        if (teamDetails.getmInfluencersPlayer()[i] != null) {

                                            for (j in awayPlayersFull.indices) {
                                                if (teamDetails.getmInfluencersPlayer()[i]
                                                        .getmPLayerId()
                                                        .equals(
                                                            awayPlayersFull[j].player.getPlayerId(),
                                                            ignoreCase = true
                                                        )
                                                ) {
                                                    awayPlayersFull[j].player
                                                        .setInfluencersPlayers(
                                                            teamDetails.getmInfluencersPlayer()[i]
                                                        )
                                                    teamDetails.getmInfluencersPlayer()[i]
                                                        .setHomeTeamMU(isHomeTeamMU)
                                                    mUpdateAwayLineupInfluenceData.add(
                                                        teamDetails.getmInfluencersPlayer()[i]
                                                    )
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    mUpdatedAwayLineupInfluenceData = mUpdateAwayLineupInfluenceData
                                }
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * ID that the influencersPlayers getter uses to look up the selected player.
     */
    fun getmPlayerID(): String? {
        return mSelectedPlayerIDForHistogram
    }

    fun setmPlayerID(mSelectedPlayerIDForHistogram: String) {
        this.mSelectedPlayerIDForHistogram = mSelectedPlayerIDForHistogram
    }

    fun getmInfluencerResponce(): InfluencerDoc? {
        return mInfluencerResponce
    }

    fun setmInfluencerResponce(mInfluencerResponce: InfluencerDoc) {
        this.mInfluencerResponce = mInfluencerResponce
    }

    /**
     * Request tag of the latest lineup response, set in getLineUp's mapper or directly through the
     * setter.
     */
    fun getmRequestTag(): String? {
        return mRequestTag
    }

    fun setmRequestTag(mRequestTag: String) {
        this.mRequestTag = mRequestTag
    }

}
