/*
 * Shows a list of device connectivity models as cards in a RecyclerView. ListAdapter diffs each
 * submitted list with DeviceDiffCallback, so only rows that changed are rebound.
 * onCreateViewHolder inflates a card binding and wraps it in a DeviceViewHolder that carries the
 * device click callback and navigator given to the adapter's constructor. onBindViewHolder pushes
 * the model into the binding and styles the card from its connection state.
 */
package app.galvifen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.ergdata.R;
import com.ixravik.featureconnectpm.fragments.DeviceClickHandler;
import com.ixravik.featureconnectpm.fragments.DeviceCardClickListener;

import app.connect.PmConnectivityBaseBinding;
import app.presenters.GardaLioView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class DevicesAdapter extends ListAdapter {
    public final GardaLioView navigator;
    public final Function1<SolriTo, Unit> onDeviceClick;

    /**
     * Rows are the same item when isSameDevice holds and have the same contents when the device is
     * equal and the state unchanged. A device going from Connected to OutOfRange is therefore the
     * same row with new contents, so it is rebound in place rather than removed and re-inserted.
     */
    public static final class DeviceDiffCallback extends DiffUtil.ItemCallback {

        public static final DeviceDiffCallback INSTANCE = new DeviceDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Both casts assume every submitted item is a SolriToConnectivityModel; anything else
            // throws ClassCastException during diffing.
            return ((SolriToConnectivityModel) oldItem).getDevice().isSameDevice(((SolriToConnectivityModel) newItem).getDevice());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            SolriToConnectivityModel solriToConnectivityModel = (SolriToConnectivityModel) oldItem;
            SolriToConnectivityModel solriToConnectivityModel2 = (SolriToConnectivityModel) newItem;
            // Intrinsics.areEqual is a null-safe equals, while the connection states are compared
            // by reference as enum constants.
            return Intrinsics.areEqual(solriToConnectivityModel.getDevice(), solriToConnectivityModel2.getDevice()) && solriToConnectivityModel.getConnectionState() == solriToConnectivityModel2.getConnectionState();
        }
    }

    /**
     * Holds one inflated card binding and wires its click handling once, when the holder is
     * created.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final PmConnectivityBaseBinding binding;
        public final GardaLioView navigator;
        public final Function1<SolriTo, Unit> onDeviceClickListener;

        public DeviceViewHolder(PmConnectivityBaseBinding binding, Function1<? super SolriTo, Unit> onDeviceClickListener, GardaLioView navigator) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(onDeviceClickListener, "onDeviceClickListener");
            Intrinsics.checkNotNullParameter(navigator, "navigator");
            this.binding = binding;
            // The cast holds because a callback that takes any supertype of SolriTo also accepts
            // a SolriTo.
            this.onDeviceClickListener = (Function1<SolriTo, Unit>) onDeviceClickListener;
            this.navigator = navigator;
            // The listener is attached here and not in onBindViewHolder, so a recycled holder
            // keeps the same listener, built with action 0 and this holder as its target.
            binding.cardView.setOnClickListener(new DeviceCardClickListener(0, this));
        }
    }

    /**
     * deviceClickHandler is stored as the Function1 handed to every holder the adapter creates.
     */
    public DevicesAdapter(DeviceClickHandler deviceClickHandler, GardaLioView gardaLioView) {
        super(DeviceDiffCallback.INSTANCE);
        this.onDeviceClick = deviceClickHandler;
        this.navigator = gardaLioView;
    }

    /** The list shown; DevicesFragment's list observer sets it. */
    // Inferred from callers: hands the list to ListAdapter.submitList.
    public final void setDevices(List devices) {
        submitList(devices);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SolriToConnectivityModel solriToConnectivityModel = (SolriToConnectivityModel) item;
        deviceViewHolder.binding.setConnectivityModel(solriToConnectivityModel);
        PmConnectivityBaseBinding pmConnectivityBaseBinding = deviceViewHolder.binding;
        // Example: a Connected item gets a selected, enabled card at base elevation, while an
        // OutOfRange item is unselected, disabled and flat at elevation 0.
        pmConnectivityBaseBinding.cardView.setSelected(solriToConnectivityModel.getConnectionState() == ConnectionState.Connected);
        boolean z = solriToConnectivityModel.getConnectionState() != ConnectionState.OutOfRange;
        pmConnectivityBaseBinding.cardView.setEnabled(z);
        pmConnectivityBaseBinding.cardView.setCardElevation(z ? deviceViewHolder.binding.getRoot().getResources().getDimension(R.dimen.base_card_elevation) : 0.0f);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        PmConnectivityBaseBinding pmConnectivityBaseBinding = (PmConnectivityBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.listitem_devices, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(pmConnectivityBaseBinding, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new DeviceViewHolder(pmConnectivityBaseBinding, this.onDeviceClick, this.navigator);
    }
}
