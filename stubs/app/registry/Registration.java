// Stand-in for an SDK registration: the key an item is registered under.
package app.registry;

public class Registration {
  public final String key;

  public Registration(String key) {
    this.key = key;
  }
}
