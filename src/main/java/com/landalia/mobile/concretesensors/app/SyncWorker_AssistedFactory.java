/*
 * Declares the assisted factory type that Hilt's WorkManager integration uses to create
 * SyncWorker.
 */
package com.landalia.mobile.concretesensors.app;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
}
