package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil instantiates; it delegates to the app module's
 * mapper, which in turn names the mappers of its library dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.gov.norbelix.negd.g2c.DataBinderMapperImpl());
  }
}
