/*
 * Declares trigger checks on an in-app message of type b_2, both for the whole message and against
 * a given collection of trigger names, and re-declares the subscriber methods it overrides from i.
 */
package app.trigger;

import com.onesignal.common.events.i;
import com.onesignal.inAppMessages.internal.b_2;

import java.util.Collection;

public interface TriggerController extends i {
	boolean evaluateMessageTriggers(b_2 message);

	@Override
	public boolean getHasSubscribers();

	boolean isTriggerOnMessage(b_2 message, Collection<String> triggers);

	boolean messageHasOnlyDynamicTriggers(b_2 message);

	@Override
	public void subscribe(Object handler);

	@Override
	public void unsubscribe(Object handler);
}
