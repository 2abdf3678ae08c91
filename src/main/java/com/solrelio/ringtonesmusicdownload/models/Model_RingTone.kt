package com.solrelio.ringtonesmusicdownload.models

import java.io.Serializable

data class Model_RingTone(
    val id: Int,
    val title: String?,
    val size: String?,
    val review: Boolean,
    val premium: Boolean,
    val downloads: Int,
    val trusted: Boolean,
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
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     * It is still serialized.
     */
    var playing = false
}
