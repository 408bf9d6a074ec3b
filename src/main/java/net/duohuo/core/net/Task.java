package net.duohuo.core.net;

/**
 * What a request does with its reply. buildResult turns the Result into T (the Result itself
 * unless overridden); onResult gets T on the main thread. A request that gets no reply, or one
 * that isn't JSON, calls onError instead.
 */
public class Task<T> {
    /**
     * Filled in by Net before buildResult runs, so getResult gives the raw reply even when T is
     * another type.
     */
    Result result;

    /**
     * The returned value must be a T; Net passes it on unchecked, so a mismatch fails with a
     * ClassCastException when onResult is called.
     */
    public Object buildResult(Result result) {
        return result;
    }

    public void onResult(T result) {
    }

    public void onError() {
    }

    public void onProgress(long progress, long total) {
    }

    public Result getResult() {
        return result;
    }
}
