/*
 * Server entry holding connection details. Every field has a default, so a no-argument constructor
 * exists. It implements Parcelable by hand, so it can be written into and restored from a Parcel.
 */
package com.pelrofen.protectvpn.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ServerItem(
    val countryCode: String = "",
    val countryName: String = "",
    val isEnabled: Boolean = false,
    val password: String = "",
    val username: String = "",
    val secret: String = "",
    val server: String = "",
    val profile: String = "",
    val position: Int = 0,
    var selected: Boolean = false
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.countryCode)
        parcel.writeString(this.countryName)
        parcel.writeInt(if (this.isEnabled) 1 else 0)
        parcel.writeString(this.password)
        parcel.writeString(this.username)
        parcel.writeString(this.secret)
        parcel.writeString(this.server)
        parcel.writeString(this.profile)
        parcel.writeInt(this.position)
        parcel.writeInt(if (this.selected) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<ServerItem>{
        /**
         * Reads must follow writeToParcel's order exactly; booleans travel as 1 or 0 and come back
         * true for any nonzero int, and !! throws if a string was read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ServerItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ServerItem>(size)
    }
}
