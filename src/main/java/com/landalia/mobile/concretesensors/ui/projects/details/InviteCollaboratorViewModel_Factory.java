/*
 * Builds InviteCollaboratorViewModel objects for Dagger from three providers: a Backend, an
 * AppDatabase and a SavedStateHandle. The constructor only stores the providers. Each get()
 * resolves all three and passes them to newInstance, which calls the view model constructor, so
 * every get() returns a new view model. The static create wraps providers into a factory, and
 * newInstance builds a view model straight from values already in hand.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.networking.Backend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCollaboratorViewModel_Factory implements Factory<InviteCollaboratorViewModel> {
  private final Provider<Backend> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InviteCollaboratorViewModel_Factory(
      Provider<Backend> backendProvider, Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InviteCollaboratorViewModel get() {
    // Resolves the providers in constructor argument order: backend first, then database, then
    // saved state.
    return newInstance(backendProvider.get(), databaseProvider.get(), savedStateHandleProvider.get());
  }

  public static InviteCollaboratorViewModel_Factory create(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InviteCollaboratorViewModel_Factory(backendProvider, databaseProvider, savedStateHandleProvider);
  }

  public static InviteCollaboratorViewModel newInstance(Backend backend, AppDatabase database,
      SavedStateHandle savedStateHandle) {
    // Any change to the view model constructor's parameters must also be made here and in get().
    return new InviteCollaboratorViewModel(backend, database, savedStateHandle);
  }
}
