// Stand-in for an SDK registry that items are registered with under a key.
package app.registry;

import app.model.RegisteredItem;

public interface Registry {
  void register(String key, RegisteredItem item);
}
