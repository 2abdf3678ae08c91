// Stand-in name for androidx.webkit's WebViewProviderFactory (1.4.0).
package app.webkit

typealias WebkitProviderFactory = androidx.webkit.internal.WebViewProviderFactory
