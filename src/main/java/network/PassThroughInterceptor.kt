/*
 * OkHttp interceptor that forwards each request unchanged and returns its response.
 */
package network

import okhttp3.Response

class PassThroughInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
