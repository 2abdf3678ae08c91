/*
 * A Parcelable holder for one item's image, title and url strings, each of which may be null. The
 * public constructor takes url first, but the parcel stores image, title, url. writeToParcel and
 * the Parcel constructor must keep that same order, or the fields will be swapped on the receiving
 * side.
 */
package com.solrelio.ringtonesmusicdownload.models

import android.os.Parcel
import android.os.Parcelable

class ChildItem : Parcelable {
    private var item_image: String? = null
    fun getItemImage(): String? {
        return item_image
    }

    private var item_title: String? = null
    fun getItemTitle(): String? {
        return item_title
    }

    private var item_url: String? = null
    fun getItemUrl(): String? {
        return item_url
    }

    constructor(
        Item_url: String?,
        Item_image: String?,
        Item_title: String?
    ) {
        item_url = Item_url
        item_image = Item_image
        item_title = Item_title
    }

    constructor(`in`: Parcel) {
        item_image = `in`.readString()
        item_title = `in`.readString()
        item_url = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(item_image)
        dest.writeString(item_title)
        dest.writeString(item_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ChildItem> {
        override fun createFromParcel(parcel: Parcel): ChildItem {
            return ChildItem(parcel)
        }

        override fun newArray(size: Int): Array<ChildItem?> {
            return arrayOfNulls(size)
        }
    }
}
