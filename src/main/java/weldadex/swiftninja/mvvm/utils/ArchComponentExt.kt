/*
 * Helpers for LiveData and ViewModel in Android Architecture Components. They observe LiveData
 * while dropping null values, set MutableLiveData from any thread, and fetch a ViewModel through a
 * factory. The @JvmName wrappers give Java callers top-level functions that forward to the
 * extensions.
 */
package weldadex.swiftninja.mvvm.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

inline fun <T> LifecycleOwner.observe(liveData: LiveData<T>, crossinline action: (t: T) -> Unit) {
    // The it?.let check means action never runs for a null emission.
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

@JvmName("observeWithOwner")
inline fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, crossinline action: (t: T) -> Unit) {
    owner.observe(liveData, action)
}

inline fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<Event<T>>,
    crossinline action: (t: Event<out T>) -> Unit
) {
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

fun <T> MutableLiveData<T>.updateValue(value: T) {
    // On the main thread the value is set at once; elsewhere postValue queues it for the main
    // thread.
    if (ThreadUtil.isMainThread())
        this.value = value
    else
        this.postValue(value)
}

@JvmName("updateLiveDataValue")
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) {
    liveData.updateValue(value)
}

inline fun <reified T : ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory): T {
    return ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
}
