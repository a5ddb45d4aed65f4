package com.landalia.mobile.concretesensors.model

/**
 * A desugaring helper class
 */
