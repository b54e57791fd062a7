/*
 * Shows a web page in a WebView, taking the URL, toolbar title and extra request headers from the
 * fragment arguments; the headers arrive as a JSON object string. onAttach builds the JSON mapper
 * from the app component, and onViewCreated reads the headers, so onAttach has to run first.
 * onViewCreated wires the shared error client, the progress client and pull-to-refresh, then loads
 * the page. onDestroyView detaches those callbacks again.
 */
package com.ixravik.core.webview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.di3.PermissionChecker as WebViewComponentProvider
import com.ixravik.ergdata.R
import app.databinding4.WebViewFragmentBinding
import logging.Logger
import app.serialization.MoshiHolder
import app.base.BaseFragment
import app.click2.ProgressChromeClient
import app.click2.WebViewErrorClient

class WebViewFragment :
  BaseFragment<WebViewFragmentBinding>() {

  override val layoutId = R.layout.fragment_webview

  /**
   * Parsed again on each access. A missing argument becomes "{}" and so an empty map, and a JSON
   * null also falls back to an empty map.
   */
  private val header: Map<String, String>
    get() {
      val headerString = arguments?.getString("header") ?: "{}"
      return jsonMapper.moshi.adapter(Map::class.java).fromJson(headerString) as Map<String, String>? ?: mapOf()
    }

  private val url: String
    get() = arguments?.getString("url", "") ?: ""

  private var isLoaded = false

  private lateinit var jsonMapper: MoshiHolder

  private val webClient = WebViewErrorClient()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val component = (requireActivity().application as WebViewComponentProvider).check(this).appComponent
    jsonMapper = MoshiHolder(component.moshiProvider.get())
  }

  override fun onDestroyView() {
    Logger.log("Destroying view")
    // The lambdas set in onViewCreated touch binding views. Swapping them for no-ops keeps a late
    // page callback from reaching a view that is being torn down, while webClient itself lives on
    // with the fragment.
    binding.webView.webChromeClient = null
    webClient.apply {
      onError = {}
      onPageFinishedAction = {}
    }
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val title = arguments?.getString("title", "") ?: ""
    binding.setTitle(title)
    // Inferred from callers: the navigation icon is the header toolbar's (the error layout has none).
    binding.toolbarHeader.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressed()
    }

    binding.swipeRefresh.setOnRefreshListener {
      binding.webView.loadUrl(url, header)
    }
    binding.webView.settings.apply {
      javaScriptEnabled = true
    }
    binding.webView.webViewClient = webClient
    webClient.apply {
      onError = { binding.webView.isVisible = false }
      onPageFinishedAction = {
        binding.webView.isVisible = true
        binding.swipeRefresh.isRefreshing = false
        binding.progressBar.isVisible = false
        binding.errorInclude.layout.isVisible = false
      }
    }
    binding.webView.webChromeClient = ProgressChromeClient(this)
    binding.webView.loadUrl(url, header)
    binding.toolbarHeader.backButton.setOnClickListener {
      requireActivity().onBackPressed()
    }
  }
}
