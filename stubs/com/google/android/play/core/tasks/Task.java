// Stand-in for Play Core (not served here): a task that is already finished with its result.
package com.google.android.play.core.tasks;

public class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        // Always true; a real Play Core task can also report failure.
        return true;
    }

    public ResultT getResult() {
        return result;
    }
}
