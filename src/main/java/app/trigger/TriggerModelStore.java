/*
 * Model store that only configures q_2, passing TriggerModelSerializer.INSTANCE and fixed
 * arguments to its constructor.
 */
package app.trigger;

import com.onesignal.common.modeling.q_2;

public final class TriggerModelStore extends q_2 {
	public TriggerModelStore() {
		super(TriggerModelSerializer.INSTANCE, null, null, 6, null);
	}
}
