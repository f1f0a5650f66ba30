package app.rail.api

import app.network.callback.ResultCallback
import com.sm.raillib.trainsugg.model.TrainSugg

/**
 * Train suggestions for AppTrainSearchView; the TrainSugg goes to the callback.
 */
class TrainSuggCallback(callback: ResultCallback) : ApiCallback<TrainSugg>(callback)
