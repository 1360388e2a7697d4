/*
 * Bundles three public collections of item view states for one element type: two blocking FIFO
 * queues and a plain list. All three are empty after construction.
 */
package app.ads.popup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class AdRequestQueues<T> {

    public LinkedBlockingQueue<ItemViewState<T>> pendingRequests;
    public LinkedBlockingQueue<ItemViewState<T>> completedRequests;
    public List<ItemViewState<T>> allRequests;

    public AdRequestQueues() {
        pendingRequests = new LinkedBlockingQueue<>();
        completedRequests = new LinkedBlockingQueue<>();
        // Unlike the two blocking queues, this ArrayList has no synchronization of its own.
        allRequests = new ArrayList<>();
    }
}
