/*
 * Builds the Retrofit services lazily and starts every rail fetch on them. Each fetch picks a
 * service, calls one RailApiService endpoint and enqueues an ApiCallback, which splits the answer
 * into body or message. The services' callback executor posts each result to the main looper, so
 * screens can touch views directly. The base URL is read through ServerSettings when a service is
 * first used, so a test server property must be set before that service's first fetch. Only two
 * Retrofit instances are built: one reading plain text and one reading Gson models.
 */
package app.rail.api

import android.os.Handler
import android.os.Looper
import app.application.AdApplication
import app.network.api.RailApiService
import app.network.callback.ResultCallback
import com.selrarel.railapp.R
import com.sm.raillib.availability.model.ry.SeatAvailability
import com.sm.raillib.pnr.model.CyroRen
import com.sm.raillib.quarovex.model.QuaroVex
import com.sm.raillib.route.model.RouteModel
import com.sm.raillib.runnstatus.model.mmt.RunStatus
import com.sm.raillib.selrovio.modelrb.Train
import com.sm.raillib.selrovio.modeltm.SelroVioTM
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Rail data fetches. Every answer reaches its ResultCallback on the main thread: onSuccess with the
 * parsed model, onError with a message for the user. All services talk to the server of the
 * rail_base_url setting.
 */
object RailRepository {

    /** Answers read as plain text (the fare JSON). */
    @JvmField
    val tmApiServiceStringDelegate: Lazy<RailApiService> = lazy { createService(stringAnswers = true) }

    /** Routes, trains between stations, availability, running status and the calendar. */
    @JvmField
    val trainmanApiService: Lazy<RailApiService> = lazy { createService(stringAnswers = false) }

    /** Station suggestions, PNR, live station, cancelled and diverted trains: the same service. */
    @JvmField
    val rbApiService: Lazy<RailApiService> = trainmanApiService

    /** Train suggestions: the same service. */
    @JvmField
    val eRailApiService: Lazy<RailApiService> = trainmanApiService

    /**
     * Exactly one converter is added. The service built for text returns bodies as raw Strings,
     * and the other maps them to models with Gson.
     */
    private fun createService(stringAnswers: Boolean): RailApiService {
        val baseUrl = ServerSettings.url(AdApplication.instance, R.string.rail_base_url)
        // Every Retrofit callback is posted to the main thread's looper instead of running on the
        // thread that performed the call.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        if (stringAnswers) {
            builder.addConverterFactory(ScalarsConverterFactory.create())
        } else {
            builder.addConverterFactory(GsonConverterFactory.create())
        }
        return builder.build().create(RailApiService::class.java)
    }

    @JvmStatic
    fun fetchRoute(trainNo: String, callback: ResultCallback) {
        // The body arrives as a RouteModel; fetchTrainRoute also ends up here.
        trainmanApiService.value.getRoute(trainNo).enqueue(ApiCallback<RouteModel>(callback))
    }

    /** The same answer as fetchRoute, under the name the train-route screen calls. */
    @JvmStatic
    fun fetchTrainRoute(trainNo: String, callback: ResultCallback) {
        fetchRoute(trainNo, callback)
    }

    /** date is "dd-MM-yyyy". */
    @JvmStatic
    fun fetchTrainBetweenStations(src: String, dst: String, date: String, callback: ResultCallback) {
        trainmanApiService.value.getTrainsBetween(src, dst, date)
            .enqueue(ApiCallback<SelroVioTM>(callback))
    }

    /** The callback receives a List of SeatAvailability, one a day from date ("dd-MM-yyyy"). */
    @JvmStatic
    fun fetchSeatAvailability(
        trainNo: String, src: String, dst: String, date: String, quota: String, cls: String,
        callback: ResultCallback
    ) {
        trainmanApiService.value.getSeatAvailability(trainNo, src, dst, date, quota, cls)
            .enqueue(ApiCallback<List<SeatAvailability>>(callback))
    }

    @JvmStatic
    fun fetchCyroRen(pnr: String, callback: ResultCallback) {
        // rbApiService is the same Lazy object as trainmanApiService, so the PNR call shares that
        // Retrofit instance.
        rbApiService.value.getPnrStatus(pnr).enqueue(ApiCallback<CyroRen>(callback))
    }

    /** date is "dd-MM-yyyy". */
    @JvmStatic
    fun fetchRunningStatus(trainNo: String, date: String, callback: ResultCallback) {
        trainmanApiService.value.getRunningStatus(trainNo, date).enqueue(ApiCallback<RunStatus>(callback))
    }

    /** Trains due at the station within the next hours (e.g. "2"). */
    @JvmStatic
    fun fetchQuaroVex(stationCode: String, hours: String, callback: ResultCallback) {
        // hours is passed to the server as a string, unchanged.
        rbApiService.value.getLiveStation(stationCode, hours).enqueue(ApiCallback<QuaroVex>(callback))
    }

    /** The callback receives a List of Train cancelled on date ("dd-MM-yyyy"). */
    @JvmStatic
    fun fetchCancelledTrains(date: String, callback: ResultCallback) {
        // Cancelled and diverted lists both arrive as List<Train>, the type TrainListAdapter
        // shows.
        rbApiService.value.getCancelledTrains(date).enqueue(ApiCallback<List<Train>>(callback))
    }

    /** The callback receives a List of Train diverted on date ("dd-MM-yyyy"). */
    @JvmStatic
    fun fetchDivertedTrains(date: String, callback: ResultCallback) {
        rbApiService.value.getDivertedTrains(date).enqueue(ApiCallback<List<Train>>(callback))
    }
}
