package converters;

import com.squareup.moshi.Json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Registered after the Moshi converter, which takes every request and response body; what it adds
 * is the string form of enum parameters (@Field, @Query, @Path): the @Json name on the constant
 * (as EnumJsonConverter does). AuthService sends grant_type and scope this way.
 */
public final class ApiConverterFactory extends Converter.Factory {

   @Override
   public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      if (!(type instanceof Class) || !((Class<?>) type).isEnum()) {
         return null;
      }
      return value -> {
         Enum<?> constant = (Enum<?>) value;
         Json json;
         try {
            json = constant.getClass().getField(constant.name()).getAnnotation(Json.class);
         } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
         }
         if (json == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         return json.name();
      };
   }
}
