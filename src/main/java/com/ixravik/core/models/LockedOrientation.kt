/*
 * The three orientation modes a screen can be locked to.
 */
package com.ixravik.core.models

enum class LockedOrientation {
    PortraitSensor,
    LandscapeSensor,
    Sensor
}
