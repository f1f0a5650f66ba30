// Stand-in for Play Core's OnCompleteListener (com.google.android.play.core.tasks.OnCompleteListener), named as
// app/ads/ReviewInfoListener.java and ReviewLaunchListener.java name it.
package b.e.b.c.a.g;

public interface a {

    /** The task has completed. */
    void a(r task);
}
