/*
 * Runs several coroutine bodies from one class, and kind picks which of seven branches of o runs.
 * Each constructor fixes kind and stores captured values in the slots first through fifth. l
 * builds a fresh instance for a new invocation and carries the captures over; for kinds 0, 1, 5
 * and 6 it also puts the call argument in first. f chains l with o to start that instance. o is a
 * state machine: label records where the body last suspended, and the slots also keep locals that
 * must survive a suspension, as kind 4 does with its lock, model, stop and iterator.
 */
package unnamed

import core.mashi.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Several suspend lambda bodies merged into one class; [kind] selects the body that runs. */
class MultiSuspendLambda : zz1, mc0 {
    /**
     * Resume point for o: 0 before the first run, and each branch sets it just before a call that
     * may suspend; kind 4 uses 1 for the lock wait and 2 for a delete call, while every other
     * branch uses only 1.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed by the constructor; values 0 to 5 have their own branches and any other value, in
     * practice 6, takes the else branch.
     */
    @JvmField val kind: Int
    /**
     * fifth is set once at construction, while first through fourth may be rewritten in o to carry
     * state across a suspension.
     */
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField val fifth: Any?
    @JvmField var second: Any? = null
    @JvmField var first: Any? = null

    /**
     * Used by l for kinds 2 and 3, whose first slot is a captured value rather than the invocation
     * argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: mu?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 5 keeps its captures in third, fourth and fifth and leaves first free for the argument
     * that l stores there.
     */
    constructor(recomposer: di1?, target: ci1?, context: v11?, completion: mu?) : super(2, completion) {
        this.kind = 5
        this.third = recomposer
        this.fourth = target
        this.fifth = context
    }

    /**
     * callback goes to third and action to fourth, and l reads them back in that same order, so
     * the two mappings must be changed together.
     */
    constructor(state: e02?, action: nc0?, callback: kc0?, options: of1?, completion: mu?) : super(2, completion) {
        this.kind = 6
        this.second = state
        this.fourth = action
        this.third = callback
        this.fifth = options
    }

    /**
     * Used by l for kinds 0 and 1, which leave first empty until l writes the invocation argument
     * into it.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: mu?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 4 needs only the model; first through fourth start null and are filled in by o before
     * each suspension.
     */
    constructor(model: MapViewModel?, completion: mu?) : super(2, completion) {
        this.kind = 4
        this.fifth = model
    }

    /**
     * o2 is the completion and o1 the value. Every kind except 1 casts the value to dw, even the
     * kinds where l ignores it, so a value of another type throws before the body starts.
     */
    override fun f(o1: Any?, o2: Any?): Any? {
        val unit = l82.a
        return when (kind) {
            1 -> (l(o2 as mu?, o1 as qq1?) as MultiSuspendLambda).o(unit)
            else -> (l(o2 as mu?, o1 as dw?) as MultiSuspendLambda).o(unit)
        }
    }

    /**
     * The new instance copies every capture from this one; kinds 2, 3 and 4 drop value, and the
     * other kinds keep it in first.
     */
    override fun l(completion: mu?, value: Any?): mu {
        val fifth = this.fifth
        return when (kind) {
            0 -> {
                val created = MultiSuspendLambda(second as l7?, third as kc0?, fourth as t6?, fifth as ur0?, completion, 0)
                created.first = value
                created
            }
            1 -> {
                val created = MultiSuspendLambda(second as a92?, third as st?, fourth as zi?, fifth as sl0?, completion, 1)
                created.first = value
                created
            }
            2 -> MultiSuspendLambda(first as zr0?, second as n31?, third as e32?, fourth as u22?, fifth as yh0?, completion, 2)
            3 -> MultiSuspendLambda(first as si?, second as a32?, third as zr0?, fourth as p32?, fifth as q61?, completion, 3)
            4 -> MultiSuspendLambda(fifth as MapViewModel?, completion)
            5 -> {
                val created = MultiSuspendLambda(third as di1?, fourth as ci1?, fifth as v11?, completion)
                created.first = value
                created
            }
            else -> {
                val created = MultiSuspendLambda(second as e02?, fourth as nc0?, third as kc0?, fifth as of1?, completion)
                created.first = value
                created
            }
        }
    }

    /**
     * The shared unit value l82.a is each branch's normal result, and COROUTINE_SUSPENDED is
     * passed up unchanged whenever a step suspends.
     */
    override fun o(result: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = fourth as t6
                val host = second as l7
                val suspended = COROUTINE_SUSPENDED
                // Label 0 means start the body and label 1 means host.a has resumed; any other
                // label is rejected below.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        la.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // If resuming throws, holder.c is cleared first so the session does not
                        // outlive the coroutine.
                        f5.X(result)
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                } else {
                    f5.X(result)
                    // first holds the invocation argument that l stored there.
                    val scope = first as dw
                    val view = host.d
                    val tracker = ej0(view)
                    val session = as0(host.d, q6(fifth as ur0?), tracker)
                    // Only when qy1.a is set are holder and tracker handed to jz0.N on scope
                    // before the session is used.
                    if (qy1.a) {
                        jz0.N(scope, null, null, i(holder, tracker, null, 4), 3)
                    }
                    (third as kc0?)?.g(session)
                    // holder.c points at the session only while host.a runs, and every way out of
                    // this branch sets it back to null.
                    holder.c = session
                    try {
                        label = 1
                        // label is set before the call so that a later resume enters the state 1
                        // path.
                        if (host.a(session, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                }
                // normal completion is not expected here
                holder.c = null
                throw lk()
            }
            1 -> {
                val target = fourth as zi
                val owner = third as st
                val source = second as a92
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        la.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f5.X(result)
                } else {
                    f5.X(result)
                    val scope = first as qq1?
                    source.e = st.E0(owner, target)
                    val action = a9(owner, fifth as sl0?, scope, 3)
                    val callback = vg(owner, source, target, 2)
                    // Kind 1 finishes with unit after a single suspension point in source.a.
                    label = 1
                    if (source.a(action, callback, this) === suspended) {
                        return suspended
                    }
                }
                return l82.a
            }
            2 -> {
                val owner = first as zr0
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Only labels 0 and 1 are valid; both paths below share one try so that
                // tk0.l(owner) runs on every exit except a suspension.
                if (state != 0 && state != 1) {
                    la.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    f5.X(result)
                }
                try {
                    if (state == 0) {
                        // The flow is built from second, and the collector receives owner and the
                        // remaining three captures.
                        val flow = ml.v0(uu(second as n31?, 0))
                        val collector = gn(owner, third as e32?, fourth as u22?, fifth as yh0?, 1)
                        label = 1
                        if (flow.d(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // On resume, anything thrown here still reaches the catch, so owner is
                        // passed to tk0.l before the error propagates.
                        f5.X(result)
                    }
                } catch (e: Throwable) {
                    tk0.l(owner)
                    throw e
                }
                tk0.l(owner)
                return l82.a
            }
            3 -> {
                val unit = l82.a
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        la.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f5.X(result)
                } else {
                    f5.X(result)
                    val receiver = first as si
                    val selection = second as a32
                    val style = (third as zr0).a
                    val layout = (fourth as p32).a
                    val mapping = fifth as q61
                    // label is set before the rectangle is computed, so an exception from layout
                    // or mapping leaves the state at 1.
                    label = 1
                    // selection.b goes through v32.d and is then mapped by fifth into an offset
                    // within the laid-out text.
                    val offset = mapping.e(v32.d(selection.b))
                    // For a text of length 5, offset 2 uses layout.b(2), offset 5 uses layout.b(4)
                    // because the end has no character of its own, and offset 0 falls through to
                    // the fallback only when the text is empty.
                    val rect: ii1 = if (offset < layout.a.a.d.length) {
                        layout.b(offset)
                    } else if (offset != 0) {
                        layout.b(offset - 1)
                    } else {
                        // empty text: a one pixel wide rectangle as tall as one line
                        val size = h22.b(style.b, style.g, style.h)
                        // The height is the low 32 bits of the packed value from h22.b, read as an
                        // integer and converted to float.
                        ii1(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (receiver.a(rect, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                // Ends every share except the current one; a share is dropped from the list
                // when ending it worked or the server reports it ended or unknown.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lock: a41
                val model: MapViewModel
                lateinit var stops: Iterator<*>
                var resumed: TripStop? = null
                // Before waiting on lock.c, lock and model are saved in first and second so that
                // state 1 can restore them after the wait.
                if (state == 0) {
                    f5.X(result)
                    model = fifth as MapViewModel
                    lock = model.lock
                    first = lock
                    second = model
                    label = 1
                    if (lock.c(this) === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    model = second as MapViewModel
                    lock = first as a41
                    f5.X(result)
                } else if (state == 2) {
                    stops = fourth as Iterator<*>
                    resumed = third as TripStop
                    model = second as MapViewModel
                    lock = first as a41
                } else {
                    la.u("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // A non-null resumed means a delete was in flight; its outcome is settled
                    // exactly as in the loop before the remaining stops continue.
                    if (resumed != null) {
                        val stop: TripStop = resumed
                        val removed = try {
                            f5.X(result)
                            true
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that it is not counted as a failed
                            // delete.
                            throw e
                        } catch (e: Exception) {
                            model.handleError(e)
                            // An ApiException with errorCode "not_found" gives true, so the stop
                            // is dropped; any other exception, or a code outside the set, keeps it
                            // for a later run.
                            setOf("trip_ended", "not_found").contains((e as? ApiException)?.errorCode)
                        }
                        if (removed) {
                            // Filtering by code drops every entry with that code, and the reduced
                            // list is saved through stopStore.
                            model.tripStopsState.value = model.tripStops.filter { it.code != stop.code }
                            model.stopStore.save(model.tripStops)
                            if (stop.status == "stopped") {
                                model.toast(R.string.share_stopped)
                            }
                        }
                    } else {
                        // The iterator walks a new list made by filter, so replacing
                        // tripStopsState inside the loop does not disturb it; when
                        // currentPresence() is null, only a stop whose code is null is skipped.
                        stops = model.tripStops.filter { it.code != model.currentPresence()?.code }.iterator()
                    }
                    while (stops.hasNext()) {
                        val stop = stops.next() as TripStop
                        val removed = try {
                            val api = model.api
                            val presence = Presence(stop.code, stop.name, "")
                            val status = stop.status
                            // All four locals go into the slots before the call, so a resume at
                            // label 2 can carry on the loop.
                            first = lock
                            second = model
                            third = stop
                            fourth = stops
                            label = 2
                            // The Presence is built with an empty third field, and the stop's
                            // status is passed along with it.
                            if (api.deletePresence(presence, null, null, null, null, null, status, null, this) === suspended) {
                                return suspended
                            }
                            true
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            model.handleError(e)
                            setOf("trip_ended", "not_found").contains((e as? ApiException)?.errorCode)
                        }
                        if (removed) {
                            model.tripStopsState.value = model.tripStops.filter { it.code != stop.code }
                            model.stopStore.save(model.tripStops)
                            if (stop.status == "stopped") {
                                model.toast(R.string.share_stopped)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Once lock.c has completed, lock.d(null) runs on every exit, thrown here and
                    // normal below, but not when the branch only suspends.
                    lock.d(null)
                    throw e
                }
                lock.d(null)
                return l82.a
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val job: sl0
                val unregister: k2
                if (state == 0) {
                    f5.X(result)
                    // job comes from the invocation argument's g() and is stored in recomposer.c,
                    // so it can be compared on cleanup.
                    job = e01.F((first as dw).g())
                    val recomposer = third as di1
                    // Under recomposer.b, a stored failure is rethrown, a state whose order is at
                    // or before ShuttingDown is refused, and a second job is refused while c is
                    // set.
                    synchronized(recomposer.b) {
                        val failure = recomposer.d
                        if (failure != null) {
                            throw failure
                        }
                        if ((recomposer.r.value as zh1).compareTo(zh1.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.t()
                    }
                    // The observer is added to iv1.g under iv1.b, and unregister is kept so that
                    // every exit can call its e().
                    val observer = p(14, third as di1)
                    iv1.f(hv1.g)
                    synchronized(iv1.b) {
                        iv1.g = ro.q0(iv1.g, observer)
                    }
                    unregister = k2(10, observer)
                    val registered = (third as di1).u
                    var current: uc1
                    var updated: uc1
                    // append the recomposer to the shared running set unless it is already in it
                    do {
                        val holder = di1.v
                        current = holder.value as uc1
                        val none = qd0.G
                        val links = current.f
                        // With an empty set, registered becomes both first and last with no
                        // neighbours; otherwise the old last entry is relinked to point at
                        // registered, which becomes the new last.
                        updated = if (links.containsKey(registered)) {
                            current
                        } else if (current.isEmpty()) {
                            uc1(registered, registered, links.a(registered, nt0(none, none)))
                        } else {
                            val last = current.e
                            val entry = links.get(last) as nt0
                            uc1(current.d, registered, links.a(last, nt0(entry.a, registered)).a(registered, nt0(last, none)))
                        }
                    } while (current !== updated && !holder.j(current, updated))
                    val step: Any?
                    try {
                        val owner = third as di1
                        // The pending list is taken while the lock is held, and each entry's q()
                        // then runs outside it.
                        val pending = synchronized(owner.b) {
                            owner.w()
                        }
                        val count = pending.size
                        for (index in 0 until count) {
                            (pending.get(index) as vr).q()
                        }
                        val block = u9(fourth as ci1?, fifth as v11?, null, 14)
                        first = job
                        second = unregister
                        label = 1
                        step = k72.S(block, this)
                    } catch (e: Throwable) {
                        unregister.e()
                        val owner = third as di1
                        synchronized(owner.b) {
                            if (owner.c === job) {
                                owner.c = null
                            }
                            owner.t()
                        }
                        bv0.g((third as di1).u)
                        throw e
                    }
                    if (step === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        la.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, job and unregister are restored from first and second, where they
                    // were saved before k72.S.
                    unregister = second as k2
                    job = first as sl0
                    try {
                        f5.X(result)
                    } catch (e: Throwable) {
                        unregister.e()
                        val owner = third as di1
                        synchronized(owner.b) {
                            if (owner.c === job) {
                                owner.c = null
                            }
                            owner.t()
                        }
                        bv0.g((third as di1).u)
                        throw e
                    }
                }
                // Normal completion runs the same cleanup as both failure paths, in the same
                // order.
                unregister.e()
                val owner = third as di1
                synchronized(owner.b) {
                    if (owner.c === job) {
                        owner.c = null
                    }
                    owner.t()
                }
                bv0.g((third as di1).u)
                return l82.a
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        la.u("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    f5.X(result)
                } else {
                    f5.X(result)
                    val scope = first as dw?
                    val target = second as e02?
                    val block = a12(scope, fourth as nc0?, third as kc0?, fifth as of1?, null, 0)
                    label = 1
                    // Kind 6 has one suspension point; after wm0.x resumes, the branch returns
                    // unit.
                    if (wm0.x(target, block, this) === suspended) {
                        return suspended
                    }
                }
                return l82.a
            }
        }
    }
}
