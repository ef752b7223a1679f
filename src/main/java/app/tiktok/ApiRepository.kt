/*
 * Base for network repositories: it holds a base URL resolved through BaseUrl.of and one
 * SubscriptionManager, whose subscriptions cancel() disposes together.
 */
package app.tiktok

import network.BaseUrl

abstract class ApiRepository(private val url: String) {

    private val subscriptions = SubscriptionManager()

    fun cancel() {
        subscriptions.unsubscribe()
    }

    protected fun getUrl(): String {
        return BaseUrl.of(url)
    }

    protected fun getSubscriptions(): SubscriptionManager {
        return subscriptions
    }
}
