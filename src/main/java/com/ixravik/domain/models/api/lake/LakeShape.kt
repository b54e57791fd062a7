/*
 * Holds one shape segment: a type string, a target point and two optional control points, both
 * null by default.
 */
package com.ixravik.domain.models.api.lake

data class LakeShape(
    val type: String,
    val to: Point,
    val controlPoint1: Point? = null,
    val controlPoint2: Point? = null,
) {
    data class Point(val x: Float, val y: Float)
}
