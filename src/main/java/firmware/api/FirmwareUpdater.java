package firmware.api;

import com.ixravik.domain.models.firmware.FirmwareUpdateInfo;
import com.ixravik.domain.models.firmware.PmFileVersion;

import fu.d1_2;

import java.util.ArrayList;

import yq.t_2;

/** Plans and installs firmware updates. */
public interface FirmwareUpdater {
  /**
   * selectedAssetUrls is a raw ArrayList, so its element type is not checked here.
   */
  public d1_2 planUpdate(FirmwareUpdateInfo updateInfo, PmFileVersion currentHidVersion, ArrayList selectedAssetUrls);

  /**
   * The continuation carries a t_2 result. The return type is only Object.
   */
  public Object installUpdate(cr.d_2<? super t_2> continuation);
}
