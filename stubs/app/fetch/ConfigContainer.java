// Stand-in for Firebase Remote Config's ConfigContainer: type only.
package app.fetch;

public class ConfigContainer {}
