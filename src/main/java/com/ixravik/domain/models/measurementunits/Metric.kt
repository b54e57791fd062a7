/*
 * Runtime-retained marker annotation, readable through reflection like its Imperial counterpart.
 */
package com.ixravik.domain.models.measurementunits

@Retention(value = AnnotationRetention.RUNTIME)
annotation class Metric
