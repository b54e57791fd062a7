/*
 * Two-valued outcome of rejoining the lake hub: Success or Failed.
 */
package com.ixravik.domain.models.api.lake

enum class LakeHubRejoinState {
    Success,
    Failed,
}
