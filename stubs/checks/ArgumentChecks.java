// Stand-in for the measurement SDK's argument-count check.
package checks;

import java.util.List;

public final class ArgumentChecks {
  public static void requireCount(int count, String name, List<?> args) {
    if (args.size() != count) {
      throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
    }
  }
}
