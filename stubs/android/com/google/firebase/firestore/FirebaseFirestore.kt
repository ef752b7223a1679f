// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served): only the
// members the app calls. A document is read as plain JSON over HTTP from
// <server>/firestore/<collection>/<document>, where <server> is the stub server that the
// "frontale.server" setting names (network.BaseUrl).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import network.BaseUrl
import java.io.FileNotFoundException
import java.net.URL
import java.util.concurrent.Executors

class FirebaseFirestore private constructor() {
    fun collection(path: String) = CollectionReference(path)

    companion object {
        private const val BASE_URL = "https://firestore.googleapis.com/firestore/"
        private val instance = FirebaseFirestore()
        internal val executor = Executors.newCachedThreadPool()

        @JvmStatic
        fun getInstance() = instance

        internal fun documentUrl(collection: String, document: String) =
            BaseUrl.of(BASE_URL) + collection + "/" + document
    }
}

class CollectionReference internal constructor(private val path: String) {
    fun document(documentPath: String) = DocumentReference(path, documentPath)
}

class DocumentReference internal constructor(private val collection: String, private val document: String) {
    /** Completes with the document, whose data is null when there is none; fails on any other error. */
    fun get(): Task<DocumentSnapshot> {
        val source = TaskCompletionSource<DocumentSnapshot>()
        FirebaseFirestore.executor.execute {
            try {
                val text = try {
                    URL(FirebaseFirestore.documentUrl(collection, document)).readText()
                } catch (e: FileNotFoundException) {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                val data = text?.let { Gson().fromJson(it, Map::class.java) as Map<String, Any> }
                source.setResult(DocumentSnapshot(data))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

class DocumentSnapshot internal constructor(val data: Map<String, Any>?)
