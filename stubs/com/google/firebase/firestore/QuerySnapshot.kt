/*
 * Replacement for the documents of a Cloud Firestore query (see FirebaseFirestore).
 */
package com.google.firebase.firestore

import com.google.gson.Gson
import com.google.gson.JsonArray

/**
 * Fields are mapped by Gson rather than by Firestore's own mapping rules.
 */
class QuerySnapshot internal constructor(private val documents: JsonArray) {

    /**
     * Each document's fields mapped onto a new object of the class.
     */
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { Gson().fromJson(it, clazz) }
}
