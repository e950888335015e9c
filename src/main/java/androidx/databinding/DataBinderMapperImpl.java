package androidx.databinding;

import com.solralor.nlearn.base.AppDataBinderMapper;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler would generate it;
 * here it merges the app's two mappers (and, through their dependencies, the adapters' mapper).
 * NlearnDataBinderMapper is looked up by name: it waits in pending.txt until every binding it
 * names compiles, and its layouts are not bound until then.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.solralor.nlearn.NlearnDataBinderMapper").newInstance());
    } catch (ReflectiveOperationException e) {
      // not built yet
    }
    addMapper(new AppDataBinderMapper());
  }
}
