package app.ads.inhouse

import b.b.b.l
import b.b.b.p
import b.b.b.w.i_2
import d.e0.r
import java.nio.charset.Charset

internal class InhouseJsonRequest(
    url: String,
    private val body: String,
    listener: p.b_2<String>,
    errorListener: p.a
) : i_2(1, url, listener, errorListener) {

    /**
     * UTF-8 encoding matches the charset named in the content type.
     */
    override fun f(): ByteArray = body.toByteArray(Charset.forName("utf-8"))

    override fun g(): String = "application/json; charset=utf-8"

    override fun n(response: l): p<String> =
        p(response.a.toString(), r.t(response))
}
