package app.guild.base;

import androidx.camera.core.impl.Observable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * An observable source that can also hand out buffers.
 */
public interface BufferSource extends Observable {

    /**
     * Acquires a buffer.
     *
     * @return the acquired buffer wrapped in a ListenableFuture.
     */
    ListenableFuture acquireBuffer();

    /**
     * Adds an observer.
     *
     * @param executor The executor that will execute the observer.
     * @param observer The observer to be added.
     */
    @Override
    void addObserver(Executor executor,
            Observable.Observer observer);

    /**
     * Fetches the current data.
     *
     * @return a ListenableFuture with the fetched data.
     */
    @Override
    ListenableFuture fetchData();

    /**
     * Removes an observer.
     *
     * @param observer The observer to be removed.
     */
    @Override
    void removeObserver(Observable.Observer observer);
}
