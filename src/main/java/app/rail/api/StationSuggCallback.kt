package app.rail.api

import app.network.callback.ResultCallback
import com.sm.raillib.stationsugg.model.StationSugg

/**
 * Station suggestions for AppStationSearchView; the StationSugg list goes to the callback.
 */
class StationSuggCallback(callback: ResultCallback) : ApiCallback<StationSugg>(callback)
