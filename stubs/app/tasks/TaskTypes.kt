// Stand-in names for the play-services-tasks types (OnCompleteListener, Task, Continuation,
// SuccessContinuation) under the names TaskDispatcher uses; getValue/getError are Task's
// getResult/getException.
package app.tasks

typealias TaskCompletionListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias TaskResult = com.google.android.gms.tasks.Task<Any?>
typealias TaskContinuation = com.google.android.gms.tasks.Continuation<Any?, Any?>
typealias TaskSuccessContinuation = com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>

fun TaskResult.getValue(): Any? = result

fun TaskResult.getError(): Exception? = exception
