// Stand-in for OneSignal's TriggerModelSerializer (the serializer of the in-app-message trigger
// model store): type and shared instance only.
package app.trigger;

public final class TriggerModelSerializer {
  public static final TriggerModelSerializer INSTANCE = new TriggerModelSerializer();
}
