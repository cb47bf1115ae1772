package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it hands each layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridevia.sportnews.DataBinderMapperImpl());
  }
}
