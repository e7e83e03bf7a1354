package unnamed;

// Stand-in for a library queue type of ScreenUtils' requestQueue field (never set or read), under the
// renamed name RequestQueue.
public final class RequestQueue {
    private RequestQueue() {
    }
}
