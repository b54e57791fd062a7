/*
 * Contract for writers that send an image to a FirmwareTransfer device, each supplying its memory
 * region, the device, the image size and a SpeedTracker. createWriteFlow is a shared default that
 * builds a write block from the write data, the writer and a name, then wraps it in a d1_2.
 */
package firmware.writer;

import com.ixravik.domain.models.firmware.ImageBytesSource;

import app.progress.SpeedTracker;

import firmware.FirmwareTransfer;

import firmware2.ImageWriteData;

import fu.d1_2;

import kr.j_2;

public interface ImageWriter<IC extends ImageBytesSource> {

    public static final class DefaultImpls {
        public static <IC extends ImageBytesSource> d1_2 createWriteFlow(ImageWriter<IC> imageWriter, ImageWriteData imageWriteData, String name) {
            j_2.f(name, "name");
            ImageWriter$createWriteFlow$1 block = new ImageWriter$createWriteFlow$1(imageWriteData, imageWriter, name, null);
            return new d1_2<>(block);
        }
    }

    FirmwareTransfer.MemoryRegion getImageSpec();

    FirmwareTransfer getDevice();

    int getImageSize();

    SpeedTracker getTransport();
}
