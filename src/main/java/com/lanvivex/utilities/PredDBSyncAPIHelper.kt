/*
 * Reconciles prediction data between the local database and a server sync payload, in both
 * directions. convertLocalDBDataToUserInfo builds the outgoing UserInfoPrediction from the user
 * row, the season rows and the match rows flagged for upload. postSaveSyncDBChanges applies a
 * server response on a background coroutine: it runs checkUserInfoTable first, then
 * checkMatchPredictionTables for each returned match, then notifies a listener on the main
 * dispatcher. Four check*PredictionData helpers choose, per prediction kind, between the local and
 * server copy and set postSyncRequired when the local copy must go back up. They report a kept
 * server copy only through the shared isMatchPredLocalDBUpdated flag, which
 * checkMatchPredictionTables reads and clears for each match.
 */
package com.lanvivex.utilities

import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.MatchAppearanceInfo
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.model.levelup.DailyStreaksLevelUpMilestone
import com.lanvivex.model.levelup.MatchAppearanceLevelUpMilestone
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import com.lanvivex.model.predictions.syncDBAPI.FavPlayerObj
import com.lanvivex.model.predictions.syncDBAPI.MatchPredArrayList
import com.lanvivex.model.predictions.syncDBAPI.MatchPredictionObject
import com.lanvivex.model.predictions.syncDBAPI.SeasonInfoObj
import com.lanvivex.model.predictions.syncDBAPI.UserInfoObj
import com.lanvivex.model.predictions.syncDBAPI.UserInfoPrediction
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state besides isMatchPredLocalDBUpdated. Every method reads and writes the DAOs on the
 * thread that calls it. Only postSaveSyncDBChanges moves its own work to Dispatchers.Default.
 */
object PredDBSyncAPIHelper {

    /**
     * Set to true by checkLineupPredictionData, checkCSPredictionData, checkFSPredictionData and
     * checkMOMPredictionData whenever the server copy replaces an existing local prediction, and
     * never set back to false by them. checkMatchPredictionTables copies it into its return value
     * after writing the row and then resets it to false, so on the normal path each match starts
     * from false.
     */
    var isMatchPredLocalDBUpdated = false

    /**
     * Get the Server DB Request object
     */
    fun convertLocalDBDataToUserInfo(userId: String?, awsServerDate: String?): UserInfoPrediction {
        // Stays empty, with no userInfo and no predictionInfo, when userId is null or no local
        // user row matches it. Callers then receive this empty object, not null.
        var userInfoObject = UserInfoPrediction()
        if (userId != null) {
            // The user row is found by its uidGigya, the same key checkUserInfoTable and
            // checkMatchPredictionTables use on the way back in.
            val userInfo =
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(userId)
            if (userInfo != null) {
                // userInfo table
                val userInfoObj = UserInfoObj()
                // A missing award date is filled with the server date on the loaded entity only,
                // so the request carries a date. This method never writes the entity back to the
                // database.
                if (userInfo.lastDailyStreaksAwardDt.isNullOrEmpty()) {
                    if (awsServerDate != null && awsServerDate.isNotEmpty()) {
                        userInfo.lastDailyStreaksAwardDt = awsServerDate
                    }
                }
                // The streak count, region, last active date, uidGigya and device history are
                // copied as stored, without any comparison against the server.
                userInfoObj.lastDailyStreakAwardDT = userInfo.lastDailyStreaksAwardDt
                userInfoObj.dailyStreakCount = userInfo.dailyStreaksCount
                userInfoObj.userRegion = userInfo.userRegion
                userInfoObj.lastActiveDT = userInfo.lastActiveDt
                userInfoObj.uidGigya = userInfo.uidGigya
                userInfoObj.devHist = userInfo.devHist

                // Gson returns null for a null metaData column, so the request then carries null
                // metadata. Malformed JSON throws out of this method.
                userInfoObj.metadata =
                    Gson().fromJson(userInfo.metaData, DailyStreaksLevelUpMilestone::class.java)
                // Without a server date, lastDataSyncDT keeps the default of UserInfoObj. The
                // local lastDataSyncDt column is never sent.
                if (awsServerDate != null && awsServerDate.isNotBlank()) {
                    userInfoObj.lastDataSyncDT = awsServerDate
                }

                // The favourite player tag is read under the first key, and under the second key
                // when the first gives null or blank.
                var playerTag =
                    Preferences.getInstance(ManUApplication.sInstance).getFromAltPrefs("fav_player_tag", "")
                if (playerTag.isNullOrBlank()) {
                    playerTag =
                        Preferences.getInstance(ManUApplication.sInstance).getFromAltPrefs("favorite_player_tag", "")
                }
                // Any non-null tag, including a blank one, is sent as a one-element favPlayerList.
                // Only a null result leaves the list unset.
                if (playerTag != null) {
                    val favPlayerObj = FavPlayerObj()
                    favPlayerObj.playerTag = playerTag
                    val favPlayerList = ArrayList<FavPlayerObj>()
                    favPlayerList.add(favPlayerObj)
                    userInfoObj.favPlayerList = favPlayerList
                }

                // SeasonInfo table
                val seasonInfoList: List<SeasonInfo>? =
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                        .getSeasonInfoList(userInfo.uId)
                // Each stored season becomes one SeasonInfoObj, in the same order. Its id is
                // passed through seasonIdWithoutSid, while the match lookup below applies
                // seasonIdWithSID to the same stored value. A null list leaves seasonInfo unset
                // and also skips every match prediction.
                if (seasonInfoList != null) {
                    val seasonInfoArrayList = ArrayList<SeasonInfoObj>()
                    for (i in 0 until seasonInfoList.size) {
                        val seasonInfoObj = SeasonInfoObj()
                        seasonInfoObj.highestDailyStreak = seasonInfoList[i].highestDailyStreak
                        seasonInfoObj.highestMatchPredictionScore =
                            seasonInfoList[i].highestMatchPredictionsScore
                        seasonInfoObj.totalPredictions = seasonInfoList[i].totalPredictions
                        seasonInfoObj.predictionsScoreTotal = seasonInfoList[i].predictionScoreTotal
                        seasonInfoObj.totalMatchAppearances = seasonInfoList[i].totalMatchAppearances
                        seasonInfoObj.seasonID =
                            PredictionUtils.getInstance()
                                .seasonIdWithoutSid(seasonInfoList[i].seasonId)
                        // Season metaData is parsed as MatchAppearanceLevelUpMilestone, unlike the
                        // DailyStreaksLevelUpMilestone used for the user row. A null column gives
                        // null metadata.
                        seasonInfoObj.metadata = Gson().fromJson(
                            seasonInfoList[i].metaData,
                            MatchAppearanceLevelUpMilestone::class.java
                        )
                        seasonInfoArrayList.add(seasonInfoObj)
                    }
                    userInfoObj.seasonInfo = seasonInfoArrayList
                }

                // match prediction table
                val matchPredictionArray = MatchPredArrayList()
                // Flagged predictions from every season are collected into one flat list. It stays
                // empty, not null, when nothing is flagged, so predictionInfo is always set for a
                // known user.
                val matchPredictionObjectArrayList = ArrayList<MatchPredictionObject>()
                if (seasonInfoList != null) {
                    for (i in 0 until seasonInfoList.size) {
                        // The season row key is looked up again through
                        // PredictionDBHelperClass.getSeasonInfoId, using the formatted season id
                        // and the user id. A null key skips that season's matches entirely.
                        var seasonId2019 =
                            PredictionUtils.getInstance().seasonIdWithSID(seasonInfoList[i].seasonId)
                        val seasonInfoId =
                            PredictionDBHelperClass.getSeasonInfoId(seasonId2019, userId)
                        if (seasonInfoId != null) {
                            val matchPredictionList: List<MatchPredictions>? = AppDatabase
                                .getInstance(ManUApplication.getInstance())
                                .MatchPredictionsDao().getMatchPredictionList(seasonInfoId.toLong())
                            if (matchPredictionList != null) {
                                for (j in 0 until matchPredictionList.size) {
                                    // Only rows whose postSyncRequired is exactly true are sent;
                                    // false and null both skip the row. After a sync with nothing
                                    // pending, the request therefore has an empty
                                    // matchPredictionArray. The flag is not cleared here.
                                    if (matchPredictionList[j].postSyncRequired == true) {
                                        val matchPredictionObject = MatchPredictionObject()
                                        // The stored match date is converted with
                                        // convertToUTCDate. A null date leaves matchDate unset on
                                        // the outgoing object.
                                        if (matchPredictionList[j].matchDate != null) {
                                            matchPredictionObject.matchDate =
                                                DateTimeUtility.convertToUTCDate(
                                                    matchPredictionList[j].matchDate
                                                )
                                        }

                                        // Each non-blank model string is parsed back into its
                                        // prediction object. When a server date is given, the
                                        // copy's sync date is stamped with it. The
                                        // check*PredictionData helpers later compare exactly these
                                        // sync dates between the local and server copies.
                                        if (matchPredictionList[j].lineUpModel != null && matchPredictionList[j].lineUpModel.isNotBlank()) {
                                            matchPredictionObject.lineUpPrediction =
                                                PredictionDBHelperClass.getLineupPredData(
                                                    matchPredictionList[j].lineUpModel
                                                )
                                            if (awsServerDate != null && awsServerDate.isNotBlank()) {
                                                if (matchPredictionObject != null && matchPredictionObject.lineUpPrediction != null) {
                                                    matchPredictionObject.lineUpPrediction!!.dataSyncDT =
                                                        awsServerDate
                                                }
                                            }
                                        }
                                        if (matchPredictionList[j].correctScoreModel != null && matchPredictionList[j].correctScoreModel.isNotBlank()) {
                                            matchPredictionObject.correctScorePrediction =
                                                PredictionDBHelperClass.getCorrectScorePredData(
                                                    matchPredictionList[j].correctScoreModel
                                                )
                                            if (awsServerDate != null && awsServerDate.isNotBlank()) {
                                                if (matchPredictionObject != null && matchPredictionObject.correctScorePrediction != null) {
                                                    matchPredictionObject.correctScorePrediction!!.dataSyncDT =
                                                        awsServerDate
                                                }
                                            }

                                            // predictionTitle is always cleared on the outgoing
                                            // correct-score copy, whether or not a server date was
                                            // given. The stored model string keeps its own value.
                                            if (matchPredictionObject != null && matchPredictionObject.correctScorePrediction != null) {
                                                matchPredictionObject.correctScorePrediction!!.predictionTitle =
                                                    null
                                            }
                                        }
                                        if (matchPredictionList[j].firstScorerModel != null && matchPredictionList[j].firstScorerModel.isNotBlank()) {
                                            matchPredictionObject.firstScorerPrediction =
                                                PredictionDBHelperClass.getFirstScorerPredData(
                                                    matchPredictionList[j].firstScorerModel
                                                )
                                            if (awsServerDate != null && awsServerDate.isNotBlank()) {
                                                if (matchPredictionObject != null && matchPredictionObject.firstScorerPrediction != null) {
                                                    matchPredictionObject.firstScorerPrediction!!.dataSyncDate =
                                                        awsServerDate
                                                }
                                            }

                                            // teaserText is sent as null on the first-scorer copy.
                                            // Only the object built for the request is changed.
                                            if (matchPredictionObject != null && matchPredictionObject.firstScorerPrediction != null) {
                                                matchPredictionObject.firstScorerPrediction!!.teaserText =
                                                    null
                                            }

                                            // The bonus flag is sent as null as well, so the
                                            // server never receives it from this path.
                                            if (matchPredictionObject != null && matchPredictionObject.firstScorerPrediction != null) {
                                                matchPredictionObject.firstScorerPrediction!!.isBonusPointsAddedOrPredictionRemoved =
                                                    null
                                            }
                                        }
                                        if (matchPredictionList[j].manOfTheMatchModel != null && matchPredictionList[j].manOfTheMatchModel.isNotBlank()) {
                                            // The man-of-the-match copy is handled exactly like
                                            // the first-scorer copy: its sync date is stamped, and
                                            // its teaserText and bonus flag are nulled before
                                            // sending.
                                            matchPredictionObject.manOfTheMatchPrediction =
                                                PredictionDBHelperClass.getManOfTheMatchPredData(
                                                    matchPredictionList[j].manOfTheMatchModel
                                                )
                                            if (awsServerDate != null && awsServerDate.isNotBlank()) {
                                                if (matchPredictionObject != null && matchPredictionObject.manOfTheMatchPrediction != null) {
                                                    matchPredictionObject.manOfTheMatchPrediction!!.dataSyncDate =
                                                        awsServerDate
                                                }
                                            }

                                            if (matchPredictionObject != null && matchPredictionObject.manOfTheMatchPrediction != null) {
                                                matchPredictionObject.manOfTheMatchPrediction!!.teaserText =
                                                    null
                                            }

                                            if (matchPredictionObject != null && matchPredictionObject.manOfTheMatchPrediction != null) {
                                                matchPredictionObject.manOfTheMatchPrediction!!.isBonusPointsAddedOrPredictionRemoved =
                                                    null
                                            }
                                        }
                                        // The match id is sent as a string.
                                        // checkMatchPredictionTables parses it back with toInt
                                        // when the response arrives.
                                        matchPredictionObject.matchID =
                                            matchPredictionList[j].matchId.toString()
                                        // The seasonID is taken from the formatted id through
                                        // seasonIdWithoutSid, not read directly from the row.
                                        matchPredictionObject.seasonID =
                                            PredictionUtils.getInstance()
                                                .seasonIdWithoutSid(seasonId2019)
                                        // uidGigya is the userId argument.
                                        // checkMatchPredictionTables and createNewlocalDBEntry use
                                        // it to find the user row again.
                                        matchPredictionObject.uidGigya = userId
                                        // A blank stored appearance date is not copied, so
                                        // appearanceDT keeps the object's default.
                                        if (!matchPredictionList[j].appearanceDt.isNullOrBlank()) {
                                            matchPredictionObject.appearanceDT =
                                                matchPredictionList[j].appearanceDt
                                        }

                                        // When the appearance date contains Z, its last character
                                        // is removed. For example, a value ending in T10:00:00Z is
                                        // sent as T10:00:00.
                                        if (!matchPredictionObject.appearanceDT.isNullOrEmpty()) {
                                            if (matchPredictionObject.appearanceDT!!.contains("Z")) {
                                                matchPredictionObject.appearanceDT =
                                                    matchPredictionObject.appearanceDT!!.substring(
                                                        0,
                                                        matchPredictionObject.appearanceDT!!.length - 1
                                                    )
                                            }
                                        }

                                        // The competition id is copied as stored, null included.
                                        // The fallback to preferences happens only on the way back
                                        // in.
                                        matchPredictionObject.competitionID =
                                            matchPredictionList[j].competitionID

                                        LoggerUtils.e(
                                            "Match id",
                                            matchPredictionObject.matchID
                                        )

                                        // Each flagged row adds exactly one object, even when all
                                        // four of its model strings are blank.
                                        matchPredictionObjectArrayList.add(matchPredictionObject)
                                    }
                                }
                            }
                        }
                    }
                }
                // The three results are attached only inside the known-user branch. An unknown
                // user returns the empty object created at the start.
                userInfoObject.userInfo = userInfoObj
                matchPredictionArray.matchPredictionArray = matchPredictionObjectArrayList
                userInfoObject.predictionInfo = matchPredictionArray
            }
        }
        return userInfoObject
    }

    /**
     * update local daily streaks and meta data detail from server userInfo tables
     */
    suspend fun checkUserInfoTable(userInfoObj: UserInfoObj?, awsServerTime: String?, userInfoObject: UserInfoPrediction?) {
        // Returns without any change when the server sent no user object or a blank uidGigya, and
        // also when no local row has that uidGigya. In those cases the server object is left as
        // received.
        if (userInfoObj == null) {
            return
        }
        val uidGigya = userInfoObj.uidGigya
        if (uidGigya.isNullOrBlank()) {
            return
        }
        val userInfo =
            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(uidGigya)
        if (userInfo != null) {
            // check for newly inserted user
            if (userInfoObj.lastDailyStreakAwardDT.isNullOrEmpty() && awsServerTime != null && awsServerTime.isNotEmpty()) {
                userInfoObj.lastDailyStreakAwardDT = awsServerTime
            } else {
                val lastDailyStreakAwardDT = userInfoObj.lastDailyStreakAwardDT
                if (lastDailyStreakAwardDT != null) {
                    if (!userInfo.lastDailyStreaksAwardDt.isNullOrBlank()) {
                        // A dateDiff of 1 continues the streak, more than 1 restarts it, and 0 or
                        // a negative value changes nothing here. Example: a local count of 4, a
                        // server count of 5 and a diff of 1 give 6. A diff of 3 gives 1 on both
                        // sides.
                        val dateDiff =
                            CommonUtils.diffDays(awsServerTime, lastDailyStreakAwardDT)
                        if (dateDiff.toInt() == 1) {
                            userInfo.isVisitedMileStone = false
                            // A local count of 0 restarts at 1 whatever the server count is, and
                            // milestone visiting is reset in every continued-streak case.
                            if (userInfo.dailyStreaksCount == 0) {
                                userInfo.dailyStreaksCount = 1
                            } else {
                                // When the server omits dailyStreakCount, the local count is used
                                // in its place.
                                userInfo.dailyStreaksCount = (userInfoObj.dailyStreakCount ?: userInfo.dailyStreaksCount) + 1
                            }
                            // The local award date becomes the server time. The compareDates check
                            // below may then replace it with the server's own award date.
                            userInfo.lastDailyStreaksAwardDt = awsServerTime!!
                        } else if (dateDiff.toInt() > 1) {
                            // A broken streak sets 1 on both objects, so the later max rule cannot
                            // lift the local count back to the old server count.
                            userInfo.isVisitedMileStone = false
                            userInfo.dailyStreaksCount = 1
                            userInfoObj.dailyStreakCount = 1
                            userInfo.lastDailyStreaksAwardDt = awsServerTime!!
                        }
                        // After any streak change, the server award date replaces the local one
                        // whenever DateTimeUtility.compareDates(server date, local date) returns
                        // true. This can undo the move to the server time made just above.
                        if (DateTimeUtility.compareDates(
                                lastDailyStreakAwardDT,
                                userInfo.lastDailyStreaksAwardDt
                            )
                        ) {
                            userInfo.lastDailyStreaksAwardDt = lastDailyStreakAwardDT
                        }
                    } else {
                        // With no local award date, the server's date is adopted as is. The streak
                        // count is then settled only by the max rule further down.
                        userInfo.lastDailyStreaksAwardDt = lastDailyStreakAwardDT
                    }
                }
            }
            // if there is no last data sync date in the UserInfoObj
            if (userInfoObj.lastDataSyncDT.isNullOrEmpty()) {
                if (awsServerTime != null && awsServerTime.isNotEmpty()) {
                    userInfoObj.lastDataSyncDT = awsServerTime
                }
            }

            // The local device history is replaced by the result of
            // DeviceUtility.getDeviceDetails, which is given the server devHist and the server
            // time.
            userInfo.devHist =
                DeviceUtility.getDeviceDetails(
                    ManUApplication.sInstance,
                    userInfoObj.devHist,
                    awsServerTime
                )

            // Metadata is merged into the server object, which then replaces the local metaData
            // column as JSON. With no server metadata, the local column is left as it is.
            if (userInfoObj.metadata != null) {
                val dailyStreaksLevelUpMilestone = Gson().fromJson(
                    userInfo.metaData,
                    DailyStreaksLevelUpMilestone::class.java
                )
                // The local gamification level is kept only when both sides have a level and an
                // awardedDT, DateTimeUtility.compareDates(server awardedDT, local awardedDT)
                // returns true, and the local level is higher. Example: local 4 against server 3
                // keeps 4. In every other case the server level is the one saved.
                if (dailyStreaksLevelUpMilestone?.gamification != null) {
                    if (userInfoObj.metadata?.gamification != null
                        && dailyStreaksLevelUpMilestone.gamification?.awardedDT != null
                        && userInfoObj.metadata?.gamification?.level != null
                        && DateTimeUtility.compareDates(
                            userInfoObj.metadata?.gamification?.awardedDT,
                            dailyStreaksLevelUpMilestone.gamification?.awardedDT
                        ) && dailyStreaksLevelUpMilestone.gamification?.level!! > userInfoObj.metadata?.gamification?.level!!
                    ) {
                        userInfoObj.metadata?.gamification?.level =
                            dailyStreaksLevelUpMilestone.gamification?.level!!
                    }
                }

                // The local daily streak milestone is kept under the same rule, and only when both
                // sides have a milestone and an awardedDT. The server milestone object must
                // also be present.
                if (dailyStreaksLevelUpMilestone?.dailyStreakMilestone != null) {
                    if (userInfoObj.metadata?.dailyStreakMilestone != null
                        && dailyStreaksLevelUpMilestone.dailyStreakMilestone?.awardedDT != null
                        && dailyStreaksLevelUpMilestone.dailyStreakMilestone?.milestone != null
                        && userInfoObj.metadata?.dailyStreakMilestone?.milestone != null
                        && userInfoObj.metadata?.dailyStreakMilestone?.awardedDT != null
                        && DateTimeUtility.compareDates(
                            userInfoObj.metadata?.dailyStreakMilestone?.awardedDT,
                            dailyStreaksLevelUpMilestone.dailyStreakMilestone?.awardedDT
                        ) && dailyStreaksLevelUpMilestone.dailyStreakMilestone?.milestone!! > userInfoObj.metadata?.dailyStreakMilestone?.milestone!!
                    ) {
                        userInfoObj.metadata?.dailyStreakMilestone?.milestone =
                            dailyStreaksLevelUpMilestone.dailyStreakMilestone?.milestone!!
                    }
                }

                // Reset dates are merged only when the local list is non-empty. Otherwise the
                // server list is saved unchanged, without the cap of ten applied below.
                if (dailyStreaksLevelUpMilestone != null && dailyStreaksLevelUpMilestone.dsResetDT != null && dailyStreaksLevelUpMilestone.dsResetDT!!.isNotEmpty()) {
                    // The combined list holds the local entries first and the server entries after
                    // them, before any sorting.
                    val tempDSResetDT = ArrayList<String>()
                    tempDSResetDT.addAll(dailyStreaksLevelUpMilestone.dsResetDT!!)
                    if (userInfoObj.metadata != null && userInfoObj.metadata?.dsResetDT != null && userInfoObj.metadata?.dsResetDT!!.isNotEmpty()) {
                        tempDSResetDT.addAll(userInfoObj.metadata?.dsResetDT!!)
                    }

                    // The final order comes from the second, reverse-order sort: descending by
                    // plain string comparison. This matches time order only when every string uses
                    // one fixed, sortable format.
                    Collections.sort(tempDSResetDT, Comparator<String> { first, second -> first.compareTo(second) })
                    Collections.sort(tempDSResetDT, Collections.reverseOrder())

                    // LinkedHashSet drops duplicates while keeping the first occurrence, so the
                    // descending order survives. Example: local [b, a] and server [c, a] give [c,
                    // b, a].
                    val withoutDupsSet = LinkedHashSet<String>()
                    withoutDupsSet.addAll(tempDSResetDT)
                    val withoutDups_ArrayList = ArrayList<String>(withoutDupsSet)

                    // keep at most the first 10 reset dates
                    val tempDSResetDTTemp = ArrayList<String>()
                    // Because the list is descending, the cap keeps the ten greatest strings and
                    // drops the rest. A list of ten or fewer entries is kept whole.
                    if (withoutDups_ArrayList != null && withoutDups_ArrayList.isNotEmpty() && withoutDups_ArrayList.size > 10) {
                        var index = 0
                        do {
                            tempDSResetDTTemp.add(withoutDups_ArrayList!![index])
                            index++
                        } while (index < 10)
                    } else if (withoutDups_ArrayList != null && withoutDups_ArrayList.isNotEmpty()) {
                        tempDSResetDTTemp.addAll(withoutDups_ArrayList!!)
                    }
                    LoggerUtils.e(" tempDSResetDT ", tempDSResetDTTemp.toString())
                    // Only the reset-date list of the server metadata is replaced. The other
                    // server fields stay as received, apart from the level and milestone merges
                    // above.
                    userInfoObj.metadata?.dsResetDT = tempDSResetDTTemp
                }
                // The local column is replaced by the merged server metadata, so every field not
                // merged above takes the server's value.
                userInfo.metaData =
                    Gson().toJson(userInfoObj.metadata, DailyStreaksLevelUpMilestone::class.java)
            }

            // This runs after the streak arithmetic, so the local count only ever rises to the
            // server's. Example: a local 6 after an increment against a server 5 keeps 6.
            if (userInfoObj.dailyStreakCount != null && userInfoObj.dailyStreakCount!! > userInfo.dailyStreaksCount) {
                userInfo.dailyStreaksCount = userInfoObj.dailyStreakCount!!
            }
            val lastActiveDT = userInfoObj.lastActiveDT
            // The server's last-active date is taken when the local one is missing or blank, or
            // when compareDates(server, local) returns true. A null server date changes nothing.
            if (lastActiveDT != null && userInfo.lastActiveDt != null && userInfo.lastActiveDt.isNotBlank()) {
                if (DateTimeUtility.compareDates(lastActiveDT, userInfo.lastActiveDt)) {
                    userInfo.lastActiveDt = lastActiveDT
                }
            } else if (lastActiveDT != null) {
                userInfo.lastActiveDt = lastActiveDT
            }

            val userLastDataSyncDT = userInfoObj.lastDataSyncDT
            // The server region replaces the local one only when both sync dates exist and
            // compareDates(server, local) returns true. A missing local sync date keeps the local
            // region.
            if (userLastDataSyncDT != null && !userInfo.lastDataSyncDt.isNullOrBlank()) {
                if (DateTimeUtility.compareDates(userLastDataSyncDT, userInfo.lastDataSyncDt)) {
                    val userRegion = userInfoObj.userRegion
                    if (userRegion != null) {
                        userInfo.userRegion = userRegion
                    }
                }
            }

            // updated the userinfo table
            AppDatabase.getInstance(ManUApplication.getInstance()).UserInfoDao()
                .update(userInfo)
            // a streak count that has reached a milestone shows its dialog once
            DatabaseOperations.getInstance().showDSMilestone()


            // Season rows are matched by the local user uId and the server season id. Unknown
            // seasons are inserted and known ones updated, and a null season id is skipped.
            if (userInfoObj.seasonInfo != null) {
                // lastSeasonID holds the id of the most recent season whose lookup missed. If that
                // same id misses again, the loop waits 300 ms and reads once more, so the row
                // inserted for its first occurrence can be found instead of inserting a second
                // row.
                var lastSeasonID = ""
                for (i in 0..userInfoObj.seasonInfo!!.size - 1) {
                    val seasonID = userInfoObj.seasonInfo!![i].seasonID
                    if (seasonID != null) {
                        var seasonInfo =
                            AppDatabase.getInstance(ManUApplication.getInstance())
                                .SeasonInfoDao()
                                .getSeasonInfo(userInfo.uId, seasonID)

                        if (seasonInfo == null) {
                            if (lastSeasonID.isNotEmpty() && lastSeasonID.equals(seasonID)) {
                                delay(300)
                                seasonInfo =
                                    AppDatabase.getInstance(ManUApplication.getInstance())
                                        .SeasonInfoDao()
                                        .getSeasonInfo(userInfo.uId, seasonID)
                            }
                            // lastSeasonID changes only on a miss, so a hit does not reset the
                            // retry state.
                            lastSeasonID = seasonID
                        }

                        // A season the local DB lacks is inserted from server values. Missing
                        // score totals are stored as 0; every other numeric field must be
                        // non-null, or !! throws out of this function.
                        if (seasonInfo == null) {
                            LoggerUtils.e("SeasonInfoObj", "2=" + seasonID)
                            // This local shadows the null seasonInfo above and exists only for the
                            // insert.
                            val seasonInfo = SeasonInfo()
                            seasonInfo.userInfoId = userInfo.uId
                            seasonInfo.seasonId = seasonID
                            // Example: a server season with a null highest score and a total of 12
                            // stores highest 0 and total 12.
                            seasonInfo.highestMatchPredictionsScore =
                                userInfoObj.seasonInfo!![i].highestMatchPredictionScore ?: 0
                            // totalMatchAppearances, totalPredictions and highestDailyStreak use
                            // !!, so a server season missing any of them ends the whole method
                            // with an exception before the season is inserted.
                            seasonInfo.totalMatchAppearances =
                                userInfoObj.seasonInfo!![i].totalMatchAppearances!!

                            seasonInfo.totalPredictions =
                                userInfoObj.seasonInfo!![i].totalPredictions!!

                            seasonInfo.predictionScoreTotal =
                                userInfoObj.seasonInfo!![i].predictionsScoreTotal ?: 0

                            seasonInfo.highestDailyStreak =
                                userInfoObj.seasonInfo!![i].highestDailyStreak!!

                            seasonInfo.isVisitedMilestone = false
                            if (userInfoObj.seasonInfo!![i].metadata != null) {
                                val metaData = Gson().toJson(
                                    userInfoObj.seasonInfo!![i].metadata,
                                    MatchAppearanceLevelUpMilestone::class.java
                                )
                                // JSON of five characters or fewer is not stored, so the column
                                // keeps its default. An example is {}, which Gson produces for
                                // metadata whose fields are all null.
                                if (metaData.length > 5) {
                                    seasonInfo.metaData = metaData
                                }
                            }
                            AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                                .insert(seasonInfo)
                        } else {
                            // season matching the current season filter
                            if (!MatchPreferences.getInstance().seasonFilter.isNullOrBlank() && seasonInfo.seasonId == MatchPreferences.getInstance().seasonFilter) {
                                // Nothing in the current season changes unless the server object
                                // has a lastDataSyncDT. The fill earlier in this method guarantees
                                // one whenever a server time was given.
                                val lastDataSyncDT = userInfoObj.lastDataSyncDT
                                if (lastDataSyncDT != null) {
                                    if (userInfoObj.seasonInfo!![i].highestDailyStreak != null) {
                                        // The season's best streak is first raised to the live
                                        // streak count, then to the server's best. Example: a
                                        // stored 3, a current streak of 5 and a server value of 4
                                        // give 5.
                                        var highestDailyStreak = userInfoObj.seasonInfo!![i].highestDailyStreak
                                        // Updated current daily streak
                                        if (userInfo.dailyStreaksCount > seasonInfo.highestDailyStreak) {
                                            seasonInfo.highestDailyStreak = userInfo.dailyStreaksCount
                                        }
                                        if (highestDailyStreak!! > seasonInfo.highestDailyStreak) {
                                            seasonInfo.highestDailyStreak = highestDailyStreak
                                        }
                                    }

                                    // Counts the local match rows of this season whose
                                    // appearanceDt is non-empty. A null or empty list counts 0.
                                    val seasonInfoMatchPredList = AppDatabase.getInstance(
                                        ManUApplication
                                            .getInstance()
                                    )
                                        .SeasonInfoDao()
                                        .getMatchPredListBySeasonInfoId(seasonInfo.sId, userInfo.uId)

                                    var totalMatchAppearances = 0
                                    var totalDBMatchAppearances = seasonInfoMatchPredList?.matchPredictions
                                    if (totalDBMatchAppearances != null && totalDBMatchAppearances.isNotEmpty()) {
                                        for (j in 0..totalDBMatchAppearances.size - 1) {
                                            if (totalDBMatchAppearances[j] != null && !totalDBMatchAppearances[j]!!.appearanceDt.isNullOrEmpty()) {
                                                totalMatchAppearances++
                                            }
                                        }
                                    }

                                    // Counts entries in the response's own match array that have
                                    // an appearance date, a seasonID other than "2019", a match id
                                    // absent from the app config deleteMIDs, and a seasonID
                                    // contained in currentSeason. The count covers the whole
                                    // array, not only this season's id. With no app config or no
                                    // deleteMIDs, it stays 0.
                                    var totalMatchAppearances2 = 0
                                    val matchPredictionArray =
                                        userInfoObject?.predictionInfo?.matchPredictionArray
                                    if (matchPredictionArray != null && matchPredictionArray.isNotEmpty()) {
                                        for (j in 0 until matchPredictionArray.size) {
                                            if (!matchPredictionArray[j].appearanceDT.isNullOrEmpty()) {
                                                if (matchPredictionArray[j].seasonID != "2019"
                                                    && ManuUtils.getAppConfig() != null && ManuUtils.getAppConfig().appConfigResponse != null && ManuUtils.getAppConfig().appConfigResponse.deleteMIDs != null && !ManuUtils.getAppConfig().appConfigResponse.deleteMIDs.contains(
                                                        matchPredictionArray[j].matchID
                                                    )
                                                ) {
                                                    if (ManuUtils.getAppConfig().appConfigResponse.currentSeason.contains(matchPredictionArray[j].seasonID!!)) {
                                                        totalMatchAppearances2++
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    LoggerUtils.e(
                                        "totalMatchAppearances 4",
                                        totalMatchAppearances.toString()
                                    )
                                    // The larger count wins and is stored only when it is above 0.
                                    // Example: local 3 and server 5 store 5, while both at 0 keep
                                    // the stored value.
                                    if (totalMatchAppearances2 > totalMatchAppearances) {
                                        totalMatchAppearances = totalMatchAppearances2
                                    }

                                    if (totalMatchAppearances > 0) {
                                        seasonInfo.totalMatchAppearances = totalMatchAppearances
                                    }

                                    LoggerUtils.e(
                                        "totalMatchAppearances 5",
                                        totalMatchAppearances.toString()
                                    )

                                    // Total predictions only rise to the server value, never fall.
                                    if (userInfoObj.seasonInfo!![i].totalPredictions != null) {
                                        val totalPredictions = userInfoObj.seasonInfo!![i].totalPredictions
                                        if (totalPredictions!! > seasonInfo.totalPredictions) {
                                            seasonInfo.totalPredictions = totalPredictions
                                        }
                                    }

                                    // Scores are copied from the server only when
                                    // compareDates(server sync date, local sync date) returns true
                                    // and the two dates are not equal. A missing server value
                                    // keeps the local one.
                                    if (DateTimeUtility.compareDates(
                                            lastDataSyncDT,
                                            userInfo.lastDataSyncDt
                                        ) && !DateTimeUtility.ifDatesEqual(
                                            lastDataSyncDT,
                                            userInfo.lastDataSyncDt
                                        )
                                    ) {
                                        seasonInfo.predictionScoreTotal =
                                            userInfoObj.seasonInfo!![i].predictionsScoreTotal ?: seasonInfo.predictionScoreTotal


                                        seasonInfo.highestMatchPredictionsScore =
                                            userInfoObj.seasonInfo!![i].highestMatchPredictionScore ?: seasonInfo.highestMatchPredictionsScore
                                    }
                                }
                            } else {
                                // Seasons outside the current filter take every non-null server
                                // value, whether it is larger or smaller than the stored one.
                                if (userInfoObj.seasonInfo!![i].highestDailyStreak != null) {
                                    seasonInfo.highestDailyStreak =
                                        userInfoObj.seasonInfo!![i].highestDailyStreak!!
                                }

                                // Unlike the current season, the appearance count here is not
                                // recounted from match rows; the server value replaces it
                                // directly.
                                if (userInfoObj.seasonInfo!![i].totalMatchAppearances != null) {
                                    LoggerUtils.e(
                                        "totalMatchAppearances 5",
                                        userInfoObj.seasonInfo!![i].totalMatchAppearances.toString()
                                    )
                                    seasonInfo.totalMatchAppearances = userInfoObj.seasonInfo!![i].totalMatchAppearances!!
                                }

                                if (userInfoObj.seasonInfo!![i].predictionsScoreTotal != null) {
                                    seasonInfo.predictionScoreTotal =
                                        userInfoObj.seasonInfo!![i].predictionsScoreTotal!!
                                }

                                if (userInfoObj.seasonInfo!![i].totalPredictions != null) {
                                    seasonInfo.totalPredictions =
                                        userInfoObj.seasonInfo!![i].totalPredictions!!
                                }

                                if (userInfoObj.seasonInfo!![i].highestMatchPredictionScore != null) {
                                    seasonInfo.highestMatchPredictionsScore =
                                        userInfoObj.seasonInfo!![i].highestMatchPredictionScore!!
                                }
                            }

                            // Season metadata is merged into the server object. The parsed local
                            // column, named serverLatestMetaData, supplies its milestone and
                            // awardedDT when the local awardedDT is set, the server milestone
                            // exists, compareDates(local awardedDT, server awardedDT) returns
                            // true, and the local milestone is higher.
                            if (userInfoObj.seasonInfo!![i].metadata != null) {
                                val serverLatestMetaData = Gson().fromJson(
                                    seasonInfo.metaData,
                                    MatchAppearanceLevelUpMilestone::class.java
                                )

                                if (serverLatestMetaData?.matchMilestone?.awardedDT != null && userInfoObj.seasonInfo!![i].metadata?.matchMilestone?.milestone != null) {
                                    if (DateTimeUtility.compareDates(
                                            serverLatestMetaData.matchMilestone.awardedDT,
                                            userInfoObj.seasonInfo!![i].metadata?.matchMilestone?.awardedDT
                                        )
                                    ) {
                                        if (serverLatestMetaData.matchMilestone.milestone > userInfoObj.seasonInfo!![i].metadata?.matchMilestone?.milestone!!) {
                                            userInfoObj.seasonInfo!![i].metadata?.matchMilestone?.milestone = serverLatestMetaData.matchMilestone.milestone
                                            userInfoObj.seasonInfo!![i].metadata?.matchMilestone?.awardedDT = serverLatestMetaData.matchMilestone.awardedDT
                                        }
                                    }
                                }

                                // The merged server metadata is written back under the same
                                // five-character rule used for inserted seasons.
                                val metaData = Gson().toJson(
                                    userInfoObj.seasonInfo!![i].metadata,
                                    MatchAppearanceLevelUpMilestone::class.java
                                )
                                if (metaData.length > 5) {
                                    seasonInfo.metaData = metaData
                                }
                            }

                            // Every matched season, whether it is the current one or not, is
                            // written back here.
                            AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                                .update(seasonInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the same non-blank tag under both favourite keys through saveToPrefs. A null or blank
     * tag leaves both keys untouched.
     */
    private fun checkFavPlayerAndUpdate(playerTag: String?) {
        if (playerTag != null && playerTag.isNotBlank()) {
            Preferences.getInstance(ManUApplication.sInstance).saveToPrefs("fav_player_tag", playerTag)
            Preferences.getInstance(ManUApplication.sInstance).saveToPrefs("favorite_player_tag", playerTag)
        }
    }

    /**
     * update local prediction detail from server prediction tables
     */
    suspend fun checkMatchPredictionTables(matchPredictionObject: MatchPredictionObject?): Boolean {
        // Stays false unless a new local row is created or a helper keeps a server copy. Every
        // early return, and the caught exception, return the value reached so far.
        var isUserDataUpdated = false
        if (matchPredictionObject == null) {
            return isUserDataUpdated
        }

        val matchID = matchPredictionObject.matchID
        val seasonID = matchPredictionObject.seasonID
        val uidGigya = matchPredictionObject.uidGigya
        val lineuPredData = matchPredictionObject.lineUpPrediction
        val correctScore = matchPredictionObject.correctScorePrediction
        val manOfTheMatch = matchPredictionObject.manOfTheMatchPrediction
        val firstScorer = matchPredictionObject.firstScorerPrediction

        // Without a uidGigya, a matching local user row or a season id, nothing is read or written
        // beyond the user lookup.
        if (uidGigya == null) {
            return isUserDataUpdated
        }

        val userInfo =
            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(uidGigya)

        if (seasonID == null || userInfo == null) {
            return isUserDataUpdated
        }


        // The season row is read once, and again after 300 ms. A new row is created only if both
        // reads miss.
        var seasoninfo =
            AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                .getSeasonBySeasonId(userInfo.uId, seasonID)

        if (seasoninfo == null) {
            delay(300)
            seasoninfo =
                AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                    .getSeasonBySeasonId(userInfo.uId, seasonID)
        }

        if (seasoninfo == null) {
            LoggerUtils.e("SeasonInfoObj", "1=" + seasonID)
            // The new season's best streak starts at 1 on a match day, as
            // DatabaseOperations.isMatchDay() reports, and at 0 otherwise. The match id is stored
            // with the row.
            val highestDailyStreak = if (DatabaseOperations.isMatchDay()) 1 else 0
            seasoninfo = SeasonInfo(
                userInfo.uId,
                seasonID,
                0,
                1,
                0,
                highestDailyStreak,
                0,
                matchPredictionObject.matchID,
                false
            )
            AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                .insert(seasoninfo)
        }

        // A non-numeric matchID makes toInt throw NumberFormatException. The catch logs the
        // exception, and the result reached so far is returned.
        try {
            if (matchID != null) {
                val matchPredictionsTable =
                    AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                        .getMatchPrediction(
                            matchID.toInt(),
                            seasoninfo.sId
                        )
                if (matchPredictionsTable == null) {
                    // A missing row is created only when the app config and its deleteMIDs list
                    // both exist and the match id is not listed; an empty list lets every id
                    // through. With no config, nothing is created and false is returned.
                    if (ManuUtils.getAppConfig() != null && ManuUtils.getAppConfig().appConfigResponse.deleteMIDs != null) {
                        val MIDList = ManuUtils.getAppConfig().appConfigResponse.deleteMIDs
                        if (MIDList.size <= 0 || !MIDList.contains(matchID)) {
                            // match prediction does not exist in local DB then create a new one
                            createNewlocalDBEntry(matchPredictionObject)
                            isUserDataUpdated = true
                        }
                    }

                } else {
                    // if current match already exist locally then compare local date with server date and update server if local date is higher
                    // else update local with server if server date is higher
                    // match prediction local updating
                    var matchPredLocalDB: MatchPredictions? = matchPredictionsTable
                    // The helpers run in a fixed order on one row object. Any of them may set
                    // postSyncRequired or the shared flag, and the row is written only once, after
                    // all four have run.
                    matchPredLocalDB = checkLineupPredictionData(lineuPredData, matchPredLocalDB!!)
                    matchPredLocalDB = checkCSPredictionData(correctScore, matchPredLocalDB)
                    matchPredLocalDB = checkFSPredictionData(firstScorer, matchPredLocalDB)
                    matchPredLocalDB = checkMOMPredictionData(manOfTheMatch, matchPredLocalDB)

                    // Server dates replace the local ones when present: matchDate goes through
                    // getUTCDate, and appearanceDT is taken as is.
                    if (matchPredictionObject.matchDate != null) {
                        matchPredLocalDB.matchDate =
                            DateTimeUtility.getUTCDate(matchPredictionObject.matchDate)
                    }

                    if (matchPredictionObject.appearanceDT != null) {
                        matchPredLocalDB.appearanceDt = matchPredictionObject.appearanceDT
                    }

                    // Check for duplicate entry with earlier time
                    if (!matchPredLocalDB.appearanceDt.isNullOrEmpty() && !matchPredictionObject.matchDate.isNullOrEmpty()) {
                        // When compareAppearanceDates(local appearance, server match date) returns
                        // true, the match date becomes the appearance date and the row is marked
                        // for upload, so the server receives the corrected value.
                        if (DateTimeUtility.compareAppearanceDates(
                                matchPredLocalDB.appearanceDt,
                                matchPredictionObject.matchDate
                            )
                        ) {
                            matchPredLocalDB.appearanceDt = matchPredictionObject.matchDate
                            matchPredLocalDB.postSyncRequired = true
                        }
                    }

                    // A missing competition id falls back to the competition_id preference, and
                    // that value is also written into the server object passed in.
                    if (matchPredictionObject.competitionID.isNullOrEmpty()) {
                        matchPredictionObject.competitionID =
                            Preferences.getInstance(ManUApplication.getInstance())
                                .getFromPrefs("competition_id", "")
                    }
                    if (matchPredictionObject.competitionID != null) {
                        matchPredLocalDB.competitionID = matchPredictionObject.competitionID
                    }

                    AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                        .updateMatchPredictionRow(matchPredLocalDB)

                    // The result is read from the shared flag, which is then cleared so the next
                    // match is judged on its own.
                    isUserDataUpdated = isMatchPredLocalDBUpdated
                    isMatchPredLocalDBUpdated = false
                }
            }
        } catch (exce: Exception) {
            LoggerUtils.e("Throws exception ", exce.message)
        }
        return isUserDataUpdated
    }

    /**
     * Lineup Prediction check and update
     */
    private fun checkLineupPredictionData(
        lineupPredData: LineupPredData?,
        matchPredLocalDB: MatchPredictions
    ): MatchPredictions {
        // Returns the same row object, changed in place. The reassignment only shadows the
        // parameter.
        var matchPredLocalDB = matchPredLocalDB
        var serverLineupData = lineupPredData
        // When the server sent a copy: a blank local model simply takes the server copy. Otherwise
        // the two copies are compared and the chosen one is serialized into lineUpModel. A local
        // model that fails to parse is overwritten by the server copy without any comparison.
        if (serverLineupData != null) {
            // insert Lineup prediction data for non nullable local table
            if (matchPredLocalDB.lineUpModel != null && matchPredLocalDB.lineUpModel.isNotBlank()) {

                val lineupPredData = PredictionDBHelperClass.getLineupPredData(
                    matchPredLocalDB.lineUpModel
                )
                if (lineupPredData != null) {
                    // With equal confirmedDT, the sync dates decide. If compareDates(local sync,
                    // server sync) returns true, the local copy is kept and marked for upload.
                    // Equal sync dates fall through to the results-screen flags. Any other case
                    // keeps the server copy and raises the shared flag when postSyncRequired is
                    // null, but keeps the local copy when the flag is already true or false.
                    if (DateTimeUtility.ifDatesEqual(
                            lineupPredData.confirmedDT,
                            serverLineupData.confirmedDT
                        )
                    ) {
                        if (DateTimeUtility.compareDates(
                                lineupPredData.dataSyncDT, serverLineupData.dataSyncDT
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverLineupData = lineupPredData
                        } else if (DateTimeUtility.ifDatesEqual(
                                lineupPredData.dataSyncDT, serverLineupData.dataSyncDT
                            )
                        ) {
                            // With equal sync dates: local shown and server not shown keeps the
                            // local copy for upload; local not shown and server shown keeps the
                            // server copy. Any other pair, including nulls, since the checks use
                            // == true and == false, keeps the local copy without marking it.
                            if (lineupPredData.resultsScreenShown == true && serverLineupData.resultsScreenShown == false) {
                                matchPredLocalDB.postSyncRequired = true
                                // then set the server data
                                serverLineupData = lineupPredData
                            } else if (lineupPredData.resultsScreenShown == false && serverLineupData.resultsScreenShown == true) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverLineupData = lineupPredData
                            }
                        } else {
                            if (matchPredLocalDB.postSyncRequired == null) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverLineupData = lineupPredData
                            }
                        }
                    } else {
                        // not equals comparison already done on initially using function
                        if (DateTimeUtility.compareDates(
                                lineupPredData.confirmedDT, serverLineupData.confirmedDT
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverLineupData = lineupPredData
                        } else {
                            isMatchPredLocalDBUpdated = true
                        }
                    }
                }
                // Whichever copy was chosen is serialized. A null or blank result leaves the
                // stored string as it was.
                val model =
                    PredictionDBHelperClass.getLineupModelDBToString(serverLineupData)
                if (model != null && model.isNotBlank()) {
                    matchPredLocalDB.lineUpModel = model
                }
            } else {
                // insert Lineup prediction data for null local table
                val lineupModel =
                    PredictionDBHelperClass.getLineupModelDBToString(serverLineupData)
                if (lineupModel != null && lineupModel.isNotBlank()) {
                    matchPredLocalDB.lineUpModel = lineupModel
                }
            }
        } else {
            // With no server copy, a parseable local lineup is marked for upload because the
            // server response lacked it. An unparseable string is left unmarked.
            if (matchPredLocalDB.lineUpModel != null && matchPredLocalDB.lineUpModel.isNotBlank()) {
                if (PredictionDBHelperClass.getLineupPredData(matchPredLocalDB.lineUpModel) != null) {
                    matchPredLocalDB.postSyncRequired = true
                }
            }
        }
        return matchPredLocalDB
    }

    /**
     * Correct Score Prediction check and update
     */
    private fun checkCSPredictionData(
        correctScoreData: CorrectScorePrediction?,
        matchPredLocalDB: MatchPredictions
    ): MatchPredictions {
        // Applies the same decision as checkLineupPredictionData to correctScoreModel, using
        // confirmedDT and dataSyncDT. Here resultsScreenShown is used directly as a Boolean with !
        // and &&, so no null case reaches the last branch.
        var matchPredLocalDB = matchPredLocalDB
        var serverCSData = correctScoreData
        if (serverCSData != null) {
            // insert CS prediction data for non nullable local table
            if (matchPredLocalDB.correctScoreModel != null && matchPredLocalDB.correctScoreModel.isNotBlank()) {
                val correctScorePredData = PredictionDBHelperClass.getCorrectScorePredData(
                    matchPredLocalDB.correctScoreModel
                )

                if (correctScorePredData != null) {
                    if (DateTimeUtility.ifDatesEqual(
                            correctScorePredData.confirmedDT,
                            serverCSData.confirmedDT
                        )
                    ) {

                        if (DateTimeUtility.compareDates(
                                correctScorePredData.dataSyncDT, serverCSData.dataSyncDT
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverCSData = correctScorePredData
                        } else if (DateTimeUtility.ifDatesEqual(
                                correctScorePredData.dataSyncDT, serverCSData.dataSyncDT
                            )
                        ) {
                            // Example: with the same sync date, a local copy whose results were
                            // shown and a server copy whose results were not keeps the local copy
                            // and marks the row for upload.
                            if (correctScorePredData.resultsScreenShown && !serverCSData.resultsScreenShown) {
                                matchPredLocalDB.postSyncRequired = true
                                // then set the server data
                                serverCSData = correctScorePredData
                            } else if (!correctScorePredData.resultsScreenShown && serverCSData.resultsScreenShown) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverCSData = correctScorePredData
                            }
                        } else {
                            // When the sync dates differ and compareDates returns false, a null
                            // postSyncRequired lets the server copy win, while a flag already set
                            // keeps the local copy.
                            if (matchPredLocalDB.postSyncRequired == null) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverCSData = correctScorePredData
                            }
                        }
                    } else {
                        // not equals comparison already done on initially using function
                        if (DateTimeUtility.compareDates(
                                correctScorePredData.confirmedDT, serverCSData.confirmedDT
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverCSData = correctScorePredData
                        } else {
                            isMatchPredLocalDBUpdated = true
                        }
                    }
                }
                // The chosen copy is serialized with getCSPredDataToString. A blank result keeps
                // the old string.
                val model =
                    PredictionDBHelperClass.getCSPredDataToString(serverCSData)
                if (model != null && model.isNotBlank()) {
                    matchPredLocalDB.correctScoreModel = model
                }
            } else {
                // insert CS prediction data for null local table
                val correctscoreModel =
                    PredictionDBHelperClass.getCSPredDataToString(serverCSData)
                if (correctscoreModel != null && correctscoreModel.isNotBlank()) {
                    matchPredLocalDB.correctScoreModel = correctscoreModel
                }
            }
        } else {
            // With no server copy, a parseable local correct-score model is marked for upload.
            if (matchPredLocalDB.correctScoreModel != null && matchPredLocalDB.correctScoreModel.isNotBlank()) {
                if (PredictionDBHelperClass.getCorrectScorePredData(matchPredLocalDB.correctScoreModel) != null) {
                    matchPredLocalDB.postSyncRequired = true
                }
            }
        }
        return matchPredLocalDB
    }

    /**
     * First Score Scorer Prediction check and update
     */
    private fun checkFSPredictionData(
        firstScoreData: FirstScorerPredictionData?,
        matchPredLocalDB: MatchPredictions
    ): MatchPredictions {
        // Applies the same decision as checkCSPredictionData to firstScorerModel, using the field
        // names confirmedDate and dataSyncDate.
        var matchPredLocalDB = matchPredLocalDB
        var serverFSData = firstScoreData
        if (serverFSData != null) {
            // insert FS prediction data for non nullable local table
            if (matchPredLocalDB.firstScorerModel != null && matchPredLocalDB.firstScorerModel.isNotBlank()) {
                val firstScorePredData = PredictionDBHelperClass.getFirstScorerPredData(
                    matchPredLocalDB.firstScorerModel
                )

                if (firstScorePredData != null) {
                    if (DateTimeUtility.ifDatesEqual(
                            firstScorePredData.confirmedDate,
                            serverFSData.confirmedDate
                        )
                    ) {

                        if (DateTimeUtility.compareDates(
                                firstScorePredData.dataSyncDate, serverFSData.dataSyncDate
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverFSData = firstScorePredData
                        } else if (DateTimeUtility.ifDatesEqual(
                                firstScorePredData.dataSyncDate, serverFSData.dataSyncDate
                            )
                        ) {
                            if (firstScorePredData.resultsScreenShown && !serverFSData.resultsScreenShown) {
                                matchPredLocalDB.postSyncRequired = true
                                // then set the server data
                                serverFSData = firstScorePredData
                            } else if (!firstScorePredData.resultsScreenShown && serverFSData.resultsScreenShown) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverFSData = firstScorePredData
                            }
                        } else {
                            if (matchPredLocalDB.postSyncRequired == null) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverFSData = firstScorePredData
                            }
                        }
                    } else {
                        // not equals comparison already done on initially using function
                        if (DateTimeUtility.compareDates(
                                firstScorePredData.confirmedDate, serverFSData.confirmedDate
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverFSData = firstScorePredData
                        } else {
                            isMatchPredLocalDBUpdated = true
                        }
                    }
                }
                // The chosen copy is serialized with getFSPredDataToString. A null or blank result
                // keeps the old string.
                val model =
                    PredictionDBHelperClass.getFSPredDataToString(serverFSData)
                if (model != null && model.isNotBlank()) {
                    matchPredLocalDB.firstScorerModel = model
                }
            } else {
                // insert FS prediction data for null local table
                val fsModel =
                    PredictionDBHelperClass.getFSPredDataToString(serverFSData)
                if (fsModel != null && fsModel.isNotBlank()) {
                    matchPredLocalDB.firstScorerModel = fsModel
                }
            }
        } else {
            // With no server copy, a parseable local first-scorer model is marked for upload.
            if (matchPredLocalDB.firstScorerModel != null && matchPredLocalDB.firstScorerModel.isNotBlank()) {
                if (PredictionDBHelperClass.getFirstScorerPredData(matchPredLocalDB.firstScorerModel) != null) {
                    matchPredLocalDB.postSyncRequired = true
                }
            }
        }
        return matchPredLocalDB
    }

    /**
     * Man of the Match Prediction check and update
     */
    private fun checkMOMPredictionData(
        momData: ManOfTheMatchPredictionData?,
        matchPredDB: MatchPredictions
    ): MatchPredictions {
        // Applies the same decision to manOfTheMatchModel with confirmedDate and dataSyncDate. As
        // the last helper in checkMatchPredictionTables, it leaves the row in its final state
        // before the date and competition updates.
        var matchPredLocalDB = matchPredDB
        var serverMOMData = momData
        if (serverMOMData != null) {
            // insert MOM prediction data for non nullable local table
            if (matchPredLocalDB.manOfTheMatchModel != null && matchPredLocalDB.manOfTheMatchModel.isNotBlank()) {
                val momPredData = PredictionDBHelperClass.getManOfTheMatchPredData(
                    matchPredLocalDB.manOfTheMatchModel
                )

                if (momPredData != null) {
                    if (DateTimeUtility.ifDatesEqual(
                            momPredData.confirmedDate,
                            serverMOMData.confirmedDate
                        )
                    ) {
                        if (DateTimeUtility.compareDates(
                                momPredData.dataSyncDate, serverMOMData.dataSyncDate
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverMOMData = momPredData
                        } else if (DateTimeUtility.ifDatesEqual(
                                momPredData.dataSyncDate, serverMOMData.dataSyncDate
                            )
                        ) {
                            if (momPredData.resultsScreenShown && !serverMOMData.resultsScreenShown) {
                                matchPredLocalDB.postSyncRequired = true
                                // then set the server data
                                serverMOMData = momPredData
                            } else if (!momPredData.resultsScreenShown && serverMOMData.resultsScreenShown) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverMOMData = momPredData
                            }
                        } else {
                            if (matchPredLocalDB.postSyncRequired == null) {
                                isMatchPredLocalDBUpdated = true
                            } else {
                                serverMOMData = momPredData
                            }
                        }
                    } else {
                        // not equals comparison already done on initially using function
                        if (DateTimeUtility.compareDates(
                                momPredData.confirmedDate, serverMOMData.confirmedDate
                            )
                        ) {
                            matchPredLocalDB.postSyncRequired = true
                            // then set the server data
                            serverMOMData = momPredData
                        } else {
                            isMatchPredLocalDBUpdated = true
                        }
                    }
                }
                // The chosen copy is serialized with getMOMPredDataToString. A null or blank
                // result keeps the old string.
                val model =
                    PredictionDBHelperClass.getMOMPredDataToString(serverMOMData)
                if (model != null && model.isNotBlank()) {
                    matchPredLocalDB.manOfTheMatchModel = model
                }
            } else {
                // insert MOM prediction data for null local table
                val momModel =
                    PredictionDBHelperClass.getMOMPredDataToString(serverMOMData)
                if (momModel != null && momModel.isNotBlank()) {
                    matchPredLocalDB.manOfTheMatchModel = momModel
                }
            }
        } else {
            // With no server copy, a parseable local man-of-the-match model is marked for upload.
            if (matchPredLocalDB.manOfTheMatchModel != null && matchPredLocalDB.manOfTheMatchModel.isNotBlank()) {
                if (PredictionDBHelperClass.getManOfTheMatchPredData(matchPredLocalDB.manOfTheMatchModel) != null) {
                    matchPredLocalDB.postSyncRequired = true
                }
            }
        }
        return matchPredLocalDB
    }

    /**
     * create a new local DB entry if server has a new prediction info
     */
    private fun createNewlocalDBEntry(matchPredictionObject: MatchPredictionObject) {
        // Requires matchID, seasonID, matchDate and uidGigya all to be non-blank. Otherwise
        // neither the prediction row nor the appearance row is inserted.
        if (!matchPredictionObject.matchID.isNullOrBlank()
            && !matchPredictionObject.seasonID.isNullOrBlank()
            && !matchPredictionObject.matchDate.isNullOrBlank()
            && !matchPredictionObject.uidGigya.isNullOrBlank()
        ) {
            // Absent predictions are stored as empty strings. Every reader in this object treats a
            // blank model as no prediction, through its isNotBlank checks.
            var lineupModel: String? = ""
            val lineUpPrediction = matchPredictionObject.lineUpPrediction
            if (lineUpPrediction != null) {
                lineupModel =
                    PredictionDBHelperClass.getLineupModelDBToString(
                        lineUpPrediction
                    )
            }
            var correctScoreModel: String? = ""
            val correctScorePrediction = matchPredictionObject.correctScorePrediction
            if (correctScorePrediction != null) {
                correctScoreModel =
                    PredictionDBHelperClass.getCSPredDataToString(
                        correctScorePrediction
                    )
            }
            var momModel: String? = ""
            val manOfTheMatchPrediction = matchPredictionObject.manOfTheMatchPrediction
            if (manOfTheMatchPrediction != null) {
                momModel =
                    PredictionDBHelperClass.getMOMPredDataToString(
                        manOfTheMatchPrediction
                    )
            }
            var fsModel: String? = ""
            val firstScorerPrediction = matchPredictionObject.firstScorerPrediction
            if (firstScorerPrediction != null) {
                fsModel =
                    PredictionDBHelperClass.getFSPredDataToString(firstScorerPrediction)
            }

            val userInfo = AppDatabase.getInstance(ManUApplication.sInstance)
                .UserInfoDao()
                .getUserInfoByGigyaID(matchPredictionObject.uidGigya!!)
            // With no user row, the prediction row is skipped, but the appearance row below is
            // still inserted.
            if (userInfo != null) {
                // Inside the try, a null serializer result reaching !!, a missing season row, or a
                // non-numeric matchID throws. The exception is printed and the prediction row is
                // not inserted.
                try {
                    val seasonInfo =
                        AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                            .getSeasonBySeasonId(
                                userInfo.uId,
                                matchPredictionObject.seasonID!!
                            )
                    val matchPredictionDB: MatchPredictions
                    matchPredictionDB = MatchPredictions(
                        matchPredictionObject.matchID!!.toInt(), seasonInfo.sId,
                        lineupModel!!,
                        correctScoreModel!!,
                        momModel!!,
                        fsModel!!
                    )

                    // matchDate goes through getUTCDate, the same conversion
                    // checkMatchPredictionTables applies to existing rows.
                    matchPredictionDB.matchDate =
                        DateTimeUtility.getUTCDate(matchPredictionObject.matchDate)

                    if (matchPredictionObject.appearanceDT != null) {
                        matchPredictionDB.appearanceDt = matchPredictionObject.appearanceDT
                    }

                    // As with existing rows, a missing competition id falls back to the
                    // competition_id preference and is written into the server object as well.
                    if (matchPredictionObject.competitionID.isNullOrEmpty()) {
                        matchPredictionObject.competitionID =
                            Preferences.getInstance(ManUApplication.getInstance())
                                .getFromPrefs("competition_id", "")
                    }

                    if (matchPredictionObject.competitionID != null) {
                        matchPredictionDB.competitionID = matchPredictionObject.competitionID
                    }

                    AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                        .insertMatchPredictionRow(matchPredictionDB)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // insert the appearance date for this prediction
            val appearanceInfo =
                MatchAppearanceInfo(
                    matchPredictionObject.uidGigya!!,
                    matchPredictionObject.matchID!!,
                    matchPredictionObject.matchDate!!
                )

            // The appearance row, built from uidGigya, matchID and the unconverted server
            // matchDate, is inserted whenever the four required fields are present, independent of
            // the user lookup and the try above.
            AppDatabase.getInstance(ManUApplication.sInstance).MatchAppearanceInfoDao()
                .insert(appearanceInfo)
        }
    }

    /**
     * Re Sync local season table daily an season data change
     */
    fun reSyncLocalSeasonPredictionTable(seasonId: String, userId: String) {
        // Rebuilds the season totals from the season's stored match rows and overwrites the stored
        // values, whether larger or smaller. With no user, season or match list, nothing changes.
        val userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
            .getUserInfoByGigyaID(userId)
        if (userInfo != null) {
            val seasoninfo =
                AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                    .getSeasonBySeasonId(userInfo.uId, seasonId)

            if (seasoninfo != null) {
                val seasonInfoMatchPredList = AppDatabase.getInstance(
                    ManUApplication.sInstance
                )
                    .SeasonInfoDao()
                    .getMatchPredListBySeasonInfoId(
                        seasoninfo.sId,
                        userInfo.uId
                    )

                if (seasonInfoMatchPredList != null && seasonInfoMatchPredList.matchPredictions != null) {
                    var highestMatchPredictionScore = 0
                    var totalPredictionScore = 0
                    var totalPredictions = 0
                    // Each match adds its getTotalScoreOfMatch score to the total and counts one
                    // prediction per non-blank model, up to four per match. Example: matches
                    // scoring 10 and 25 with three and two models give a total of 35, a highest of
                    // 25 and totalPredictions of 5.
                    for (item in seasonInfoMatchPredList.matchPredictions) {
                        val score =
                            PredictionDBHelperClass.getTotalScoreOfMatch(
                                item,
                                userId,
                                seasonId
                            )
                        totalPredictionScore += score
                        // The highest score starts at 0, so a season with only non-positive scores
                        // stores 0.
                        if (highestMatchPredictionScore < score) {
                            highestMatchPredictionScore = score
                        }
                        if (item.lineUpModel != null && item.lineUpModel.isNotBlank()) {
                            totalPredictions++
                        }
                        if (item.correctScoreModel != null && item.correctScoreModel.isNotBlank()) {
                            totalPredictions++
                        }
                        if (item.firstScorerModel != null && item.firstScorerModel.isNotBlank()) {
                            totalPredictions++
                        }
                        if (item.manOfTheMatchModel != null && item.manOfTheMatchModel.isNotBlank()) {
                            totalPredictions++
                        }
                    }
                    // An empty match list stores 0 in all three totals.
                    seasoninfo.predictionScoreTotal = totalPredictionScore
                    seasoninfo.totalPredictions = totalPredictions
                    seasoninfo.highestMatchPredictionsScore = highestMatchPredictionScore

                    AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                        .update(seasoninfo)
                }
            }
        }
    }

    /**
     * Re Sync local season table daily an season data change, only raising the stored values
     */
    fun reSyncLocalSeasonPredictionTable2020(seasonId: String, userId: String) {
        // Computes the same totals as reSyncLocalSeasonPredictionTable, but each stored value can
        // only rise. Example: a stored total of 40 against a computed 35 stays 40, while a stored
        // 30 becomes 35.
        val userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
            .getUserInfoByGigyaID(userId)
        if (userInfo != null) {
            val seasoninfo =
                AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                    .getSeasonBySeasonId(userInfo.uId, seasonId)

            if (seasoninfo != null) {
                val seasonInfoMatchPredList = AppDatabase.getInstance(
                    ManUApplication.sInstance
                )
                    .SeasonInfoDao()
                    .getMatchPredListBySeasonInfoId(
                        seasoninfo.sId,
                        userInfo.uId
                    )

                if (seasonInfoMatchPredList != null && seasonInfoMatchPredList.matchPredictions != null) {
                    var highestMatchPredictionScore = 0
                    var totalPredictionScore = 0
                    var totalPredictions = 0
                    for (item in seasonInfoMatchPredList.matchPredictions) {
                        val score =
                            PredictionDBHelperClass.getTotalScoreOfMatch(
                                item,
                                userId,
                                seasonId
                            )
                        totalPredictionScore += score
                        if (highestMatchPredictionScore < score) {
                            highestMatchPredictionScore = score
                        }
                        if (item.lineUpModel != null && item.lineUpModel.isNotBlank()) {
                            totalPredictions++
                        }
                        if (item.correctScoreModel != null && item.correctScoreModel.isNotBlank()) {
                            totalPredictions++
                        }
                        if (item.firstScorerModel != null && item.firstScorerModel.isNotBlank()) {
                            totalPredictions++
                        }
                        if (item.manOfTheMatchModel != null && item.manOfTheMatchModel.isNotBlank()) {
                            totalPredictions++
                        }
                    }
                    // Each of the three values is compared separately, so one total may rise while
                    // another keeps its larger stored value.
                    if (totalPredictionScore > seasoninfo.predictionScoreTotal) {
                        seasoninfo.predictionScoreTotal = totalPredictionScore
                    }
                    if (totalPredictions > seasoninfo.totalPredictions) {
                        seasoninfo.totalPredictions = totalPredictions
                    }
                    if (highestMatchPredictionScore > seasoninfo.highestMatchPredictionsScore) {
                        seasoninfo.highestMatchPredictionsScore = highestMatchPredictionScore
                    }

                    AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                        .update(seasoninfo)
                }
            }
        }
    }

    /**
     * Entry point for syncing server and local data:
     * compares the server response with the local DB and updates the local DB
     */
    fun postSaveSyncDBChanges(
        postResponse: DBSyncPostResponse?,
        userId: String,
        seasonId: String,
        predMatchDBSyncListener: PredDBSyncListener?
    ) {
        // Returns at once. The work runs on a GlobalScope coroutine on Dispatchers.Default, which
        // is not tied to any caller's lifecycle.
        GlobalScope.launch(Dispatchers.Default) {
            if (postResponse != null) {
                // The user table is reconciled first, because the season rows it inserts or
                // updates are the ones checkMatchPredictionTables looks up next.
                checkUserInfoTable(
                    postResponse.postUserInfoObj,
                    postResponse.lastDataSyncDT,
                    postResponse.userInfoObject
                )
            }

            // A fixed 800 ms pause separates the user-table pass from the match pass, and it runs
            // even when the response is null.
            delay(800)
            if (postResponse != null && postResponse.userInfoObject != null && postResponse.userInfoObject!!.predictionInfo != null
                && postResponse.userInfoObject!!.predictionInfo?.matchPredictionArray != null
            ) {
                // Matches are processed one at a time, in response order. The Boolean each call
                // returns is not used here.
                for (matchPredictionObject in postResponse.userInfoObject?.predictionInfo!!.matchPredictionArray!!) {
                    checkMatchPredictionTables(matchPredictionObject)
                }

                // The listener is called on Dispatchers.Main with true in both branches, so a null
                // response, or one without a match array, is reported the same way as a full sync.
                GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.DEFAULT) {
                    if (predMatchDBSyncListener != null) {
                        predMatchDBSyncListener.onDBSyncCompleted(true)
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.DEFAULT) {
                    if (predMatchDBSyncListener != null) {
                        predMatchDBSyncListener.onDBSyncCompleted(true)
                    }
                }
            }
        }
    }

    /**
     * Mark every match prediction of the season as needing a post sync
     */
    fun postSynReqAllMatchPre(gigyaId: String, seasonId: String) {
        // Marks every match row of the given season for upload, so the next
        // convertLocalDBDataToUserInfo call sends all of them. Each row is written with its own
        // update call.
        val userInfo =
            AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(gigyaId)
        if (userInfo != null) {
            val seasoninfo =
                AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao()
                    .getSeasonBySeasonId(userInfo.uId, seasonId)
            if (seasoninfo != null) {
                val list =
                    AppDatabase.getInstance(
                        ManUApplication.sInstance
                    )
                        .MatchPredictionsDao()
                        .getMatchPredictionList(seasoninfo.sId)
                // A missing user, season or match list, or an empty list, leaves every row
                // unchanged.
                if (list != null && list.isNotEmpty()) {
                    for (i in 0..list.size - 1) {
                        list[i].postSyncRequired = true
                        AppDatabase.getInstance(ManUApplication.sInstance)
                            .MatchPredictionsDao()
                            .updateMatchPredictionRow(list[i])
                    }
                }
            }
        }
    }
}
