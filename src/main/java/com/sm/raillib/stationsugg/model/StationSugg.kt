/*
 * Names a mutable ArrayList of StationSuggItem entries as a type of its own, with nothing added.
 */
package com.sm.raillib.stationsugg.model

class StationSugg : ArrayList<StationSuggItem>()
