package com.landalia.mobile.concretesensors.ui.projects.details

/**
 * These tags and the result key are matched by string value, so each must stay distinct.
 */
private const val DIALOG_CONFIRM_LEAVE_PROJECT = "dialog_confirm_leave_project"
private const val DIALOG_SHARE_ALL_SENSOR_DATA = "dialog_share_all_sensor_data"
private const val DIALOG_INVITE_COLLABORATOR = "dialog_invite_collaborator"
private const val DIALOG_LEAVE_PROJECT = "dialog_leave_project"
private const val DIALOG_LEAVE_PROJECT_ERROR = "dialog_leave_project_error"
private const val RESULT_LEAVE_PROJECT_CONFIRMED = "result_leave_project_confirmed"
