// Stand-in for Play Core's Task (com.google.android.play.core.tasks.Task). The review stand-in's tasks are complete
// and successful when returned.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    /** The listener is called on the main looper with this (already complete) task. */
    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    public ResultT getResult() {
        return result;
    }

    public boolean isSuccessful() {
        // Always true here, whereas a Play Core task reports false when it has failed.
        return true;
    }
}
