/*
 * Models the stages a firmware update can report as a closed set of status values, so callers can
 * match on them exhaustively with when. Most stages carry no data; downloading, sector erasing and
 * image writing carry details.
 */
package com.ixravik.domain.models.firmware

import app.progress.EstimatedProgress

sealed class UpdateProcessStatus {
    object BeforeUpdate: UpdateProcessStatus()

    data class DownloadingFirmware(
        val versionInfo: VersionInfo
    ): UpdateProcessStatus()

    /**
     * This is not a status itself; it is only carried by DownloadingFirmware.
     */
    data class VersionInfo(
        val fromVersion: Float,
        val toVersion: Float,
        val monitorId: String,
        val monitorType: Int,
        val monitorMinMaxVersion: Pair<Float, Float>,
    )

    object ValidatingFirmware: UpdateProcessStatus()

    object SettingUpBinaryProtocol: UpdateProcessStatus()

    data class ErasingSectorInfo(
        val info: List<EraseSectorInfo>
    ): UpdateProcessStatus()

    /**
     * This is a nested sealed type, so image-writing stages can be matched as one group or one by
     * one.
     */
    sealed class WritingImage: UpdateProcessStatus() {
        data class NewImage(
            val imageName: String,
            val number: Int,
            val total: Int
        ): WritingImage()

        data class Progress(
            val bytesWritten: Int,
            val bytesTotal: Int,
            val progress: EstimatedProgress
        ): WritingImage()

        object Bundle: WritingImage()

        object InfoStruct: WritingImage()
    }

    object ErasingUpdateInfoSector: UpdateProcessStatus()

    object DisablingBinaryProtocol: UpdateProcessStatus()

    object UpdateComplete: UpdateProcessStatus()

    object UpdateCancelled: UpdateProcessStatus()
}
