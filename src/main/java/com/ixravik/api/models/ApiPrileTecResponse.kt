/*
 * Response model whose data is a list of SyncedPrileTecApiModel, with a meta field added to the
 * status, message and errors of ApiResponseModel.
 */
package com.ixravik.api.models

import com.squareup.moshi.JsonClass

import com.ixravik.api.models.workout.SyncedPrileTecApiModel

@JsonClass(generateAdapter = true)
data class ApiPrileTecResponse(

    override val data: List<SyncedPrileTecApiModel>?,

    val meta: MetaApiModel?,

    override val statusCode: Int?,

    override val message: String?,

    override val errors: Map<String, List<String>>?

): ApiResponseModel<List<SyncedPrileTecApiModel>?>
