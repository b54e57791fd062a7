package androidx.databinding;

/**
 * The app's generated root mapper, which DataBindingUtil creates by this name. It merges the app
 * module's mapper, which in turn lists the other modules' mappers as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixravik.ergdata.DataBinderMapperImpl());
  }
}
