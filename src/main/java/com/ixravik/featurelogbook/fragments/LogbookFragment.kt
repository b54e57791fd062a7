/*
 * Shows the workout logbook as a paged list and keeps it in step with a LogbookViewModel. onAttach
 * gets a component from the application and builds the view model factory, the stats navigator and
 * the date formatter. onAttach runs before onViewCreated, which reads them. onViewCreated turns
 * the scroll listener's throttled events into next-page loads and swipe-to-refresh into a forced
 * reload. It then feeds the view model's LiveData into the adapter and the binding flags.
 * onDestroyView detaches the adapter and layout manager from the list before the view is released.
 */
package com.ixravik.featurelogbook.fragments

import logbook.WorkoutLogbookAdapter
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.ixravik.ergdata.R
import records.RecordsProvider as LogbookComponentProvider
import app.ui3.DateFormatter
import app.logbook.databinding.AbstractLogbookBinding
import app.di3.ViewModelFactory
import workout.mainnav.MainNavigator as LogbookRepository
import workout.mainnav.MainNavigationFragment as LogbookRepositoryImpl
import app.logbook.ui.LogbookScrollListener
import app.screens2.LogbookViewModel

class LogbookFragment : BaseFragment<AbstractLogbookBinding>() {

    /**
     * Vars
     */
    override val layoutId = R.layout.fragment_logbook
    /**
     * The factory lambda runs on first access, so viewModelFactory must already be set; onAttach
     * does that before any view code touches viewModel.
     */
    val viewModel: LogbookViewModel by viewModels { viewModelFactory }
    /**
     * Built on first use in onViewCreated and kept for the fragment's whole life, so it outlives
     * each view; that is why onDestroyView detaches it from the list.
     */
    val adapter: WorkoutLogbookAdapter by lazy {
        WorkoutLogbookAdapter(
            dateTimeFormatter,
            ResultsNavigationHandler(this)
        )
    }

    /**
     * Each lateinit here throws UninitializedPropertyAccessException if read before onAttach or
     * onViewCreated assigns it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var logbookRepository: LogbookRepository
    lateinit var layoutManager: LinearLayoutManager
    lateinit var dateTimeFormatter: DateFormatter
    lateinit var paginationScrollListener: LogbookScrollListener

    /**
     * Lifecycle
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the application does not implement the provider.
        val networkComponent =
            (requireActivity().application as LogbookComponentProvider).provideLogbookComponent(this)

        viewModelFactory = networkComponent.viewModelFactoryProvider.get()
        logbookRepository = LogbookRepositoryImpl(
            networkComponent.fragment,
            networkComponent.appComponent.mainNavigatorProvider.get()
        )
        dateTimeFormatter = DateFormatter(networkComponent.coreComponent.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Clearing both lets the long-lived adapter drop its tie to the destroyed RecyclerView.
        binding.logbookList.layoutManager = null
        binding.logbookList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new LinearLayoutManager is made per view, because one instance cannot be attached to
        // two RecyclerViews.
        layoutManager = LinearLayoutManager(requireContext())
        paginationScrollListener = LogbookScrollListener(this, layoutManager)
        // Load another page on each pagination event of the list
        val scrollListener = paginationScrollListener
        // Collection pauses while the view is below STARTED and is cancelled when the view
        // lifecycle is destroyed; the local copy ties it to this view's listener even if the field
        // is reassigned later.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            scrollListener.throttledEvents.collect {
                viewModel.loadPage(isNextPage = true, reset = false)
            }
        }
        binding.apply {
            // Inside binding.apply, viewModel means the binding's variable, so the fragment's
            // property needs the qualified this.
            viewModel = this@LogbookFragment.viewModel
            swipeRefresh.setOnRefreshListener {
                this@LogbookFragment.viewModel.reload(reset = true, forced = true)
            }
            // Underline the stats link
            textViewStats.apply {
                // OR adds the underline bit and keeps any paint flags already set.
                this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { logbookRepository.navigateToStats() }
            }
        }
        viewModel.workoutsLive.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.isPagingLive.observe(viewLifecycleOwner) {
            binding.isPaging = it
        }
        viewModel.errorStateLive.observe(viewLifecycleOwner) {
            binding.errorState = it
        }
        viewModel.isLoadingNextPageLive.observe(viewLifecycleOwner) {
            binding.isLoading = it
        }
        binding.logbookList.apply {
            this.layoutManager = this@LogbookFragment.layoutManager
            this.adapter = this@LogbookFragment.adapter
            // A fresh listener is added to each new RecyclerView, so listeners do not pile up
            // across view recreations.
            this.addOnScrollListener(paginationScrollListener)
        }
    }

    /**
     * Companion
     */
    companion object {
        const val defaultPosition = 0
    }

}
