/*
 * Result of fetching a report: a File on success, or one of three error kinds.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import java.io.File

sealed class Report {
    object DownloadError : Report()
    object ReportNotFoundError : Report()
    object NetworkUnreachableError : Report()
    data class Success(val file: File) : Report()
}
