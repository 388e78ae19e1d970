/*
 * Replacement for a Cloud Firestore collection (see FirebaseFirestore).
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File

/**
 * get reads the file on the calling thread and returns a task that is already complete.
 */
class CollectionReference internal constructor(private val path: String) {

    /**
     * Reads the collection's documents afresh; a missing file or collection fails the task.
     */
    fun get(): Task<QuerySnapshot> = try {
        val file = File(System.getProperty("firestore.json") ?: error("firestore.json is not set"))
        val documents = Gson().fromJson(file.readText(), JsonObject::class.java).get(path) as? JsonArray
            ?: error("no collection $path in $file")
        Tasks.forResult(QuerySnapshot(documents))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
