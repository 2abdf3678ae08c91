// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException.
package app.remoteconfig;

public class FetchThrottledException extends Exception {
  public FetchThrottledException(String message) {
    super(message);
  }
}
