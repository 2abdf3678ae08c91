/*
 * by lazy uses a synchronized initializer by default, so concurrent first callers share one
 * service; Retrofit throws at that moment if Constants.BASE_URL does not end in a slash.
 */
package data

import android.app.Application
import app.ringtone.utils.Constants
import briretix.RingtoneService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Holds the application and the Retrofit service on Constants.BASE_URL, built on first use. */
class AppComponent(val application: Application) {
    val ringtoneService: RingtoneService by lazy {
        Retrofit.Builder().baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .build().create(RingtoneService::class.java)
    }
}
