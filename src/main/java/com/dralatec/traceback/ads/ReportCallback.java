package com.dralatec.traceback.ads;

/**
 * Called when sending a request either succeeded or failed.
 */
public interface ReportCallback {
    /**
     * Called if a request succeeded.
     *
     * @param e the {@link StoredEvent} returned for the request.
     */
    void onSuccess(StoredEvent e);

    /**
     * Called if a request fails.
     *
     * @param e the {@link StoredEvent} returned for the request, may be null.
     * @param attemptID the failure message.
     */
    void onFailure(StoredEvent e, String attemptID);
}
