/*
 * Supplies the empty State used as the view model's initial stateIn value.
 */
@file:JvmName("SelectPourViewModelKt")

package com.landalia.mobile.concretesensors.ui.sensors.form

fun initialState() = SelectPourViewModel.State(emptyList(), emptyList())
