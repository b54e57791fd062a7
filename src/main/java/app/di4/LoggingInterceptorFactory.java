package app.di4;

/**
 * Each get builds a new instance. Holder keeps one shared factory.
 */
public final class LoggingInterceptorFactory implements mp.c_2 {
   @Override
   public final Object get() {
      return new gv.b_2(0);
   }

   public static final class Holder {
      public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();
   }
}
