/*
 * Describes a quiz video by its media id, dimension and duration strings, taken by Gson from JSON
 * keys and flattened into a Parcel as three strings. Creator rebuilds the video by reading those
 * strings back in the order they were written.
 */
package com.lanvivex.model.Quiz

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class QuizVideo(

    @SerializedName("mediaid_s")
    var mediaId: String?,

    @SerializedName("dimension")
    var dimension: String?,

    @SerializedName("duration")
    var duration: String?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(mediaId)
        this.writeString(dimension)
        this.writeString(duration)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizVideo> = Creator()
    }

    class Creator : Parcelable.Creator<QuizVideo> {
        /**
         * The arguments are read as mediaId, dimension, then duration, which matches the write
         * order in writeToParcel.
         */
        override fun createFromParcel(source: Parcel): QuizVideo = QuizVideo(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int): Array<QuizVideo?> = arrayOfNulls(size)
    }
}
