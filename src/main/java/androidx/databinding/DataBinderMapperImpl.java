package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout: the app module's mapper
 * and, through its dependencies, those of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solsatro.vendor.DataBinderMapperImpl());
  }
}
