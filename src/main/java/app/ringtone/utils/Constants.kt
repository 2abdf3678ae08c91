/*
 * Until replaced, readers see empty URLs and the default count "3".
 */
package app.ringtone.utils

/** Remote settings copied in by the splash once the remote config is fetched; every reader reads them here. */
object Constants {
    @JvmField var BASE_URL = ""
    @JvmField var MY_URL = ""
    @JvmField var MultipleAdsCount = "3"
}
