/*
 * Loads and shows an app open ad when the app process comes to the foreground. Activity lifecycle
 * callbacks keep currentActivity pointing at the latest started or resumed activity. The process
 * lifecycle observer runs onStart on each foreground entry. onStart shows the cached ad on
 * currentActivity when isAdAvailable reports one loaded under four hours ago. Otherwise it calls
 * loadAd, whose callback fills appOpenAd and loadTime for the next start.
 */
package com.sm.newadlib.networks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.application.AdApplication
import app.ui.entryad.BaseActivity
import app.ads.inhouse.AppOpenAdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.internal.util.AdsLog
import com.google.android.gms.internal.ads.AdManagerCreator
import com.google.android.gms.internal.ads.AdSizeParcel
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.AppOpenAdLoadListener
import com.google.android.gms.internal.ads.AppOpenAdManager
import com.google.android.gms.internal.ads.ClientApiHolder
import com.google.android.gms.internal.ads.InternalRequest
import com.google.android.gms.internal.ads.InternalRequestBuilder
import com.google.android.gms.internal.ads.OrientationParcel
import com.google.android.gms.internal.ads.RequestParcelFactory
import com.selrarel.railapp.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Date
import java.util.Objects

class AppOpenManager(val myApplication: AdApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    val logTag = "AppOpenManager"
    /**
     * Set only by the load callback; together with loadTime it decides isAdAvailable.
     */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Milliseconds since the epoch at which appOpenAd loaded; it stays 0 until the first
     * successful load.
     */
    var loadTime: Long = 0
    var isShowingAd = false
    /**
     * Set on every activity start and resume, and cleared when any activity is destroyed, even one
     * that is not the current one.
     */
    var currentActivity: Activity? = null

    init {
        // Registering here means activity tracking begins as soon as the manager is constructed
        // with the application.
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
        // The callback is kept in a field and handed to the load listener below. A failed load
        // only logs, leaving any previous appOpenAd and loadTime untouched.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    appOpenAd = ad
                    loadTime = Date().time
                    System.out.println("Jordan onAppOpenAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    System.out.println("Jordan onAppOpenAdFailedToLoad " + loadAdError.message)
                }
            }
        val requestBuilder = InternalRequestBuilder()
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = InternalRequest(requestBuilder)
        val adUnitId = myApplication.getString(R.string.admob_open_ad_id)
        val callback = loadCallback
        // requireNonNull throws NullPointerException with the given message, stopping the load
        // before any ad manager is built.
        Objects.requireNonNull(myApplication, "Context cannot be null.")
        Objects.requireNonNull(adUnitId, "adUnitId cannot be null.")
        val adapterCreator = AdapterCreator()
        val requestFactory = RequestParcelFactory.INSTANCE
        // Create the ad manager for this ad unit and start loading with the callback.
        try {
            val adSize = AdSizeParcel.appOpen()
            val clientApi = ClientApiHolder.INSTANCE.clientApi
            val adManager = AdManagerCreator(clientApi, myApplication, adSize, adUnitId, adapterCreator)
                .create(myApplication, false) as AppOpenAdManager?
            val orientation = OrientationParcel(AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT)
            // When create yields null, no request is sent and neither callback method ever runs.
            if (adManager != null) {
                adManager.setOrientation(orientation)
                adManager.setLoadListener(AppOpenAdLoadListener(callback, adUnitId))
                adManager.loadAd(requestFactory.createRequest(myApplication, request))
            }
        } catch (e: RemoteException) {
            // The RemoteException is logged and swallowed, so loadAd returns normally with no ad
            // loaded.
            AdsLog.warning("#007 Could not call remote method.", e)
        }
    }

    fun isAdAvailable(): Boolean {
        // Example: an ad loaded at time T stays available until T + 14,400,000 ms (3600 × 4 ×
        // 1000, four hours). At exactly four hours the strict comparison makes it unavailable. A
        // null appOpenAd is never available.
        return appOpenAd != null && Date().time - loadTime < 3600 * 4 * 1000
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {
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
        // When the current activity is a BaseActivity, onStart neither shows nor loads an ad.
        if (currentActivity is BaseActivity) {
        } else {
            // The non-null assertions below rely on isAdAvailable having just confirmed appOpenAd
            // is set. This class never sets isShowingAd itself; AppOpenAdListener receives this
            // manager.
            if (!isShowingAd && isAdAvailable()) {
                Log.d(logTag, "Will show ad.")
                val fullScreenContentCallback: AppOpenAdListener = AppOpenAdListener(this)
                appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                appOpenAd!!.show(currentActivity)
            } else {
                Log.d(logTag, "Can not show ad.")
                // Every case that cannot show an ad, including one already showing, calls loadAd.
                // loadAd returns early when a fresh ad is already cached.
                loadAd()
            }
        }
        Log.d(logTag, "onStart")
    }
}
