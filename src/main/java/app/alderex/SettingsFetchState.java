package app.alderex;

import android.util.Log;

import androidx.lifecycle.n_2;

import app.compose.h_2;

import fu.n1_2;

import threadcontext.z_2;

import jk.ba_2;

import jr.p_2;

import kr.j_2;

import app.core3.d1_2;

public final class SettingsFetchState implements d1_2, qk.a_2 {
    public static final z_2 NONE_MARKER = new z_2("NONE");
    public static final z_2 PENDING_MARKER = new z_2("PENDING");

    public static final SettingsFetchState INSTANCE = new SettingsFetchState();

    public static final n1_2 wrapNullable(Object obj) {
        // A null value is replaced by n_2.n, so n1_2 is never built with null.
        return new n1_2<>(obj == null ? n_2.n : obj);
    }

    public static final void updateIfChanged(h_2 arg0, Object obj, p_2 block) {
        j_2.f(arg0, "arg0");
        j_2.f(block, "block");
        // Writes happen when h() is true or the stored value differs from obj. An equal value with
        // h() false skips both calls.
        if (arg0.h() || !j_2.b(arg0.d(), obj)) {
            arg0.t(obj);
            arg0.q(obj, block);
        }
    }

    @Override
    public Object a() {
        return ba_2.w.a().d();
    }

    @Override
    public Object d(qk.h_2 task) {
        // A failed task is logged with its exception. The result is null either way.
        if (!task.k()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.g());
        }
        return null;
    }
}
