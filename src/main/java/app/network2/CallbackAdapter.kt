package app.network2

import com.google.android.gms.internal.ads.Hi
import com.google.android.gms.internal.ads.Iv
import com.google.android.gms.internal.ads.L4_2
import com.google.android.gms.internal.ads.ew
import app.network.ResponseAdapter
import d4.a_2
import d4.n_2
import java.lang.reflect.Type
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import t3.j_2

/**
 * A future for one call: cancelling it also cancels the call.
 */
class CallCancelFuture<T>(private val call: Call<*>) : CompletableFuture<T>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}

/**
 * One instance serves several roles, and callback must hold the type each method casts it to:
 * Type, Continuation, Hi or Callable. Otherwise that method throws ClassCastException.
 */
class CallbackAdapter(
    var callback: Any? = null
) : CallAdapter<Any?, Any?>, Callback<Any?>, Iv, a_2 {

    /**
     * The handle is returned at once, before the call has finished.
     */
    override fun adapt(call: Call<Any?>): Any {
        // Wrap the call in a handle and register a callback
        // that completes the handle

        val executor = CallCancelFuture<Any?>(call)
        call.enqueue(
            ResponseAdapter(executor, 3)
        )
        return executor
    }

    override fun responseType(): Type? {
        return callback as Type?
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Resume coroutine suspension
        // by passing the response

        (callback as Continuation<Any?>).resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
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
