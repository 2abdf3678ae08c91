// Stand-in names for the Retrofit call, response, callback and converter and the future they
// complete, under the names MixedHandler uses.
package app.network

typealias HttpCall = retrofit2.Call<Any?>
typealias HttpResponse = retrofit2.Response<Any?>
typealias ResponseCallback = retrofit2.Callback<Any?>
typealias ResponseConverter = retrofit2.Converter<Any?, Any?>
typealias ResponseFuture = java.util.concurrent.CompletableFuture<Any?>
