/*
 * Runs RxJava Observables on the io scheduler and delivers their results on the Android main
 * thread. Every subscription is collected in one CompositeSubscription so they can be cancelled
 * together. Values from onNext reach the callback as onSuccess, errors reach it as onError, and
 * completion is ignored.
 */
package app.tiktok

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class SubscriptionManager {

    private var compositeSubscription: CompositeSubscription? = null

    /**
     * The composite is dropped after unsubscribing so that later subscribe calls start a fresh
     * one. A CompositeSubscription that has already been unsubscribed would immediately
     * unsubscribe anything added to it.
     */
    fun unsubscribe() {
        if (compositeSubscription != null) {
            compositeSubscription!!.unsubscribe()
        }
        compositeSubscription = null
    }

    fun <T> subscribe(observable: Observable<T>, callback: Callback<T>?) {
        val subscription = observable.subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver(callback))

        addSubscription(subscription)
    }

    private fun addSubscription(subscription: Subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = CompositeSubscription()
        }
        compositeSubscription!!.add(subscription)
    }

    interface Callback<in T> {
        fun onSuccess(result: T)
        fun onError(e: Throwable)
    }

    private class CallbackObserver<T>(private val callback: Callback<T>?) : Observer<T> {

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            callback?.onError(e)
        }

        override fun onNext(t: T) {
            callback?.onSuccess(t)
        }
    }
}
