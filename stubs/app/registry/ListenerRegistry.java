// Stand-in for the library piece that MixedHandler's (registry, delegate) constructor registers
// with: it keeps nothing.
package app.registry;

public class ListenerRegistry {
  public void addListener(Runnable listener) {}
}
