/*
 * Reads one Firestore document per blog or news type and turns it into a list of BlogItem for a
 * suspending caller. fetchItems picks the collection by the runtime class of the type. Each fetch
 * suspends until a Firestore success or failure listener resumes the continuation. On success the
 * document's field map goes to JSON through Gson and back into BlogItemList, so the document's
 * field names must match that class.
 */
package app.tiktok

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.minerex.android.frontale.value.BlogItem
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FirestoreBlogRepository {

    /**
     * Any IBlogType other than Type or NewsType returns an empty list without touching Firestore.
     */
    suspend fun fetchItems(type: BlogItem.IBlogType): List<BlogItem> {
        return when (type) {
            is BlogItem.Type -> fetchBlog(type)
            is BlogItem.NewsType -> fetchNews(type)
            else -> emptyList()
        }
    }

    /**
     * Reads the News document named by type.key; the caller stays suspended until one of the News
     * listeners resumes it.
     */
    private suspend fun fetchNews(type: BlogItem.NewsType) = suspendCancellableCoroutine<List<BlogItem>> {
        val doc = getFirestore().collection("News")
            .document(type.key)
        doc.get()
            .addOnSuccessListener(NewsSuccessListener(it))
            .addOnFailureListener(NewsFailureListener(it))
    }

    private suspend fun fetchBlog(type: BlogItem.Type) = suspendCancellableCoroutine<List<BlogItem>> {
        val doc = getFirestore().collection("Blog")
            .document(type.key)
        doc.get()
            .addOnSuccessListener(BlogSuccessListener(it))
            .addOnFailureListener(BlogFailureListener(it))
    }

    private fun getFirestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    private class BlogSuccessListener(private val continuation: CancellableContinuation<List<BlogItem>>) : OnSuccessListener<DocumentSnapshot> {
        /**
         * Nothing is resumed if the caller was cancelled meanwhile. A null snapshot, a document
         * with no data or a Gson error is caught and resumes the caller with that exception. A
         * document without items resumes it with an empty list.
         */
        override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
            try {
                if (continuation.isCancelled) return
                val record = Gson().toJson(documentSnapshot!!.data)
                val resp = Gson().fromJson(record, BlogItem.BlogItemList::class.java)
                val items = resp.items ?: emptyList()
                continuation.resumeWith(Result.success(items))
            } catch (e: Exception) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }

    private class BlogFailureListener(private val continuation: CancellableContinuation<List<BlogItem>>) : OnFailureListener {
        /**
         * Firestore's exception goes straight to the caller, which sees it thrown from fetchItems.
         */
        override fun onFailure(err: Exception) {
            continuation.resumeWith(Result.failure(err))
        }
    }

    private class NewsSuccessListener(private val continuation: CancellableContinuation<List<BlogItem>>) : OnSuccessListener<DocumentSnapshot> {
        /**
         * Same conversion as BlogSuccessListener, so news documents must use the same BlogItemList
         * shape.
         */
        override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
            try {
                if (continuation.isCancelled) return
                val record = Gson().toJson(documentSnapshot!!.data)
                val resp = Gson().fromJson(record, BlogItem.BlogItemList::class.java)
                val items = resp.items ?: emptyList()
                continuation.resumeWith(Result.success(items))
            } catch (e: Exception) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }

    private class NewsFailureListener(private val continuation: CancellableContinuation<List<BlogItem>>) : OnFailureListener {
        override fun onFailure(err: Exception) {
            continuation.resumeWith(Result.failure(err))
        }
    }
}
