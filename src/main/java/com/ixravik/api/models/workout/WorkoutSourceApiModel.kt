package com.ixravik.api.models.workout

import com.squareup.moshi.Json

/**
 * Recurso de origem utilizado para o envio de resultados de treinos.
 *
 * @property Web Resultados de treinos com origem "Web".
 * @property ErgDataAndroid Resultados de treinos fornecidos por meio do aplicativo "ErgData" para
 * Android.
 * @property ErgData Resultados de treinos fornecidos por meio do aplicativo "ErgData".
 * @property Unknown Origens desconhecidas.
 */
enum class WorkoutSourceApiModel {
    @Json(name = "Web")
    Web,
    /**
     * The JSON value contains a space, unlike the constant name.
     */
    @Json(name = "ErgData Android")
    ErgDataAndroid,
    @Json(name = "ErgData")
    ErgData,
    Unknown
}
