/*
 * ResponseAdapter is checked on a JSON body parsed with Gson, and CallbackAdapter on turning a
 * Retrofit call into a CompletableFuture. FakeCall answers inside enqueue on the caller's thread,
 * with no network involved.
 */
package internals

import app.network.ResponseAdapter
import app.network2.CallbackAdapter
import com.google.gson.Gson
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResponseAdapterTest {
    /** A call that answers at once with the given response. */
    private class FakeCall(val response: Response<Any?>) : Call<Any?> {
        override fun enqueue(callback: Callback<Any?>) = callback.onResponse(this, response)
        override fun execute() = response
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone() = FakeCall(response)
        override fun request() = Request.Builder().url("http://localhost/").build()
        override fun timeout() = Timeout.NONE
    }

    @Test
    fun convertsJsonBodies() {
        val gson = Gson()
        val adapter = ResponseAdapter(gson, gson.getAdapter(Map::class.java))
        // A byte-order mark and a charset in the content type are both handled by the body reader.
        val body = "\uFEFF{\"name\":\"Bell\",\"rating\":4}".toResponseBody("application/json; charset=utf-8".toMediaType())
        // Gson reads untyped JSON numbers as Double, so the rating compares as 4.0.
        assertEquals(mapOf("name" to "Bell", "rating" to 4.0), adapter.convert(body))
    }

    @Test
    fun futureCompletesWithBodyOrHttpError() {
        val ok = CallbackAdapter(String::class.java).adapt(FakeCall(Response.success("tones"))) as CompletableFuture<*>
        // The one-second limit turns a future that never completes into a TimeoutException instead
        // of a hang.
        assertEquals("tones", ok.get(1, TimeUnit.SECONDS))

        // Response.error requires a status of 400 or more; the body carries no media type.
        val notFound = Response.error<Any?>(404, "missing".toResponseBody(null))
        val failed = CallbackAdapter(String::class.java).adapt(FakeCall(notFound)) as CompletableFuture<*>
        try {
            failed.get(1, TimeUnit.SECONDS)
            // fail() raises an AssertionError, which the catch below does not intercept.
            fail()
        } catch (e: ExecutionException) {
            // get wraps the failure in ExecutionException, whose cause holds the 404 status.
            assertEquals(404, (e.cause as HttpException).code())
        }
    }
}
