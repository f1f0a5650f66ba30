/*
 * Resolves a server URL resource. It rewrites only URLs under the default local server, and only
 * when the "railapp.server" property is non-empty; otherwise the resource comes back as is.
 */
package app.rail.api

import android.content.Context

/**
 * The one place server URLs are read: the string resource, with the "http://127.0.0.1:8089/"
 * prefix replaced by the system property "railapp.server" when that is set (tests only).
 */
object ServerSettings {
    private const val DEFAULT_SERVER = "http://127.0.0.1:8089/"

    @JvmStatic
    fun url(context: Context, resId: Int): String {
        val url = context.getString(resId)
        val server = System.getProperty("railapp.server")
        if (server.isNullOrEmpty() || !url.startsWith(DEFAULT_SERVER)) return url
        // removeSuffix leaves exactly one slash between the property value and the rest of the
        // path, whether or not the value ends in one.
        return server.removeSuffix("/") + "/" + url.removePrefix(DEFAULT_SERVER)
    }
}
