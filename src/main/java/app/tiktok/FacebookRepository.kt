/*
 * Loads the feed for a FacebookType by passing type.key to the service, then forwards the parsed
 * response or a bare error to the listener. Requests run through the inherited
 * SubscriptionManager, so cancel() ends any request in flight.
 */
package app.tiktok

import api.FacebookService
import com.minerex.android.frontale.value.FacebookFeedResponse
import com.minerex.android.frontale.value.FacebookType
import network.ServiceFactory

class FacebookRepository(private val listener: FacebookListener) : ApiRepository("https://script.google.com/macros/s/") {

    interface FacebookListener {
        fun onSuccess(response: FacebookFeedResponse)
        fun onError()
    }

    fun fetchFeed(type: FacebookType) {

        val service = ServiceFactory.createService(getUrl(), FacebookService::class.java)
        getSubscriptions().subscribe(service.get(type.key), object : SubscriptionManager.Callback<FacebookFeedResponse> {
            override fun onSuccess(result: FacebookFeedResponse) {
                listener.onSuccess(result)
            }

            // The error detail is dropped before it reaches the listener.
            override fun onError(e: Throwable) {
                listener.onError()
            }
        })
    }

}
