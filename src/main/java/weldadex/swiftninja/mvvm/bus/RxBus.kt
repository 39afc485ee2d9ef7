/*
 * Relays any posted object to every current subscriber. The subject is serialized so posts from
 * several threads arrive one at a time, and late subscribers miss earlier events.
 */
package weldadex.swiftninja.mvvm.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class RxBus {
    private val bus: Subject<Any> =
        PublishSubject.create<Any>().toSerialized()

    fun getObservable(): Observable<Any> {
        return bus
    }

    fun post(event: Any) {
        bus.onNext(event)
    }
}
