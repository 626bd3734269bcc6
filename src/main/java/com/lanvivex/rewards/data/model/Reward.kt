/*
 * Holds one reward's display text, image, links, styling and status strings together with the
 * Braze content card they accompany.
 */
package com.lanvivex.rewards.data.model

import com.braze.models.cards.Card

/**
 * Only the first six properties are var and can be reassigned after construction; the rest are
 * fixed.
 */
data class Reward(
    var title:String,
    var description:String,
    var imageUrl:String,
    var deeplinkUrl:String,
    var deeplinkTitle:String,
    var expiresAt:Long,
    val link2_url:String,
    val link2_text:String,
    val link2_code:String,
    val background_colour:String,
    val title_style:String,
    val message_style:String,
    val title_highlight:String,
    val message_highlight:String,
    val cretedTime:String,
    val card_name : String,
    val content_status : String,
    val card : Card,
)
