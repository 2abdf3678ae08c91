package app.network

import Z7.E_2
import Z7.F_2
import Z7.H
import Z7.u_2

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter

import com.google.android.gms.internal.ads.Ys
import com.google.android.gms.internal.ads.u7_2
import com.google.android.gms.internal.ads.x7_2
import com.google.gson.t_2

import j3.r_2

import app.network.j_2

import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.HashMap
import java.util.concurrent.CompletableFuture

class ResponseAdapter : n3.e_2, p8.f_2<Any?>, p8.k_2<Any?, Any?>, v4.a_2 {
    var delegate: Any? = null
    val kind: Int

    constructor() {
        this.kind = 1
    }

    constructor(gson: com.google.gson.k_2, adapter: t_2<*>) {
        this.kind = 5
        this.delegate = adapter
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }


    fun handleOverlayEvent(ys: Ys) {
        val overlay: j_2 = delegate as j_2
        val lmdMuid = ys.b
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


    override fun a(value: Any?): Any? {
        val responseBody = value as H
        var reader: F_2? = responseBody.n
        if (reader == null) {
            val source = responseBody.e()
            val contentType: u_2? = responseBody.b()
            var charset: Charset = Charsets.UTF_8

            if (contentType != null) {
                val parameters: Array<String?> = contentType.c

                val progression = (0..parameters.size - 1) step 2
                var s: String? = null

                var index = progression.first
                val last = progression.last
                val step = progression.step


                if (if (step >= 0) index <= last else index >= last) {
                    while (true) {
                        if (parameters[index].equals("charset", ignoreCase = true)) {
                            s = parameters[index + 1]
                            break
                        }
                        if (index == last) {
                            break
                        }
                        index += step
                    }
                }

                if (s != null) {
                    try {
                        charset = Charset.forName(s)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            }

            reader = F_2(source, charset)
            responseBody.n = reader
        }

        val jsonReader = h5.a_2(reader)

        try {
            val result = delegate.let { (it as t_2<*>).a(jsonReader) }
            if (jsonReader.T() != 10) {
                throw com.google.gson.n_2("JSON document was not fully consumed.")
            }
            return result
        } finally {
            responseBody.close()
        }
    }

    override fun f(call: p8.c_2<Any?>?, throwable: Throwable) {
        when (kind) {
            3 -> {
                (this.delegate as p8.g_2<Any?>).completeExceptionally(throwable)
            }

            else -> {
                val continuation = this.delegate as Q7.g_2<Any?>
                val failure = Result.failure<Any?>(throwable)

                continuation.resumeWith(failure)
            }
        }
    }


    override fun i(call: p8.c_2<Any?>, response: p8.M_2<Any?>) {
        when (kind) {
            3 -> {
                val successful = (response.t as E_2).isSuccessful

                val future: CompletableFuture<Any?> = this.delegate as p8.g_2<Any?>

                if (successful) {
                    future.complete(response.u)
                    return
                }
                future.completeExceptionally(Q7.r_2(response))
            }

            else -> {
                val successful = (response.t as E_2).isSuccessful

                val continuation = this.delegate as Q7.g_2<Any?>

                if (!successful) {
                    val failure = Result.failure<Any?>(Q7.r_2(response))
                    continuation.resumeWith(failure)
                    return
                }

                val body = response.u
                if (body != null) {
                    continuation.resumeWith(Result.success(body))
                } else {
                    val request = call.d0()
                    val invocation = p8.o_2::class.java.cast(
                        (request.y_2 as Map<*, *>)[p8.o_2::class.java]
                    )
                    if (invocation == null) {
                        throw KotlinNullPointerException()
                    }

                    val method: Method = invocation.a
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
        jsonWriter!!.name("params").beginObject()

        val bytes = delegate as ByteArray
        val length = bytes.size
        val value = Base64.encodeToString(bytes, 0)


        if (length < 10000) {
            jsonWriter.name("body").value(value)
        } else {
            val digest: String? = n3.d_2.a(value, "")
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest)
            }
        }

        jsonWriter.name("bodylength").value(length.toLong())
        jsonWriter.endObject()
    }

    override fun d(bundle: Bundle?) {
        val listener = (delegate as o4.b_2) as o4.c_2
        listener.a("", "", bundle)
    }
}
