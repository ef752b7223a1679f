package loader

import api.ScheduleService
import app.tiktok.ApiRepository
import app.tiktok.SubscriptionManager
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import network.ServiceFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ScheduleLoader : ApiRepository("https://script.google.com/macros/s/") {

    /**
     * Resumes on the first emission or error. A second emission would resume the same continuation
     * again and throw. Completion without an emission leaves the coroutine suspended until it is
     * cancelled; cancelling it ends the fetch.
     */
    suspend fun fetchSchedule() = suspendCancellableCoroutine<ScheduleResponse> {
        it.invokeOnCancellation { cancel() }
        val service = ServiceFactory.createService(getUrl(), ScheduleService::class.java)
        getSubscriptions().subscribe(service.get(), ScheduleFetchCallback(it))
    }

    /**
     * Same as fetchSchedule but calls getOverseaSchedule(); the same single-emission rule applies.
     */
    suspend fun fetchOverseaSchedule() = suspendCancellableCoroutine<ScheduleResponse> {
        it.invokeOnCancellation { cancel() }
        val service = ServiceFactory.createService(getUrl(), ScheduleService::class.java)
        getSubscriptions().subscribe(service.getOverseaSchedule(), OverseaScheduleCallback(it))
    }

    private class ScheduleFetchCallback(private val continuation: Continuation<ScheduleResponse>) : SubscriptionManager.Callback<ScheduleResponse> {
        override fun onSuccess(result: ScheduleResponse) {
            continuation.resumeWith(Result.success(result))
        }

        override fun onError(e: Throwable) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    private class OverseaScheduleCallback(private val continuation: Continuation<ScheduleResponse>) : SubscriptionManager.Callback<ScheduleResponse> {
        override fun onSuccess(result: ScheduleResponse) {
            continuation.resumeWith(Result.success(result))
        }

        override fun onError(e: Throwable) {
            continuation.resumeWith(Result.failure(e))
        }
    }
}
