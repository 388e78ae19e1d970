/*
 * Caches one binding per fragment view. The first read inflates the binding and waits for the
 * view's lifecycle owner, and that owner's destroy event clears the cache so the next view
 * inflates a fresh binding.
 */
package com.pelrofen.protectvpn.common

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates a fragment's binding on first use and drops it when the fragment's view is destroyed,
 * so the next view gets a new binding.
 */
class ViewBindingPropertyDelegate<T : ViewBinding>(
    private val inflate: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read and again after the view is destroyed.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: inflate(thisRef.layoutInflater).also { created ->
            binding = created
            // The view's lifecycle owner is published once the view exists.
            thisRef.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                override fun onChanged(owner: LifecycleOwner?) {
                    // The LiveData can hold null, either before a view exists or after one was
                    // destroyed, so the observer stays registered until a real owner arrives.
                    owner ?: return
                    // Removed on the first real owner, so each inflated binding registers exactly
                    // one destroy listener.
                    thisRef.viewLifecycleOwnerLiveData.removeObserver(this)
                    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) binding = null
                    })
                }
            })
        }
}
