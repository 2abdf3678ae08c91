// Stand-in for Firebase Common's version extractors (FirebaseCommonRegistrar's private lambdas):
// kind 5 target SDK, 6 min SDK, 7 device type, other installer.
package app.extractors;

public final class VersionExtractor {
  public final int kind;

  public VersionExtractor(int kind) {
    this.kind = kind;
  }
}
