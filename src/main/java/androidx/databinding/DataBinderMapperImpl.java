/*
 * Registers NlearnDataBinderMapper before AppDataBinderMapper. The merged mapper asks each in that
 * order and uses the first binding returned for a layout.
 */
package androidx.databinding;

import com.solralor.nlearn.NlearnDataBinderMapper;
import com.solralor.nlearn.base.AppDataBinderMapper;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler would generate it;
 * here it merges the app's two mappers (and, through their dependencies, the adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new NlearnDataBinderMapper());
    addMapper(new AppDataBinderMapper());
  }
}
