package com.lanvivex.model.podcast

/**
 * One EPG/podcast reminder kept in AlarmPreferences: the scheduled item, the request code of its
 * PendingIntent (used to cancel it) and the notification title and description.
 */
class AlarmModel {
    var podcastDoc: PodcastDoc? = null
    var reqCode: Int? = null
    var title: String? = null
    var description: String? = null
}
