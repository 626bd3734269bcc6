/*
 * Pairs a user record with a season record; both start null and are set independently.
 */
package com.lanvivex.database.entities

class UserSeasonInfo {

    var userInfo: UserInfo? = null

    var seasonInfo: SeasonInfo? = null

}
