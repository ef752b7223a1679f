package network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

object RequestQueues {
    /** Volley's default queue, built without Volley.newRequestQueue, whose branch for API 8 needs AndroidHttpClient. */
    fun create(context: Context): RequestQueue =
        RequestQueue(DiskBasedCache(File(context.cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() }
}
