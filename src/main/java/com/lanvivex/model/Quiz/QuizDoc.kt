/*
 * Models one quiz question from JSON, with its title, item id, answer options, media details and
 * alt texts, and makes it Parcelable. Nested objects are written inline after an int presence flag
 * of 0 or 1 rather than through writeParcelable. The parcel constructor must therefore consume the
 * flags, the option count and each nested object in the same order that writeToParcel emits them.
 */
package com.lanvivex.model.Quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizDoc(
    @SerializedName("question_t")
    var questionTitle: String?,
    @SerializedName("itemid_s")
    var questionItemId: String?,
    @SerializedName("questionoptions_s")
    var questionOptionList: ArrayList<QuestionOption>?,
    @SerializedName("quizvideoandimagedetails_s")
    var quizVideoImageDetails: QuizVideoImageDetail?,
    @SerializedName("alttextbackgroundvideo_t")
    var alttextBgVideo: String?,
    @SerializedName("alttextheroimage_t")
    var altTextHeroImage: String?,
    @SerializedName("alttextbackgroundimage_t")
    var altTextBgImage: String?,
    @SerializedName("alttextherovideo_t")
    var altTextHeroVideo: String?



) : Parcelable {

    /**
     * The read order is title, item id, option list, media detail, then four alt texts; any
     * mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // options are written back to back after their count, without per-item markers
            val size = parcel.readInt()
            // The capacity is taken from the stored count, so the list is sized once.
            val list = ArrayList<QuestionOption>(size)
            repeat(size) {
                // Each option is rebuilt by its own creator because writeToParcel wrote it
                // directly, with no class name in front of it.
                list.add(QuestionOption.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else QuizVideoImageDetail.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionTitle)
        parcel.writeString(questionItemId)
        // Example layout: a null list writes only 0, while two options write 1, 2, then the fields
        // of the first option, then those of the second.
        if (questionOptionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart cast after the null
            // check.
            parcel.writeInt(questionOptionList!!.size)
            questionOptionList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (quizVideoImageDetails == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Written without a class name, so it is read back with QuizVideoImageDetail.CREATOR.
            quizVideoImageDetails!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(alttextBgVideo)
        parcel.writeString(altTextHeroImage)
        parcel.writeString(altTextBgImage)
        parcel.writeString(altTextHeroVideo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizDoc> {
        override fun createFromParcel(parcel: Parcel): QuizDoc {
            return QuizDoc(parcel)
        }

        override fun newArray(size: Int): Array<QuizDoc?> {
            return arrayOfNulls(size)
        }
    }
}
