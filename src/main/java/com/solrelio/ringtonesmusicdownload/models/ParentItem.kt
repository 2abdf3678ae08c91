/*
 * A Parcelable category carrying a name, a link, an ID and an optional list of ChildItem entries.
 * The parcel stores the fields as name, link, ID, then the typed child list. That order is shared
 * by writeToParcel and the Parcel constructor.
 */
package com.solrelio.ringtonesmusicdownload.models

import android.os.Parcel
import android.os.Parcelable

class ParentItem(
    var item_name_category: String?,
    var item_link_category: String?,
    var ID: Int,
    var childItemList: ArrayList<ChildItem>?
) : Parcelable {
    fun getItemNameCategory() = item_name_category
    fun getItemLinkCategory() = item_link_category

    /**
     * createTypedArrayList rebuilds each child through ChildItem.CREATOR, and it returns null when
     * the list was written as null.
     */
    protected constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readInt(), `in`.createTypedArrayList(ChildItem.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(item_name_category)
        dest.writeString(item_link_category)
        dest.writeInt(ID)
        // writeTypedList writes a null list as a -1 length marker, so a null childItemList comes
        // back as null rather than an empty list.
        dest.writeTypedList(childItemList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentItem> {
        override fun createFromParcel(parcel: Parcel): ParentItem {
            return ParentItem(parcel)
        }

        override fun newArray(size: Int): Array<ParentItem?> {
            return arrayOfNulls(size)
        }
    }


}
