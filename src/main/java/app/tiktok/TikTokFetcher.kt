/*
 * Loads the TikTok/official Firestore document and returns it as TikTokItems from a suspend
 * function. The Task listeners resume the suspended coroutine. On success, the document's field
 * map is turned into JSON with Gson and parsed into TikTokItems. A parse exception or a Firestore
 * failure resumes the coroutine with that exception instead.
 */
package app.tiktok

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.minerex.android.frontale.value.TikTokItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class TikTokFetcher {

    private val database: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    /**
     * The coroutine is resumed once, because a task completes with either success or failure,
     * which runs only one of the two listeners.
     */
    suspend fun fetchTikTokItems(): TikTokItems = suspendCoroutine { continuation ->
        database.collection("TikTok").document("official")
            .get()
            .addOnSuccessListener(TikTokSuccessListener(continuation))
            .addOnFailureListener(TikTokFailureListener(continuation))
    }

    companion object {
        class TikTokSuccessListener(
            private val continuation: Continuation<TikTokItems>
        ) : OnSuccessListener<DocumentSnapshot> {
            override fun onSuccess(snapshot: DocumentSnapshot) {
                try {
                    // Going through JSON lets Gson map the document's field names onto TikTokItems
                    // properties.
                    val jsonValue = Gson().toJson(snapshot.data)
                    val items = Gson().fromJson(jsonValue, TikTokItems::class.java)
                    continuation.resume(items)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }

        class TikTokFailureListener(
            private val continuation: Continuation<TikTokItems>
        ) : OnFailureListener {
            override fun onFailure(err: Exception) {
                continuation.resumeWithException(err)
            }
        }
    }
}
