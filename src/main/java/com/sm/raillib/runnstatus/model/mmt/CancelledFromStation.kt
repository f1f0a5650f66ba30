/*
 * Empty class with no members; its instances hold no data and compare by identity.
 */
package com.sm.raillib.runnstatus.model.mmt

class CancelledFromStation
