/*
 * Holds one quiz answer option parsed from JSON by Gson and lets it travel between Android
 * components as a Parcel. The parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and CREATOR is the entry point Android uses to rebuild an option.
 * totalCorrectOptions has no @SerializedName, so Gson matches it by its own field name.
 */
package com.lanvivex.model.Quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

data class QuestionOption(
    @SerializedName("optionText")
    var optionText: String?,
    @SerializedName("isCorrectAnswer")
    var isCorrectAnswer: Boolean?,
    @SerializedName("altText")
    var altText: String?,
    @SerializedName("imagecropurl_s")
    var imageCropUrl: ImageCrop?,

    var totalCorrectOptions : Int = 0

) :
    Parcelable {
    /**
     * Example: a false answer flag is stored as 1 then 0 and read back as false, while a null flag
     * is stored as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a null answer flag, otherwise the flag follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(QuestionOption::class.java.classLoader),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionText)
        // Copied into a local because a mutable property cannot be smart cast to a non-null
        // Boolean.
        val correct = isCorrectAnswer
        if (correct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (correct) 1 else 0)
        }
        parcel.writeString(altText)
        // writeParcelable stores the image crop's class name, which readParcelable resolves
        // through this class's class loader.
        parcel.writeParcelable(imageCropUrl, flags)
        parcel.writeInt(totalCorrectOptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionOption> {
        override fun createFromParcel(parcel: Parcel): QuestionOption {
            return QuestionOption(parcel)
        }

        override fun newArray(size: Int): Array<QuestionOption?> {
            return arrayOfNulls(size)
        }
    }

}
