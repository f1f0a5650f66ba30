package app.lib.rail.repository

import app.network.callback.ResultCallback
import app.rail.api.ApiCallback

/**
 * Fare answer for FareDetailsActivityNew: the raw JSON text goes to the callback, which parses it.
 */
class FareResponseCallback(callback: ResultCallback) : ApiCallback<String>(callback)
