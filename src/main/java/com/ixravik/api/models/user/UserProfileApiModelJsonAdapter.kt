/*
 * Converts a UserProfileApiModel to and from a JSON object. The constructor asks the given Moshi
 * for one adapter per value type, and both fromJson and toJson reuse those adapters for every
 * field. fromJson gathers values into local variables key by key and builds the model only after
 * the object closes, while toJson writes all ten keys in a fixed order.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.ixravik.domain.models.user.Gender

public class UserProfileApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfileApiModel>() {
  /**
   * The position of each name in this list is the index selectName returns, so its order must
   * match the when branches in fromJson; for example, first_name sits at index 1 and lands in
   * firstName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name", "last_name", "gender",
      "dob", "email", "country", "max_heart_rate", "profile_image", "weight")

  /**
   * One String adapter serves all seven text fields, and the trailing string does not choose which
   * JSON key is read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableGenderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  /**
   * javaObjectType asks for the boxed type, so this adapter and the Double one below can return
   * null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "maxHeartRate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "userWeight")

  public override fun toString(): String = "GeneratedJsonAdapter(UserProfileApiModel)"

  /**
   * A key absent from the input leaves its variable null, and a key that appears twice keeps its
   * last value because each branch overwrites it.
   */
  public override fun fromJson(reader: JsonReader): UserProfileApiModel {
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Gender? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var country: String? = null
    var maxHeartRate: Int? = null
    var photoUrl: String? = null
    var userWeight: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a name only when it matches; on -1 the name is still pending, so
      // skipName must run before skipValue.
      when (reader.selectName(options)) {
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> gender = nullableGenderAdapter.fromJson(reader)
        4 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableStringAdapter.fromJson(reader)
        7 -> maxHeartRate = nullableIntAdapter.fromJson(reader)
        8 -> photoUrl = nullableStringAdapter.fromJson(reader)
        9 -> userWeight = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserProfileApiModel(
        username = username,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        dateOfBirth = dateOfBirth,
        email = email,
        country = country,
        maxHeartRate = maxHeartRate,
        photoUrl = photoUrl,
        userWeight = userWeight,
    )
  }

  /**
   * A null model throws instead of writing JSON null, and callers wrap the adapter with nullSafe()
   * to allow null. Null fields are still passed to the writer under their names.
   */
  public override fun toJson(writer: JsonWriter, value_: UserProfileApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("max_heart_rate")
    nullableIntAdapter.toJson(writer, value_.maxHeartRate)
    writer.name("profile_image")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.userWeight)
    writer.endObject()
  }
}
