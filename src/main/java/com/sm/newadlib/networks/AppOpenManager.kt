package com.sm.newadlib.networks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.application.AdApplication
import app.ui.entryad.BaseActivity
import app.ads.inhouse.AppOpenAdListener
import b.e.b.a.a.a0.b.g1
import ads.nativead.views.ak
import ads.nativead.views.dt
import ads.nativead.views.et
import ads.nativead.views.gq
import ads.nativead.views.n50
import ads.nativead.views.nr
import ads.nativead.views.pp
import ads.nativead.views.qp
import ads.nativead.views.sq
import ads.nativead.views.wp
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrarel.railapp.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Date
import java.util.Objects

/**
 * Tracks the foreground activity. On each start event it shows a fresh app open ad, or loads one
 * if none can be shown.
 */
class AppOpenManager(val myApplication: AdApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    val logTag = "AppOpenManager"
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var loadTime: Long = 0
    var isShowingAd = false
    var currentActivity: Activity? = null

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        // Registering with ProcessLifecycleOwner lets the @OnLifecycleEvent(ON_START) method below
        // receive start events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    fun loadAd() {
        // Do not load a new ad while a fresh one is available.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    appOpenAd = ad
                    // The load time starts the four-hour freshness window that isAdAvailable
                    // checks.
                    loadTime = Date().time
                    System.out.println("Jordan onAppOpenAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    System.out.println("Jordan onAppOpenAdFailedToLoad " + loadAdError.message)
                }
            }
        val requestBuilder = dt()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = et(requestBuilder)
        val adUnitId = myApplication.getString(R.string.admob_open_ad_id)
        val callback = loadCallback
        // Throws with the given message if the context or ad unit id is null.
        Objects.requireNonNull(myApplication, "Context cannot be null.")
        Objects.requireNonNull(adUnitId, "adUnitId cannot be null.")
        val adapterCreator = n50()
        val requestFactory = pp.a
        // Create the ad manager for this ad unit and start loading with the callback.
        try {
            val adSize = qp.e()
            val clientApi = sq.a.c
            val adManager = gq(clientApi, myApplication, adSize, adUnitId, adapterCreator)
                .d(myApplication, false) as nr?
            val orientation = wp(1)
            if (adManager != null) {
                adManager.q3(orientation)
                adManager.Y3(ak(callback, adUnitId))
                adManager.y2(requestFactory.a(myApplication, request))
            }
        } catch (e: RemoteException) {
            g1.l("#007 Could not call remote method.", e)
        }
    }

    fun isAdAvailable(): Boolean {
        // 3600 * 4 * 1000 = 14,400,000 ms, which is four hours. An older ad counts as unavailable,
        // and loadAd replaces it.
        return appOpenAd != null && Date().time - loadTime < 3600 * 4 * 1000
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Cleared whenever any activity is destroyed, not only the current one.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // No app open ad is shown over a BaseActivity.
        if (currentActivity is BaseActivity) {
        } else {
            if (!isShowingAd && isAdAvailable()) {
                Log.d(logTag, "Will show ad.")
                val fullScreenContentCallback: AppOpenAdListener = AppOpenAdListener(this)
                // The full-screen listener is attached before the ad is shown in the current
                // activity.
                appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                appOpenAd!!.show(currentActivity)
            } else {
                Log.d(logTag, "Can not show ad.")
                // Starts a load so an ad is ready for the next start. loadAd returns at once if a
                // fresh ad is already held.
                loadAd()
            }
        }
        Log.d(logTag, "onStart")
    }
}
