/*
 * Binds the SyncWorker assisted factory into a string-keyed map of worker factories, keyed by
 * SyncWorker's fully qualified class name.
 */
package com.landalia.mobile.concretesensors.app;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.landalia.mobile.concretesensors.app.SyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncWorker_AssistedFactory factory);
}
