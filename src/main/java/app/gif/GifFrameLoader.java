/*
 * Loads animation frames one at a time and hands each to registered callbacks on the main thread.
 * requestNextFrame advances gifDecoder, computes a due time and starts a load into a DelayTarget.
 * When the load finishes, the target posts itself to the handler for that time, and the handler
 * calls onFrameReady. onFrameReady makes the frame current, notifies callbacks and releases the
 * previous frame, then requests the next one. Shared flags decide each step: isLoadPending allows
 * one load at a time, isCleared releases frames, and isRunning keeps frames waiting in
 * pendingTarget.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import b6.n_2;

import com.bumptech.glide.k_2;

import java.util.ArrayList;

import app.util4.j_2;

import app.options2.l_2;

public final class GifFrameLoader {

   public final com.bumptech.glide.l_2 requestManager;

   public final y5.a_2 gifDecoder;

   public final Handler handler;

   public final ArrayList callbacks;
   public final c6.d_2 bitmapPool;
   public boolean isRunning;
   public boolean isCleared;
   public k_2<Bitmap> requestBuilder;
   public l_2<Bitmap> transformation;
   public Bitmap firstFrame;

   public DelayTarget current;

   public DelayTarget next;

   public boolean isLoadPending;

   public GifFrameLoader(com.bumptech.glide.b_2 glide, y5.e_2 parser, int width,
                  int height, h6.c_2 transformation, Bitmap firstFrame) {
      c6.d_2 bitmapPool = glide.n;
      com.bumptech.glide.l_2 glideRequestManager = com.bumptech.glide.b_2
         .e(glide.x.getBaseContext());
      com.bumptech.glide.l_2 glideRequestManager2 = com.bumptech.glide.b_2
         .e(glide.x.getBaseContext());
      // The Bitmap request builder receives options carrying the constructor's width and height.
      // Every later frame request is derived from this builder.
      k_2<Bitmap> requestBuilder = new k_2<>(glideRequestManager2.n, glideRequestManager2,
         Bitmap.class, glideRequestManager2.w).u(com.bumptech.glide.l_2.F);
      requestBuilder = requestBuilder.u(new r6.f_2().d(n_2.a)
         .s().o().g(width, height));

      callbacks = new ArrayList<>();
      this.requestManager = glideRequestManager;
      // The handler runs on the main looper, so onFrameReady and every onFrameAvailable callback
      // run on the main thread whichever thread the load finished on.
      Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
      this.bitmapPool = bitmapPool;
      this.handler = handler;
      this.requestBuilder = requestBuilder;
      this.gifDecoder = parser;

      // This call must run last because it extends requestBuilder, which is assigned just above.
      setFrameTransformation(transformation, firstFrame);
   }

   public final void requestNextFrame() {
      // The isLoadPending check means a second call while a load is in flight does nothing.
      if (isRunning && !isLoadPending) {
         // A frame that arrived while stopped is shown first, without starting a new load.
         if (pendingTarget != null) {
            DelayTarget pending = pendingTarget;
            pendingTarget = null;
            onFrameReady(pending);
         } else {
            isLoadPending = true;
            int delayMillis = gifDecoder.d();
            // Worked example: if gifDecoder.d() returns 100 and uptime is 5000, the target time is
            // 5100. The frame is then delivered no earlier than 5100 even if loading finishes
            // sooner.
            long t = SystemClock.uptimeMillis() + delayMillis;
            gifDecoder.b();
            next = new DelayTarget(handler, gifDecoder.e(), t);
            k_2<Bitmap> requestBuilder = this.requestBuilder;
            u6.d_2 obj = new u6.d_2(Math.random());
            requestBuilder = requestBuilder.u(new r6.f_2().n(obj))
                                           .A(gifDecoder);
            requestBuilder.y(next, requestBuilder);
         }
      }
   }

   public final void onFrameReady(DelayTarget delayTarget) {
      // The flag is reset before any return, so the requestNextFrame call at the end can start the
      // next load.
      isLoadPending = false;
      if (isCleared) {
         // After clearing, the frame is not displayed; message 2 hands it to requestManager.l.
         handler.obtainMessage(2, delayTarget).sendToTarget();
         return;
      }

      if (!isRunning) {
         // While stopped, the frame is kept, and the next requestNextFrame while running delivers
         // it.
         pendingTarget = delayTarget;
         return;
      }

      // A target whose resource was nulled by j skips display but still triggers the next request.
      if (delayTarget.resource != null) {
         if (firstFrame != null) {
            // The initial frame goes back to bitmapPool once a real frame replaces it. Setting it
            // to null ensures it is returned only once.
            bitmapPool.d(firstFrame);
            firstFrame = null;
         }

         DelayTarget previous = current;
         current = delayTarget;

         // Walking from the end means a callback that removes itself from the list during
         // onFrameAvailable does not cause the following one to be skipped.
         for (int i = callbacks.size() - 1; i >= 0; i--) {
            ((FrameCallback) callbacks.get(i)).onFrameAvailable();
         }

         if (previous != null) {
            // The previous frame is released only after callbacks have switched to the new current
            // one.
            handler.obtainMessage(2, previous).sendToTarget();
         }
      }
      requestNextFrame();
   }

   public final void setFrameTransformation(l_2<Bitmap> transformation,
      Bitmap firstFrame) {
      bi.d_2.h(transformation);
      this.transformation = transformation;
      bi.d_2.h(firstFrame);
      this.firstFrame = firstFrame;
      requestBuilder = requestBuilder.u(new r6.f_2().r(transformation, true));
      // byteSize, width and height all come from firstFrame, so firstFrame must be non-null;
      // getWidth would otherwise throw.
      byteSize = j_2.c(firstFrame);
      width = firstFrame.getWidth();
      height = firstFrame.getHeight();
   }

   public int byteSize;
   public int width;
   public int height;
   public DelayTarget pendingTarget;

   public interface FrameCallback {
      void onFrameAvailable();
   }

   /**
    * Load target for one frame. On completion, a stores the bitmap and posts message 1 for
    * targetTime. sendMessageAtTime uses the uptimeMillis clock, the same clock targetTime was
    * computed from.
    */
   public static final class DelayTarget extends s6.c_2<Bitmap> {

      public final Handler handler;
      public final int frameIndex;
      public final long targetTime;

      public Bitmap resource;

      public DelayTarget(Handler handler, int index, long timestamp) {
         this.handler = handler;
         this.frameIndex = index;
         this.targetTime = timestamp;
      }

      @Override
      public final void a(Object resource) {
         this.resource = (Bitmap) resource;
         Message message = handler.obtainMessage(1, this);
         handler.sendMessageAtTime(message, this.targetTime);
      }

      @Override
      public final void j(Drawable placeholder) {
         // Dropping the reference makes onFrameReady treat this target as having no frame.
         resource = null;
      }
   }

   public final class FrameHandlerCallback implements Handler.Callback {
      // 1: a frame has loaded and is due; 2: a target is no longer needed and gets cleared
      @Override
      public final boolean handleMessage(Message msg) {
         // Only message 1 returns true. Message 2 returns false, which lets the Handler's own
         // handleMessage also run, and a plain Handler's does nothing.
         if (msg.what == 1) {
            DelayTarget target = (DelayTarget) msg.obj;
            onFrameReady(target);
            return true;
         } else if (msg.what == 2) {
            DelayTarget target = (DelayTarget) msg.obj;
            requestManager.l(target);
         }
         return false;
      }
   }
}
