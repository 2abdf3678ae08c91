// Stand-in for Firebase Crashlytics' SettingsProvider: type only.
package app.settings;

public interface CrashSettingsProvider {}
