// Stand-in for the target that MixedHandler's (registry, delegate) constructor wraps: type only.
package app.delegate;

public interface TargetDelegate {}
