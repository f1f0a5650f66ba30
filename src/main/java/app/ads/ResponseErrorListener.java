package app.ads;

import app.ads.callback.StateCallback;

import b.b.b.p;
import b.b.b.t;

public final class ResponseErrorListener implements p.a {

    public final StateCallback callback;

    public ResponseErrorListener(StateCallback callback) {
        this.callback = callback;
    }

    @Override // b.b.b.p.a
    public final void a(t error) {
        StateCallback stateCallback = callback;
        // The callback is optional; an error is always reported as false and never retried here.
        if (stateCallback != null) {
            stateCallback.onStateChanged(false);
        }
        System.out.println((Object) "Robin response error");
    }
}
