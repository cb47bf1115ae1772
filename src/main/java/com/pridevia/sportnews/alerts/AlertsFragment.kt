/*
 * Shows stored alerts from the view model and turns a tapped alert into a navigation by its type.
 * While the view is started it combines the alert list with the load state and, on each pair, sets
 * a fresh adapter and shows the empty text only when loading succeeded with no alerts.
 * getAlertList is called after the collector is launched, on every view creation.
 */
package com.pridevia.sportnews.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pridevia.sportnews.databinding.FragmentAlertsBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The alerts that pushes stored, newest first. Each opens what its type points at.
 */
@AndroidEntryPoint(BaseFragment::class)
class AlertsFragment : Hilt_AlertsFragment(), AlertsVM.AlertActions {

    private val viewModel: AlertsVM by viewModels()
    private lateinit var binding: FragmentAlertsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertsBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.ivSetting.setOnClickListener { navigate(AlertsFragmentDirections.alertsToSetting()) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.list.combine(viewModel.loadState) { list, state -> list to state }
                    .collect { (list, state) ->
                        binding.rv.adapter = AlertsAdapter(list, this@AlertsFragment, viewModel.mFontSize())
                        // The empty text stays hidden while loading or after a failure, even when
                        // the list is empty.
                        binding.tvEmpty.visibility =
                            if (state == SimpleLoadingState.SUCCESS && list.isEmpty()) View.VISIBLE else View.GONE
                    }
            }
        }
        viewModel.getAlertList()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(false)
    }

    /**
     * The keys are those of the push message that stored the alert.
     */
    override fun onItemClick(item: Map<String, String>) {
        // Ids that are missing or not numbers become null, and the types that need an id then open
        // nothing.
        val id = item["id"]?.toIntOrNull()
        // For example, type "news" with id "42" opens the article screen with [42] and index 0; an
        // unknown type maps to null and nothing happens.
        when (item["type"]) {
            "alert" -> AlertsFragmentDirections.alertsToAlert(item["title"].orEmpty(), item["description"].orEmpty())
            "news" -> id?.let { AlertsFragmentDirections.alertsToDetail(intArrayOf(it), 0) }
            "tags" -> AlertsFragmentDirections.alertsToCat(tag = item["tags"], shortTitle = item["shortTitle"])
            "commentAlert" -> id?.let {
                AlertsFragmentDirections.alertsToComments(
                    it,
                    item["newsTitle"],
                    idToScroll = item["commentId"]?.toIntOrNull() ?: -1,
                    regDateToScroll = item["commentDate"]?.ifBlank { null }
                )
            }
            else -> null
        }?.let { navigate(it) }
    }
}
