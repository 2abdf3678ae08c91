// Stand-in for Firebase Messaging's intent handler (TaskDispatcher kind 2 forwards intents to it).
package app.messaging;

import android.content.Intent;

public interface IntentHandler {
  void handle(Intent intent);
}
