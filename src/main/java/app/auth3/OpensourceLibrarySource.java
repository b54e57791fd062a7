/*
 * Contract loading a list of OpensourceLibrary entries from a resource id.
 */
package app.auth3;

import com.ixravik.domain.models.OpensourceLibrary;

import java.util.List;

public interface OpensourceLibrarySource {

    List<OpensourceLibrary> loadOpensourceLibraries(int resId);
}
