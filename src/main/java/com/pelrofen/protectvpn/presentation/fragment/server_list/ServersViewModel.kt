/*
 * Turns two use-case flows, the server list and a remote IP address, into UI state that screens
 * can observe. Each load method collects its flow in viewModelScope and maps every Resource
 * emission to a ResourceState written into a private MutableStateFlow, which is exposed read-only.
 * Both states start as null until the matching load method is called, and the two paths share no
 * state.
 */
package com.pelrofen.protectvpn.presentation.fragment.server_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelrofen.protectvpn.common.Resource
import com.pelrofen.protectvpn.common.ResourceState
import com.pelrofen.protectvpn.data.remote.dto.RemoteIpAddressDto
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.domain.use_case.UseCases

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ServersViewModel @Inject constructor(
    private val useCases: UseCases
) : ViewModel() {

    private val _serversListState =
        MutableStateFlow<ResourceState<List<ServerItem>>?>(null)

    /**
     * The getter returns the same flow typed as StateFlow, so observers can read and collect it
     * but cannot assign values.
     */
    val serversListState: StateFlow<ResourceState<List<ServerItem>>?>
        get() = _serversListState


    private val _ipAddressState =
        MutableStateFlow<ResourceState<RemoteIpAddressDto>?>(null)

    val ipAddressState: StateFlow<ResourceState<RemoteIpAddressDto>?>
        get() = _ipAddressState

    fun loadServers(){
        // launchIn(this) starts the collection as a child of this coroutine, so it is cancelled
        // with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch {
            useCases.loadServers().onEach {
                when(it){
                    is Resource.Loading -> {
                        // Each branch replaces the whole value rather than updating it, so only
                        // the named field comes from this emission and the others take
                        // ResourceState's defaults.
                        _serversListState.value = ResourceState(isLoading = true)
                    }
                    is Resource.Success -> {
                        _serversListState.value = ResourceState(data = it.data)
                    }
                    is Resource.Error -> {
                        _serversListState.value = ResourceState(errorText = it.message)
                    }
                }
            }.launchIn(this)
        }
    }

    fun obtainIpAddress() {
        viewModelScope.launch {
            // Mirrors loadServers step for step, but writes into _ipAddressState.
            useCases.obtainIpAddress().onEach {
                when (it) {
                    is Resource.Loading -> {
                        _ipAddressState.value = ResourceState(isLoading = true)
                    }
                    is Resource.Success -> {
                        _ipAddressState.value = ResourceState(data = it.data)
                    }
                    is Resource.Error -> {
                        _ipAddressState.value = ResourceState(errorText = it.message)
                    }
                }
            }.launchIn(this)
        }
    }

}
