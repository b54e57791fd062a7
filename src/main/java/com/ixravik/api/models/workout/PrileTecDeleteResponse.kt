package com.ixravik.api.models.workout

import com.ixravik.api.models.ApiResponseModel
import com.squareup.moshi.JsonClass

/**
 * Dados encapsulados da resposta retornada pela API ao apagar resultados de treinos.
 *
 * @param data Dados propriamente ditos encapsulados pela resposta.
 * @param statusCode Código da resposta.
 * @param message Mensagem retornada pela API.
 * @param errors Erros retornados pela API, agrupados por chave.
 */
@JsonClass(generateAdapter = true)
class PrileTecDeleteResponse(override val data: PrileTecDeleteApiModel?, override val statusCode: Int?, override val message: String?, override val errors: Map<String, List<String>>?) : ApiResponseModel<PrileTecDeleteApiModel>
