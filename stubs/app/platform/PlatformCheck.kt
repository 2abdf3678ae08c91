// Stand-in for Firebase Messaging's platform check: Android O or later (PlatformVersion.isAtLeastO).
package app.platform

import com.google.android.gms.common.util.PlatformVersion

object PlatformCheck {
    fun isSupported(): Boolean = PlatformVersion.isAtLeastO()
}
