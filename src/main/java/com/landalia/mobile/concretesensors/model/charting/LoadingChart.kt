package com.landalia.mobile.concretesensors.model.charting

/**
 * Loading state of a chart: nothing requested, loading, or a loaded chart.
 */
sealed class LoadingChart<out T> {
    /**
     * Nothing as the type argument lets None and Loading fit any LoadingChart<T>.
     */
    object None: LoadingChart<Nothing>()
    object Loading: LoadingChart<Nothing>()
    data class Some<T: TimeSeries>(val chart: Chart<T>): LoadingChart<T>()
}
