// Stand-in for Google Play services tasks (not served here): a task that holds one outcome, a
// result or an exception, and calls each listener added before or after it completes (failure
// listeners only on failure).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> completeListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        completeListeners.forEach(this::notify);
        failureListeners.forEach(this::notify);
    }

    private void notify(OnCompleteListener<T> listener) {
        listener.onComplete(this);
    }

    private void notify(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        completeListeners.add(listener);
        if (complete) {
            notify(listener);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) {
            notify(listener);
        }
        return this;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
