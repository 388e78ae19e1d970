/*
 * Replacement for the Cloud Firestore document store, which is not served here. The documents of
 * each collection come from a JSON file named by the system property "firestore.json":
 * {"servers": [{...}, {...}]}.
 */
package com.google.firebase.firestore

/**
 * Collection paths are not checked; they are only used as JSON keys.
 */
class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
