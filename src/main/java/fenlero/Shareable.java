/*
 * Declares a boolean shared flag, plus a suspending permission request that yields Boolean.
 */
package fenlero;

import kotlin.coroutines.Continuation;

public interface Shareable {
    Object requestPermission(Continuation<? super Boolean> continuation);

    boolean isShared();

    void setShared(boolean shared) throws Exception;
}
