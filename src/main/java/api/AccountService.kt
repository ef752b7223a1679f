/*
 * Fetches a BlogAccount list through Retrofit, using the name argument as the whole relative path.
 */
package api

import com.minerex.android.frontale.value.BlogAccount
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface AccountService {
    @GET("{name}")
    fun getList(@Path("name") name: String): Observable<List<BlogAccount>>
}
