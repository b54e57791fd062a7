package com.ixravik.domain.models.api.lake

/*
Note: If you receive a machine type of "0" it means unknown.
 */
enum class ZenroNorMachineType {
    /**
     * Unknown is returned for 0 and for any code that is not mapped.
     */
    Unknown,
    Ski,
    Row,
    Bike
}
