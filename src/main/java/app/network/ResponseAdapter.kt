/*
 * One class plays several roles, and the caller picks the role through the constructor's delegate
 * and kind and through the method it invokes. As a Retrofit Converter it reads a JSON body with a
 * Gson TypeAdapter. As a Retrofit Callback it passes the outcome to a CompletableFuture when kind
 * is 3, and to a coroutine Continuation for any other kind. It also maps overlay event codes,
 * writes a byte array as JSON, and forwards a Bundle. Each method casts delegate to the type it
 * needs, so delegate must match the method that will be called.
 */
package app.network

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter

import com.google.android.gms.internal.ads.Ys
import com.google.android.gms.internal.ads.u7_2
import com.google.android.gms.internal.ads.x7_2
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import j3.r_2

import app.network.j_2

import java.io.IOException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import java.io.Reader
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class ResponseAdapter : n3.e_2, Callback<Any?>, Converter<Any?, Any?>, v4.a_2 {
    var delegate: Any? = null
    /**
     * kind is read only in onFailure and onResponse, where 3 picks the future path and every other
     * value picks the continuation path.
     */
    val kind: Int

    constructor() {
        this.kind = 1
    }

    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        this.kind = 5
        // convert reads this adapter back out of delegate.
        this.delegate = adapter
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }


    fun handleOverlayEvent(ys: Ys) {
        val overlay: j_2 = delegate as j_2
        val lmdMuid = ys.b
        // overlay.b receives ys.b only when it is non-empty and the flag lookup returns false.
        if (!TextUtils.isEmpty(lmdMuid)) {
            val flag: u7_2 = x7_2.Ba
            val retVal = r_2.d.c.a(flag) as Boolean
            if (!retVal) {
                overlay.b = lmdMuid
            }
        }
        val eventCode = ys.a

        val eventName: String?
        when (eventCode) {
            8152 -> {
                eventName = "onLMDOverlayOpened"
                overlay.c(HashMap<String?, String?>(), eventName)
            }

            8153 -> {
                eventName = "onLMDOverlayClicked"
                overlay.c(HashMap<String?, String?>(), eventName)
            }

            8155 -> {
                eventName = "onLMDOverlayClose"
                overlay.c(HashMap<String?, String?>(), eventName)
            }

            8157 -> {
                eventName = null
                overlay.b = null
                overlay.c = null
                overlay.a = false
            }

            8160,
            8161,
            8162 -> {
                eventName = "onLMDOverlayFailedToOpen"
                val map = HashMap<String?, String?>()
                map["error"] = eventCode.toString()
                overlay.c(map, eventName)
            }
            else -> {
                eventName = null
            }
        }
    }


    override fun convert(value: Any?): Any? {
        val responseBody = value as ResponseBody
        // The body's reader, in the content type's charset unless a byte-order mark names another.
        val reader: Reader = responseBody.charStream()

        val jsonReader = JsonReader(reader)

        try {
            val result = delegate.let { (it as TypeAdapter<*>).read(jsonReader) }
            // Trailing tokens after the first JSON value make the read fail instead of being
            // silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed whether reading succeeds or throws.
            responseBody.close()
        }
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        when (kind) {
            3 -> {
                (this.delegate as CompletableFuture<Any?>).completeExceptionally(throwable)
            }

            else -> {
                val continuation = this.delegate as Continuation<Any?>
                val failure = Result.failure<Any?>(throwable)

                // Resuming with a failure makes the suspended caller's await throw this throwable.
                continuation.resumeWith(failure)
            }
        }
    }


    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            3 -> {
                val successful = response.isSuccessful

                val future: CompletableFuture<Any?> = this.delegate as CompletableFuture<Any?>

                // A success completes the future with the body, which may be null. A non-2xx
                // response completes it with HttpException.
                if (successful) {
                    future.complete(response.body())
                    return
                }
                future.completeExceptionally(HttpException(response))
            }

            else -> {
                val successful = response.isSuccessful

                val continuation = this.delegate as Continuation<Any?>

                if (!successful) {
                    val failure = Result.failure<Any?>(HttpException(response))
                    continuation.resumeWith(failure)
                    return
                }

                val body = response.body()
                // The coroutine path accepts only a non-null body. A null body becomes a
                // KotlinNullPointerException naming the Retrofit method.
                if (body != null) {
                    continuation.resumeWith(Result.success(body))
                } else {
                    val request = call.request()
                    val invocation = request.tag(Invocation::class.java)
                    if (invocation == null) {
                        // Without an Invocation tag, this throws out of onResponse rather than
                        // resuming the continuation.
                        throw KotlinNullPointerException()
                    }

                    val method: Method = invocation.method()
                    // This builds a name such as "com.example.Api.getUser" from the declaring
                    // class and the method name.
                    val clzMessage = "" + method.declaringClass.name + "." + method.name
                    val errorMessage = "$clzMessage was null but response body type was declared as non-null"
                    val nullPointerException = KotlinNullPointerException(errorMessage)
                    val failure = Result.failure<Any?>(nullPointerException)
                    continuation.resumeWith(failure)
                    return
                }
            }
        }
    }


    @Throws(IOException::class)
    override fun g(jsonWriter: JsonWriter?) {
        val param = n3.f_2.b
        // name("params") requires the caller to have an object open already, and endObject below
        // closes only this inner object.
        jsonWriter!!.name("params").beginObject()

        val bytes = delegate as ByteArray
        val length = bytes.size
        // Flag 0 is Base64.DEFAULT, which wraps its output with line breaks.
        val value = Base64.encodeToString(bytes, 0)


        // Bodies under 10000 bytes are written inline. Larger ones write only the digest, and only
        // when one is returned.
        if (length < 10000) {
            jsonWriter.name("body").value(value)
        } else {
            val digest: String? = n3.d_2.a(value, "")
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest)
            }
        }

        // bodylength is the raw byte count, not the length of the Base64 text.
        jsonWriter.name("bodylength").value(length.toLong())
        jsonWriter.endObject()
    }

    override fun d(bundle: Bundle?) {
        val listener = (delegate as o4.b_2) as o4.c_2
        // The bundle is passed on with two empty strings.
        listener.a("", "", bundle)
    }
}
