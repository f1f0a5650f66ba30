package app.runningstatus.listeners;

import app.ads.AdManager;

/**
 * Shared callback that ignores the reported state.
 */
public final class NoopStateCallback implements AdManager.ReviewCallback {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final NoopStateCallback INSTANCE = new NoopStateCallback();

    @Override
    public final void onResult(boolean result) {}
}
