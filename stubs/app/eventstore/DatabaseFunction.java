// Stand-in for datatransport's SQLiteEventStore.Function (package-private there).
package app.eventstore;

public interface DatabaseFunction {
  Object apply(Object input);
}
