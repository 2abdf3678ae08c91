/*
 * Callback for three kinds of change to a trigger, each given the trigger as a string.
 */
package app.trigger;

public interface TriggerListener {
	void onTriggerChanged(String trigger);

	void onTriggerCompleted(String trigger);

	void onTriggerConditionChanged(String trigger);
}
