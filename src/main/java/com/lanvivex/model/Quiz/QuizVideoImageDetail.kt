/*
 * Groups an optional hero video, background video, hero image and background image for a quiz,
 * filled by Gson and sent through a Parcel. Each present nested object is written inline by its
 * own writeToParcel after a flag. Creator reads the four slots in the same fixed order and hands
 * each present one to its nested CREATOR.
 */
package com.lanvivex.model.Quiz

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class QuizVideoImageDetail(

    @SerializedName("heroVideo")
    var heroVideo: QuizVideo?,

    @SerializedName("bgVideo")
    var bgVideo: QuizVideo?,

    @SerializedName("heroImage")
    var heroImage: QuizImage?,

    @SerializedName("bgImage")
    var bgImage: QuizImage?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null slot writes only 0, so the reader must consume exactly one int before deciding
        // whether a nested object follows.
        if (heroVideo == null) this.writeInt(0) else {
            this.writeInt(1)
            heroVideo!!.writeToParcel(dest, flags)
        }

        if (bgVideo == null) this.writeInt(0) else {
            this.writeInt(1)
            bgVideo!!.writeToParcel(dest, flags)
        }

        if (heroImage == null) this.writeInt(0) else {
            this.writeInt(1)
            heroImage!!.writeToParcel(dest, flags)
        }

        if (bgImage == null) this.writeInt(0) else {
            this.writeInt(1)
            bgImage!!.writeToParcel(dest, flags)
        }

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizVideoImageDetail> = Creator()
    }

    /**
     * The read order must be heroVideo, bgVideo, heroImage, bgImage to match writeToParcel; a
     * mismatch would parse image data as video strings.
     */
    class Creator : Parcelable.Creator<QuizVideoImageDetail> {
        // Each nested object is preceded by a 0/1 presence flag
        override fun createFromParcel(source: Parcel): QuizVideoImageDetail = QuizVideoImageDetail(source.run { if (readInt() == 0) null else QuizVideo.CREATOR.createFromParcel(this) },source.run { if (readInt() == 0) null else QuizVideo.CREATOR.createFromParcel(this) },source.run { if (readInt() == 0) null else QuizImage.CREATOR.createFromParcel(this) },source.run { if (readInt() == 0) null else QuizImage.CREATOR.createFromParcel(this) })
        override fun newArray(size: Int): Array<QuizVideoImageDetail?> = arrayOfNulls(size)
    }
}
