/*
 * Holds the alert list for the alerts screen. getAlertList reads the stored Alerts once from the
 * DataStore and emits that list through a private mutable flow, which is exposed read-only as
 * list. loadState starts at NONE and becomes SUCCESS only after the list has been emitted.
 * fontSize is only handed on to BaseVM.
 */
package com.pridevia.sportnews.alerts

import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.data.model.Alerts
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.BaseVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class AlertsVM @Inject constructor(
    @param:Named("font") val fontSize: () -> Float,
    private val alerts: DataStore<Alerts>
) :
    BaseVM(fontSize) {

    private val _list = MutableStateFlow<List<Map<String,String>>>(emptyList())
    val list: StateFlow<List<Map<String,String>>> = _list.asStateFlow()

    private val _loadState = MutableStateFlow(SimpleLoadingState.NONE)
    val loadState: StateFlow<SimpleLoadingState> = _loadState.asStateFlow()


    // Reads the stored alerts once and publishes them in reverse order.
    fun getAlertList() {
        viewModelScope.launch {
            // first() takes the current stored value and stops collecting, so later changes to the
            // store reach list only when getAlertList is called again.
            val data = alerts.data.first()
            _list.emit(data.list.reversed())
            // SUCCESS is emitted after the list, so observers reacting to it already see the new
            // data.
            _loadState.emit(SimpleLoadingState.SUCCESS)
        }
    }

    /**
     * Implemented by the screen to receive the tapped alert as its key-value map.
     */
    interface AlertActions {
        fun onItemClick(item: Map<String,String>)
    }

}
