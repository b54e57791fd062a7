/*
 * Converts between JSON pagination objects and PaginationApiModel using Moshi's streaming reader
 * and writer. Reading walks the object's keys once and matches each against a fixed options table.
 * The five integer keys go through one shared Integer adapter, and the links key goes through a
 * separate adapter whose failures are absorbed. Writing emits all six keys in a fixed order from
 * the model's getters.
 */
package app.json2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.ixravik.api.models.PaginationApiModel;
import com.ixravik.api.models.PaginationLinks;

import kotlin.ResultKt;

import kotlin.collections.EmptySet;

/** JSON adapter for PaginationApiModel. */
public final class PaginationApiModelJsonAdapter extends JsonAdapter<PaginationApiModel> {
    /**
     * Index order here is the contract with the switch in fromJson: selectName returns 0 for total
     * through 5 for links, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            new String[]{
                    "total",
                    "count",
                    "per_page",
                    "current_page",
                    "total_pages",
                    "links"
            });
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<PaginationLinks> linksAdapter;
    
    public PaginationApiModelJsonAdapter() {
        // A fresh Moshi with no added adapters is built for each instance of this class.
        Moshi.Builder aBuilder = new Moshi.Builder();
        Moshi _moshi = aBuilder.build();
        Class<Integer> intTy = Integer.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One Integer adapter, requested under the name total, serves all five integer fields.
        this.intAdapter = _moshi.adapter(intTy, noAnnotations, "total");
        this.linksAdapter = _moshi.adapter(PaginationLinks.class, noAnnotations, "links");
    }
    
    @Override
    public final PaginationApiModel fromJson(JsonReader reader) throws java.io.IOException {
        // Input must be a JSON object, because beginObject throws otherwise before any field is
        // read.
        reader.beginObject();
        
        // Each field starts null and stays null if its key never appears, so a body of {} yields a
        // model with six nulls. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        Integer total = null;
        Integer count = null;
        Integer perPage = null;
        Integer currentPage = null;
        Integer totalPages = null;
        PaginationLinks links = null;
        
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are dropped along with their whole value, nested objects included,
                // so extra fields do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    total = intAdapter.fromJson(reader);
                    break;
                case 1:
                    count = intAdapter.fromJson(reader);
                    break;
                case 2:
                    perPage = intAdapter.fromJson(reader);
                    break;
                case 3:
                    currentPage = intAdapter.fromJson(reader);
                    break;
                case 4:
                    totalPages = intAdapter.fromJson(reader);
                    break;
                case 5:
                    // Invalid links are skipped and read as null
                    Object linksResult;
                    // Any Throwable from the links adapter is caught and turned into a
                    // Result.Failure marker, which the instanceof checks below tell apart from a
                    // parsed PaginationLinks.
                    try {
                        linksResult = linksAdapter.fromJson(reader);
                    } catch (Throwable th) {
                        linksResult = ResultKt.createFailure(th);
                    }
                    if (linksResult instanceof kotlin.Result.Failure) {
                        reader.skipValue();
                    }
                    links = (PaginationLinks) (linksResult instanceof kotlin.Result.Failure ? null : linksResult);
                    break;
                default:
                    // do nothing
                    break;
            }
        }
        
        // endObject must follow the loop so that the reader is left just past this object for the
        // caller.
        reader.endObject();
        
        return new PaginationApiModel(total, count, perPage, currentPage, totalPages, links);
    }
    
    @Override
    public final void toJson(com.squareup.moshi.JsonWriter writer, PaginationApiModel value) throws java.io.IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written in the same order as the options table, whatever the model holds,
        // and a null field is handed to its adapter as null.
        writer.beginObject();
        writer.name("total");
        intAdapter.toJson(writer, value.getTotal());
        writer.name("count");
        intAdapter.toJson(writer, value.getCount());
        writer.name("per_page");
        intAdapter.toJson(writer, value.getPerPage());
        writer.name("current_page");
        intAdapter.toJson(writer, value.getCurrentPage());
        writer.name("total_pages");
        intAdapter.toJson(writer, value.getTotalPages());
        writer.name("links");
        linksAdapter.toJson(writer, value.getLinks());
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PaginationApiModel)";
    }
}
