package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name CoroutineLambda, the base
// of the first-commit Kotlin suspend lambdas (body invokeSuspend or o, fresh frame from create or l).
// Written in Kotlin because Kotlin takes no Java method as Continuation.resumeWith(Result), and a class on
// kotlin's own SuspendLambda may not declare invokeSuspend(Any?). resumeWith runs the body on the context's
// dispatcher and hands the result to the completion, as kotlin's frames do.
// It is a two-argument function (mc0 and the BinaryOp names) called with (scope, completion).
abstract class CoroutineLambda(arity: Int, @JvmField val completion: kotlin.coroutines.Continuation<Any?>?) : CoroutineContinuation, mc0 {
    open fun invokeSuspend(result: Any?): Any? = o(result)

    open fun o(result: Any?): Any? = throw IllegalStateException("invokeSuspend is not implemented by " + javaClass.name)

    open fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun l(completion: mu?, value: Any?): mu = create(completion?.let { ContextualJob.of(it) }, value)

    override val context: CoroutineCtx get() = CoroutineCtx.of(completion!!.context)

    override fun resumeWith(result: kotlin.Result<Any?>) {
        // A failure reaches the body as kotlin's failed-result value, which ResultChecks/f5 rethrow.
        val value = result.getOrElse { Results.failure(it) }
        val context = this.context.unwrap()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatchNeeded(dispatcher, context)) {
            dispatcher.dispatch(context, Runnable { run(value) })
        } else {
            run(value)
        }
    }

    private fun run(value: Any?) {
        val outcome = try {
            invokeSuspend(value)
        } catch (e: Throwable) {
            Results.failure(e)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        val error = Results.exceptionOrNull(outcome)
        completion?.resumeWith(if (error != null) kotlin.Result.failure(error) else kotlin.Result.success(outcome))
    }

    private fun dispatchNeeded(dispatcher: CoroutineDispatcher, context: kotlin.coroutines.CoroutineContext): Boolean {
        if (dispatcher is MainCoroutineDispatcher) {
            // Already on the main thread: run here.
            try {
                return dispatcher.immediate.isDispatchNeeded(context)
            } catch (e: UnsupportedOperationException) {
                return true
            }
        }
        return dispatcher.isDispatchNeeded(context)
    }
}

// kotlin's SuspendLambda under its obfuscated name as the Kotlin files see it (MultiSuspendLambda,
// VelocityChainLambda): Kotlin can subclass only this one; Java code keeps the Java zz1.
typealias zz1 = CoroutineLambda
