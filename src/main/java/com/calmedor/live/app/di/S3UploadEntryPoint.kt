/*
 * Gives non-injected code access to the S3UploadManager binding of Hilt's singleton component.
 */
package com.calmedor.live.app.di

import com.calmedor.live.utils.S3UploadManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface S3UploadEntryPoint {
    fun getS3UploadManager(): S3UploadManager
}
