/*
 * Fetches the account list through a Retrofit service and hands it to the listener given at
 * construction. Calling cancel() from the base class drops any result still pending.
 */
package app.tiktok

import api.AccountService
import com.minerex.android.frontale.value.BlogAccount
import network.ServiceFactory

class AccountsRepository(private val listener: AccountsListener) : ApiRepository("https://script.google.com/macros/s/") {

    interface AccountsListener {
        fun onSuccess(repository: AccountsRepository, accounts: List<BlogAccount>)
        fun onError()
    }

    fun fetchAccounts() {

        val service = ServiceFactory.createService(getUrl(), AccountService::class.java)
        getSubscriptions().subscribe(service.getList("accounts"), object : SubscriptionManager.Callback<List<BlogAccount>> {
            override fun onSuccess(result: List<BlogAccount>) {
                listener.onSuccess(this@AccountsRepository, result)
            }

            // The Throwable is discarded, so the listener learns only that the fetch failed.
            override fun onError(e: Throwable) {
                listener.onError()
            }
        })
    }

}
