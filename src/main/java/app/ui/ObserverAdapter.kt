package app.ui

import androidx.lifecycle.Observer

/** A one-argument function handed over untyped. */
private typealias ArgHandler = (Any?) -> Any?

/** Wraps a function as an [Observer]; [kind] selects how the wrapped function is typed. */
class ObserverAdapter<T>(private val target: Any, private val kind: Int) : Observer<T> {
    /**
     * Kind 0 expects target to be a (T) -> Any?; any other kind expects an ArgHandler, or the
     * casts throw ClassCastException.
     */
    constructor(function: (T) -> Any?) : this(function, 0)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(x: T) {
        when (kind) {
            0 -> (target as (T) -> Any?).invoke(x)
            else -> (target as ArgHandler).invoke(x)
        }
    }

    fun getFunctionDelegate(): Function1<*, *> = when (kind) {
        0 -> target as Function1<*, *>
        else -> target as ArgHandler
    }

    /**
     * Equality compares the wrapped functions, so two adapters around the same function are equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is ObserverAdapter<*>) {
            result = getFunctionDelegate() == other.getFunctionDelegate()
        }
        return result
    }

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
