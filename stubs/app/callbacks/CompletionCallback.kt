// Stand-in name for the like button's listener (com.like.OnLikeListener: liked / unLiked).
package app.callbacks

typealias CompletionCallback = com.like.OnLikeListener
