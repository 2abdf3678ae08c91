// Stand-in for an SDK callback that is handed a registry (TaskDispatcher.accept).
package app.callback;

import app.registry.Registry;

public interface RegistryCallback {
  void accept(Registry registry);
}
