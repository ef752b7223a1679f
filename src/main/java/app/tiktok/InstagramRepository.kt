/*
 * Loads the Instagram document for a tab type from Firestore and returns it as InstagramItems to a
 * suspending caller. The coroutine waits until one of the two listeners resumes it. Because
 * suspendCoroutine is not cancellable, the caller keeps waiting for Firestore even after its job
 * is cancelled.
 */
package app.tiktok

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.minerex.android.frontale.ui.fragment.instagram.InstagramTabType
import com.minerex.android.frontale.value.InstagramItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class InstagramRepository {

    suspend fun fetchItems(type: InstagramTabType) = suspendCoroutine<InstagramItems> {
        val doc = getFirestore().collection("Instagram").document(type.key)
        doc.get()
            .addOnSuccessListener(InstagramSuccessListener(it))
            .addOnFailureListener(InstagramFailureListener(it))
    }

    private fun getFirestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    private class InstagramSuccessListener(private val continuation: Continuation<InstagramItems>) : OnSuccessListener<DocumentSnapshot> {
        /**
         * Unlike the blog listeners, this has no empty default: the whole document maps onto
         * InstagramItems. A null snapshot or a Gson error resumes the caller with that exception.
         */
        override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
            try {
                val record = Gson().toJson(documentSnapshot!!.data)
                val resp = Gson().fromJson(record, InstagramItems::class.java)
                continuation.resumeWith(Result.success(resp))
            } catch (e: Exception) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }

    private class InstagramFailureListener(private val continuation: Continuation<InstagramItems>) : OnFailureListener {
        override fun onFailure(err: Exception) {
            continuation.resumeWith(Result.failure(err))
        }
    }
}
