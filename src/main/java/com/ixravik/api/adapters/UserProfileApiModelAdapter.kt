package com.ixravik.api.adapters

import bp.b0_2
import bp.h0_2
import bp.r_2

import com.ixravik.api.models.user.UserProfileApiModel

object UserProfileApiModelAdapter {
    @h0_2
    fun toJson(writer: b0_2, userProfile: UserProfileApiModel, delegate: r_2<UserProfileApiModel>) {
        val serializeNulls: Boolean = writer.B
        writer.B = true

        // The finally block runs whether or not delegate.toJson throws.
        try {
            delegate.toJson(writer, userProfile)
        } finally {
            writer.A = serializeNulls
        }

    }
}
