package firmware;

import com.ixravik.domain.models.firmware.ImageStatus;

public interface FirmwareTransfer {
  /* Read the image status */
  ImageStatus getImageStatus();

  /* Erase the range of bytes on the memory */
  void eraseRange(int start, int end);

  /* Write the chunk of bytes to the memory */
  void writeChunk(byte imgNumber, MemoryRegion memoryRegion, int address, byte[] data);

  /**
   * Chooses which memory a writeChunk call writes to.
   */
  enum MemoryRegion {
    SPI,
    Internal
  }
}
