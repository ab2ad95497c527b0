/*
 * Last hop of the chain: posts the initialize callback held by the ProcessRunnable through
 * postToMain.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReloadRunnable extends SafeRunnable {
  private PostReloadRunnable post;

  ReloadRunnable(PostReloadRunnable post) {
    this.post = post;
  }

  @Override
  public final void safeRun() {
    ThreadPoster.postToMain(this.post.schedule.processor.runnable);
  }
}
