package api

import com.minerex.android.frontale.value.FacebookFeedResponse
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface FacebookService {
    /** The feed of one account, by FacebookType.key. */
    @GET("facebook/{key}")
    fun get(@Path("key") key: String): Observable<FacebookFeedResponse>
}
