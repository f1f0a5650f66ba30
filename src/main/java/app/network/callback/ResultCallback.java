/*
 * result is an Object, so each receiver casts it to the model type of the request it made.
 */
package app.network.callback;

/**
 * Answer of a rail data request, delivered on the main thread: the parsed model object, or a
 * message to show the user.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(String message);
}
