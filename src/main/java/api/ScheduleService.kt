package api

import com.minerex.android.frontale.value.schedule.ScheduleResponse
import retrofit2.http.GET
import rx.Observable

interface ScheduleService {
    /** The club's own schedule. */
    @GET("schedule")
    fun get(): Observable<ScheduleResponse>

    /** The oversea schedule. */
    @GET("oversea")
    fun getOverseaSchedule(): Observable<ScheduleResponse>
}
