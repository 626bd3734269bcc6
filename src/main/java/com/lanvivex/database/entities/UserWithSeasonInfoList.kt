/*
 * Room relation result pairing one UserInfo with all SeasonInfo rows whose user_id equals its uId.
 */
package com.lanvivex.database.entities

import androidx.room.Embedded
import androidx.room.Relation

data class UserWithSeasonInfoList(
    @Embedded var userInfo: UserInfo,
    @Relation(
        parentColumn = "uId",
        entityColumn = "user_id"
    )
    var seasonInfo: List<SeasonInfo>
)
