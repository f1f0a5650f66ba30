/*
 * Adapts the Mobile Ads SDK initialization callback to a static AdApplication method, passing it
 * the AdApplication given at construction together with the InitializationStatus.
 */
package app.application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CallbackAdapter implements OnInitializationCompleteListener {

    public final AdApplication delegate;

    public CallbackAdapter(AdApplication delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The instance goes in as the first argument, so all handling happens in AdApplication.
        AdApplication.onAdsInitialized(this.delegate, initializationStatus);
    }
}
