/*
 * Reads every document of the injected Firestore collection once and maps each to a ServerItem.
 * The result comes back through callbacks rather than a return value, so a caller must wait for
 * onLoad or onError.
 */
package com.pelrofen.protectvpn.domain.repository

import android.util.Log
import com.google.firebase.firestore.CollectionReference
import com.pelrofen.protectvpn.data.repository.ServersRepository
import com.pelrofen.protectvpn.domain.model.ServerItem
import javax.inject.Inject

class ServersRepositoryImpl @Inject constructor(
    private val collection: CollectionReference
) : ServersRepository {
    /**
     * Asynchronous; onLoad, or onError for a failure, runs later on the listener's thread.
     */
    override fun loadServers(onLoad: (List<ServerItem>) -> Unit, onError: (Exception) -> Unit) {
        collection.get()
            .addOnSuccessListener {
                // toObjects maps fields by property name, so ServerItem needs a no-argument
                // constructor; an empty collection yields an empty list.
                val list = it.toObjects(ServerItem::class.java)
                Log.d("DATA_LOG", "loadServers: $list")
                onLoad(list)
            }
            .addOnFailureListener {
                it.printStackTrace()
                Log.d("LOG_D_D", "loadServers: ")
                onError(it)
            }

    }
}
