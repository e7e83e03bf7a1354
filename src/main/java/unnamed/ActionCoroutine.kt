/*
 * Suspendable step that either hands a stored value and its callback to the request context's sink
 * or runs the context's source into a ValueCollector, depending on which constructor built it.
 * invoke casts its arguments, builds a fresh copy through create and starts that copy's
 * invokeSuspend with the unit value. When the suspended call resumes, it comes back into
 * invokeSuspend with label 1. create keeps the variant: variant 0 copies the stored value, while
 * variant 1 stores the scope passed to create in value, which invokeSuspend later reads as a
 * TaskScope.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine step with two variants: variant 0 emits [value] with [callback] to the request
 * context's sink, variant 1 collects the context's source with a [ValueCollector].
 */
class ActionCoroutine : CoroutineLambda, BinaryOp {
    /**
     * Resume point. It is 0 before the first run and 1 once emit or collect has been started; any
     * other value ends in Checks.fail.
     */
    @JvmField var label: Int = 0
    /**
     * Set only by the constructors: 0 for the four-argument one and 1 for the three-argument one.
     * Every method branches on it.
     */
    @JvmField val variant: Int
    @JvmField val requestContext: RequestContext
    @JvmField val callback: ValueCallback
    /**
     * In variant 0 this is the payload handed to the sink. In variant 1 it is the scope given to
     * create, cast back to TaskScope? when collecting.
     */
    @JvmField var value: Any? = null

    constructor(requestContext: RequestContext, callback: ValueCallback, value: Any?, continuation: CoroutineContinuation?) : super(2, continuation) {
        variant = 0
        this.requestContext = requestContext
        this.callback = callback
        this.value = value
    }

    constructor(requestContext: RequestContext, callback: ValueCallback, continuation: CoroutineContinuation?) : super(2, continuation) {
        variant = 1
        this.requestContext = requestContext
        this.callback = callback
    }

    /**
     * Both branches do the same thing. The work always runs on a copy from create, so this
     * instance's label is not advanced by invoke.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.VALUE
        val taskScope = scope as TaskScope?
        val next = continuation as CoroutineContinuation?
        return when (variant) {
            0 -> (create(next, taskScope) as ActionCoroutine).invokeSuspend(unit)
            else -> (create(next, taskScope) as ActionCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val callback = this.callback
        val requestContext = this.requestContext
        return when (variant) {
            0 -> ActionCoroutine(requestContext, callback, this.value, continuation)
            else -> {
                // The three-argument constructor leaves value null, so the scope is stored after
                // construction.
                val copy = ActionCoroutine(requestContext, callback, continuation)
                copy.value = value
                copy
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when emit or collect suspends, the unit value when the step
     * completes, and null after an unexpected label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.VALUE
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = this.requestContext.sink
                    val value = this.value
                    // The label is set before emit, so a later resume with label 1 only checks the
                    // result for failure and finishes.
                    this.label = 1
                    if (sink.emit(callback, value, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.value as TaskScope?
                    val ref = RefHolder()
                    val base: ContextBase = this.requestContext
                    val source = base.source
                    // A new holder and collector are built on each first run and given the scope,
                    // the context and the callback. The trailing 0 is passed through as it stands.
                    val collector = ValueCollector(ref, scope, base, callback, 0)
                    this.label = 1
                    // A direct return from collect means the collection finished without
                    // suspending, so the unit value is returned.
                    if (source.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
