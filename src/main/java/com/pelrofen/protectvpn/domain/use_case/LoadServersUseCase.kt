/*
 * Turns the callback-based server load into a Flow that emits Loading first, then one Success or
 * Error from the repository's callbacks. The channel is never closed after that result, so the
 * flow stays open until the collector cancels it.
 */
package com.pelrofen.protectvpn.domain.use_case

import com.pelrofen.protectvpn.common.Resource
import com.pelrofen.protectvpn.data.repository.ServersRepository
import com.pelrofen.protectvpn.domain.model.ServerItem
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LoadServersUseCase @Inject constructor(
    private val serversRepository: ServersRepository
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(): Flow<Resource<List<ServerItem>>> = callbackFlow {
        trySend(Resource.Loading())
        serversRepository.loadServers({
            trySend(Resource.Success(it))
        }) {
            // Uses a fixed message when the exception has no localized message.
            trySend(Resource.Error(it.localizedMessage ?: "Couldn't load servers!"))
        }
        // Without awaitClose, callbackFlow throws once the block returns, and the later Success
        // or Error would be lost.
        awaitClose()
    }
}
