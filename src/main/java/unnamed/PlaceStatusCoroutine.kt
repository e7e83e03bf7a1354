/*
 * Suspendable task that submits a mark or place through the view model's API, shows a message for
 * the returned status and reloads places. Label 0 calls markPlace, label 1 receives its response,
 * and label 2 resumes after reloadPlaces. A thrown error or a non-String response is wrapped in
 * Failure. In that case it skips the message and reload and is passed to handleError. Either way,
 * loading is switched off at the end. invoke runs a fresh copy made by create, which keeps every
 * constructor argument and stores the scope.
 */
package unnamed

import core.mashi.app.R

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sends a place mark request and shows a message for the returned status
 * ("merged", "active", otherwise pending).
 */
class PlaceStatusCoroutine(
    @JvmField val viewModel: MapViewModel,
    @JvmField val placeCategory: String?,
    @JvmField val descriptionKey: GeoPoint?,
    @JvmField val primaryNumber: Int?,
    @JvmField val secondaryNumber: Int?,
    @JvmField val details: Equality?,
    @JvmField val extraDetails: Map<*, *>?,
    @JvmField val predictedPlace: ByteArray?,
    continuation: CoroutineContinuation?
) : CoroutineLambda(2, continuation), BinaryOp {
    /**
     * Holds the computed outcome, a status String or a Failure, across the reloadPlaces
     * suspension.
     */
    @JvmField var outcome: Serializable? = null
    @JvmField var label: Int = 0
    /**
     * Scope given to create; it is set to null before each suspension.
     */
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(continuation as CoroutineContinuation?, taskScope) as PlaceStatusCoroutine).invokeSuspend(UnitValue.VALUE)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val extraDetails = this.extraDetails
        val predictedPlace = this.predictedPlace
        val copy = PlaceStatusCoroutine(viewModel, placeCategory, descriptionKey, primaryNumber, secondaryNumber, details, extraDetails, predictedPlace, continuation)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val category = this.placeCategory
        // Starts true. It turns false when the category's kind is not "place" and the category is
        // not "fuel_station".
        var placeLike = true
        val viewModel = this.viewModel
        val outcome: Serializable?
        if (label == 2) {
            outcome = this.outcome
            ResultChecks.throwOnFailure(result)
        } else {
            var response: Any? = null
            var error: Throwable? = null
            if (label == 1) {
                // An error on resumption is captured instead of thrown, so it reaches handleError
                // below.
                try {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } catch (e: Throwable) {
                    error = e
                }
            } else if (label == 0) {
                ResultChecks.throwOnFailure(result)
                val descriptionKey = this.descriptionKey
                val primaryNumber = this.primaryNumber
                val secondaryNumber = this.secondaryNumber
                val details = this.details
                val extraDetails = this.extraDetails
                val predictedPlace = this.predictedPlace
                try {
                    val api = viewModel.api
                    this.scope = null
                    this.outcome = null
                    this.label = 1
                    // markPlace either returns the response at once or suspends and resumes here
                    // with label 1.
                    response = api.markPlace(category, descriptionKey, primaryNumber, secondaryNumber, details, extraDetails, predictedPlace, this)
                    if (response === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                }
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            var status: Serializable? = null
            if (error == null) {
                try {
                    // The cast sits inside try, so a non-String response also becomes a captured
                    // error.
                    status = response as String?
                } catch (e: Throwable) {
                    error = e
                }
            }
            // Example: a thrown network error gives Failure(error), while a response "active"
            // stays the String "active".
            outcome = if (error != null) Failure(error) else status
            if (outcome !is Failure) {
                val markStatus = outcome as String?
                val loading = LoadingState.INSTANCE
                viewModel.loadingState.value = loading
                // Example: a category whose kind is "place", or "fuel_station" itself, keeps
                // placeLike true. That gives the place-pending text and clears the selected place.
                if (PlaceTypes.find(category).kind != "place" && category != "fuel_station") {
                    placeLike = false
                }
                // Any status other than "merged" or "active", including null, falls through to one
                // of the pending messages.
                viewModel.showMessage(
                    if (Compare.areEqual(markStatus, "merged")) R.string.mark_merged
                    else if (Compare.areEqual(markStatus, "active")) R.string.mark_active
                    else if (placeLike) R.string.place_pending
                    else R.string.mark_pending
                )
                if (placeLike) {
                    viewModel.setSelectedPlace(null)
                }
                this.scope = null
                this.outcome = outcome
                this.label = 2
                // The outcome is saved first, so the resume at label 2 can reach the shared error
                // check below.
                if (MapViewModel.reloadPlaces(viewModel, this, 3) === suspended) {
                    return suspended
                }
            }
        }
        // Any error taken from outcome goes to handleError. A successful status has already
        // produced its message.
        val error = Results.exceptionOrNull(outcome)
        if (error != null) {
            viewModel.handleError(error)
        }
        // Loading is switched off on every path that reaches here, after success or failure.
        viewModel.setLoading(false)
        return UnitValue.VALUE
    }
}
