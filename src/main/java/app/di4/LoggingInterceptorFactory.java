/*
 * Creates a new HttpLoggingInterceptor on each get call, and Holder keeps one shared factory
 * instance.
 */
package app.di4;

public final class LoggingInterceptorFactory implements dagger.internal.Factory {
   @Override
   public final Object get() {
      return new okhttp3.logging.HttpLoggingInterceptor();
   }

   public static final class Holder {
      public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();
   }
}
