package app.ui3;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.n_2;

import kr.j_2;

/**
 * Both checks use the same comparison, so an item that counts as the same also counts as
 * unchanged.
 */
public final class DiffCallback<T> extends n_2.d_2<T> {

    @Override
    @SuppressLint("DiffUtilEquals")
    public final boolean a(T oldItem, T newItem) {
        return j_2.b(oldItem, newItem);
    }

    @Override
    public final boolean b(T oldItem, T newItem) {
        return j_2.b(oldItem, newItem);
    }
}
