/*
 * Creates daemon threads named "mce-relay-timer", so these threads never keep the JVM alive on
 * their own.
 */
package relay;

import java.util.concurrent.ThreadFactory;

public final class RelayThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable r) {
      Thread thread = new Thread(r, "mce-relay-timer");
      thread.setDaemon(true);
      return thread;
   }
}
