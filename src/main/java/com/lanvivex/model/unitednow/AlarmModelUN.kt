package com.lanvivex.model.unitednow

/**
 * One match reminder of the United Now feed kept in AlarmPreferences: the match doc, the request
 * code of its PendingIntent (used to cancel it) and the notification title and description.
 */
class AlarmModelUN {
    var doc: Doc? = null
    var reqCode: Int? = null
    var title: String? = null
    var description: String? = null
}
