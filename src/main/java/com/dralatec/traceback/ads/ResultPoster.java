/*
 * Hands a fetched body to its consumer when run; the fetch task posts it to the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// inner class
final class ResultPoster extends SafeRunnable {
    private StringConsumer consumer;
    private String body;

    ResultPoster(StringConsumer consumer, String body) {
        this.consumer = consumer;
        this.body = body;
    }

    @Override
    public final void safeRun() {
        consumer.accept(body);
    }
}
