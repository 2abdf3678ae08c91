package app.network2

import com.google.android.gms.internal.ads.Hi
import com.google.android.gms.internal.ads.Iv
import com.google.android.gms.internal.ads.L4_2
import com.google.android.gms.internal.ads.ew
import d4.a_2
import d4.n_2
import java.lang.reflect.Type
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import p8.M_2
import p8.c_2
import p8.e_2
import p8.f_2
import p8.g_2
import p8.u_2
import t3.j_2

/**
 * One instance serves several roles, and callback must hold the type each method casts it to:
 * Type, Continuation, Hi or Callable. Otherwise that method throws ClassCastException.
 */
class CallbackAdapter(
    var callback: Any? = null
) : e_2, f_2, Iv, a_2 {

    /**
     * The handle is returned at once, before the call has finished.
     */
    override fun b(call: u_2): Any? {
        // Wrap the call in a handle and register a callback
        // that completes the handle

        val executor = g_2(call)
        call.c0(
            l3.i(executor, 3)
        )
        return executor
    }

    override fun e(): Type? {
        return callback as Type?
    }

    override fun i(call: c_2, response: M_2) {
        // Resume coroutine suspension
        // by passing the response

        (callback as Continuation<Any?>).resumeWith(Result.success(response))
    }

    override fun f(call: c_2, throwable: Throwable) {
        // Resume coroutine suspension
        // by passing some throwable

        (callback as Continuation<Any?>).resumeWith(Result.failure(throwable))
    }

    override fun c(value: Any?) {
        // Hand the result to the target while holding its lock

        val lock = callback!! as Hi
        // Nothing outside the lock can interleave with this e1 call on the shared target.
        synchronized(lock) { lock.e1(L4_2(value as j_2?, 28)) }
    }

    override fun r(throwable: Throwable) {
        // Hand the error message to the target while holding its lock

        val lock = callback!! as Hi
        synchronized(lock) { lock.e1(ew(throwable.message, 8)) }
    }

    @Throws(Exception::class)
    override fun d(call: n_2?): Any? {
        // Any exception thrown by the Callable propagates unchanged to the caller.
        return (callback!! as Callable<Any?>).call()
    }
}
