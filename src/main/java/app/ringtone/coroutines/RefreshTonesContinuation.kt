package app.ringtone.coroutines

import Q7.H
import Q7.z_2
import data.ToneRefreshCoroutine

/**
 * appComponent and time are handed to ToneRefreshCoroutine unchanged.
 */
suspend fun MainViewModel.refreshTones(time: Int) = z_2.w(H.c, ToneRefreshCoroutine(appComponent, time, null))
