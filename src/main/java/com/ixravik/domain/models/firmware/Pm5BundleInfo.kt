/*
 * Holds mutable data about a firmware bundle: status flags, part and build numbers, an update-info
 * start address and a list of image entries.
 */
package com.ixravik.domain.models.firmware

/**
 * Every property has a false, zero or empty default and is a var, so an instance can be created
 * without arguments and filled in later.
 */
data class Pm5BundleInfo(
    var externalBundleIsEmpty: Boolean = false,
    var bundleIsUpToDate: Boolean = false,
    var programInternalFlash: Boolean = false,
    var partNumber: String = "",
    var buildNumber: UInt = 0u,
    var versionNumber: UInt = 0u,
    var versionBuildNumber: UInt = 0u,
    var updateInfoStartAddress: UInt = 0u,
    var imageInfo: List<Pm5ImageInfo> = emptyList()
)
