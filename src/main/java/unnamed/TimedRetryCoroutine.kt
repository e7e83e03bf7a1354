/*
 * Runs three suspending steps on a y92 velocity taken from the invocation argument. logic.f.b runs
 * first on the start value, then logic.b on y92.d of the start and the first result. Last,
 * logic.f.a gets y92.d of those two results and the second result. f and l each build a fresh
 * instance that holds the start in initial. o resumes by label, and carried keeps the single
 * intermediate value needed after steps 2 and 3.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Passes a velocity through three suspending steps, each working on what the previous one left over. */
class VelocityChainLambda(@JvmField val logic: sq1, completion: mu?) : zz1(2, completion), mc0 {
    /**
     * Holds available while waiting on step 2 and left while waiting on step 3, because only one
     * is needed at each point.
     */
    @JvmField var carried: Long = 0
    @JvmField var label: Int = 0
    @JvmField var initial: Long = 0

    override fun f(value: Any?, completion: Any?): Any? {
        val velocity = (value as y92).a
        val created = VelocityChainLambda(logic, completion as mu?)
        created.initial = velocity
        return created.o(l82.a)
    }

    override fun l(completion: mu?, value: Any?): mu {
        val created = VelocityChainLambda(logic, completion)
        created.initial = (value as y92).a
        return created
    }

    override fun o(value: Any?): Any? {
        var result = value
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val logic = this.logic
        // Labels 0 to 3 are valid; 1, 2 and 3 mean the matching step has just resumed.
        if (state != 0 && state != 1 && state != 2 && state != 3) {
            la.u("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val start = initial
        var available = 0L
        var left = 0L
        if (state == 2) {
            available = carried
        }
        if (state == 3) {
            left = carried
        }
        f5.X(result)
        // A resume at label 1 skips the call and uses result as the first step's output.
        if (state <= 1) {
            if (state == 0) {
                initial = start
                label = 1
                result = logic.f.b(start, this)
                if (result === suspended) {
                    return suspended
                }
            }
            available = y92.d(start, (result as y92).a)
            initial = start
            carried = available
            label = 2
            result = logic.b(available, this)
            if (result === suspended) {
                return suspended
            }
        }
        if (state <= 2) {
            left = (result as y92).a
            val remaining = y92.d(available, left)
            initial = start
            carried = left
            label = 3
            result = logic.f.a(remaining, left, this)
            if (result === suspended) {
                return suspended
            }
        }
        // The final value combines left with the third result and then with the start, each
        // through y92.d.
        return y92(y92.d(start, y92.d(left, (result as y92).a)))
    }
}
