package com.dralatec.traceback.ads;

/**
 * Interface that allows internal listening for minimize/restore feature.
 */
public interface MinimizeListener {

    public void onMinimize();

    public void onRestore();
}
