/*
 * Holds one activity's id and name so it can be passed between Android components as a Parcelable
 * and listed as a choice in a BottomChooseDialog. The parcel carries only the two strings, id
 * first and then name, and writeToParcel and CREATOR must keep that order in step.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcel
import android.os.Parcelable
import com.ixdevo.shouyintongagent.dialog.BottomChooseDialog

data class ActivityInfo(
    val activityId: String? = null,
    val activityName: String? = null
) : Parcelable, BottomChooseDialog.Choosable {

    companion object {
        const val PARTICIPATE = 0
        const val NOT_PARTICIPATE = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityInfo> {
            override fun newArray(size: Int): Array<ActivityInfo?>? {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ActivityInfo {
                // Reads in the order writeToParcel writes, id then name; swapping either side
                // would swap the two fields.
                return ActivityInfo(source.readString(), source.readString())
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activityId)
        dest.writeString(activityName)
    }

    /**
     * The chooser shows only the name, so a null activityName gives an empty display text.
     */
    override fun getDisplayText(): CharSequence {
        return activityName ?: ""
    }
}
