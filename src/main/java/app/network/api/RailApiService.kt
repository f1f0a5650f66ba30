/*
 * Describes the rail data endpoints for Retrofit: each function returns a Call that does nothing
 * until the caller runs execute or enqueue. The converter of the Retrofit instance turns the body
 * into the declared model. Path parameters fill URL segments and Query parameters become
 * name=value pairs. Every value is a String, so numbers such as hours or days are formatted by the
 * caller. getFare declares Call<String>, so its converter must give the body text unparsed for
 * FareResponseCallback to pass on. A null query value is left out of the URL, so each argument
 * should be set.
 */
package app.network.api

import com.sm.raillib.availability.model.ry.SeatAvailability
import com.sm.raillib.avalcal.model.AvlData
import com.sm.raillib.pnr.model.CyroRen
import com.sm.raillib.quarovex.model.QuaroVex
import com.sm.raillib.route.model.RouteModel
import com.sm.raillib.runnstatus.model.mmt.RunStatus
import com.sm.raillib.selrovio.modelrb.Train
import com.sm.raillib.selrovio.modeltm.SelroVioTM
import com.sm.raillib.stationsugg.model.StationSugg
import com.sm.raillib.trainsugg.model.TrainSugg
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rail data service. Dates are "dd-MM-yyyy". A request the service cannot answer (unknown
 * train, station or PNR, no trains) gets an HTTP error status with a JSON body {"error": "..."}.
 */
interface RailApiService {

    /** The train's schedule, classes and run days. */
    @GET("route/{train}")
    fun getRoute(@Path("train") trainNo: String): Call<RouteModel>

    /** Trains that stop at [from] and later at [to] and run on [date]. */
    @GET("between")
    fun getTrainsBetween(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("date") date: String
    ): Call<SelroVioTM>

    /** Availability of one class and quota from [date] on, one entry a day. */
    @GET("availability")
    fun getSeatAvailability(
        @Query("train") trainNo: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("date") date: String,
        @Query("quota") quota: String,
        @Query("cls") cls: String
    ): Call<List<SeatAvailability>>

    /** Availability calendar: every class of [classes] (codes joined by ':') for [days] days from [date]. */
    @GET("calendar")
    fun getCachedAvailability(
        @Query("train") trainNo: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("classes") classes: String,
        @Query("quota") quota: String,
        @Query("date") date: String,
        @Query("days") days: String,
        @Query("key") key: String
    ): Call<List<AvlData>>

    /** Fare per class as raw JSON (read by FareDetailsActivityNew.parseFares). */
    @GET("fare")
    fun getFare(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("train") trainNo: String,
        @Query("concession") concession: String,
        @Query("passenger") passenger: String,
        @Query("age") age: String,
        @Query("token") token: String
    ): Call<String>

    /**
     * Status of one PNR; the number goes in the path, not in the query.
     */
    @GET("pnr/{pnr}")
    fun getPnrStatus(@Path("pnr") pnr: String): Call<CyroRen>

    /**
     * The train number goes in the path and the date in the query, so the same train can be asked
     * for on different days.
     */
    @GET("running/{train}")
    fun getRunningStatus(@Path("train") trainNo: String, @Query("date") date: String): Call<RunStatus>

    /** Trains due at [station] within the next [hours] hours. */
    @GET("live/{station}")
    fun getLiveStation(@Path("station") station: String, @Query("hours") hours: String): Call<QuaroVex>

    /**
     * Trains cancelled on one date, parsed into the same Train model as the diverted list.
     */
    @GET("cancelled")
    fun getCancelledTrains(@Query("date") date: String): Call<List<Train>>

    /**
     * Trains diverted on one date, a list of the same Train model as the cancelled list.
     */
    @GET("diverted")
    fun getDivertedTrains(@Query("date") date: String): Call<List<Train>>

    /** Stations whose code or name starts with [text]. */
    @GET("stations")
    fun searchStations(@Query("q") text: String): Call<StationSugg>

    /** Trains whose number or name starts with [text]. */
    @GET("trains")
    fun searchTrains(@Query("q") text: String, @Query("lang") lang: String): Call<TrainSugg>
}
