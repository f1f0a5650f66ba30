/*
 * A class with no fields, so instances carry no data and compare by identity.
 */
package com.sm.raillib.runnstatus.model.mmt

class DepartureDetails
