/*
 * Each interface method casts the shared target to a different type, so only the method that
 * matches the constructor's argument can run; any other throws ClassCastException. d() builds
 * sign-in options from the uploader's extension and starts the client call. a() stores a native
 * component, accept() fires a flush callback, and apply() groups cursor rows into a map.
 */
package branodor;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import eq.v2_2;

import eventstore.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kr.j_2;

import qk.b0_2;

public final class GoogleSignInStarter implements qk.a_2, v_2.a_2, mn.a_2.a_3, tq.c_2.a_2 {
    public final Object target;

    public GoogleSignInStarter(Object obj) {
        this.target = obj;
    }

    // Builds the sign-in options with the fitness extension and starts the sign-in client call.
    @Override
    public final Object d(qk.h_2 it) {
        FitWorkoutUploader fitWorkoutUploader = (FitWorkoutUploader)target;
        j_2.f(fitWorkoutUploader, "this$0");
        j_2.f(it, "it");
        HashSet set = new HashSet<>();
        HashMap<Integer, nj.a_2> map = new HashMap<>();
        ak.c_2 extension = (ak.c_2) fitWorkoutUploader.optionsExtension.getValue();
        if (map.containsKey(3)) {
            throw new IllegalStateException("Only one extension per type may be added");
        }
        // Copying into a HashSet drops any repeated entries from extension.a.
        set.addAll(new ArrayList<>(extension.a));
        map.put(3, new nj.a_2(1, 3, new Bundle()));
        // When the set holds GoogleSignInOptions.J, GoogleSignInOptions.I is removed from it
        // before the options are built.
        if (set.contains(GoogleSignInOptions.J)) {
            Scope scope = GoogleSignInOptions.I;
            if (set.contains(scope)) {
                set.remove(scope);
            }
        }
        GoogleSignInOptions gsoOptions = new GoogleSignInOptions(3, new ArrayList<Scope>(set), null, false, false, false,
                null, null, map, null);
        Context context = fitWorkoutUploader.context;
        b0_2 task = new mj.a_2(context, gsoOptions).c();
        // The handler is built with mode 0, and its a() logs the task's k() and g() values. The
        // same task is returned to the caller.
        task.n(new RevokeCompletionHandler(0));
        return task;
    }

    @Override
    public final void a(mn.b_2 it) {
        tm.c_2 proxy = (tm.c_2)target;
        // Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.b.set((tm.a_2) it.get());
    }

    @Override
    public final void accept(Object obj) {
        sq.b_2.b_3 flushTask = (sq.b_2.b_3)target;
        oq.c_2 flushCallback = (oq.c_2) obj;
        flushCallback.a();
        flushTask.this$0.x.getLogger().e(v2_2.DEBUG, "Disk flush envelope fired");
    }

    @Override
    public final Object apply(Object obj) {

        Map<Long, Set<v_2.b_2>> dictIds = (Map) target;
        Cursor cursor = (Cursor) obj;
        vi.b_2 encoding = v_2.A;
        // Rows that share a column-0 id collect into one set. For example, rows (5,a,b), (5,c,d)
        // and (7,e,f) give 5 → two entries and 7 → one. A set already in the map is added to, not
        // replaced.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set<v_2.b_2> map = dictIds.get(j);
            if (map == null) {
                map = new HashSet<>();
                dictIds.put(j, map);
            }
            map.add(new v_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

}
