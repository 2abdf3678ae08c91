// Stand-in for an item registered with an SDK registry: type only.
package app.model;

public interface RegisteredItem {}
