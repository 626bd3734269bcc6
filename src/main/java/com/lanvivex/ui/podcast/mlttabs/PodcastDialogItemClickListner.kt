package com.lanvivex.ui.podcast.mlttabs

/**
 * Callback for a podcast dialog choice. The alert type may be null.
 */
interface PodcastDialogItemClickListner {

    /*  onItemClick of podcast dialog*/
     fun onPodcastDialogItemClick(itemName : String?, index : Int, alertType: Int?)
}
