/*
 * Makes every FileSystemGateway request resolve to ContextFileSystemGateway. @Binds has no body,
 * so however ContextFileSystemGateway itself is provided decides how it is built and shared.
 */
package com.landalia.mobile.concretesensors.di

import com.landalia.mobile.concretesensors.localstorage.filesystem.ContextFileSystemGateway
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystemGateway
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileSystemModule {

    @Binds
    abstract fun bindFileSystemGateway(contextFileSystemGateway: ContextFileSystemGateway): FileSystemGateway
}
