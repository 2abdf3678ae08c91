/*
 * Adapts one wrapped object to whichever role the caller uses: a like-button listener, a Retrofit
 * callback that settles a CompletableFuture, a response converter, a crash handler and a WebView
 * provider factory. Every method casts target to the type its role needs, so calling a method
 * whose role does not match the wrapped object throws ClassCastException. The kind value changes
 * only toString, where kind 6 formats the cache it was built with. The registry constructor also
 * registers a HandlerTask around the new instance so the registry can call back into it.
 */
package app.ui

import android.util.Log
import android.webkit.WebView
import app.common.CommonUtil
import app.crash.CrashController
import app.crash.TaskUtils
import app.crash.UncaughtExceptionTask
import app.delegate.TargetDelegate
import app.registry.ListenerRegistry
import app.settings.CrashSettingsProvider
import app.tasks.HandlerTask
import androidx.collection.LruCache
import androidx.webkit.internal.WebViewProviderFactory
import com.like.LikeButton
import com.like.OnLikeListener
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/** Serves several unrelated roles; each member casts [target] to the type its role needs. */
class MixedHandler(private val target: Any,    private val kind: Int) :
    OnLikeListener, Callback<Any?>, Converter<Any?, Any?>, WebViewProviderFactory {
    /**
     * Uses kind 6 over a fresh LruCache of 16 entries, the only kind toString formats itself.
     */
    constructor() : this(LruCache<Any, Any>(16),6) {
        HashMap<Any, Any>(0, 0.75f)
        LinkedHashSet<Any>()
    }

    /**
     * Wraps the delegate with kind 1 and hands the registry a HandlerTask that holds this
     * instance, so the registry can reach it after construction.
     */
    constructor(actual: ListenerRegistry, delegate: TargetDelegate) : this(delegate, 1) {
        actual.addListener(HandlerTask(this, 1))
    }

    override fun toString(): String = when (kind) {
        6 -> synchronized(target as LruCache<*, *>) {
            // Both counts are fixed at zero, so accesses is 0, the guard takes the else branch and
            // the text always reports 0% with maxSize 16 whatever the cache holds.
            val accesses = 0 + 0
            val hitPercent = if (accesses != 0) 0 * 100 / accesses else 0
            "LruCache[maxSize=16,hits=0,misses=0,hitRate=$hitPercent%]"
        }
        else -> super.toString()
    }

    /**
     * Value must be a ResponseBody; a null result from the wrapped converter becomes
     * Optional.empty() rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        return Optional.ofNullable((target as Converter<Any?, Any?>).convert(body))
    }

    /**
     * Runs the crash path on the caller's thread and blocks until the background task finishes;
     * nothing is rethrown, so the caller carries on once reporting ends or fails.
     */
    fun handleUncaughtException(settingsProvider: CrashSettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = target as CrashController
        // Locking on the controller makes uncaught exceptions from several threads report one at a
        // time instead of interleaving.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // Taken before submission, so the report carries the moment of the crash rather than
            // the time the worker gets to it.
            val timestamp = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(
                UncaughtExceptionTask(controller, timestamp, throwable, thread, settingsProvider)
            )
            try {
                TaskUtils.awaitTask(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Retrofit calls this for every HTTP reply, so error statuses such as 404 also complete the
     * future normally and leave the status for whoever reads the future.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CompletableFuture<Any?>).complete(response)
    }

    /**
     * Only calls that fail to produce a reply arrive here, and they complete the future
     * exceptionally.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        (target as CompletableFuture<Any?>).completeExceptionally(throwable)
    }

    /**
     * Feature names are plain strings, so they pass back unwrapped, unlike the getters below that
     * go through CommonUtil.createProxy.
     */
    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        val createWebView = (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        // The result crosses the boundary through CommonUtil.createProxy rather than a direct
        // Kotlin cast.
        return CommonUtil.createProxy(
            WebViewProviderBoundaryInterface::class.java,
            createWebView
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Same pattern as createWebView: fetch the object from the wrapped factory, then proxy it to
     * the boundary interface the caller expects.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        val statics = (target as WebViewProviderFactoryBoundaryInterface).statics
        return CommonUtil.createProxy(
            StaticsBoundaryInterface::class.java,
            statics
        ) as StaticsBoundaryInterface
    }

    /**
     * The four getters from here on follow the same fetch-then-proxy pattern, one boundary
     * interface each.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        CommonUtil.createProxy(WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface

    override fun getServiceWorkerController(): ServiceWorkerControllerBoundaryInterface =
        CommonUtil.createProxy(ServiceWorkerControllerBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).serviceWorkerController) as ServiceWorkerControllerBoundaryInterface

    override fun getTracingController(): TracingControllerBoundaryInterface =
        CommonUtil.createProxy(TracingControllerBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).tracingController) as TracingControllerBoundaryInterface

    override fun getProxyController(): ProxyControllerBoundaryInterface =
        CommonUtil.createProxy(ProxyControllerBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).proxyController) as ProxyControllerBoundaryInterface

    /**
     * Like and unlike act alike: the like button is set and the ringtone shared either way.
     */
    override fun unLiked(b: LikeButton){
        (target as RingToneViewActivity).binding.likeButton.setLiked(true)
        (target).shareRingtone()
    }

    override fun liked(b: LikeButton){
        (target as RingToneViewActivity).binding.likeButton.setLiked(true)
        (target).shareRingtone()
    }

}
