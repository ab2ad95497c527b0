/*
 * Receives the result of a disk cache lookup and, when the entry is found, starts a background
 * fetch that carries the memory key, request, persistent key and consumer.
 */
package com.dralatec.traceback.ads;

// inner class
final class FetchCallback implements DiskCache.Callback {

    final ResourceLoader loader;
    private String memKey;
    private SecureString request;
    private String persistentKey;
    private StringConsumer consumer;

    FetchCallback(ResourceLoader loader, String memKey, SecureString request, String persistentKey, StringConsumer consumer) {
        this.loader = loader;
        this.memKey = memKey;
        this.request = request;
        this.persistentKey = persistentKey;
        this.consumer = consumer;
    }

    @Override
    public final void onResult(boolean found) {
        // Stops without doing anything once the shared config reports that it is no longer
        // running.
        if (!AppConfig.getInstance().isRunning()) {
            return;
        }

        if (found) {
            UrlUtils.executeTask(new ResourceFetchTask(this), memKey, request, persistentKey, consumer);
        }
    }
}
