package app.application;

import b.e.b.a.a.z.c_2;

public final class CallbackAdapter implements c_2 {

    public final AdApplication delegate;

    public CallbackAdapter(AdApplication delegate) {
        this.delegate = delegate;
    }

    /**
     * Forwards the initialization status unchanged to AdApplication, passing the stored delegate
     * along with it.
     */
    @Override
    public final void a(b.e.b.a.a.z.b_2 initializationStatus) {
        AdApplication.onAdsInitialized(this.delegate, initializationStatus);
    }
}
