/*
 * Converts UserProfile to and from a JSON object with Moshi, handing each field to an adapter
 * created once in the constructor. fromJson reads keys in any order into local variables, rejects
 * explicit nulls for non-null fields and skips unknown keys. After the object closes, it checks
 * that every required field was seen. A bitmask records whether photoUrl, the only defaulted
 * parameter, appeared: if so, the primary constructor is called, otherwise a cached reflective
 * constructor lets the class apply its own default.
 */
package com.ixravik.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixravik.domain.models.workout.enums.WeightClass
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
  /**
   * Listed in the same order as the when branches in fromJson: selectName returns a name's index
   * here, or -1 if absent, so reordering this list without renumbering those branches would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "firstName",
      "lastName", "gender", "dateOfBirth", "email", "country", "maxHeartRate", "photoUrl",
      "userWeight", "weightClass")

  /**
   * Shared by username, firstName, lastName and email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "username")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter<Gender>(Gender::class.java,
      emptySet(), "gender")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "dateOfBirth")

  private val countryAdapter: JsonAdapter<Country> = moshi.adapter<Country>(Country::class.java,
      emptySet(), "country")

  /**
   * The boxed Integer class is used so the adapter can accept and return null, which a primitive
   * int could not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "maxHeartRate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "photoUrl")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "userWeight")

  private val weightClassAdapter: JsonAdapter<WeightClass> =
      moshi.adapter<WeightClass>(WeightClass::class.java, emptySet(), "weightClass")

  /**
   * Lookup cache for the defaults constructor; if two threads both find it empty, each looks up an
   * equivalent constructor, so either stored result works the same.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  override fun fromJson(reader: JsonReader): UserProfile {
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Gender? = null
    var dateOfBirth: Date? = null
    var email: String? = null
    var country: Country? = null
    var maxHeartRate: Int? = null
    var photoUrl: String? = null
    var userWeight: Double? = null
    var weightClass: WeightClass? = null
    // One bit per constructor parameter, all set at the start; a set bit tells the defaults
    // constructor to use that parameter's default. Only bit 8 (photoUrl, the ninth parameter) is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "firstName", reader)
          }
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "lastName", reader)
          }
        }
        3 -> {
          gender = genderAdapter.fromJson(reader)
          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        4 -> {
          dateOfBirth = dateAdapter.fromJson(reader)
          if (dateOfBirth == null) {
            throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
          }
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        6 -> {
          country = countryAdapter.fromJson(reader)
          if (country == null) {
            throw Util.unexpectedNull("country", "country", reader)
          }
        }
        // maxHeartRate and userWeight have no default, so a missing key just leaves them null and
        // needs no mask bit.
        7 -> maxHeartRate = nullableIntAdapter.fromJson(reader)
        8 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, because an explicit null counts as provided.
          // Example: "photoUrl": null leaves mask0 equal to 0xfffffeff and takes the direct path
          // with photoUrl null.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> userWeight = nullableDoubleAdapter.fromJson(reader)
        10 -> {
          weightClass = weightClassAdapter.fromJson(reader)
          if (weightClass == null) {
            throw Util.unexpectedNull("weightClass", "weightClass", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the object closes, since keys can arrive in any
    // order; a missing key throws missingProperty, while an explicit null already threw
    // unexpectedNull during reading.
    reader.endObject()
    // True only when photoUrl was read, so every value is known and no default is needed.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (username == null) {
          throw Util.missingProperty("username", "username", reader)
      }
      if (firstName == null) {
          throw Util.missingProperty("firstName", "firstName", reader)
      }
      if (lastName == null) {
          throw Util.missingProperty("lastName", "lastName", reader)
      }
      if (gender == null) {
          throw Util.missingProperty("gender", "gender", reader)
      }
      if (dateOfBirth == null) {
          throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader)
      }
      if (email == null) {
          throw Util.missingProperty("email", "email", reader)
      }
      if (country == null) {
          throw Util.missingProperty("country", "country", reader)
      }
      if (weightClass == null) {
          throw Util.missingProperty("weightClass", "weightClass", reader)
      }
      return UserProfile(
          username,
          firstName,
          lastName,
          gender,
          dateOfBirth,
          email,
          country,
          maxHeartRate,
          photoUrl,
          userWeight,
          weightClass
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<UserProfile>? = constructorRef
      if (localConstructor == null) {
        // The defaults constructor takes the eleven properties, then the int mask, then a marker
        // parameter; these types must match UserProfile's parameter list exactly or the lookup
        // throws NoSuchMethodException.
        localConstructor = UserProfile::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Gender::class.java, Date::class.java,
            String::class.java, Country::class.java, Int::class.javaObjectType,
            String::class.java, Double::class.javaObjectType, WeightClass::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Here mask0 is still -1, so bit 8 is set and the constructor substitutes photoUrl's
      // default; null is passed for the marker.
      return localConstructor.newInstance(
      username ?: throw Util.missingProperty("username", "username", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          country ?: throw Util.missingProperty("country", "country", reader),
          maxHeartRate,
          photoUrl,
          userWeight,
          weightClass ?: throw Util.missingProperty("weightClass", "weightClass", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eleven fields in a fixed order, including nulls; whether a null field's name and
   * value appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("dateOfBirth")
    dateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.name("maxHeartRate")
    nullableIntAdapter.toJson(writer, value_.maxHeartRate)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("userWeight")
    nullableDoubleAdapter.toJson(writer, value_.userWeight)
    writer.name("weightClass")
    weightClassAdapter.toJson(writer, value_.weightClass)
    writer.endObject()
  }

  /**
   * Capacity 35 fits the 34-character label.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserProfile").append(')')
      }
}
