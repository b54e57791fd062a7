package app.json2;

import bp.f0_2;
import bp.r_2;
import bp.w_2;

import com.ixravik.api.models.PaginationApiModel;
import com.ixravik.api.models.PaginationLinks;

import app.core3.y_2;

import zq.b0_2;

/** JSON adapter for PaginationApiModel. */
public final class PaginationApiModelJsonAdapter extends r_2<PaginationApiModel> {
    /**
     * The position of each name here is the case number in fromJson, from 0 for total to 5 for
     * links, so reordering this array changes which field each value fills.
     */
    public final w_2.a_2 options = w_2.a_2.a(
            new String[]{
                    "total",
                    "count",
                    "per_page",
                    "current_page",
                    "total_pages",
                    "links"
            });
    public final r_2<Integer> intAdapter;
    public final r_2<PaginationLinks> linksAdapter;
    
    public PaginationApiModelJsonAdapter() {
        f0_2.a_2 aBuilder = new f0_2.a_2();
        f0_2 _moshi = new f0_2(aBuilder);
        Class<Integer> intTy = Integer.class;
        b0_2 noAnnotations = b0_2.n;
        // One Integer adapter serves all five numeric fields, and "total" is only the name passed
        // when it is built.
        this.intAdapter = _moshi.c(intTy, noAnnotations, "total");
        this.linksAdapter = _moshi.c(PaginationLinks.class, noAnnotations, "links");
    }
    
    @Override
    public final PaginationApiModel fromJson(w_2 reader) {
        reader.c();
        
        // A key missing from the JSON leaves its field null, and the constructor gets that null,
        // since no field is checked as required.
        Integer total = null;
        Integer count = null;
        Integer perPage = null;
        Integer currentPage = null;
        Integer totalPages = null;
        PaginationLinks links = null;
        
        while (reader.i()) {
            switch (reader.L(options)) {
                case -1:
                    reader.S();
                    reader.X();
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
                    // Every Throwable is caught here, so a bad links value does not fail the whole
                    // page. The five numeric fields have no such guard, and their errors
                    // propagate.
                    try {
                        linksResult = linksAdapter.fromJson(reader);
                    } catch (Throwable th) {
                        linksResult = y_2.e(th);
                    }
                    if (yq.j_2.a(linksResult) != null) {
                        reader.X();
                    }
                    links = (PaginationLinks) (linksResult instanceof yq.j_2.a_2 ? null : linksResult);
                    break;
                default:
                    // do nothing
                    break;
            }
        }
        
        reader.f();
        
        return new PaginationApiModel(total, count, perPage, currentPage, totalPages, links);
    }
    
    @Override
    public final void toJson(bp.b0_2 writer, PaginationApiModel value) {
        // All six keys are always written in this order, and each getter's value goes to its
        // adapter as is.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.k("total");
        intAdapter.toJson(writer, value.getTotal());
        writer.k("count");
        intAdapter.toJson(writer, value.getCount());
        writer.k("per_page");
        intAdapter.toJson(writer, value.getPerPage());
        writer.k("current_page");
        intAdapter.toJson(writer, value.getCurrentPage());
        writer.k("total_pages");
        intAdapter.toJson(writer, value.getTotalPages());
        writer.k("links");
        linksAdapter.toJson(writer, value.getLinks());
        writer.h();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PaginationApiModel)";
    }
}
