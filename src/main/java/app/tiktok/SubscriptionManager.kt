package app.tiktok

import g6.c_2
import g6.d_2
import g6.j_2
import rx.subscriptions.b_2

/**
 * Holds the running subscriptions in a container created on first use.
 */
class SubscriptionManager {

    private var subscription: b_2? = null

    fun unsubscribe() {
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
        // The container is cleared, so a later subscribe starts a fresh one and the manager stays
        // usable after cancel.
        subscription = null
    }

    fun <T> subscribe(observable: c_2<T>, callback: Callback<T>?) {
        val s = observable.n(l6.a_2.b())
            .d(i6.a_2.b())
            .k(CallbackObserver(callback))

        addSubscription(s)
    }

    private fun addSubscription(s: j_2) {
        if (subscription == null) {
            subscription = b_2()
        }
        subscription!!.a(s)
    }

    interface Callback<in T> {
        fun onSuccess(result: T)
        fun onError(e: Throwable)
    }

    /**
     * A null callback drops results and errors. Completion does nothing, so a source that
     * completes without emitting never reaches the callback.
     */
    private class CallbackObserver<T>(private val callback: Callback<T>?) : d_2<T> {

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            callback?.onError(e)
        }

        override fun onNext(t: T) {
            callback?.onSuccess(t)
        }
    }
}
