package firmware.api;

import com.ixravik.domain.models.firmware.FirmwareUpdateInfo;
import com.ixravik.domain.models.firmware.PmFileVersion;

import kotlinx.coroutines.flow.Flow;

import com.ixravik.domain.models.firmware.UpdateProcessStatus;

import java.util.ArrayList;

import kotlin.Unit;

/** Plans and installs firmware updates. */
public interface FirmwareUpdater {
  /**
   * selectedAssetUrls is a raw ArrayList, so its element type is not checked here.
   */
  public Flow<UpdateProcessStatus> planUpdate(FirmwareUpdateInfo updateInfo, PmFileVersion currentHidVersion, ArrayList selectedAssetUrls);

  /**
   * Called when the user cancels an update. The continuation carries a Unit result. The return
   * type is only Object.
   */
  public Object cancelFirmwareUpdate(kotlin.coroutines.Continuation<? super Unit> continuation);
}
