package app.usecases;

import android.content.Context;
import app.labels.AppContextHolder;
import repositories.PmDeviceRepository;

/**
 * Index 0 needs a PmDeviceRepository provider, and any other index needs a Context provider.
 */
public final class DevicesProvider implements mp.c_2 {
    public final int index;
    public final xq.a_2 provider;

    public DevicesProvider(mp.c_2 provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                PmDeviceRepository deviceRepository = (PmDeviceRepository) provider.get();
                return new ObserveDeviceUseCase(deviceRepository);
            // This branch also covers negative indexes.
            default:
                Context context = (Context) provider.get();
                return new AppContextHolder(context);
        }
    }
}
