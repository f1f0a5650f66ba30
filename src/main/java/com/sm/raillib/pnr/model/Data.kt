/*
 * Holds one PNR booking's journey, train, platform and passenger fields as an immutable data
 * class, and derives display strings from its millisecond epoch timestamps. Each getter creates a
 * new SimpleDateFormat on every access and formats with English month and day names in the JVM
 * default time zone.
 */
package com.sm.raillib.pnr.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Generated equals, hashCode and copy cover only these constructor fields, not the computed
 * properties below.
 */
data class Data(
    val arrivalPlatform: Int,
    val arriveStationCode: String,
    val boardingCity: String,
    val boardingPlatform: Int,
    val boardingPlatformArray: List<String>,
    val boardingStationCode: String,
    val boardingStationHasWifi: Boolean,
    val boardingStationName: String,
    val chartPrepared: Boolean,
    val coachPositionDataAvailable: Boolean,
    val creationSrc: String,
    val creationTime: Long,
    val deboardingCity: String,
    val deboardingPlatform: Int,
    val deboardingPlatformArray: List<String>,
    val deboardingStationCode: String,
    val deboardingStationHasWifi: Boolean,
    val deboardingStationName: String,
    val deleted: Boolean,
    val departStationCode: String,
    val departTime: Long,
    val departurePlatform: Int,
    val destinationCity: String,
    val destinationStationHasWifi: Boolean,
    val fare: String,
    val fareClass: String,
    val originCity: String,
    val originStationHasWifi: Boolean,
    val passengers: List<Passenger>,
    val pnr: String,
    val quota: String,
    val rakeType: String,
    val scheduleUpdated: Boolean,
    val scheduledArriveTime: Long,
    val scheduledBoardTime: Long,
    val scheduledDeboardTime: Long,
    val scheduledDepartTime: Long,
    val trainCancelled: Boolean,
    val trainName: String,
    val trainNumber: String,
    val trainType: String,
    val type: String
) {
    /**
     * Formats scheduledDepartTime as day-month-year; for example, 0 yields "01-Jan-1970" when the
     * default zone is UTC.
     */
    val jourDate : String
        get() {
              return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date(scheduledDepartTime))
        }
    /**
     * Maps chartPrepared to one of two fixed labels.
     */
    val chartStatus : String
        get() {
              if(chartPrepared){
                  return "Chart Prepared"
              }
              else{
                  return "Chart not prepared"
              }
        }

    /**
     * HH gives a 24-hour clock and the pattern has no year, so the output looks like "05-Mar, Tue
     * - 14:30".
     */
    val schDepTime : String
        get() {
              return SimpleDateFormat("dd-MMM, EEE - HH:mm", Locale.ENGLISH).format(Date(scheduledDepartTime))
        }

    /**
     * Uses the same pattern as schDepTime, applied to scheduledArriveTime.
     */
    val schArrTime : String
        get() {
              return SimpleDateFormat("dd-MMM, EEE - HH:mm", Locale.ENGLISH).format(Date(scheduledArriveTime))
        }

    /**
     * Uses the same pattern as schDepTime, applied to scheduledBoardTime.
     */
    val schBoardTime : String
        get() {
              return SimpleDateFormat("dd-MMM, EEE - HH:mm", Locale.ENGLISH).format(Date(scheduledBoardTime))
        }

}
