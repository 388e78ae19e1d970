/*
 * Wraps the single IP address request in a Flow that emits Loading, then either Success with the
 * response or one Error, and then completes.
 */
package com.pelrofen.protectvpn.domain.use_case

import com.pelrofen.protectvpn.common.Resource
import com.pelrofen.protectvpn.data.remote.dto.RemoteIpAddressDto
import com.pelrofen.protectvpn.data.repository.IpAddressRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ObtainIpAddressUseCase @Inject constructor(
    private val ipAddressRepository: IpAddressRepository
) {
    suspend operator fun invoke(): Flow<Resource<RemoteIpAddressDto>> = flow {
        // The catches run most specific first: HttpException for non-2xx replies, IOException for
        // connection failures, then any other Exception. Each one substitutes a fallback text when
        // localizedMessage is null.
        try {
            emit(Resource.Loading())
            val value = ipAddressRepository.getIpAddress()
            emit(Resource.Success(value))
        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "Some went wrong!"))
        } catch (e: IOException) {
            emit(Resource.Error(e.localizedMessage ?: "Couldn't connect to server! Check internet connection"))
        } catch (e: Exception) {
            emit(Resource.Error(e.localizedMessage ?: "Some went wrong!"))
        }
    }
}
