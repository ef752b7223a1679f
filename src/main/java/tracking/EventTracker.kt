package tracking

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.minerex.android.frontale.analytics.EventSet

/**
 * Sends analytics events to Firebase Analytics: the event's name with its params.
 */
object EventTracker {
    fun track(event: EventSet) {
        Firebase.analytics.logEvent(event.name, bundleOf(*event.params.toList().toTypedArray()))
    }
}
