/*
 * Builds a Retrofit service for a base URL with a lenient Gson converter, RxJava call adapters and
 * an OkHttp client that has 30-second connect and read timeouts. Each createService call builds a
 * new Gson, client and Retrofit instance.
 */
package network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

object ServiceFactory {

    @JvmStatic
    fun <T> createService(url: String, serviceClass: Class<T>): T {
        // Lenient parsing tolerates loosely formed JSON, and every Date field goes through
        // DateDeserializer.
        val gson = com.google.gson.GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()
        val client = okhttp3.OkHttpClient()
            .newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(PassThroughInterceptor())
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()
        return retrofit.create(serviceClass)
    }

    private class DateDeserializer : JsonDeserializer<Date> {
        @Throws(JsonParseException::class)
        override fun deserialize(jsonElement: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {

            // Tries each pattern in order and returns the first that parses. A value with no 'T'
            // time part fails the first pattern and moves on to yyyyMMdd, then yyyyMM.
            for (format: String in dateFormats) {
                try {
                    val dateFormat = java.text.SimpleDateFormat(format, java.util.Locale.JAPANESE)
                    return dateFormat.parse(jsonElement.asString) ?: Date()
                } catch (e: java.text.ParseException) {
                }

            }

            // Reached only when no pattern matched; the exception propagates out of Gson, so the
            // whole response fails to convert.
            throw com.google.gson.JsonParseException("Unparseable date: \"" + jsonElement.asString)
        }

        companion object {
            private val dateFormats = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyyMMdd", "yyyyMM")
        }
    }
}
