// Stand-in for the measurement SDK's API interface that app.measurement.MeasurementBridge implements.
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
  void resetMeasurementData(String name);

  List getConditionalUserProperties(String origin, String name);

  String getAppInstanceId();

  Map getUserProperties(String origin, String name, boolean flag);

  void setDefaultEventParameters(Bundle params);

  void logEvent(String origin, String name, Bundle params);

  String getCurrentScreenName();

  void setUserId(String name);

  void logEventAsync(String origin, String name, Bundle params);

  long getTimestamp();

  String getCurrentScreenClass();

  String getGmpAppId();

  int getMaxUserProperties(String name);
}
