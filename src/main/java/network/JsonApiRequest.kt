package network

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * A request whose answer is a JSON object, sent to the server that BaseUrl names.
 */
class JsonApiRequest(
    method: Int,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, BaseUrl.of(url), null, listener, errorListener)
