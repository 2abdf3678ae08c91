/*
 * create builds a MainViewModel whatever modelClass asks for, so use this factory only to obtain
 * MainViewModel.
 */
package app.ringtone.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import data.AppComponent

/** The factory that builds MainViewModel with the application's AppComponent. */
class MainViewModelFactory(val appComponent: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(appComponent) as T
}
