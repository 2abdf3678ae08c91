/*
 * A Room entity stored in the favourites table, keyed on id, holding one ringtone's metadata; it
 * is Serializable so it can be passed between screens.
 */
package com.solrelio.ringtonesmusicdownload.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "favourites")
data class Model_RingTone(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val size: String?,
    val isReview: Boolean,
    val isPremium: Boolean,
    val downloads: Int,
    val isTrusted: Boolean,
    val user: String?,
    val userid: Int,
    val description: String?,
    val tags: String?,
    val duration: Int,
    val type: String?,
    val extension: String?,
    val ringtone: String?,
    val userimage: String?,
    val created: String?
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with false.
     */
    var isPlaying = false
}
