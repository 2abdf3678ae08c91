// Stand-in name for OkHttp's ResponseBody.
package app.http

typealias HttpResponseBody = okhttp3.ResponseBody
