/*
 * Suspendable task that holds the view model's presence lock and first checks that the stored
 * "token" preference still equals the token it was created with. If it does, and the stored
 * "presence_off" string parsed as an Int equals the current time's value, it calls updatePresence,
 * stores the returned Time, clears "presence_off" and turns the sharing flag off. It then sends
 * the last known location, at most once per 20000 ms of elapsed realtime, or clears the shared
 * location when none is known but sharing is still flagged. Labels 1 to 4 mark where it resumes.
 * The lock is released when the work finishes or throws.
 */
package unnamed

import android.os.SystemClock

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs under the view model's presence lock while the stored token still matches: refreshes the
 * presence when the stored "presence_off" value matches the current one, then uploads the last
 * known location (at most every 20 s) or clears the shared location when none is known.
 */
class LocationUpdateCoroutine(
    @JvmField val model: MapViewModel,
    @JvmField val token: String?,
    continuation: CoroutineContinuation?
) : CoroutineLambda(2, continuation), BinaryOp {
    /**
     * Kept across suspensions so that every resumed step releases the same lock that was acquired
     * at label 0.
     */
    lateinit var lock: AsyncLock
    lateinit var target: MapViewModel
    /**
     * Carries the captured token across the lock wait (label 1). It is then overwritten before the
     * later suspensions.
     */
    @JvmField var pending: Any? = null
    /**
     * Elapsed-realtime stamp saved before sendLocation suspends, and restored when resuming at
     * label 3.
     */
    @JvmField var now: Long = 0L
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(continuation as CoroutineContinuation?, taskScope) as LocationUpdateCoroutine).invokeSuspend(UnitValue.VALUE)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return LocationUpdateCoroutine(model, token, continuation)
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting on the lock or an API call, the unit value when
     * done, and null on an unknown label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val lock: AsyncLock
        val target: MapViewModel
        var now = 0L
        var token: String? = null
        // Where the work goes on: 1 token check, 2 presence updated, 3 location sent, 4 location cleared
        val step: Int
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                target = model
                lock = target.presenceLock
                this.lock = lock
                this.target = target
                this.pending = this.token
                token = this.token
                this.label = 1
                if (lock.acquire(this) === suspended) {
                    return suspended
                }
                // The lock was taken without suspending, so execution falls straight through to
                // the token check.
                step = 1
            }
            1 -> {
                token = this.pending as String?
                target = this.target
                lock = this.lock
                ResultChecks.throwOnFailure(result)
                step = 1
            }
            2 -> {
                target = this.target
                lock = this.lock
                step = 2
            }
            3 -> {
                now = this.now
                target = this.target
                lock = this.lock
                step = 3
            }
            4 -> {
                target = this.target
                lock = this.lock
                step = 4
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var proceed = true
            if (step == 1) {
                // Only the first pass compares tokens. If the stored token was replaced while
                // waiting (for example stored "b" against a captured "a"), all work is skipped and
                // only the lock is released.
                proceed = Compare.areEqual(target.prefs.getString("token"), token)
            }
            if (proceed) {
                try {
                    // Resuming at step 3 (after sendLocation) skips to the clear check. Resuming
                    // at step 4 only resets the sharing flag.
                    if (step <= 3) {
                        if (step <= 2) {
                            var updated = false
                            var response: Any? = null
                            if (step == 1) {
                                val stored = target.prefs.getString("presence_off")
                                // toIntOrNull turns a non-numeric preference into null instead of
                                // throwing.
                                val storedId: Int? = if (stored != null) stored.toIntOrNull() else null
                                val current = target.currentTime()
                                val currentId: Int? = if (current != null) current.value else null
                                if (Compare.areEqual(storedId, currentId)) {
                                    val api = target.api
                                    val userId = target.userId()
                                    this.lock = lock
                                    this.target = target
                                    this.pending = target
                                    this.label = 2
                                    // The Time response arrives here directly, or later through
                                    // result when resuming at label 2.
                                    response = ApiClient.updatePresence(api, userId, null, null, false, this, 6)
                                    if (response === suspended) {
                                        return suspended
                                    }
                                    updated = true
                                }
                            } else {
                                // Resumed at label 2, result holds the updatePresence response.
                                ResultChecks.throwOnFailure(result)
                                response = result
                                updated = true
                            }
                            if (updated) {
                                target.setTime(response as Time?)
                                target.prefs.putString("presence_off", null)
                                target.sharingLocation = false
                            }
                            val location = MapViewModel.getLastLocation(target)
                            now = SystemClock.elapsedRealtime()
                            if (location != null) {
                                val lastSent = target.lastLocationSent
                                // Example: with lastSent 100000 and now 115000, the 15000 ms gap
                                // is below 20000, so nothing is sent. A lastSent of 0 means
                                // nothing has been sent yet.
                                if (lastSent == 0L || now - lastSent >= 20000L) {
                                    // The stamp and flag are set before the call, so a send that
                                    // fails still counts toward the 20 s window.
                                    target.lastLocationSent = now
                                    target.sharingLocation = true
                                    val api = target.api
                                    val point = GeoPoints.fromLocation(location)
                                    val accuracy = target.currentAccuracy()
                                    val roundedAccuracy: Int? = if (accuracy != null) MathUtils.roundToInt(accuracy) else null
                                    this.lock = lock
                                    this.target = target
                                    this.pending = null
                                    this.now = now
                                    this.label = 3
                                    if (api.sendLocation(point, roundedAccuracy, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        // Reached after a send, a throttled skip or a missing location. If no
                        // location is known while sharing is still flagged, the shared location is
                        // cleared.
                        if (MapViewModel.getLastLocation(target) == null && target.sharingLocation) {
                            val api = target.api
                            this.lock = lock
                            this.target = target
                            this.pending = null
                            this.now = now
                            this.label = 4
                            if (api.clearLocation(this) === suspended) {
                                return suspended
                            }
                            target.sharingLocation = false
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        target.sharingLocation = false
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    target.reportError(e)
                }
            }
        } catch (e: Throwable) {
            lock.release(null)
            throw e
        }
        // Normal completion, including a token mismatch, releases the lock here.
        lock.release(null)
        return UnitValue.VALUE
    }
}
