// Stand-in for Play Core's Task (com.google.android.play.core.tasks.Task), named as app/ads/ReviewInfoListener.java
// and ReviewLaunchListener.java name it. The review stand-in's tasks are complete and successful when returned.
package b.e.b.c.a.g;

import android.os.Handler;
import android.os.Looper;

public final class r {

    private final Object result;

    public r(Object result) {
        this.result = result;
    }

    /** addOnCompleteListener: the listener is called on the main looper with this (already complete) task. */
    public r a(final a listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(r.this);
            }
        });
        return this;
    }

    /** getResult. */
    public Object b() {
        return result;
    }

    /** isSuccessful. */
    public boolean c() {
        return true;
    }
}
