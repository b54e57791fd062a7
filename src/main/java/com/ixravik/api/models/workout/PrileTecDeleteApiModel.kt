package com.ixravik.api.models.workout

import com.squareup.moshi.JsonClass

/**
 * Dados da resposta retornada pela API ao apagar resultados de treinos.
 *
 * @param message Mensagem retornada pela API.
 */
@JsonClass(generateAdapter = true)
data class PrileTecDeleteApiModel(
    val message: String
)
