/*
 * A final e() forwards to run(), so every subclass is invoked through one fixed entry.
 */
package ads;

/**
 * What runs after an interstitial has closed, failed or been skipped. Subclasses write run(); the ad
 * code calls e().
 */
public abstract class AdCallback implements Runnable {
  @Override
  public abstract void run();

  public final void e() {
    run();
  }
}
