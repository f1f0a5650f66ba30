/*
 * Volley request whose method code 1 is POST in Volley's Request.Method. It sends the given string
 * as a UTF-8 JSON body and hands the raw response text to the listener.
 */
package app.ads.inhouse

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

internal class InhouseJsonRequest(
    url: String,
    private val body: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(1, url, listener, errorListener) {

    override fun getBody(): ByteArray = body.toByteArray(Charset.forName("utf-8"))

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * String(bytes) decodes with the platform default charset and ignores any charset in the
     * response headers. Cache headers are still parsed for Volley's cache.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> =
        Response.success(String(response.data), HttpHeaderParser.parseCacheHeaders(response))
}
