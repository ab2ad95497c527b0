/*
 * Holds a title, path, body, timestamp and ListPair payload. These are set only by the
 * five-argument constructor, since there are no setters. The no-argument constructor leaves the
 * references null and the timestamp 0.
 */
package com.dralatec.traceback.ads;

public final class TraceRecord
{
    private String title;

    private String path;

    private String body;

    private long timestamp;

    private ListPair payload;

    public String getTitle()
    {
        return title;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public ListPair getPayload()
    {
        return payload;
    }

    public String getBody()
    {
        return body;
    }

    public String getPath()
    {
        return path;
    }

    public TraceRecord()
    {
    }

    public TraceRecord(String title, String path, String body, long timestamp, ListPair payload)
    {
        this.title = title;
        this.path = path;
        this.body = body;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
