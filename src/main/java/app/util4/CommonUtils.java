/*
 * Static helpers with no shared state apart from the lazily built main-thread Handler. They cover
 * null-tolerant equality and hash combining, a positivity test, copying a set without its nulls,
 * and bitmap memory sizes, either estimated from dimensions and config or read from a live Bitmap.
 */
package app.util4;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CommonUtils {

	/**
	 * Volatile is what makes the double-checked locking in getMainHandler work: without it another
	 * thread could see a non-null reference to a Handler that is not fully constructed.
	 */
	public static volatile Handler mainHandler;

	public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

	public static final char[] HEX_BUFFER = new char[64];

	public static Handler getMainHandler() {
		// The outer check skips locking once the Handler exists, and the inner check stops two
		// threads that both passed the outer one from each creating a Handler.
		if ( mainHandler == null ) {
			synchronized ( CommonUtils.class ) {
				if ( mainHandler == null ) {
					mainHandler = new Handler( Looper.getMainLooper() );
				}
			}
		}
		return mainHandler;
	}

	public static boolean equal( Object first, Object second ) {
		return ( first == null ) ? ( second == null ) : first.equals( second );
	}
	
	public static int combineHash( int hashCode, Object value ) {
		// Same 31-multiplier scheme as the usual object hashes, with null counting as 0; for
		// example, combineHash(1, null) gives 31 and combineHash(0, "a") gives 97.
		return (hashCode*31) + ( ( value != null ) ? value.hashCode() : 0 );
	}

	// Integer.MIN_VALUE is accepted as well as any positive value
	public static boolean bothPositive( int first, int second ) {
		return ( first > 0 || first == Integer.MIN_VALUE ) && ( second > 0 || second == Integer.MIN_VALUE );
	}

	public static ArrayList  copyNonNull( Set  source ) {
		// Presized to the set's size, so skipped null entries only leave spare capacity; elements
		// keep the set's iteration order.
		ArrayList  result = new ArrayList( source.size() );
		Iterator   iter = source.iterator();
		while ( iter.hasNext() ) {
			Object item = iter.next();
			if ( item != null ) result.add( item );
		}
		
		return result;
	}
	
	public static int getBitmapByteCount( int width, int height, Bitmap.Config config ) {
		int pixelCount, bytesPerPixel = 4;
		pixelCount = width * height;
		// A null config is treated as ARGB_8888, which, like any config not listed below, keeps
		// the default of 4 bytes per pixel. For example, 100 by 50 in RGB_565 is 5000 pixels times
		// 2, giving 10000.
		config = ( config == null ) ? Bitmap.Config.ARGB_8888 : config;
		
		switch( config ) {
		case ALPHA_8:
			bytesPerPixel = 1;
			break;
		case RGB_565:
		case ARGB_4444:
			bytesPerPixel = 2;
			break;
		case RGBA_F16:
			bytesPerPixel = 8;
			break;
		}
		return pixelCount*bytesPerPixel;
	}

	@TargetApi( 19 ) 
	public static int getAllocationSize( Bitmap bitmap ) {
		// A recycled bitmap has no pixel memory to measure, so it is rejected, with its dimensions
		// and config in the message.
		if ( bitmap.isRecycled() ) {
			String message = "Cannot obtain size for recycled Bitmap: " + bitmap + "["
					+ bitmap.getWidth() + "x" + bitmap.getHeight() + "] "
					+ bitmap.getConfig();

			throw new IllegalStateException( message );
		}
		// @TargetApi(19) marks this call as needing API level 19, where getAllocationByteCount
		// exists.
		try {
			return bitmap.getAllocationByteCount();
		} catch ( NullPointerException ignored ) {
			int height = bitmap.getHeight();
			return bitmap.getRowBytes()*height;
		}
	}
}
