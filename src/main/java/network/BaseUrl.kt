package network

import java.net.URI

/**
 * The setting that points every remote base URL at one server: the system property
 * "frontale.server" (e.g. http://127.0.0.1:8080). Unset, each URL stays as the code writes it;
 * set, its scheme and host are replaced and its path and query kept.
 */
object BaseUrl {
    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty("frontale.server") ?: return url
        val uri = URI(url)
        return server.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
