/*
 * Describes one JSON player response as nested data classes that Gson fills through the
 * @SerializedName keys. The root holds four sections (clips, the podcast lookup, Mlt and UpNext),
 * each with its own Status string, plus a server time string and a request id string. Each section
 * that has facets declares its own FacetCounts and FacetFields, with the same keys each time.
 * SeasonS is shared by every Grouped type, and each document list holds PodcastDoc items.
 */
package com.lanvivex.model.podcast

import com.google.gson.annotations.SerializedName

/**
 * Root of the parse. Every property is non-null in Kotlin, but Gson assigns fields by reflection,
 * so a key missing from the JSON can still leave a field null at runtime.
 */
data class PodCastPlayerResponse (
    @SerializedName("AwsServerUtcTime")
    val awsServerUtcTime: String,
    @SerializedName("ClipsResponse")
    val clipsResponse: ClipsResponse,
    @SerializedName("FutureAWSRequestId")
    val futureAWSRequestId: String,
    @SerializedName("GetPodcastResponse")
    val getPodcastResponse: GetPodcastResponse,
    @SerializedName("MltResponse")
    val mltResponse: MltResponse,
    @SerializedName("UpNextResponse")
    val upNextResponse: UpNextResponse
) {
    /**
     * Holds the facet counts and grouped results for clips, which are kept apart from the podcast
     * documents in GetPodcastResponse.
     */
    data class ClipsResponse(
        @SerializedName("facet_counts")
        val facetCounts: FacetCounts,
        @SerializedName("grouped")
        val grouped: Grouped,
        @SerializedName("Status")
        val status: String
    ) {
        /**
         * Has the same five keys as the FacetCounts in MltResponse and UpNextResponse, but it is a
         * separate type, so changing one does not change the others.
         */
        data class FacetCounts(
            @SerializedName("facet_fields")
            val facetFields: FacetFields,
            @SerializedName("facet_heatmaps")
            val facetHeatmaps: FacetHeatmaps,
            @SerializedName("facet_intervals")
            val facetIntervals: FacetIntervals,
            @SerializedName("facet_queries")
            val facetQueries: FacetQueries,
            @SerializedName("facet_ranges")
            val facetRanges: FacetRanges
        ) {
            /**
             * Both lists take the JSON arrays under the facet keys exactly as sent. Any pairing of
             * labels and counts inside those arrays is left to the caller.
             */
            data class FacetFields(
                @SerializedName("season_s")
                val season1S: List<String>,
                @SerializedName("seriesnumber_s")
                val seriesnumber_s: List<String>
            )

            /**
             * This type and the three after it have no fields, so Gson reads the object under each
             * facet key and keeps none of its contents.
             */
            class FacetHeatmaps()

            class FacetIntervals()

            class FacetQueries()

            class FacetRanges()

        }

        /**
         * Each of the three keys gives a SeasonS, so the same documents can be read grouped by
         * season number, by series number or by language.
         */
        data class Grouped(
            @SerializedName("seasonnumberunique_s")
            val seasonS: SeasonS,
            @SerializedName("seriesnumberunique_s")
            val series: SeasonS,
            @SerializedName("_language")
            val language: SeasonS
        )
    }

    /**
     * numFound in Response can exceed docs.size when the results are paged, and start gives the
     * offset of the first returned document.
     */
    data class GetPodcastResponse(
        @SerializedName("response")
        val response: Response,
        @SerializedName("Status")
        val status: String
    ) {
        data class Response(
            @SerializedName("docs")
            val docs: List<PodcastDoc>,
            @SerializedName("numFound")
            val numFound: Int,
            @SerializedName("start")
            val start: Int
        )
    }

    /**
     * grouped is typed as UpNextResponse.Grouped. That type reads the same three grouping keys as
     * ClipsResponse.Grouped.
     */
    data class MltResponse(
        @SerializedName("facet_counts")
        val facetCounts: FacetCounts,
        @SerializedName("response")
        val response: Response,
        @SerializedName("grouped")
        val grouped: UpNextResponse.Grouped,
        @SerializedName("Status")
        val status: String

    ) {
        data class FacetCounts(
            @SerializedName("facet_fields")
            val facetFields: FacetFields,
            @SerializedName("facet_heatmaps")
            val facetHeatmaps: FacetHeatmaps,
            @SerializedName("facet_intervals")
            val facetIntervals: FacetIntervals,
            @SerializedName("facet_queries")
            val facetQueries: FacetQueries,
            @SerializedName("facet_ranges")
            val facetRanges: FacetRanges
        ) {
            data class FacetFields(
                @SerializedName("season_s")
                val season1S: List<String>,
                @SerializedName("seriesnumber_s")
                val seriesnumber_s: List<String>
            )

            class FacetHeatmaps()

            class FacetIntervals()

            class FacetQueries()

            class FacetRanges()
        }

        /**
         * Same fields as GetPodcastResponse.Response, declared separately.
         */
        data class Response(
            @SerializedName("docs")
            val docs: List<PodcastDoc>,
            @SerializedName("numFound")
            val numFound: Int,
            @SerializedName("start")
            val start: Int
        )
    }

    /**
     * The JSON key response is mapped to the package-level Response class, not to a nested
     * Response like those in the other sections.
     */
    data class UpNextResponse(
        @SerializedName("facet_counts")
        val facetCounts: FacetCounts,
        @SerializedName("grouped")
        val grouped: Grouped,
        @SerializedName("Status")
        val status: String,
        @SerializedName("response")
        val carouselResponse: com.lanvivex.model.podcast.Response
    ) {
        data class FacetCounts(
            @SerializedName("facet_fields")
            val facetFields: FacetFields,
            @SerializedName("facet_heatmaps")
            val facetHeatmaps: FacetHeatmaps,
            @SerializedName("facet_intervals")
            val facetIntervals: FacetIntervals,
            @SerializedName("facet_queries")
            val facetQueries: FacetQueries,
            @SerializedName("facet_ranges")
            val facetRanges: FacetRanges
        ) {
            data class FacetFields(
                @SerializedName("season_s")
                val season1S: List<String>,
                @SerializedName("seriesnumber_s")
                val seriesnumber_s: List<String>
            )

            class FacetHeatmaps()

            class FacetIntervals()

            class FacetQueries()

            class FacetRanges()
        }

        /**
         * Same shape and keys as ClipsResponse.Grouped.
         */
        data class Grouped(
            @SerializedName("seasonnumberunique_s")
            val seasonS: SeasonS,
            @SerializedName("seriesnumberunique_s")
            val series: SeasonS,
            @SerializedName("_language")
            val language: SeasonS
        )
    }

    /**
     * matches counts the matching documents across all groups. It need not equal the sum of the
     * docs sizes, because each doclist may return only part of its group.
     */
    data class SeasonS(
        @SerializedName("groups")
        val groups: List<Group>,
        @SerializedName("matches")
        val matches: Int
    ) {
        /**
         * groupValue is the value shared by the documents in this group, for example a season
         * number in seasonS.
         */
        data class Group(
            @SerializedName("groupValue")
            val groupValue: String,
            @SerializedName("doclist")
            val doclist: Doclist
        ) {
            /**
             * As in the response types, numFound is the full count for this group and start is the
             * offset into it. For example, numFound 12 with start 0 and 3 docs means 9 more
             * documents were not returned.
             */
            data class Doclist(
                @SerializedName("docs")
                val docs: List<PodcastDoc>,
                @SerializedName("numFound")
                val numFound: Int,
                @SerializedName("start")
                val start: Int
            )
        }
    }
}
