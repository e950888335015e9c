package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler would generate it;
 * here it merges the app's two mappers (and, through their dependencies, the adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solralor.nlearn.NlearnDataBinderMapper());
    addMapper(new com.solralor.nlearn.base.AppDataBinderMapper());
  }
}
