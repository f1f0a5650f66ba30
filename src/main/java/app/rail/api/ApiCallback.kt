/*
 * Turns each Retrofit outcome into exactly one call on the ResultCallback. A 2xx answer with a
 * body goes through convert, which a subclass such as AvailabilityCallback can override to reshape
 * it. Every other answer, and every transport failure, becomes a single message for onError.
 */
package app.rail.api

import app.network.callback.ResultCallback
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Hands a Retrofit answer to a ResultCallback: the body on success, otherwise the service's
 * {"error": "..."} message or a plain description of the failure.
 */
open class ApiCallback<T>(private val callback: ResultCallback) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        // A success with no body, such as HTTP 204, takes the error branch. Its error body is null
        // there, so the message becomes "Server error (HTTP 204)".
        if (response.isSuccessful && body != null) {
            callback.onSuccess(convert(body))
        } else {
            callback.onError(errorMessage(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callback.onError(
            if (t is IOException) "Unable to connect to the server, please try again"
            else "Unexpected answer from the server, please try again"
        )
    }

    /** What the ResultCallback receives for a successful body; the body itself by default. */
    protected open fun convert(body: T): Any = body as Any

    private fun errorMessage(response: Response<T>): String {
        val text = response.errorBody()?.string()
        // Any failure here falls back to the HTTP code message: a missing body, text that is not
        // JSON, or no string "error" field.
        return try {
            JsonParser.parseString(text).asJsonObject.get("error").asString
        } catch (e: Exception) {
            "Server error (HTTP ${response.code()})"
        }
    }
}
