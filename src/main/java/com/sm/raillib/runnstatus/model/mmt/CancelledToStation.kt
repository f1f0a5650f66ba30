/*
 * Like CancelledFromStation, a memberless class whose instances carry no state.
 */
package com.sm.raillib.runnstatus.model.mmt

class CancelledToStation
