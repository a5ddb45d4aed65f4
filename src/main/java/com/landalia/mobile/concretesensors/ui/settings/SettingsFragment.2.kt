package com.landalia.mobile.concretesensors.ui.settings

/**
 * Each value must differ from the others, since these strings tell the dialogs and results apart.
 */
private const val DIALOG_LOG_OUT = "dialog_log_out"
private const val DIALOG_CONFIRM_LOG_OUT = "dialog_confirm_log_out"
private const val DIALOG_GENERATE_SAMPLE_PROJECT = "dialog_generate_sample_project"
private const val DIALOG_COMPOSE_SUPPORT_EMAIL = "dialog_compose_support_email"
private const val DIALOG_NO_DIAL = "dialog_no_dial"
private const val RESULT_LOG_OUT_CONFIRMED = "result_log_out_confirmed"
