/*
 * Holds the list of shapes that make up a lake lane.
 */
package com.ixravik.domain.models.api.lake

data class LakeLaneConfiguration(val shapes: List<LakeShape>)
