/*
 * Shows a web page in a WebView, with a header title; both the address and the title come from
 * navigation arguments. JavaScript and DOM storage are turned on before the page loads. The back
 * button leaves the screen.
 */
package com.pelrofen.protectvpn.presentation.fragment.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelrofen.protectvpn.common.ViewBindingPropertyDelegate
import com.pelrofen.protectvpn.databinding.FragmentWebViewBinding

class WebViewFragment : Fragment() {

    private val binding by ViewBindingPropertyDelegate(FragmentWebViewBinding::inflate)
    /**
     * The generated args class reads url and title from the arguments bundle this fragment was
     * opened with.
     */
    private val args: WebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backBtn.setOnClickListener {
            // Pops the navigation stack rather than going back in the WebView's own page history.
            findNavController().navigateUp()
        }

        binding.title.text = args.title
        // Settings are applied before loadUrl so that the first load already runs with script and
        // DOM storage enabled.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.webView.loadUrl(args.url)
    }

}
