/*
 * Declares a file-private string constant, dialog_join_project, for this package.
 */
package com.landalia.mobile.concretesensors.ui

private const val DIALOG_JOIN_PROJECT = "dialog_join_project"
