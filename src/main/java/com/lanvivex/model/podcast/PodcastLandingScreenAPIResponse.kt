/*
 * Holds one parsed server reply for the podcast and video screens, mapped by Gson through the
 * @SerializedName keys rather than the property names. Twelve of the keys share the
 * PodcastCarouselResponse type. The player keys use the nested UpNextResponse, ClipsResponse and
 * MltResponse types, and one key uses FacetResponse. Renaming a property is harmless, but changing
 * a key string stops that field from being filled.
 */
package com.lanvivex.model.podcast

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null and each reader
 * must null-check it. The fields are var, so they can be replaced after parsing.
 */
data class PodcastLandingScreenAPIResponse(


        @SerializedName("AwsServerUtcTime")
        var awsServerUtcTime: String?,
        @SerializedName("DiscoverCarouselDetailsResponse")
        var podcastCarouselResponse: PodcastCarouselResponse?,


        @SerializedName("GetCarouselResponse")
        var getCarousalResponse: PodcastCarouselResponse?,

        @SerializedName("OrderedCarouselResponse")
        var podcastOrderdCarouselResponse: PodcastCarouselResponse?,

        @SerializedName("UpNextResponse")
        var podcastPlayerupnextResponse: PodCastPlayerResponse.UpNextResponse?,

        @SerializedName("ClipsResponse")
        var podcastPlayerClipsResponse: PodCastPlayerResponse.ClipsResponse?,

        @SerializedName("MltResponse")
        var podcastPlayerMltResponse: PodCastPlayerResponse.MltResponse?,

        @SerializedName("LandingScreenResponse")
        var podcastLandingScreenResponse: PodcastCarouselResponse?,

        @SerializedName("FacetResponse")
        var facetResponse: FacetResponse?,

        @SerializedName("PodcastCarouselResponse")
        var podcastGetCarousalResponse: PodcastCarouselResponse?,

        @SerializedName("MuTvHeroContainerResponse")
        var podcastMutvHeroResponse: PodcastCarouselResponse?,

        @SerializedName("EpgLiveStreamResponse")
        var epgLiveStreamResponse: PodcastCarouselResponse?,

        @SerializedName("EpgLiveStreamPreviewResponse")
        var epgLiveStreamPreviewResponse: PodcastCarouselResponse?,

        @SerializedName("VodResponse")
        var podcastvodResponse: PodcastCarouselResponse?,


        @SerializedName("AudioStreamResponse")
        var podcastAudioStreamResponse: PodcastCarouselResponse?,


        @SerializedName("EpgScheduleLiveResponse")
        var epgScheduleLiveResponse: PodcastCarouselResponse?,

        @SerializedName("EpisodeResponse")
        var episodeResponse: PodcastCarouselResponse?

)
