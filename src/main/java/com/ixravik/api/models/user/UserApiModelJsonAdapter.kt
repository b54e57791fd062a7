/*
 * Converts between JSON objects and UserApiModel using the renamed keys first_name, last_name, dob
 * and email_permission. fromJson reads whatever keys are present, in any order, and builds the
 * model through its constructor. No default-tracking mask is needed, because the model declares no
 * defaults. toJson writes all nine keys and emits null for unset properties.
 */
package com.ixravik.api.models.user

import com.ixravik.domain.models.user.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserApiModel>() {
  /**
   * The index of each name in this list drives the numbered when branches in fromJson, so
   * reordering the names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name",
      "last_name", "gender", "password", "dob", "email", "country", "email_permission")

  /**
   * This one String adapter serves all seven string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  /**
   * How Gender is encoded depends on whichever adapter the Moshi instance supplies for it.
   */
  private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  /**
   * The boxed Boolean type lets a JSON null decode to null instead of failing, as a primitive
   * boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "emailPermission")

  override fun fromJson(reader: JsonReader): UserApiModel {
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Gender? = null
    var password: String? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var country: String? = null
    var emailPermission: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is assigned again, so its last occurrence wins; keys that never appear
      // leave their properties null.
      when (reader.selectName(options)) {
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> gender = nullableGenderAdapter.fromJson(reader)
        4 -> password = nullableStringAdapter.fromJson(reader)
        5 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> country = nullableStringAdapter.fromJson(reader)
        8 -> emailPermission = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserApiModel(
        username = username,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        password = password,
        dateOfBirth = dateOfBirth,
        email = email,
        country = country,
        emailPermission = emailPermission
    )
  }

  override fun toJson(writer: JsonWriter, model: UserApiModel?) {
    if (model == null) {
      // A null model throws rather than writing JSON null; wrap the adapter with nullSafe() to
      // allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, model.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, model.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, model.lastName)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, model.gender)
    writer.name("password")
    // The password is written exactly as held in the model, with no transformation applied.
    nullableStringAdapter.toJson(writer, model.password)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, model.dateOfBirth)
    writer.name("email")
    nullableStringAdapter.toJson(writer, model.email)
    writer.name("country")
    nullableStringAdapter.toJson(writer, model.country)
    writer.name("email_permission")
    nullableBooleanAdapter.toJson(writer, model.emailPermission)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserApiModel)"
}
